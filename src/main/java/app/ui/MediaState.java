/*
 * Static now-playing data shared by the media page and its listeners: title, artist, album art,
 * status and skip direction.
 */
package app.ui;

import android.graphics.Bitmap;

public abstract class MediaState {
	public static String mediaTitle = "";
	public static String mediaArtist = "";
	/**
	 * Starts as a blank 128 by 128 ARGB bitmap, so the album art has a bitmap before any track is
	 * known.
	 */
	public static Bitmap albumArt = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
	public static int mediaStatus = 0;
	public static int mediaDirection = 1;
}
