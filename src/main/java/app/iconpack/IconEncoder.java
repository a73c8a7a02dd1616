/*
 * Renders a Drawable into a bitmap of its own intrinsic size and writes that bitmap as a lossless
 * PNG under the icons subfolder of the app's private files directory, returning the new file's
 * path.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stores an image picked as an item's icon: encode writes it as a PNG file in the app's files
 * folder and returns the file's path, which the item keeps as its filePath.
 */
public final class IconEncoder {
    public final Context context;

    public IconEncoder(Context context) {
        this.context = context;
    }

    public String encode(Drawable drawable) {
        // A drawable with no intrinsic size, such as a colour fill, reports -1; clamping to 1
        // keeps createBitmap from throwing, so such a drawable is saved as a 1 by 1 pixel image.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A drawable paints only inside its bounds, so the bounds are set to the bitmap's full
        // size before drawing.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        File dir = new File(context.getFilesDir(), "icons");
        dir.mkdirs();
        File file = new File(dir, "icon_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument is ignored for PNG, which is always lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write is rethrown unchecked, so encode either returns a path or throws,
            // never null.
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }
}
