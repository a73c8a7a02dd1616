/*
 * Represents one activity shortcut with an id, type, name, activity, app and package names, an
 * optional drawable and an icon path, layered on BaseShortcut's item fields.
 * ActivityItemSerializer calls the mask constructor after decoding, while copy and the plain
 * constructor build items in memory. launch turns the package and activity names into a component
 * and starts it only if the system reports that component as exported. equals and hashCode cover
 * the same eight own fields, so changing the mutable name or drawable changes both.
 */
package app.iconpack;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import o2.v0;

public final class ActivityItem extends BaseShortcut {
    public static final ActivityItemCompanion Companion = new ActivityItemCompanion();
    public final int id;
    public final int type;
    public String name;
    public final String activityName2;
    public final String appName2;
    public final String packageName2;
    public Drawable iconDrawable;
    public final String iconPath2;
    public ActivityItem(int id, int type, Drawable drawable, String name, String activityName, String appName, String packageName, String iconPath2) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.activityName2 = activityName;
        this.appName2 = appName;
        this.packageName2 = packageName;
        this.iconDrawable = drawable;
        this.iconPath2 = iconPath2;
    }

    /**
     * Used after decoding. Bits 0x200000 to 0x8000000 correspond to serializer indices 21 to 27,
     * and each own field keeps its argument only when its bit is set. The drawable is not an
     * input, so a decoded item always starts with iconDrawable null.
     */
    public ActivityItem(int mask, int itemIconId, String itemIconName, String itemIconPath, int itemPosition,
            int itemFolder, String itemColorHex, String itemActivityName, String itemAppName, String itemPackageName,
            String itemDisplayName, String itemFileUri, String itemPhotoUri, String itemIntentUri,
            String itemPhoneNumber, String itemEmail, String itemUrl, Integer itemExtraInt, String itemExtraString,
            int id, int type, String name, String activityName, String appName, String packageName, String iconPath) {
        super(mask, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName,
                itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri,
                itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString);
        // Unset bits give id -1 and type 5, which are the same values the serializer skips
        // writing. Example: mask 0x200000 alone keeps the id argument but gives type 5 and null
        // for every string field.
        this.id = (0x200000 & mask) == 0 ? -1 : id;
        this.type = (0x400000 & mask) == 0 ? 5 : type;
        if ((mask & 0x800000) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 0x1000000) == 0) {
            this.activityName2 = null;
        } else {
            this.activityName2 = activityName;
        }
        if ((mask & 0x2000000) == 0) {
            this.appName2 = null;
        } else {
            this.appName2 = appName;
        }
        if ((mask & 0x4000000) == 0) {
            this.packageName2 = null;
        } else {
            this.packageName2 = packageName;
        }
        this.iconDrawable = null;
        if ((mask & 0x8000000) == 0) {
            this.iconPath2 = null;
            return;
        }
        this.iconPath2 = iconPath;
    }
    @Override
    public final String getActivityName() {
        return this.activityName2;
    }
    @Override
    public final String getAppName() {
        return this.appName2;
    }
    /**
     * Builds a new item with the source's id, type and activity, app and package names, and always
     * takes the drawable and icon path from the arguments. Bit 0x4 of mask keeps the source's name
     * instead of the name argument: mask 4 with name "X" keeps item.name, while mask 0 uses "X".
     * Other bits are ignored, and inherited BaseShortcut values are not carried over.
     */
    public static ActivityItem copy(ActivityItem item, String name, Drawable iconDrawable, String iconPath, int mask) {
        int id = item.id;
        int type = item.type;
        if ((mask & 0x4) != 0) {
            name = item.name;
        }
        return new ActivityItem(id, type, iconDrawable, name, item.activityName2, item.appName2, item.packageName2, iconPath);
    }

    /**
     * Compares only the eight fields declared here, passing strings and the drawable to ub.j.b.
     * Inherited item_* values take no part, so two items that differ only there are equal.
     */
    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject instanceof ActivityItem) == false) {
            return false;
        }
        ActivityItem other = (ActivityItem) paramObject;
        if (this.id != other.id) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!ub.j.b(this.name, other.name)) {
            return false;
        }
        if (!ub.j.b(this.activityName2, other.activityName2)) {
            return false;
        }
        if (!ub.j.b(this.appName2, other.appName2)) {
            return false;
        }
        if (!ub.j.b(this.packageName2, other.packageName2)) {
            return false;
        }
        if (!ub.j.b(this.iconDrawable, other.iconDrawable)) {
            return false;
        }
        if (!ub.j.b(this.iconPath2, other.iconPath2)) {
            return false;
        }
        return true;
    }

    @Override
    public String getIconPath() {
        return this.iconPath2;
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
    public final String getPackageName() {
        return this.packageName2;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Does nothing unless both the package and activity names are non-null and fail the cc.i_2.c0
     * test. The component is then looked up through the PackageManager before it is started.
     */
    @Override
    public void launch(Context context) {
        String pack = this.packageName2;
        if (pack != null && !cc.i_2.c0(pack)) {
            String activityName = this.activityName2;
            if (activityName != null && !cc.i_2.c0(activityName)) {
                try {
                    ComponentName componentName = new ComponentName(pack, activityName);
                    // getActivityInfo throws NameNotFoundException when the component is not
                    // installed. That exception and any other one fall into the catch below, and
                    // launch ends with no feedback.
                    ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 0);
                    ub.j.f(activityInfo, "getActivityInfo(...)");
                    if (activityInfo.exported) {
                        Intent intent = new Intent();
                        intent.setComponent(componentName);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity requires when
                        // the context is not an Activity.
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Cannot launch this activity: Activity not exported", 0).show();
                    }
                } catch (Exception exception) {
                    exception.toString();
                }
            }
        }
    }

    /**
     * Renaming changes both equals and hashCode, so rename an item before it goes into a
     * hash-based collection, not while the collection holds it.
     */
    @Override
    public void setName(String param) {
        this.name = param;
    }

    /**
     * Folds in the same fields as equals, in the same order, with multiplier 31, so equal items
     * hash equally. A null string or drawable contributes 0.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = v0.c(this.type, result, 31);
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String activityName = this.activityName2;
        result = (result + (activityName == null ? 0 : activityName.hashCode())) * 31;
        String appName = this.appName2;
        result = (result + (appName == null ? 0 : appName.hashCode())) * 31;
        String packageName = this.packageName2;
        result = (result + (packageName == null ? 0 : packageName.hashCode())) * 31;
        Drawable iconDrawable = this.iconDrawable;
        result = (result + (iconDrawable == null ? 0 : iconDrawable.hashCode())) * 31;
        String iconPath = this.iconPath2;
        return result + (iconPath != null ? iconPath.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Activity(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        v0.q(builder, this.name, ", activityName=", this.activityName2, ", appName=");
        v0.q(builder, this.appName2, ", packageName=", this.packageName2, ", iconDrawable=");
        return builder.append(this.iconDrawable).append(", iconPath=").append(this.iconPath2).append(")").toString();
    }
}
