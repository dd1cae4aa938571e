package popframe

import app.drawing.dpToPx

/** The stroke that a pop frame's sides get when the style names none. */
object StrokeDefaults {
    val STROKE_WIDTH: Float = 1f.dpToPx()
}
