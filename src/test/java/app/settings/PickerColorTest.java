// The accent-colour palette the colour picker shows: its swatches and their ARGB values.
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Color;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies android.graphics.Color, which the last assertion needs off a device.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerColorTest {
    @Test
    public void pickerPaletteHoldsNineteenDistinctSwatchesFromRed() {
        // The picker reaches the palette through Amber first, as ColorPickerDialogFragment does.
        List<PickerColor> colors = AmberColor.DEFAULT.colors.getValue();
        // Even when the list is reached through AmberColor before any other swatch, no entry may
        // be null.
        assertFalse(colors.contains(null));
        // The set size equal to the list size means the 19 entries hold no duplicates.
        assertEquals(19, new HashSet<>(colors).size());
        assertEquals(19, colors.size());
        // assertSame checks identity, so the first entry must be the RedColor.swatch instance
        // itself, not an equal copy.
        assertSame(RedColor.swatch, colors.get(0));
        assertSame(AmberColor.DEFAULT, colors.get(2));
        // Color.toArgb packs the swatch's long colour into an ARGB int. SettingsScreensTest
        // expects this same number in the preference after position 2 is clicked.
        assertEquals(0xFFF59E0B, Color.toArgb(colors.get(2).value));
    }
}
