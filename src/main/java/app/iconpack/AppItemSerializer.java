/*
 * Converts an AppItem to and from a flat list of 29 indexed fields, described by one descriptor
 * that is built once in the static block. Indices 0 to 20 carry the shared item_* labels and 21 to
 * 28 carry the AppItem fields. The encoder calls BaseShortcut.writeSelf first and then writes
 * indices 21 to 28 itself. The decoder reads every index into locals and passes them to the
 * AppItem constructor, along with a bitmask of which indices arrived. The label order, the array
 * returned by b and the case numbers in a and c must stay aligned, because each of them is keyed
 * by the same index.
 */
package app.iconpack;

import sc.o0_2;
import sc.y0;

public final class AppItemSerializer implements sc.w_2 {
    /**
     * This is declared above the static block on purpose. Java runs static initializers in textual
     * order, so INSTANCE already exists when the block passes it to the o0_2 constructor; if it
     * were declared below the block, null would be passed there.
     */
    public static final AppItemSerializer INSTANCE = new AppItemSerializer();

    /**
     * Assigned once at class initialization and returned by d; both a and c read through this same
     * object.
     */
    private static final qc.f_2 descriptor;

    static {
        // The 29 here equals the number of l calls that follow: 21 item_* labels plus 8 AppItem
        // labels. Each field's index is the position of its l call, so item_type is 0 and position
        // is 28.
        o0_2 serialDescriptor = new o0_2("APP", INSTANCE, 29);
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
        // Indices 21 to 28 start here. The encoder and decoder below hard-code these numbers, so
        // inserting a label anywhere above shifts every later index and breaks both.
        serialDescriptor.l("type", true);
        serialDescriptor.l("id", true);
        serialDescriptor.l("appName", true);
        serialDescriptor.l("activityName", true);
        serialDescriptor.l("packageName", true);
        serialDescriptor.l("name", true);
        serialDescriptor.l("iconPath", true);
        serialDescriptor.l("position", true);
        serialDescriptor.m(new JsonDiscriminatorAnnotation());
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(uc.u_2 encoder, Object value) {
        // A value that is not an AppItem makes this cast throw ClassCastException before anything
        // is written.
        AppItem item = (AppItem) value;
        int position = item.position;
        String iconPath = item.iconPath4;
        String packageName = item.packageName3;
        String activityName = item.activityName3;
        String appName = item.appName3;
        int id = item.id;
        int type = item.type;
        qc.f_2 serialDesc = descriptor;
        uc.u_2 output = encoder.a(serialDesc);
        AppItemCompanion companion = AppItem.Companion;
        // This runs on the output returned by encoder.a, before any of this class's own indices
        // are written.
        BaseShortcut.writeSelf(item, output, serialDesc);
        // AppItem skips a type of 0, whereas WebsiteItemSerializer skips 9, so the two types are
        // not interchangeable here.
        if (output.t(serialDesc) || type != 0) {
            output.k(serialDesc, 21, type);
        }
        // id uses -1 as its skip value, and position does the same at index 28.
        if (output.t(serialDesc) || id != -1) {
            output.k(serialDesc, 22, id);
        }
        if (output.t(serialDesc) || appName != null) {
            output.n(serialDesc, 23, y0.a, appName);
        }
        if (output.t(serialDesc) || activityName != null) {
            output.n(serialDesc, 24, y0.a, activityName);
        }
        if (output.t(serialDesc) || packageName != null) {
            output.n(serialDesc, 25, y0.a, packageName);
        }
        // name is read from item directly rather than from a local, but the null test matches the
        // other string fields.
        if (output.t(serialDesc) || item.name != null) {
            output.n(serialDesc, 26, y0.a, item.name);
        }
        if (output.t(serialDesc) || iconPath != null) {
            output.n(serialDesc, 27, y0.a, iconPath);
        }
        if (output.t(serialDesc) || position != -1) {
            output.k(serialDesc, 28, position);
        }
        // Pairs with encoder.a on the same descriptor; every write above goes to that same output.
        output.s(serialDesc);
    }

    @Override
    public final oc.a_2[] b() {
        sc.b0_2 intSerializer = sc.b0_2.a;
        y0 stringSerializer = y0.a;
        return new oc.a_2[]{
                intSerializer,
                intSerializer,
                w6.a_2.t(stringSerializer),
                intSerializer,
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                intSerializer,
                intSerializer,
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(intSerializer),
                w6.a_2.t(stringSerializer),
                intSerializer,
                intSerializer,
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                w6.a_2.t(stringSerializer),
                intSerializer
        };
    }

    @Override
    public final Object c(rc.b_2 decoder) {
        qc.f_2 serialDesc = descriptor;
        rc.a_2 input = decoder.l(serialDesc);
        boolean doDecode = true;
        String itemName = null;
        int itemIconId = 0;
        String itemIconName = null;
        String itemIconPath = null;
        int itemPosition = 0;
        int itemFolder = 0;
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
        String itemUrl = null;
        Integer itemExtraInt = null;
        String itemExtraString = null;
        // These starting values reach the constructor for any index that is absent from the input.
        // flag travels with them, so an absent field can be told apart from one that was read as 0
        // or null.
        int type = 0;
        int id = 0;
        String appName = null;
        String activityName = null;
        String packageName = null;
        String name = null;
        String iconPath = null;
        int position = 0;
        // Bitmask of decoded indices, where bit n is 1 << n; it runs from bit 0 up to bit 28 for
        // position.
        int flag = 0;
        while (doDecode) {
            int index = input.b(serialDesc);
            switch (index) {
                case -1:
                    doDecode = false;
                    break;
                case 0:
                    // item_type and item_id are read but not kept
                    input.m(serialDesc, 0);
                    flag |= 1;
                    break;
                case 1:
                    input.m(serialDesc, 1);
                    flag |= 2;
                    break;
                case 2:
                    itemName = (String) input.A(serialDesc, 2, y0.a, (Object) itemName);
                    flag |= 4;
                    break;
                case 3:
                    itemIconId = input.m(serialDesc, 3);
                    flag |= 8;
                    break;
                case 4:
                    itemIconName = (String) input.A(serialDesc, 4, y0.a, (Object) itemIconName);
                    flag |= 16;
                    break;
                case 5:
                    itemIconPath = (String) input.A(serialDesc, 5, y0.a, (Object) itemIconPath);
                    flag |= 32;
                    break;
                case 6:
                    itemPosition = input.m(serialDesc, 6);
                    flag |= 64;
                    break;
                case 7:
                    itemFolder = input.m(serialDesc, 7);
                    flag |= 128;
                    break;
                case 8:
                    itemColorHex = (String) input.A(serialDesc, 8, y0.a, (Object) itemColorHex);
                    flag |= 256;
                    break;
                case 9:
                    itemActivityName = (String) input.A(serialDesc, 9, y0.a, (Object) itemActivityName);
                    flag |= 512;
                    break;
                case 10:
                    itemAppName = (String) input.A(serialDesc, 10, y0.a, (Object) itemAppName);
                    flag |= 1024;
                    break;
                case 11:
                    itemPackageName = (String) input.A(serialDesc, 11, y0.a, (Object) itemPackageName);
                    flag |= 2048;
                    break;
                case 12:
                    itemDisplayName = (String) input.A(serialDesc, 12, y0.a, (Object) itemDisplayName);
                    flag |= 4096;
                    break;
                case 13:
                    itemFileUri = (String) input.A(serialDesc, 13, y0.a, (Object) itemFileUri);
                    flag |= 8192;
                    break;
                case 14:
                    itemPhotoUri = (String) input.A(serialDesc, 14, y0.a, (Object) itemPhotoUri);
                    flag |= 16384;
                    break;
                case 15:
                    itemIntentUri = (String) input.A(serialDesc, 15, y0.a, (Object) itemIntentUri);
                    flag |= 32768;
                    break;
                case 16:
                    itemPhoneNumber = (String) input.A(serialDesc, 16, y0.a, (Object) itemPhoneNumber);
                    flag |= 65536;
                    break;
                case 17:
                    itemEmail = (String) input.A(serialDesc, 17, y0.a, (Object) itemEmail);
                    flag |= 131072;
                    break;
                case 18:
                    itemUrl = (String) input.A(serialDesc, 18, y0.a, (Object) itemUrl);
                    flag |= 262144;
                    break;
                case 19:
                    // Index 19 is the only int field decoded through A with sc.b0_2.a, so it lands
                    // in an Integer that stays null when the index is absent.
                    itemExtraInt = (Integer) input.A(serialDesc, 19, sc.b0_2.a, (Object) itemExtraInt);
                    flag |= 524288;
                    break;
                case 20:
                    itemExtraString = (String) input.A(serialDesc, 20, y0.a, (Object) itemExtraString);
                    flag |= 1048576;
                    break;
                case 21:
                    type = input.m(serialDesc, 21);
                    flag |= 2097152;
                    break;
                case 22:
                    id = input.m(serialDesc, 22);
                    flag |= 4194304;
                    break;
                case 23:
                    appName = (String) input.A(serialDesc, 23, y0.a, (Object) appName);
                    flag |= 8388608;
                    break;
                case 24:
                    activityName = (String) input.A(serialDesc, 24, y0.a, (Object) activityName);
                    flag |= 16777216;
                    break;
                case 25:
                    packageName = (String) input.A(serialDesc, 25, y0.a, (Object) packageName);
                    flag |= 33554432;
                    break;
                case 26:
                    name = (String) input.A(serialDesc, 26, y0.a, (Object) name);
                    flag |= 67108864;
                    break;
                case 27:
                    iconPath = (String) input.A(serialDesc, 27, y0.a, (Object) iconPath);
                    flag |= 134217728;
                    break;
                case 28:
                    position = input.m(serialDesc, 28);
                    flag |= 268435456;
                    break;
                default:
                    // Reached for any index the descriptor does not define, such as 29.
                    throw new oc.f_2(index);
            }
        }
        // Runs only after the loop has seen -1 and before the result is built, and it pairs with
        // decoder.l on the same descriptor.
        input.o(serialDesc);
        // Arguments follow descriptor order from index 3 to 28. The values read at indices 0 and 1
        // are not passed on; their presence is recorded only in flag.
        return new AppItem(flag, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName, itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri, itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString, type, id, appName, activityName, packageName, name, iconPath, position);
    }

    @Override
    public final qc.f_2 d() {
        return descriptor;
    }
}
