/*
 * Represents a phone contact as a BaseShortcut whose extraInt decides what launch does: dial, SMS,
 * a wa.me link or nothing. The decoding constructor keeps each of its ten fields only when the
 * matching bit in seen1 is set, and otherwise uses type 1, id, position and extraInt -1 and null
 * strings; the photo Drawable is never decoded. launch and performAction call each other, so the
 * two must be changed together. Several overrides expose fields under other names: getIconUri
 * gives the icon name, getSubtitle the photo URI, getExtra the phone number, getRank the extraInt
 * and getShortLabel the display name.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class Contact extends BaseShortcut {

    public static final ContactCompanion Companion = new ContactCompanion();
    public final String displayName;

    /**
     * Mutable launch selector: launch dials for -1 and 0, opens an SMS for 1, the wa.me link for
     * 2, and does nothing for other values; getRank returns it boxed.
     */
    public int extraInt;

    public final String iconName2;
    public final String iconPath5;
    public final int id;
    /**
     * Mutable and never decoded; equals and hashCode include it.
     */
    public Drawable photo;
    public final String photoUri;
    public final String phoneNumber;
    public final int position;
    public final int type;
    public String name;

    // Used by the generated serializer; each bit of seen1 marks a field that was present.
    public Contact(int seen1, int itemIconId, String itemIconName, String itemIconPath, int itemPosition, int itemFolder, String itemColorHex, String itemActivityName, String itemAppName, String itemPackageName, String itemDisplayName, String itemFileUri, String itemPhotoUri, String itemIntentUri, String itemPhoneNumber, String itemEmail, String itemUrl, Integer itemExtraInt, String itemExtraString, int type, int id, String name, String displayName, String phoneNumber, String photoUri, String iconName, String iconPath, int position, int extraInt) {
        super(seen1, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName, itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri, itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString);
        // type uses bit 21 and each later field one bit more, up to extraInt at bit 30
        // (1073741824), the highest bit below the sign bit. An absent type becomes 1, the value
        // ContactSerializer.a leaves out unless output.t returns true.
        if ((seen1 & 2097152) == 0) {
            this.type = 1;
        } else {
            this.type = type;
        }
        if ((seen1 & 4194304) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        if ((seen1 & 8388608) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 16777216) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen1 & 33554432) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
        if ((seen1 & 67108864) == 0) {
            this.photoUri = null;
        } else {
            this.photoUri = photoUri;
        }
        // The photo has no bit and always starts null, so iconName takes bit 27 right after
        // photoUri's 26.
        this.photo = null;
        if ((seen1 & 134217728) == 0) {
            this.iconName2 = null;
        } else {
            this.iconName2 = iconName;
        }
        if ((seen1 & 268435456) == 0) {
            this.iconPath5 = null;
        } else {
            this.iconPath5 = iconPath;
        }
        if ((seen1 & 536870912) == 0) {
            this.position = -1;
        } else {
            this.position = position;
        }
        if ((seen1 & 1073741824) == 0) {
            this.extraInt = -1;
        } else {
            this.extraInt = extraInt;
        }
    }

    /**
     * Stores each argument unchanged; the implicit super() runs BaseShortcut's no-argument
     * constructor.
     */
    public Contact(int type, int id, String name, String displayName, String phoneNumber, String photoUri, Drawable photo, String iconName, String iconPath, int position, int extraInt) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
        this.photo = photo;
        this.iconName2 = iconName;
        this.iconPath5 = iconPath;
        this.position = position;
        this.extraInt = extraInt;
    }

    // Bits 2 to 128 of mask replace the matching argument with its default.
    public Contact(int id, int mask, Drawable photo, String name, String displayName, String phoneNumber, String photoUri, String iconName) {
        // Example: mask 6 sets bits 2 and 4, so id becomes -1 and name null while the rest pass
        // through. type is fixed at 1 and iconPath, position and extraInt at null, -1 and -1, so
        // launch on such a contact dials.
        this(1, (mask & 2) != 0 ? -1 : id, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : displayName, (mask & 16) != 0 ? null : phoneNumber, (mask & 32) != 0 ? null : photoUri, (mask & 64) != 0 ? null : photo, (mask & 128) != 0 ? null : iconName, null, -1, -1);
    }

    // Copies the contact with a new photo and icon path; bit 4 of mask keeps the current name.
    public static Contact copyWith(Contact contact, String name, Drawable photo, String iconPath, int mask) {
        // Mask 4 keeps contact.name; otherwise the name argument wins even when null. photo and
        // iconPath always come from the arguments, and the rest, extraInt included, is copied.
        return new Contact(contact.type, contact.id, (mask & 4) != 0 ? contact.name : name, contact.displayName, contact.phoneNumber, contact.photoUri, photo, contact.iconName2, iconPath, contact.position, contact.extraInt);
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getIconUri() {
        // Returns the icon name field, not a URI built from it; getIconPath below returns the
        // separate path.
        return this.iconName2;
    }

    @Override
    public String getIconPath() {
        return this.iconPath5;
    }

    @Override
    public int getSortIndex() {
        // -1 when decoding found no position.
        return this.position;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public void launch(Context context) {
        // -1, the unset value, and 0 both fall through to dialing; 1 and 2 go to performAction,
        // and any other value reaches performAction and does nothing.
        int action = this.extraInt;
        if (action != -1 && action != 0) {
            performAction(context, action);
            return;
        }
        // A null phoneNumber concatenates as the text null, giving tel:null. Exceptions from
        // startActivity are not caught here and reach the caller.
        Intent intent = new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:" + this.phoneNumber)).addFlags(268435456);
        context.startActivity(intent);
    }

    @Override
    public String getSubtitle() {
        return this.photoUri;
    }

    @Override
    public String getExtra() {
        return this.phoneNumber;
    }

    @Override
    public Integer getRank() {
        // Never null: an unset extraInt comes back as -1.
        return Integer.valueOf(this.extraInt);
    }

    @Override
    public String getShortLabel() {
        return this.displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) other;
        if (this.type != contact.type) {
            return false;
        }
        if (this.id != contact.id) {
            return false;
        }
        if (!ub.j.b(this.name, contact.name)) {
            return false;
        }
        if (!ub.j.b(this.displayName, contact.displayName)) {
            return false;
        }
        if (!ub.j.b(this.phoneNumber, contact.phoneNumber)) {
            return false;
        }
        if (!ub.j.b(this.photoUri, contact.photoUri)) {
            return false;
        }
        if (!ub.j.b(this.photo, contact.photo)) {
            return false;
        }
        if (!ub.j.b(this.iconName2, contact.iconName2)) {
            return false;
        }
        if (!ub.j.b(this.iconPath5, contact.iconPath5)) {
            return false;
        }
        return this.position == contact.position && this.extraInt == contact.extraInt;
    }

    @Override
    public int hashCode() {
        // Mixes the same eleven fields as equals in the same order, each inline step adding a hash
        // (0 for null) and multiplying by 31, with position and extraInt folded last; assigning
        // name or extraInt therefore changes the hash.
        int result = Integer.hashCode(this.type) * 31;
        result = o2.v0.c(this.id, result, 31);
        String contactName = this.name;
        result = (result + (contactName == null ? 0 : contactName.hashCode())) * 31;
        String shownName = this.displayName;
        result = (result + (shownName == null ? 0 : shownName.hashCode())) * 31;
        String number = this.phoneNumber;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        String photoPath = this.photoUri;
        result = (result + (photoPath == null ? 0 : photoPath.hashCode())) * 31;
        Drawable drawable = this.photo;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        String iconName = this.iconName2;
        result = (result + (iconName == null ? 0 : iconName.hashCode())) * 31;
        String iconPath = this.iconPath5;
        result = (result + (iconPath != null ? iconPath.hashCode() : 0)) * 31;
        return Integer.hashCode(this.extraInt) + o2.v0.c(this.position, result, 31);
    }

    @Override
    public String toString() {
        // Lists fields in equals order; photo prints through its toString, or as null.
        StringBuilder builder = new StringBuilder("Contact(type=");
        builder.append(this.type);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", name=");
        o2.v0.q(builder, this.name, ", displayName=", this.displayName, ", phoneNumber=");
        o2.v0.q(builder, this.phoneNumber, ", photoUri=", this.photoUri, ", photo=");
        builder.append(this.photo);
        builder.append(", iconName=");
        builder.append(this.iconName2);
        builder.append(", iconPath=");
        builder.append(this.iconPath5);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", extraInt=");
        return builder.append(this.extraInt).append(")").toString();
    }

    // 0 dials the number, 1 opens an SMS to it, 2 opens it on wa.me; other values do nothing.
    public final void performAction(Context context, int action) {
        // Action 0 is not a direct dial: it calls launch, which re-dispatches on extraInt. Trace:
        // with extraInt 2, performAction(ctx, 0) calls launch, which calls performAction(ctx, 2)
        // and opens the wa.me link. Only extraInt -1 or 0 ends in dialing, and since launch never
        // passes 0 back, the calls go at most one round.
        String number = this.phoneNumber;
        if (action != 0) {
            if (action == 1) {
                // The stored number is appended as is; a null one gives smsto:null.
                Intent smsIntent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("smsto:" + number)).addFlags(268435456);
                context.startActivity(smsIntent);
                return;
            }
            if (action != 2) {
                return;
            }
            // The number forms the URL path exactly as stored, with no reformatting.
            Intent viewIntent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://wa.me/" + number)).addFlags(268435456);
            context.startActivity(viewIntent);
            return;
        }
        launch(context);
    }
}
