/*
 * Converts a WebsiteItem to and from 28 indexed fields that share one descriptor built at class
 * initialization. Indices 0 to 20 are the common item_* labels and indices 21 to 27 are the
 * WebsiteItem fields. Encoding calls BaseShortcut.writeSelf and then writes the website fields,
 * omitting any field that equals the default WebsiteItem's decoding constructor would restore.
 * Decoding collects every index into locals, together with a presence bitmask, and hands both to
 * that constructor. Keeping the labels, the array from b and the case numbers in the same order is
 * what keeps the indices consistent.
 */
package app.iconpack;

import sc.o0_2;
import sc.y0;

public final class WebsiteItemSerializer implements sc.w_2 {
    /**
     * Declared before the static block so it is already set when passed to the o0_2 constructor;
     * static initializers run top to bottom.
     */
    public static final WebsiteItemSerializer INSTANCE = new WebsiteItemSerializer();

    /**
     * Set once by the static block; a, c and d all use this object.
     */
    private static final qc.f_2 descriptor;

    static {
        // 28 matches the l calls below: 21 item_* labels plus 7 website labels. The order of the
        // calls assigns the indices 0 to 27.
        o0_2 serialDescriptor = new o0_2("WEBSITE", INSTANCE, 28);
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
        // type becomes index 21 and colorHex index 27. The numbers used in a, b and c follow this
        // order, so reordering these lines means updating all three.
        serialDescriptor.l("type", true);
        serialDescriptor.l("id", true);
        serialDescriptor.l("url", true);
        serialDescriptor.l("iconPath", true);
        serialDescriptor.l("name", true);
        serialDescriptor.l("position", true);
        serialDescriptor.l("colorHex", true);
        serialDescriptor.m(new JsonDiscriminatorAnnotation());
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(uc.u_2 encoder, Object value) {
        // Any non-WebsiteItem value fails here with ClassCastException.
        WebsiteItem item = (WebsiteItem) value;
        String colorHex = item.colorHex;
        int position = item.position;
        String iconPath = item.iconPath;
        String url = item.url;
        int id = item.id;
        int type = item.type;
        qc.f_2 serialDesc = descriptor;
        uc.u_2 output = encoder.a(serialDesc);
        WebsiteItemCompanion companion = WebsiteItem.Companion;
        BaseShortcut.writeSelf(item, output, serialDesc);
        // The skip value 9 is also what the decoding constructor assigns to a missing type, so
        // omitting it does not change the decoded item.
        if (output.t(serialDesc) || type != 9) {
            output.k(serialDesc, 21, type);
        }
        // -1 for id and for position at index 26 are likewise the decoding constructor's defaults.
        if (output.t(serialDesc) || id != -1) {
            output.k(serialDesc, 22, id);
        }
        // A null string is omitted and decodes back to null, because the constructor maps a
        // missing bit to null.
        if (output.t(serialDesc) || url != null) {
            output.n(serialDesc, 23, y0.a, url);
        }
        if (output.t(serialDesc) || iconPath != null) {
            output.n(serialDesc, 24, y0.a, iconPath);
        }
        if (output.t(serialDesc) || item.name != null) {
            output.n(serialDesc, 25, y0.a, item.name);
        }
        if (output.t(serialDesc) || position != -1) {
            output.k(serialDesc, 26, position);
        }
        if (output.t(serialDesc) || colorHex != null) {
            output.n(serialDesc, 27, y0.a, colorHex);
        }
        // Ends the output opened by encoder.a, using the same descriptor.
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
                intSerializer,
                w6.a_2.t(stringSerializer)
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
        // These zero and null starts are passed on as-is. When a bit is clear, the WebsiteItem
        // constructor ignores them and uses its own defaults instead.
        int type = 0;
        int id = 0;
        String url = null;
        String iconPath = null;
        String name = null;
        int position = 0;
        String colorHex = null;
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
                    // The only int read through A, so it is held as an Integer that remains null
                    // if index 19 never appears.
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
                    url = (String) input.A(serialDesc, 23, y0.a, (Object) url);
                    flag |= 8388608;
                    break;
                case 24:
                    iconPath = (String) input.A(serialDesc, 24, y0.a, (Object) iconPath);
                    flag |= 16777216;
                    break;
                case 25:
                    name = (String) input.A(serialDesc, 25, y0.a, (Object) name);
                    flag |= 33554432;
                    break;
                case 26:
                    position = input.m(serialDesc, 26);
                    flag |= 67108864;
                    break;
                case 27:
                    colorHex = (String) input.A(serialDesc, 27, y0.a, (Object) colorHex);
                    flag |= 134217728;
                    break;
                default:
                    // Thrown for an index the descriptor does not define, such as 28.
                    throw new oc.f_2(index);
            }
        }
        // Must follow the -1 that ends the loop; it pairs with decoder.l on the same descriptor.
        input.o(serialDesc);
        // Arguments run from flag through colorHex in the parameter order of WebsiteItem's
        // decoding constructor, which turns every clear bit into that field's default.
        return new WebsiteItem(flag, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName, itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri, itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString, type, id, url, iconPath, name, position, colorHex);
    }

    @Override
    public final qc.f_2 d() {
        return descriptor;
    }
}
