/*
 * Holds a website shortcut: a URL plus its name, icon path, position and colour, and opens that
 * URL with a view intent when launched. It extends BaseShortcut and answers the getters that
 * BaseShortcut declares from its own fields. equals, hashCode and toString all cover the same nine
 * fields. A second constructor rebuilds an item from decoded data and fills unset fields with
 * defaults. iconDrawable and color are not part of the serialized form, so they come back null.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class WebsiteItem extends BaseShortcut {
    /**
     * Exposes WebsiteItemSerializer through serializer().
     */
    public static final WebsiteItemCompanion Companion = new WebsiteItemCompanion();

    public final int id;
    /**
     * Not serialized: the decoding constructor sets it to null, and because the field is not final
     * it can be set again later; color below works the same way.
     */
    public Drawable iconDrawable;
    public final String iconPath;
    public String name;
    public final int position;
    public w1.n_2 color;
    public final String colorHex;
    public final int type;
    public final String url;

    /**
     * Builds a new item in which type, id, url and position always come from websiteItem, and
     * iconDrawable and iconPath always come from the arguments. Only mask bits 32, 128 and 256 are
     * consulted. When set, they keep name, color and colorHex respectively from websiteItem
     * instead of taking the argument. For example, a mask of 288 (32 | 256) keeps name and
     * colorHex and takes color from the argument.
     */
    public static WebsiteItem copy$default(
            WebsiteItem websiteItem,
            Drawable iconDrawable,
            String iconPath,
            String name,
            w1.n_2 color,
            String colorHex,
            int mask) {
        return new WebsiteItem(
                websiteItem.type,
                websiteItem.id,
                websiteItem.url,
                iconDrawable,
                iconPath,
                (mask & 32) != 0 ? websiteItem.name : name,
                websiteItem.position,
                (mask & 128) != 0 ? websiteItem.color : color,
                (mask & 256) != 0 ? websiteItem.colorHex : colorHex);
    }

    public WebsiteItem(
            int type, int id, String url, Drawable iconDrawable, String iconPath, String name, int position,
            w1.n_2 color,
            String colorHex) {
        this.type = type;
        this.id = id;
        this.url = url;
        this.iconDrawable = iconDrawable;
        this.iconPath = iconPath;
        this.name = name;
        this.position = position;
        this.color = color;
        this.colorHex = colorHex;
    }

    @Override
    public final String getIconPath() {
        return this.iconPath;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    /**
     * Reports url as the target class.
     */
    @Override
    public final String getTargetClass() {
        return this.url;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final int getSortIndex() {
        return this.position;
    }

    /**
     * Does nothing when url is null. Otherwise it builds an android.intent.action.VIEW intent from
     * Uri.parse(url), adds the flag 268435456, and passes it to context.startActivity. Any
     * exception from that call is printed and swallowed, so the caller returns normally either
     * way.
     */
    @Override
    public final void launch(Context context) {
        String url = this.url;
        if (url != null) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(268435456);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            }
        }
    }

    /**
     * The label reported here is colorHex, not name.
     */
    @Override
    public final String getLabel() {
        return this.colorHex;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    /**
     * Two items are equal only when both are WebsiteItem and all nine fields match, tested in
     * declaration order with ub.j.b for the object fields. Those include iconDrawable and color,
     * which a decoded item always has as null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebsiteItem)) {
            return false;
        }
        WebsiteItem websiteItem = (WebsiteItem) obj;
        if (this.type != websiteItem.type) {
            return false;
        }
        if (this.id != websiteItem.id) {
            return false;
        }
        if (!ub.j.b(this.url, websiteItem.url)) {
            return false;
        }
        if (!ub.j.b(this.iconDrawable, websiteItem.iconDrawable)) {
            return false;
        }
        if (!ub.j.b(this.iconPath, websiteItem.iconPath)) {
            return false;
        }
        if (!ub.j.b(this.name, websiteItem.name)) {
            return false;
        }
        if (this.position != websiteItem.position) {
            return false;
        }
        if (!ub.j.b(this.color, websiteItem.color)) {
            return false;
        }
        if (!ub.j.b(this.colorHex, websiteItem.colorHex)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same nine fields as equals into a multiply-by-31 chain. A null field adds 0, and
     * color adds Long.hashCode of its a field. For example, type 9 and id -1 give (9 * 31 + -1) *
     * 31 = 8618 before url is added.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.type) * 31;
        int result2 = this.id;
        int n = (result + Integer.hashCode(result2)) * 31;
        String url = this.url;
        int result3 = 0;
        int result4 = (n + (url == null ? 0 : url.hashCode())) * 31;
        Drawable drawable = this.iconDrawable;
        int result5 = (result4 + (drawable == null ? 0 : drawable.hashCode())) * 31;
        String iconPath = this.iconPath;
        int result6 = (result5 + (iconPath == null ? 0 : iconPath.hashCode())) * 31;
        String name = this.name;
        int result7 = (result6 + (name == null ? 0 : name.hashCode())) * 31;
        int result8 = this.position;
        int result9 = (result7 + Integer.hashCode(result8)) * 31;
        w1.n_2 color = this.color;
        int result10 = (result9 + (color == null ? 0 : Long.hashCode(color.a))) * 31;
        String colorHex = this.colorHex;
        if (colorHex != null) {
            result3 = colorHex.hashCode();
        }
        return result10 + result3;
    }

    /**
     * Starts with "Website(" and lists every field, including the drawable and colour objects as
     * their own toString renders them.
     */
    @Override
    public final String toString() {
        int type = this.type;
        int id = this.id;
        String url = this.url;
        Drawable drawable = this.iconDrawable;
        String iconPath = this.iconPath;
        String name = this.name;
        int position = this.position;
        w1.n_2 color = this.color;
        String colorHex = this.colorHex;
        StringBuilder sb = new StringBuilder();
        sb.append("Website(type=");
        sb.append(type);
        sb.append(", id=");
        sb.append(id);
        sb.append(", url=");
        sb.append(url);
        sb.append(", iconDrawable=");
        sb.append(drawable);
        sb.append(", iconPath=");
        sb.append(iconPath);
        sb.append(", name=");
        sb.append(name);
        sb.append(", position=");
        sb.append(position);
        sb.append(", color=");
        sb.append(color);
        sb.append(", colorHex=");
        sb.append(colorHex);
        sb.append(")");
        return sb.toString();
    }

    // Used by the deserializer; each bit of flags tells whether that field was present in the input.
    public WebsiteItem(int flags, int itemIconId, String itemIconName, String itemIconPath, int itemPosition,
            int itemFolder, String itemColorHex, String itemActivityName, String itemAppName, String itemPackageName,
            String itemDisplayName, String itemFileUri, String itemPhotoUri, String itemIntentUri,
            String itemPhoneNumber, String itemEmail, String itemUrl, Integer itemExtraInt, String itemExtraString,
            int type, int id, String url, String iconPath, String name, int position, String colorHex) {
        // flags and the item_* values go to BaseShortcut unchanged; bits 0 to 20 of flags
        // correspond to those indices.
        super(flags, itemIconId, itemIconName, itemIconPath, itemPosition, itemFolder, itemColorHex, itemActivityName,
                itemAppName, itemPackageName, itemDisplayName, itemFileUri, itemPhotoUri, itemIntentUri,
                itemPhoneNumber, itemEmail, itemUrl, itemExtraInt, itemExtraString);
        // A cleared bit selects a default: type 9, id -1, position -1, and null for the strings.
        // Bit n matches serializer index n, so 0x200000 is 1 << 21 for type and 0x8000000 is 1 <<
        // 27 for colorHex. For example, flags of 0x800000 alone keep url from the input and yield
        // type 9, id -1 and position -1.
        this.type = (flags & 0x200000) == 0 ? 9 : type;
        this.id = (flags & 0x400000) == 0 ? -1 : id;
        this.url = (flags & 0x800000) == 0 ? null : url;
        // Never decoded, so it is always null after this constructor.
        this.iconDrawable = null;
        this.iconPath = (flags & 0x1000000) == 0 ? null : iconPath;
        this.name = (flags & 0x2000000) == 0 ? null : name;
        this.position = (flags & 0x4000000) == 0 ? -1 : position;
        this.color = null;
        this.colorHex = (flags & 0x8000000) == 0 ? null : colorHex;
    }
}
