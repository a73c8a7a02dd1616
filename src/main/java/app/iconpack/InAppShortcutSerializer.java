/*
 * Converts InAppShortcut objects to and from a fixed 30-slot layout registered under the name
 * INAPP_SHORTCUT. a hands a shortcut to an output: BaseShortcut.writeSelf handles its share, then
 * a offers slots 21 to 29, skipping default values. c reads slot indices until -1 into locals,
 * records which ones appeared in a bit mask, and passes them to the InAppShortcut constructor. b
 * returns one entry per slot in the same index order, and d exposes the descriptor. The static
 * descriptor is built once and shared by all four methods, so names, indices, the b array and both
 * switch paths must stay aligned.
 */
package app.iconpack;

import sc.o0_2;
import sc.y0;
import app.util.MiscUtils;

    public final class InAppShortcutSerializer implements sc.w_2 {

        /**
         * Field initializers and static blocks run in textual order, so INSTANCE exists before the
         * static block passes it to o0_2; moving this line below the block would pass null.
         */
        public static final InAppShortcutSerializer INSTANCE = new InAppShortcutSerializer();
        /**
         * Built once in the static block and shared by a, c and d.
         */
        private static final qc.f_2 descriptor;
        static {
            // The 30 equals the number of l calls below; names are registered in slot order
            // starting at index 0.
            o0_2 generatedDescriptor = new o0_2("INAPP_SHORTCUT", INSTANCE, 30);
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
            // id is the 22nd name, index 21, the first of the slots 21 to 29 that a passes to
            // output itself.
            generatedDescriptor.l("id", true);
            generatedDescriptor.l("type", true);
            generatedDescriptor.l("name", true);
            generatedDescriptor.l("activityName", true);
            generatedDescriptor.l("appName", true);
            generatedDescriptor.l("packageName", true);
            generatedDescriptor.l("intentUri", true);
            generatedDescriptor.l("iconPath", true);
            // TAG is index 29, the slot that carries the category string in both a and c.
            generatedDescriptor.l("TAG", true);
            generatedDescriptor.m(new JsonDiscriminatorAnnotation());
            descriptor = generatedDescriptor;
        }

        @Override
        public final void a(uc.u_2 encoder, Object value) {
            InAppShortcut shortcut = (InAppShortcut) value;
            String category = shortcut.category;
            String iconPath = shortcut.shortcutIconPath;
            String intentUri = shortcut.shortcutIntentUri;
            String packageName = shortcut.shortcutPackageName;
            String appName = shortcut.shortcutAppName;
            String activityName = shortcut.shortcutActivityName;
            int shortcutType = shortcut.shortcutType;
            int shortcutId = shortcut.shortcutId;
            qc.f_2 mDescriptor = descriptor;
            // Every later call goes to output, not to encoder.
            uc.u_2 output = encoder.a(mDescriptor);
            BaseShortcut.writeSelf(shortcut, output, mDescriptor);
            // Each slot is left out when output.t(mDescriptor) is false and the value equals its
            // default: -1 for the id, 3 for the type, null for slots 23 to 28. For example, id -1
            // with t false is skipped, while id 5 always reaches output.k.
            if (output.t(mDescriptor) || shortcutId != -1)
                output.k(mDescriptor, 21, shortcutId);
            if (output.t(mDescriptor) || shortcutType != 3)
                output.k(mDescriptor, 22, shortcutType);
            if (output.t(mDescriptor) || shortcut.name != null)
                output.n(mDescriptor, 23, y0.a, shortcut.name);
            if (output.t(mDescriptor) || activityName != null)
                output.n(mDescriptor, 24, y0.a, activityName);
            if (output.t(mDescriptor) || appName != null)
                output.n(mDescriptor, 25, y0.a, appName);
            if (output.t(mDescriptor) || packageName != null)
                output.n(mDescriptor, 26, y0.a, packageName);
            if (output.t(mDescriptor) || intentUri != null)
                output.n(mDescriptor, 27, y0.a, intentUri);
            if (output.t(mDescriptor) || iconPath != null)
                output.n(mDescriptor, 28, y0.a, iconPath);
            // The category is left out only when t is false and ub.j.b(category, "INAPP_SHORTCUT")
            // is true; otherwise index 29 goes to output.f and the string to output.r.
            if (output.t(mDescriptor) || !ub.j.b(category, "INAPP_SHORTCUT")) {
                output.f(mDescriptor, 29);
                output.r(category);
            }
            // Closing call; it must follow every slot call.
            output.s(mDescriptor);
        }

        @Override
        public final oc.a_2[] b() {
            sc.b0_2 intSerializer = sc.b0_2.a;
            y0 stringSerializer = y0.a;
            // Plain b0_2.a sits at the indices c reads with m (0, 1, 3, 6, 7, 21, 22).
            // MiscUtils.nullableSerializer wraps the entries c reads with A, including b0_2.a at
            // 19. The bare y0.a at 29 matches the d call for the category. Adding a slot means
            // updating this array, the names, a and c together.
            return new oc.a_2[]{intSerializer, intSerializer, MiscUtils.nullableSerializer(stringSerializer), intSerializer, MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), intSerializer, intSerializer, MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer),
                        MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer),
                        MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(intSerializer), MiscUtils.nullableSerializer(stringSerializer), intSerializer, intSerializer, MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer),
                        MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), MiscUtils.nullableSerializer(stringSerializer), stringSerializer};
        }

        @Override
        public final Object c(rc.b_2 decoder) {
            qc.f_2 mDescriptor = descriptor;
            rc.a_2 beginStructure = decoder.l(mDescriptor);
            Integer itemExtraInt = null;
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
            String itemUrl = null;
            String itemExtraString = null;
            String name = null;
            String activityName = null;
            String appName = null;
            String packageName = null;
            String intentUri = null;
            String iconPath = null;
            String category = null;
            // Bit i (value 1 << i) is set when index i is read. For example, index 21 sets 2097152
            // and index 29 sets 536870912, so a record with only id and TAG gives 538968064.
            int seenMask = 0;
            boolean reading = true;
            // Absent int slots stay 0 and absent string slots stay null; seenMask is what tells
            // them apart from values actually read.
            int itemIconId = 0;
            int itemPosition = 0;
            int itemFolder = 0;
            int shortcutId = 0;
            int shortcutType = 0;
            while (reading) {
                // -1 ends the loop. Indices arrive in whatever order b returns them, and a
                // repeated index replaces the local while its bit stays set.
                int index = beginStructure.b(mDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    // item_type, item_id and item_name are decoded but not passed on
                    case 0:
                        beginStructure.m(mDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        beginStructure.m(mDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        itemName = (String) beginStructure.A(mDescriptor, 2, y0.a, itemName);
                        seenMask |= 4;
                        break;
                    case 3:
                        itemIconId = beginStructure.m(mDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        itemIconName = (String) beginStructure.A(mDescriptor, 4, y0.a, itemIconName);
                        seenMask |= 16;
                        break;
                    case 5:
                        itemIconPath = (String) beginStructure.A(mDescriptor, 5, y0.a, itemIconPath);
                        seenMask |= 32;
                        break;
                    case 6:
                        itemPosition = beginStructure.m(mDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        itemFolder = beginStructure.m(mDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        itemColorHex = (String) beginStructure.A(mDescriptor, 8, y0.a, itemColorHex);
                        seenMask |= 256;
                        break;
                    case 9:
                        itemActivityName = (String) beginStructure.A(mDescriptor, 9, y0.a, itemActivityName);
                        seenMask |= 512;
                        break;
                    case 10:
                        itemAppName = (String) beginStructure.A(mDescriptor, 10, y0.a, itemAppName);
                        seenMask |= 1024;
                        break;
                    case 11:
                        itemPackageName = (String) beginStructure.A(mDescriptor, 11, y0.a, itemPackageName);
                        seenMask |= 2048;
                        break;
                    case 12:
                        itemDisplayName = (String) beginStructure.A(mDescriptor, 12, y0.a, itemDisplayName);
                        seenMask |= 4096;
                        break;
                    case 13:
                        itemFileUri = (String) beginStructure.A(mDescriptor, 13, y0.a, itemFileUri);
                        seenMask |= 8192;
                        break;
                    case 14:
                        itemPhotoUri = (String) beginStructure.A(mDescriptor, 14, y0.a, itemPhotoUri);
                        seenMask |= 16384;
                        break;
                    case 15:
                        itemIntentUri = (String) beginStructure.A(mDescriptor, 15, y0.a, itemIntentUri);
                        seenMask |= 32768;
                        break;
                    case 16:
                        itemPhoneNumber = (String) beginStructure.A(mDescriptor, 16, y0.a, itemPhoneNumber);
                        seenMask |= 65536;
                        break;
                    case 17:
                        itemEmail = (String) beginStructure.A(mDescriptor, 17, y0.a, itemEmail);
                        seenMask |= 131072;
                        break;
                    case 18:
                        itemUrl = (String) beginStructure.A(mDescriptor, 18, y0.a, itemUrl);
                        seenMask |= 262144;
                        break;
                    case 19:
                        // The only nullable int slot: when absent it stays null rather than 0.
                        itemExtraInt = (Integer) beginStructure.A(mDescriptor, 19, sc.b0_2.a, itemExtraInt);
                        seenMask |= 524288;
                        break;
                    case 20:
                        itemExtraString = (String) beginStructure.A(mDescriptor, 20, y0.a, itemExtraString);
                        seenMask |= 1048576;
                        break;
                    case 21:
                        shortcutId = beginStructure.m(mDescriptor, 21);
                        seenMask |= 2097152;
                        break;
                    case 22:
                        shortcutType = beginStructure.m(mDescriptor, 22);
                        seenMask |= 4194304;
                        break;
                    case 23:
                        name = (String) beginStructure.A(mDescriptor, 23, y0.a, name);
                        seenMask |= 8388608;
                        break;
                    case 24:
                        activityName = (String) beginStructure.A(mDescriptor, 24, y0.a, activityName);
                        seenMask |= 16777216;
                        break;
                    case 25:
                        appName = (String) beginStructure.A(mDescriptor, 25, y0.a, appName);
                        seenMask |= 33554432;
                        break;
                    case 26:
                        packageName = (String) beginStructure.A(mDescriptor, 26, y0.a, packageName);
                        seenMask |= 67108864;
                        break;
                    case 27:
                        intentUri = (String) beginStructure.A(mDescriptor, 27, y0.a, intentUri);
                        seenMask |= 134217728;
                        break;
                    case 28:
                        iconPath = (String) beginStructure.A(mDescriptor, 28, y0.a, iconPath);
                        seenMask |= 268435456;
                        break;
                    case 29:
                        // Read with d rather than A, matching the bare y0.a at index 29 in b; when
                        // absent, category stays null.
                        category = beginStructure.d(mDescriptor, 29);
                        seenMask |= 536870912;
                        break;
                    default:
                        // Any index other than -1 or 0 to 29 stops decoding by throwing oc.f_2
                        // with that index.
                        throw new oc.f_2(index);
                }
            }
            // Runs only after the loop has seen -1 and before the result is built.
            beginStructure.o(mDescriptor);
            // After the mask, the arguments follow slot order from index 3 up to 29, with
            // item_name left out.
            return new InAppShortcut(seenMask, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName, itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri, itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString, shortcutId, shortcutType, name, activityName, appName, packageName, intentUri, iconPath, category);
        }

        @Override
        public final qc.f_2 d() {
            return descriptor;
        }
    }
