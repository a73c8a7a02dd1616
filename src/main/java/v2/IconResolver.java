/*
 * Decodes an image file into a drawable tied to the resources of the context kept at construction,
 * on each call to resolve.
 */
package v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Turns the path of an image picked as a favourite's icon into a drawable. */
public class IconResolver {
    private final Context context;

    public IconResolver(Context context) {
        this.context = context;
    }

    /** Null when the file is missing or is not an image. */
    public Drawable resolve(String path) {
        // decodeFile returns null rather than throwing when the file cannot be read or decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Passing the resources gives the drawable the screen's density for sizing the bitmap.
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
