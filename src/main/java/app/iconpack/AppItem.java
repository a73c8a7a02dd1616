/*
 * Represents an installed app as a BaseShortcut, answering the base getters with its own package,
 * activity and app names, display name, icon path, type, id and position. Instances come from the
 * decoding constructor or from the plain constructor and copyWith. The decoding constructor keeps
 * each value only when its bit in seen1 is set, and otherwise uses type 0, id and position -1 and
 * null strings. The plain constructor and copyWith accept an icon Drawable, and the public field
 * can also be assigned directly. launch asks the PackageManager for the package's launch intent
 * and starts it.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class AppItem extends BaseShortcut {

    public static final AppItemCompanion Companion = new AppItemCompanion();
    public final int id;
    /**
     * Mutable and outside the seen1 scheme; it is compared in equals and hashed in hashCode like
     * the other fields.
     */
    public Drawable iconDrawable;
    public final String iconPath4;
    public final String packageName3;
    public final String appName3;
    public final String activityName3;
    public String name;
    /**
     * Reported as the sort index; -1 when decoding found no position.
     */
    public final int position;
    public final int type;

    // Used by the generated serializer; each bit of seen1 marks a field that was present.
    public AppItem(int seen1, int itemIconId, String itemIconName, String itemIconPath, int itemPosition, int itemFolder, String itemColorHex, String itemActivityName, String itemAppName, String itemPackageName, String itemDisplayName, String itemFileUri, String itemPhotoUri, String itemIntentUri, String itemPhoneNumber, String itemEmail, String itemUrl, Integer itemExtraInt, String itemExtraString, int type, int id, String appName, String activityName, String packageName, String name, String iconPath, int position) {
        super(seen1, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName, itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri, itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString);
        // Bit 21 (2097152, that is 1 << 21) gates type, and each following check moves one bit up,
        // ending with position at bit 28 (268435456). An absent type becomes 0, while Contact uses
        // 1 for the same bit.
        if ((seen1 & 2097152) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((seen1 & 4194304) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        if ((seen1 & 8388608) == 0) {
            this.appName3 = null;
        } else {
            this.appName3 = appName;
        }
        if ((seen1 & 16777216) == 0) {
            this.activityName3 = null;
        } else {
            this.activityName3 = activityName;
        }
        if ((seen1 & 33554432) == 0) {
            this.packageName3 = null;
        } else {
            this.packageName3 = packageName;
        }
        // The drawable has no presence bit and always starts null here, so name takes bit 26,
        // directly after packageName's bit 25.
        this.iconDrawable = null;
        if ((seen1 & 67108864) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 134217728) == 0) {
            this.iconPath4 = null;
        } else {
            this.iconPath4 = iconPath;
        }
        if ((seen1 & 268435456) == 0) {
            this.position = -1;
        } else {
            this.position = position;
        }
    }

    /**
     * Stores every argument as given, with no defaults or checks; the implicit super() runs
     * BaseShortcut's no-argument constructor.
     */
    public AppItem(int type, int id, String appName, String activityName, String packageName, Drawable iconDrawable, String name, String iconPath, int position) {
        this.type = type;
        this.id = id;
        this.appName3 = appName;
        this.activityName3 = activityName;
        this.packageName3 = packageName;
        this.iconDrawable = iconDrawable;
        this.name = name;
        this.iconPath4 = iconPath;
        this.position = position;
    }

    // Copies the item with a new icon and icon path; bit 64 of mask keeps the current name.
    public static AppItem copyWith(AppItem appItem, Drawable iconDrawable, String name, String iconPath, int mask) {
        // Example: copyWith(item, d, x, p, 64) keeps item.name and ignores x, while mask 0 sets
        // the name to x, even when x is null. The drawable and icon path always come from the
        // arguments; type, id, the three name strings and position are always copied.
        return new AppItem(appItem.type, appItem.id, appItem.appName3, appItem.activityName3, appItem.packageName3, iconDrawable, (mask & 64) != 0 ? appItem.name : name, iconPath, appItem.position);
    }

    @Override
    public String getActivityName() {
        return this.activityName3;
    }

    @Override
    public String getAppName() {
        return this.appName3;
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
    public String getPackageName() {
        return this.packageName3;
    }

    @Override
    public int getSortIndex() {
        return this.position;
    }

    @Override
    public String getIconPath() {
        return this.iconPath4;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public void launch(Context context) {
        // The intent is looked up by packageName3 alone, so activityName3 plays no part in what
        // launch starts; the flags are added to the returned intent before it is started.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(this.packageName3);
        if (launchIntent != null) {
            launchIntent.addFlags(810549248);
        }
        // Any exception from startActivity, such as no matching activity, is printed and not
        // rethrown, so callers get no signal that the launch failed.
        try {
            context.startActivity(launchIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setName(String name) {
        // equals and hashCode both read name, so rename an item only while it is outside any
        // hash-based set or map key, or it can no longer be found there.
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppItem)) {
            return false;
        }
        AppItem appItem = (AppItem) other;
        if (this.type != appItem.type) {
            return false;
        }
        if (this.id != appItem.id) {
            return false;
        }
        if (!ub.j.b(this.appName3, appItem.appName3)) {
            return false;
        }
        if (!ub.j.b(this.activityName3, appItem.activityName3)) {
            return false;
        }
        if (!ub.j.b(this.packageName3, appItem.packageName3)) {
            return false;
        }
        if (!ub.j.b(this.iconDrawable, appItem.iconDrawable)) {
            return false;
        }
        if (!ub.j.b(this.name, appItem.name)) {
            return false;
        }
        return ub.j.b(this.iconPath4, appItem.iconPath4) && this.position == appItem.position;
    }

    @Override
    public int hashCode() {
        // Mixes the same nine fields as equals in the same order; each inline step adds a field's
        // hash, 0 for null, and multiplies by 31.
        int result = Integer.hashCode(this.type) * 31;
        result = o2.v0.c(this.id, result, 31);
        String appName = this.appName3;
        result = (result + (appName == null ? 0 : appName.hashCode())) * 31;
        String activityName = this.activityName3;
        result = (result + (activityName == null ? 0 : activityName.hashCode())) * 31;
        String packageName = this.packageName3;
        result = (result + (packageName == null ? 0 : packageName.hashCode())) * 31;
        Drawable drawable = this.iconDrawable;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        String itemName = this.name;
        result = (result + (itemName == null ? 0 : itemName.hashCode())) * 31;
        String iconPath = this.iconPath4;
        result = (result + (iconPath != null ? iconPath.hashCode() : 0)) * 31;
        return Integer.hashCode(this.position) + result;
    }

    @Override
    public String toString() {
        // The text starts with App(, not AppItem(, lists fields in equals order and prints the
        // drawable through its toString, or as null.
        StringBuilder builder = new StringBuilder("App(type=");
        builder.append(this.type);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", appName=");
        o2.v0.q(builder, this.appName3, ", activityName=", this.activityName3, ", packageName=");
        builder.append(this.packageName3);
        builder.append(", iconDrawable=");
        builder.append(this.iconDrawable);
        builder.append(", name=");
        o2.v0.q(builder, this.name, ", iconPath=", this.iconPath4, ", position=");
        return builder.append(this.position).append(")").toString();
    }
}
