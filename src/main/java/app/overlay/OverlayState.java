/*
 * Holds static fields that any code can read and overwrite; the 128 by 128 ARGB_8888 bitmap,
 * 65,536 bytes, is allocated when the class initializes.
 */
package app.overlay;

public abstract class OverlayState {
    public static String packageName = "";
    public static String appLabel    = "";
    public static boolean hasPermission = false;
    public static android.graphics.Bitmap placeholderBitmap = android.graphics.Bitmap.createBitmap(128, 128, android.graphics.Bitmap.Config.ARGB_8888);
    public static String lastError = "";


}
