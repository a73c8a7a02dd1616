/*
 * Converts ActivityItem to and from a 28-element record named ACTIVITY, whose element names and
 * positions are fixed in the static block. Decoding in c loops over element indices, stores each
 * value in a local, ORs bit 1 << index into mask, then hands everything to ActivityItem's mask
 * constructor, which replaces fields whose bit is missing with defaults. Encoding in a writes the
 * inherited fields through BaseShortcut.writeSelf, then elements 21 to 27, and skips any that
 * equal those same defaults unless output.t requires them. The descriptor order, the array in b,
 * the case numbers in c and the indices in a must all stay aligned.
 */
package app.iconpack;

import sc.b0_2;
import sc.o0_2;
import sc.w_2;
import sc.y0;

public final class ActivityItemSerializer implements w_2 {
    public static final ActivityItemSerializer INSTANCE = new ActivityItemSerializer();
    /**
     * Built once in the static block and returned by d. Both c and a pass it to every call, so
     * every element index refers to its registration order.
     */
    private static final qc.f_2 descriptor;

    static {
        // The count 28 matches the number of names registered below, index 0 through 27.
        o0_2 serialDescriptor = new o0_2("ACTIVITY", INSTANCE, 28);
        serialDescriptor.l("item_type", true);
        serialDescriptor.l("item_id", true);
        serialDescriptor.l("item_name", true);
        serialDescriptor.l("item_icon_id", true);
        serialDescriptor.l("item_icon_name", true);
        serialDescriptor.l("item_icon_path", true);
        serialDescriptor.l("item_position", true);
        serialDescriptor.l("item_folder", true);
        serialDescriptor.l("item_color_hex", true);
        serialDescriptor.l("item_activity_name", true);
        serialDescriptor.l("item_app_name", true);
        serialDescriptor.l("item_package_name", true);
        serialDescriptor.l("item_display_name", true);
        serialDescriptor.l("item_file_uri", true);
        serialDescriptor.l("item_photo_uri", true);
        serialDescriptor.l("item_intent_uri", true);
        serialDescriptor.l("item_phone_number", true);
        serialDescriptor.l("item_email", true);
        serialDescriptor.l("item_url", true);
        serialDescriptor.l("item_extra_int", true);
        serialDescriptor.l("item_extra_string", true);
        // Indices 21 to 27, id through iconPath, are the fields ActivityItem declares itself, and
        // they are the ones a writes after writeSelf.
        serialDescriptor.l("id", true);
        serialDescriptor.l("type", true);
        serialDescriptor.l("name", true);
        serialDescriptor.l("activityName", true);
        serialDescriptor.l("appName", true);
        serialDescriptor.l("packageName", true);
        serialDescriptor.l("iconPath", true);
        serialDescriptor.m(new JsonDiscriminatorAnnotation());
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order. Indices 0, 1, 3, 6, 7, 21 and 22 use
     * plain b0_2.a. Index 19 wraps b0_2.a in w6.a_2.t, and every other index wraps y0.a the same
     * way.
     */
    @Override
    public final oc.a_2[] b() {
        b0_2 intSerializer = b0_2.a;
        y0 stringSerializer = y0.a;
        return new oc.a_2[]{intSerializer, intSerializer, w6.a_2.t(stringSerializer), intSerializer, w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), intSerializer, intSerializer, w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(intSerializer), w6.a_2.t(stringSerializer), intSerializer, intSerializer, w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer), w6.a_2.t(stringSerializer)};
    }

    @Override
    public final Object c(rc.b_2 decoder) {
        qc.f_2 descriptor2 = descriptor;
        rc.a_2 composite = decoder.l(descriptor2);
        Integer itemExtraInt = null;
        String itemUrl = null;
        String itemEmail = null;
        String itemFileUri = null;
        String itemPhotoUri = null;
        String itemExtraString = null;
        String name = null;
        String itemIntentUri = null;
        String itemPhoneNumber = null;
        String activityName = null;
        String appName = null;
        String packageName = null;
        String iconPath = null;
        String itemName = null;
        String itemIconName = null;
        String itemIconPath = null;
        String itemColorHex = null;
        String itemActivityName = null;
        String itemAppName = null;
        String itemPackageName = null;
        String itemDisplayName = null;
        // Records which elements appeared: index n sets bit 1 << n. For example, index 21 (id)
        // sets 2097152 = 0x200000, the bit ActivityItem tests before keeping id.
        int mask = 0;
        int itemIconId = 0;
        int itemPosition = 0;
        int itemFolder = 0;
        int id = 0;
        int type = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 ends the record. The loop accepts indices in any order and any subset, and
            // each case fills only its own local and bit.
            int index = composite.b(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    composite.m(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    composite.m(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    itemName = (String) composite.A(descriptor2, 2, y0.a, itemName);
                    mask |= 4;
                    break;
                case 3:
                    itemIconId = composite.m(descriptor2, 3);
                    mask |= 8;
                    break;
                case 4:
                    itemIconName = (String) composite.A(descriptor2, 4, y0.a, itemIconName);
                    mask |= 16;
                    break;
                case 5:
                    itemIconPath = (String) composite.A(descriptor2, 5, y0.a, itemIconPath);
                    mask |= 32;
                    break;
                case 6:
                    itemPosition = composite.m(descriptor2, 6);
                    mask |= 64;
                    break;
                case 7:
                    itemFolder = composite.m(descriptor2, 7);
                    mask |= 128;
                    break;
                case 8:
                    itemColorHex = (String) composite.A(descriptor2, 8, y0.a, itemColorHex);
                    mask |= 256;
                    break;
                case 9:
                    itemActivityName = (String) composite.A(descriptor2, 9, y0.a, itemActivityName);
                    mask |= 512;
                    break;
                case 10:
                    itemAppName = (String) composite.A(descriptor2, 10, y0.a, itemAppName);
                    mask |= 1024;
                    break;
                case 11:
                    itemPackageName = (String) composite.A(descriptor2, 11, y0.a, itemPackageName);
                    mask |= 2048;
                    break;
                case 12:
                    itemDisplayName = (String) composite.A(descriptor2, 12, y0.a, itemDisplayName);
                    mask |= 4096;
                    break;
                case 13:
                    itemFileUri = (String) composite.A(descriptor2, 13, y0.a, itemFileUri);
                    mask |= 8192;
                    break;
                case 14:
                    itemPhotoUri = (String) composite.A(descriptor2, 14, y0.a, itemPhotoUri);
                    mask |= 16384;
                    break;
                case 15:
                    itemIntentUri = (String) composite.A(descriptor2, 15, y0.a, itemIntentUri);
                    mask |= 32768;
                    break;
                case 16:
                    itemPhoneNumber = (String) composite.A(descriptor2, 16, y0.a, itemPhoneNumber);
                    mask |= 65536;
                    break;
                case 17:
                    itemEmail = (String) composite.A(descriptor2, 17, y0.a, itemEmail);
                    mask |= 131072;
                    break;
                case 18:
                    itemUrl = (String) composite.A(descriptor2, 18, y0.a, itemUrl);
                    mask |= 262144;
                    break;
                // Index 19 is the only nullable integer, so itemExtraInt stays an Integer and can
                // reach the constructor as null.
                case 19:
                    itemExtraInt = (Integer) composite.A(descriptor2, 19, b0_2.a, itemExtraInt);
                    mask |= 524288;
                    break;
                case 20:
                    itemExtraString = (String) composite.A(descriptor2, 20, y0.a, itemExtraString);
                    mask |= 1048576;
                    break;
                case 21:
                    id = composite.m(descriptor2, 21);
                    mask |= 2097152;
                    break;
                case 22:
                    type = composite.m(descriptor2, 22);
                    mask |= 4194304;
                    break;
                case 23:
                    name = (String) composite.A(descriptor2, 23, y0.a, name);
                    mask |= 8388608;
                    break;
                case 24:
                    activityName = (String) composite.A(descriptor2, 24, y0.a, activityName);
                    mask |= 16777216;
                    break;
                case 25:
                    appName = (String) composite.A(descriptor2, 25, y0.a, appName);
                    mask |= 33554432;
                    break;
                case 26:
                    packageName = (String) composite.A(descriptor2, 26, y0.a, packageName);
                    mask |= 67108864;
                    break;
                case 27:
                    iconPath = (String) composite.A(descriptor2, 27, y0.a, iconPath);
                    mask |= 134217728;
                    break;
                // Any index other than -1 or 0 to 27 throws oc.f_2 carrying that index, and no
                // item is built.
                default:
                    throw new oc.f_2(index);
            }
        }
        // Runs once the loop finishes without an exception, before the item is constructed.
        composite.o(descriptor2);
        // Locals for absent elements still hold their initial 0 or null here. The mask tells the
        // constructor to ignore those values and apply its own defaults.
        return new ActivityItem(mask, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName, itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri, itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString, id, type, name, activityName, appName, packageName, iconPath);
    }

    @Override
    public final qc.f_2 d() {
        return descriptor;
    }

    /**
     * Encodes in two stages: inherited fields first through BaseShortcut.writeSelf, then the seven
     * own fields at indices 21 to 27 in ascending order.
     */
    @Override
    public final void a(uc.u_2 encoder, Object obj) {
        ActivityItem activityItem = (ActivityItem) obj;
        ub.j.g(activityItem, "value");
        String iconPath = activityItem.iconPath2;
        String packageName = activityItem.packageName2;
        String appName = activityItem.appName2;
        String activityName = activityItem.activityName2;
        int type = activityItem.type;
        int id = activityItem.id;
        qc.f_2 descriptor2 = descriptor;
        uc.u_2 output = encoder.a(descriptor2);
        ActivityItemCompanion activityItemCompanion = ActivityItem.Companion;
        BaseShortcut.writeSelf(activityItem, output, descriptor2);
        // A field is skipped when it equals the default that ActivityItem's mask constructor gives
        // an unset bit (id -1, type 5, null strings), so decoding the record restores the same
        // value. When output.t returns true, the field is written anyway. Changing a default in
        // one place requires the same change in the other.
        if (output.t(descriptor2) || id != -1) {
            output.k(descriptor2, 21, id);
        }
        if (output.t(descriptor2) || type != 5) {
            output.k(descriptor2, 22, type);
        }
        if (output.t(descriptor2) || activityItem.name != null) {
            output.n(descriptor2, 23, y0.a, activityItem.name);
        }
        if (output.t(descriptor2) || activityName != null) {
            output.n(descriptor2, 24, y0.a, activityName);
        }
        if (output.t(descriptor2) || appName != null) {
            output.n(descriptor2, 25, y0.a, appName);
        }
        if (output.t(descriptor2) || packageName != null) {
            output.n(descriptor2, 26, y0.a, packageName);
        }
        // iconDrawable has no element and is never written, so a decoded copy of an item always
        // has a null drawable.
        if (output.t(descriptor2) || iconPath != null) {
            output.n(descriptor2, 27, y0.a, iconPath);
        }
        output.s(descriptor2);
    }
}
