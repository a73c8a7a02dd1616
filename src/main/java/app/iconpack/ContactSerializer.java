/*
 * Converts a Contact to and from the field layout described by the 31-entry descriptor named
 * CONTACT, where list order fixes each field's index. c loops over incoming indices until -1,
 * keeps each value in a local and records 1 << index in a mask, then hands mask and values to
 * Contact's decoding constructor, which uses the bits to pick a value or its default. a passes the
 * contact to BaseShortcut.write$Self and then writes the ten Contact fields at indices 21 to 30,
 * each only when output.t returns true or the value differs from its default. b supplies one
 * serializer per index in the same order. The photo Drawable has no index and is neither written
 * nor read here.
 */
package app.iconpack;

import sc.b0_2;
import sc.o0_2;
import sc.w_2;
import sc.y0;

public final class ContactSerializer implements w_2 {

    /**
     * Built once in the static block and shared by c, a and d.
     */
    private static final qc.f_2 descriptor;
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block hands
     * it to o0_2; moving this line below the block would pass null.
     */
    public static final ContactSerializer INSTANCE = new ContactSerializer();

    static {
        // 31 matches the thirty-one names listed below, one per index 0 to 30 used by c, a and b.
        o0_2 generatedDescriptor = new o0_2("CONTACT", INSTANCE, 31);
        // List order sets each index: the twenty-one item_ names take 0 to 20, and type through
        // extraInt take 21 to 30, so reordering would break the match with the case labels in c
        // and the index arguments in a.
        generatedDescriptor.l("item_type", true);
        generatedDescriptor.l("item_id", true);
        generatedDescriptor.l("item_name", true);
        generatedDescriptor.l("item_icon_id", true);
        generatedDescriptor.l("item_icon_name", true);
        generatedDescriptor.l("item_icon_path", true);
        generatedDescriptor.l("item_position", true);
        generatedDescriptor.l("item_folder", true);
        generatedDescriptor.l("item_color_hex", true);
        generatedDescriptor.l("item_activity_name", true);
        generatedDescriptor.l("item_app_name", true);
        generatedDescriptor.l("item_package_name", true);
        generatedDescriptor.l("item_display_name", true);
        generatedDescriptor.l("item_file_uri", true);
        generatedDescriptor.l("item_photo_uri", true);
        generatedDescriptor.l("item_intent_uri", true);
        generatedDescriptor.l("item_phone_number", true);
        generatedDescriptor.l("item_email", true);
        generatedDescriptor.l("item_url", true);
        generatedDescriptor.l("item_extra_int", true);
        generatedDescriptor.l("item_extra_string", true);
        generatedDescriptor.l("type", true);
        generatedDescriptor.l("id", true);
        generatedDescriptor.l("name", true);
        generatedDescriptor.l("displayName", true);
        generatedDescriptor.l("phoneNumber", true);
        generatedDescriptor.l("photoUri", true);
        generatedDescriptor.l("iconName", true);
        generatedDescriptor.l("iconPath", true);
        generatedDescriptor.l("position", true);
        generatedDescriptor.l("extraInt", true);
        generatedDescriptor.m(new JsonDiscriminatorAnnotation());
        descriptor = generatedDescriptor;
    }

    // Decodes a Contact; item_type and item_id are read but not kept, item_name is read but not passed on.
    @Override
    public final Object c(rc.b_2 decoder) {
        qc.f_2 serialDescriptor = descriptor;
        rc.a_2 input = decoder.l(serialDescriptor);
        boolean reading = true;
        String itemUrl = null;
        String name = null;
        String displayName = null;
        String phoneNumber = null;
        String photoUri = null;
        String itemName = null;
        String itemIconName = null;
        String itemIconPath = null;
        String itemColorHex = null;
        String itemActivityName = null;
        String itemAppName = null;
        String itemPackageName = null;
        String itemDisplayName = null;
        String itemFileUri = null;
        String itemPhotoUri = null;
        String itemIntentUri = null;
        String itemPhoneNumber = null;
        String itemEmail = null;
        Integer itemExtraInt = null;
        String itemExtraString = null;
        String iconName = null;
        String iconPath = null;
        // Each index seen adds 1 << index, e.g. phoneNumber at 25 adds 33554432. Contact's
        // decoding constructor tests the same bits, so a field never seen keeps its default even
        // though its local here starts at 0 or null.
        int mask = 0;
        int itemIconId = 0;
        int itemPosition = 0;
        int itemFolder = 0;
        int type = 0;
        int id = 0;
        int position = 0;
        int extraInt = 0;
        while (reading) {
            int index = input.b(serialDescriptor);
            switch (index) {
                // -1 ends the loop; fields may arrive in any order or not at all, since each case
                // only fills its own local and bit.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The values at 0 and 1 are dropped, but their bits 1 and 2 still reach
                    // Contact as part of seen1.
                    input.m(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    input.m(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // Each String case passes y0.a and the local's current value and assigns the
                    // result back, so a repeated index assigns the same local again and sets the
                    // same bit.
                    itemName = (String) input.A(serialDescriptor, 2, y0.a, itemName);
                    mask |= 4;
                    break;
                case 3:
                    itemIconId = input.m(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    itemIconName = (String) input.A(serialDescriptor, 4, y0.a, itemIconName);
                    mask |= 16;
                    break;
                case 5:
                    itemIconPath = (String) input.A(serialDescriptor, 5, y0.a, itemIconPath);
                    mask |= 32;
                    break;
                case 6:
                    itemPosition = input.m(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    itemFolder = input.m(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    itemColorHex = (String) input.A(serialDescriptor, 8, y0.a, itemColorHex);
                    mask |= 256;
                    break;
                case 9:
                    itemActivityName = (String) input.A(serialDescriptor, 9, y0.a, itemActivityName);
                    mask |= 512;
                    break;
                case 10:
                    itemAppName = (String) input.A(serialDescriptor, 10, y0.a, itemAppName);
                    mask |= 1024;
                    break;
                case 11:
                    itemPackageName = (String) input.A(serialDescriptor, 11, y0.a, itemPackageName);
                    mask |= 2048;
                    break;
                case 12:
                    itemDisplayName = (String) input.A(serialDescriptor, 12, y0.a, itemDisplayName);
                    mask |= 4096;
                    break;
                case 13:
                    itemFileUri = (String) input.A(serialDescriptor, 13, y0.a, itemFileUri);
                    mask |= 8192;
                    break;
                case 14:
                    itemPhotoUri = (String) input.A(serialDescriptor, 14, y0.a, itemPhotoUri);
                    mask |= 16384;
                    break;
                case 15:
                    itemIntentUri = (String) input.A(serialDescriptor, 15, y0.a, itemIntentUri);
                    mask |= 32768;
                    break;
                case 16:
                    itemPhoneNumber = (String) input.A(serialDescriptor, 16, y0.a, itemPhoneNumber);
                    mask |= 65536;
                    break;
                case 17:
                    itemEmail = (String) input.A(serialDescriptor, 17, y0.a, itemEmail);
                    mask |= 131072;
                    break;
                case 18:
                    itemUrl = (String) input.A(serialDescriptor, 18, y0.a, itemUrl);
                    mask |= 262144;
                    break;
                case 19:
                    // Index 19 is the one boxed Integer, so it can stay null, unlike the plain int
                    // locals.
                    itemExtraInt = (Integer) input.A(serialDescriptor, 19, b0_2.a, itemExtraInt);
                    mask |= 524288;
                    break;
                case 20:
                    itemExtraString = (String) input.A(serialDescriptor, 20, y0.a, itemExtraString);
                    mask |= 1048576;
                    break;
                case 21:
                    type = input.m(serialDescriptor, 21);
                    mask |= 2097152;
                    break;
                case 22:
                    id = input.m(serialDescriptor, 22);
                    mask |= 4194304;
                    break;
                case 23:
                    name = (String) input.A(serialDescriptor, 23, y0.a, name);
                    mask |= 8388608;
                    break;
                case 24:
                    displayName = (String) input.A(serialDescriptor, 24, y0.a, displayName);
                    mask |= 16777216;
                    break;
                case 25:
                    phoneNumber = (String) input.A(serialDescriptor, 25, y0.a, phoneNumber);
                    mask |= 33554432;
                    break;
                case 26:
                    photoUri = (String) input.A(serialDescriptor, 26, y0.a, photoUri);
                    mask |= 67108864;
                    break;
                case 27:
                    iconName = (String) input.A(serialDescriptor, 27, y0.a, iconName);
                    mask |= 134217728;
                    break;
                case 28:
                    iconPath = (String) input.A(serialDescriptor, 28, y0.a, iconPath);
                    mask |= 268435456;
                    break;
                case 29:
                    position = input.m(serialDescriptor, 29);
                    mask |= 536870912;
                    break;
                case 30:
                    extraInt = input.m(serialDescriptor, 30);
                    // extraInt sets bit 30, 1073741824, the top bit the mask uses.
                    mask |= 1073741824;
                    break;
                default:
                    // Any index outside -1 to 30 throws oc.f_2 carrying that index, so input.o and
                    // the constructor call below are not reached.
                    throw new oc.f_2(index);
            }
        }
        input.o(serialDescriptor);
        // Arguments follow the decoding constructor's order, not the descriptor's: the base values
        // start with itemIconId, and the values read at 0, 1 and 2 are left out.
        return new Contact(mask, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName, itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri, itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString, type, id, name, displayName, phoneNumber, photoUri, iconName, iconPath, position, extraInt);
    }

    @Override
    public final qc.f_2 d() {
        return descriptor;
    }

    // Writes the base fields, then each Contact field that differs from its default.
    @Override
    public final void a(uc.u_2 encoder, Object value) {
        // The cast assumes value is a Contact; any other type throws ClassCastException before
        // encoder.a is called.
        Contact contact = (Contact) value;
        int position = contact.position;
        String iconPath = contact.iconPath5;
        String iconName = contact.iconName2;
        String photoUri = contact.photoUri;
        String phoneNumber = contact.phoneNumber;
        String displayName = contact.displayName;
        int id = contact.id;
        int type = contact.type;
        qc.f_2 serialDescriptor = descriptor;
        // output comes from encoder.a with the shared descriptor, and every later write and the
        // final output.s use that same descriptor.
        uc.u_2 output = encoder.a(serialDescriptor);
        ContactCompanion companion = Contact.Companion;
        BaseShortcut.write$Self(contact, output, serialDescriptor);
        // Each default compared below matches what Contact's decoding constructor assigns for a
        // missing bit: type 1, id -1, null strings, position -1 and extraInt -1. A field skipped
        // here and absent when c reads it therefore comes back with the same value; changing a
        // default on one side only would alter it across a round trip.
        if (output.t(serialDescriptor) || type != 1) {
            output.k(serialDescriptor, 21, type);
        }
        if (output.t(serialDescriptor) || id != -1) {
            output.k(serialDescriptor, 22, id);
        }
        if (output.t(serialDescriptor) || contact.name != null) {
            output.n(serialDescriptor, 23, y0.a, contact.name);
        }
        if (output.t(serialDescriptor) || displayName != null) {
            output.n(serialDescriptor, 24, y0.a, displayName);
        }
        if (output.t(serialDescriptor) || phoneNumber != null) {
            output.n(serialDescriptor, 25, y0.a, phoneNumber);
        }
        if (output.t(serialDescriptor) || photoUri != null) {
            output.n(serialDescriptor, 26, y0.a, photoUri);
        }
        if (output.t(serialDescriptor) || iconName != null) {
            output.n(serialDescriptor, 27, y0.a, iconName);
        }
        if (output.t(serialDescriptor) || iconPath != null) {
            output.n(serialDescriptor, 28, y0.a, iconPath);
        }
        if (output.t(serialDescriptor) || position != -1) {
            output.k(serialDescriptor, 29, position);
        }
        if (output.t(serialDescriptor) || contact.extraInt != -1) {
            output.k(serialDescriptor, 30, contact.extraInt);
        }
        output.s(serialDescriptor);
    }

    @Override
    public final oc.a_2[] b() {
        b0_2 intSerializer = b0_2.a;
        y0 stringSerializer = y0.a;
        return new oc.a_2[]{intSerializer, intSerializer, w6.a_2.t(stringSerializer), intSerializer, w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), intSerializer, intSerializer, w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(intSerializer), w6.a_2.t(stringSerializer), intSerializer, intSerializer, w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), intSerializer, intSerializer};
    }
}
