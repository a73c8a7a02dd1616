/*
 * Tints a background color for elevation using theme attributes and display density, all read once
 * in the constructor. The tint applies only to the surface color: the overlay strength grows with
 * the log of the elevation in dp, an optional accent layer may be composited on top, and the
 * original alpha is restored at the end.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import colors.ColorMixer;

import com.google.android.gms.internal.measurement.b5_2;
import com.brasadex.android.edge4.R;

import themes.ThemeUtils;

/**
 * A class for managing colors when surfaces overlay each other.
 */
public final class ElevationOverlay {

	/**
	 * Math.round of 5.1000000000000005 gives 5, which is used as the alpha channel value of the
	 * accent color.
	 */
	public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

	public final boolean elevationEnabled;
	public final int overlayColor;
	public final int accentColor;
	public final int surfaceColor;
	public final float displayDensity;

	public ElevationOverlay(Context context) {
		// Missing attributes fall back to false or 0; when the accent color is 0, the accent step
		// below is skipped.
		boolean elevationEnabled = ThemeUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
		int overlayColor = b5_2.A(
				context, R.attr.elevationOverlayColor, 0);
		int accentColor = b5_2.A(
				context, R.attr.elevationOverlayAccentColor, 0);
		int surfaceColor = b5_2.A(
				context, R.attr.colorSurface, 0);
		float displayDensity = context.getResources().getDisplayMetrics().density;
		this.elevationEnabled = elevationEnabled;
		this.overlayColor = overlayColor;
		this.accentColor = accentColor;
		this.surfaceColor = surfaceColor;
		this.displayDensity = displayDensity;
	}

	public final int applyElevationOverlay(int backgroundColor, float elevation) {
		// Forcing the alpha to 255 lets a translucent surface color match surfaceColor; any other
		// color, or a disabled overlay, is returned unchanged.
		if (elevationEnabled && ColorMixer.withAlpha(backgroundColor, 255) == surfaceColor) {
			float translucentOverlayAlphaFraction;
			// Example: with density 2 and elevation 8, 8 / 2 = 4 and log1p(4) ≈ 1.609; times 4.5
			// plus 2 gives about 9.24, so the fraction is about 0.092. A density or elevation of
			// zero or less gives 0.
			if (displayDensity <= 0 || elevation <= 0) {
				translucentOverlayAlphaFraction = 0;
			} else {
				// overlay alpha grows with the log of the elevation in dp, capped at 1
				translucentOverlayAlphaFraction = Math.min(
						((float) Math.log1p(elevation / displayDensity) * 4.5f + 2) / 100f, 1f);
			}
			// The original alpha is saved and reapplied at the end, so a background with alpha 128
			// comes back with alpha 128.
			int backgroundAlpha = Color.alpha(backgroundColor);
			int colorWithOverlay = b5_2.K(ColorMixer.withAlpha(backgroundColor, 255), translucentOverlayAlphaFraction, overlayColor);

			if (translucentOverlayAlphaFraction > 0.0f && accentColor != 0) {
				colorWithOverlay = ColorMixer.composite(
						ColorMixer.withAlpha(accentColor, DEFAULT_ELEVATION), colorWithOverlay);
			}

			return ColorMixer.withAlpha(colorWithOverlay, backgroundAlpha);
		}

		return backgroundColor;
	}
}
