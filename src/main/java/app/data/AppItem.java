/*
 * Holds what app and contact favourites share: label, icon, background colour and the path of a
 * picked image. Each subclass fixes type in its constructor and supplies open.
 */
package app.data;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A favourite of the panel's grids and of the favourites screens: an app (LegacyApp) or a contact
 * (ContactItem).
 */
public abstract class AppItem {
    public String label;
    public Drawable icon;
    /** Colour behind a contact that has no picture. */
    public int color;
    /** Path of the image picked as this item's icon, or "0" when it has none. */
    public String filePath = "0";
    /**
     * Subclass constructors set it, and the saved contact entries store it as their last field.
     */
    protected int type;

    /** 0 for an app, 1 for a contact. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Starts the app or dials the contact. */
    public abstract void open(Context context);
}
