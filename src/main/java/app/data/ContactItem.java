/*
 * Models a contact favourite. The constructor fixes type at 1, setName keeps label, initials and
 * colour in step, open starts the dialer with the stored number, and identity rests on contactId
 * alone.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

/** A favourite contact. Its label is the contact's name; tapping it opens the dialer. */
public class ContactItem extends AppItem {
    public String contactId;
    public String phoneNumber;
    /** Shown instead of a picture when the contact has none. */
    public String initials;

    public ContactItem() {
        this.type = 1;
    }

    public String getName() {
        return label;
    }

    /** Also derives the initials and a colour of the name's own, so one name always looks alike. */
    public void setName(String name) {
        label = name;
        initials = qa.NameUtils.initials(name);
        // floorMod keeps the hue within 0 to 359 even for a negative hash: a hash of -1 gives 359,
        // where -1 % 360 would give -1. Saturation and value are the same for every name, so only
        // the hue differs. The name must not be null.
        color = Color.HSVToColor(new float[]{Math.floorMod(name.hashCode(), 360), 0.45f, 0.75f});
    }

    @Override
    public void open(Context context) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // NEW_TASK lets a context that is not an activity start it.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The same contact, whatever its label or icon, so a favourite loaded again matches its listing. */
    @Override
    public boolean equals(Object other) {
        // contactId must be set before an item is compared or put in a hash set, since both
        // methods read it directly.
        return other instanceof ContactItem && contactId.equals(((ContactItem) other).contactId);
    }

    @Override
    public int hashCode() {
        return contactId.hashCode();
    }
}
