/*
 * Holds one shared Android Canvas and converts a Compose canvas into its native Android canvas.
 */
package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasHolder {
    @JvmField
    val canvas = Canvas()

    @JvmStatic
    fun toAndroidCanvas(composeCanvas: ComposeCanvas): Canvas = composeCanvas.nativeCanvas
}
