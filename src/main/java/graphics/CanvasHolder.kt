package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import graphics.m_2

object CanvasHolder {
    @JvmField
    val canvas = Canvas()

    @JvmStatic
    fun toAndroidCanvas(composeCanvas: m_2): Canvas = (composeCanvas as AndroidCanvas).a
}
