/*
 * Holds one quick-setting shortcut: a type, name, id, optional drawable, an on flag, a state
 * number, a selected flag and an extra integer, which getRank returns boxed. Three constructors
 * cover direct creation, a short form with fixed defaults, and a mask form where each own field
 * keeps its argument only when its bit, from 0x200000 to 0x8000000, is set. launch does nothing
 * for this type. equals and hashCode cover all eight own fields, and several of those fields are
 * mutable.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

import o2.v0;

public final class QuickSettingItem extends BaseShortcut {
    public static final QuickSettingItemCompanion Companion = new QuickSettingItemCompanion();
    public final int type;
    public String name;
    public final int id;
    public Drawable iconDrawable;
    public boolean isOn;
    public int state;
    public boolean isSelected;
    public int extraInt;

    public QuickSettingItem(int mask, int itemIconId, String itemIconName, String itemIconPath, int itemPosition,
            int itemFolder, String itemColorHex, String itemActivityName, String itemAppName, String itemPackageName,
            String itemDisplayName, String itemFileUri, String itemPhotoUri, String itemIntentUri,
            String itemPhoneNumber, String itemEmail, String itemUrl, Integer itemExtraInt, String itemExtraString,
            int type, String name, int id, boolean isOn, int state, boolean isSelected, int extraInt) {
        super(mask, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName,
                itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri,
                itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString);
        // Unset bits give type 2, a null name, id -1, isOn false, state -1, isSelected false and
        // extraInt -1, and the drawable is always null. Example: mask 0x800000 alone keeps the id
        // argument but leaves type 2 and every other field at its default.
        this.type = (0x200000 & mask) == 0 ? 2 : type;
        if ((0x400000 & mask) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((0x800000 & mask) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        this.iconDrawable = null;
        if ((0x1000000 & mask) == 0) {
            this.isOn = false;
        } else {
            this.isOn = isOn;
        }
        if ((0x2000000 & mask) == 0) {
            this.state = -1;
        } else {
            this.state = state;
        }
        if ((0x4000000 & mask) == 0) {
            this.isSelected = false;
        } else {
            this.isSelected = isSelected;
        }
        if ((mask & 0x8000000) == 0) {
            this.extraInt = -1;
            return;
        }
        this.extraInt = extraInt;
    }

    /**
     * Short form: type 2, off, state -1 and extraInt -1. The item is selected unless bit 0x40 of
     * mask is set, so mask 0 gives isSelected true and mask 0x40 gives false.
     */
    public QuickSettingItem(String name, int id, Drawable iconDrawable, int mask) {
        this(2, name, id, iconDrawable, false, -1, (mask & 0x40) == 0, -1);
    }

    public QuickSettingItem(int type, String name, int id, Drawable iconDrawable, boolean isOn, int state, boolean isSelected, int extraInt) {
        this.type = type;
        this.name = name;
        this.id = id;
        this.iconDrawable = iconDrawable;
        this.isOn = isOn;
        this.state = state;
        this.isSelected = isSelected;
        this.extraInt = extraInt;
    }

    @Override
    public final void launch(Context context) {
    }

    /**
     * Rank is extraInt autoboxed, so the default -1 comes back as Integer -1 and the result is
     * never null.
     */
    @Override
    public final Integer getRank() {
        return extraInt;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Compares all eight own fields, passing name and the drawable to ub.j.b. Inherited
     * BaseShortcut values are ignored.
     */
    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof QuickSettingItem)) {
            return false;
        }
        QuickSettingItem other = (QuickSettingItem) paramObject;
        if (this.type != other.type) {
            return false;
        }
        if (!ub.j.b(this.name, other.name)) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (!ub.j.b(this.iconDrawable, other.iconDrawable)) {
            return false;
        }
        if (this.isOn != other.isOn) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        if (this.isSelected != other.isSelected) {
            return false;
        }
        return this.extraInt == other.extraInt;
    }

    /**
     * Combines the same fields as equals, in the same order, with multiplier 31, so equal items
     * hash equally. Because name, isOn, state, isSelected, extraInt and the drawable can change
     * after construction, the hash can change too.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.type) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = v0.c(this.id, result, 31);
        Drawable iconDrawable = this.iconDrawable;
        result = v0.e((result + (iconDrawable != null ? iconDrawable.hashCode() : 0)) * 31, 31, this.isOn);
        result = v0.e(v0.c(this.state, result, 31), 31, this.isSelected);
        return Integer.hashCode(this.extraInt) + result;
    }

    @Override
    public final String toString() {
        return "QuickSetting(type=" + this.type + ", name=" + this.name + ", id=" + this.id + ", iconDrawable="
                + this.iconDrawable + ", isOn=" + this.isOn + ", state=" + this.state + ", isSelected="
                + this.isSelected + ", extraInt=" + this.extraInt + ")";
    }
}
