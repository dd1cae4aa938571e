/*
 * Holds the styling values for a frame made of a center surface and four side surfaces: per-side
 * colors and visibility, depth, stroke colors, shimmer timing and disabled-state colors. Every
 * parameter has a default, so callers set only what differs and can make variants with the
 * data-class copy. Two companion helpers derive a shaded color by moving HSL lightness, with 0.3
 * deciding the direction.
 */
package popframe

import androidx.core.graphics.ColorUtils
import app.drawing.dpToPx
import kotlin.math.roundToInt

/**
 * Only the right and bottom surfaces are visible by default. parentViewColor, grandParentViewColor
 * and the buttonOn fields default to Int.MIN_VALUE, not the 0 used by the surface colors.
 */
data class PopFrameLayoutStyle constructor(
    val centerSurfaceColor: Int = 0,
    val topSurfaceColor: Int = 0,
    val bottomSurfaceColor: Int = 0,
    val rightSurfaceColor: Int = 0,
    val leftSurfaceColor: Int = 0,
    val isLeftSurfaceVisible: Boolean = false,
    val isTopSurfaceVisible: Boolean = false,
    val isRightSurfaceVisible: Boolean = true,
    val isBottomSurfaceVisible: Boolean = true,
    val depth: Float = 8f.dpToPx(),
    val buttonPosition: Int = -1,
    val isBottomSheetSurface: Boolean = false,
    val surfaceStrokeColors: SurfaceStrokeColorData? = null,
    val isStrokedButton: Boolean = true,
    val buttonOnLeft : Int = Integer.MIN_VALUE,
    val buttonOnRight : Int = Integer.MIN_VALUE,
    val buttonOnTop : Int = Integer.MIN_VALUE,
    val buttonOnBottom : Int = Integer.MIN_VALUE,
    val hasShimmer : Boolean = false,
    val shimmerWidth : Float = 0f.dpToPx(),
    val shimmerColor : Int = 0,
    val shimmerDuration : Long = 1500L,
    val strokeWidth : Int = StrokeDefaults.STROKE_WIDTH.roundToInt(),
    val drawFullWidth : Boolean = false,
    val drawFullHeight : Boolean = false,
    val disabledOpacity : Int = 77,
    val disabledCardColor : Int = 0xFF8A8A8A.toInt(),
    val disabledBottomSurfaceColor : Int = 0xFF3D3D3D.toInt(),
    val disabledRightSurfaceColor : Int = 0xFFB6B6B6.toInt(),
    val shimmerStartDelay : Long = 0L,
    val shimmerRepeatDelay : Long = 0L,
    val parentViewColor : Int = Int.MIN_VALUE,
    val grandParentViewColor : Int = Int.MIN_VALUE,
    val rightStrokeColor : Int = 0,
    val bottomStrokeColor : Int = 0,
    val isTopSideStroked : Boolean = false,
    val isCenterSideStroked : Boolean = false,
    val isRightSideStroked : Boolean = false,
    val isBottomSideStroked : Boolean = false
) {
    companion object{
        // Shifts the lightness of the color: down by 0.1 for lighter colors, up by 0.2 for very dark ones.
        fun darkenColor(surfaceColor: Int): Int {
            // Lightness lands in hsl[2] on a 0 to 1 scale; HSL holds no alpha, so the returned
            // color is opaque.
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(surfaceColor, hsl)
            // Example: 0.5 becomes 0.4 and 0.1 becomes 0.3. Results always stay between 0.2 and
            // 0.9. A lightness of 0.29 ends at 0.49, lighter than 0.3, which ends at 0.2.
            return if (hsl[2] >= 0.3f) {
                ColorUtils.HSLToColor(hsl.copyOf().apply {
                    set(2, this[2] - 0.1f)
                })
            } else {
                ColorUtils.HSLToColor(hsl.copyOf().apply {
                    set(2, this[2] + 0.2f)
                })
            }
        }

        // Shifts the lightness of the color: down by 0.2 for lighter colors, up by 0.1 for very dark ones.
        fun darkenColorStrongly(surfaceColor: Int): Int {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(surfaceColor, hsl)
            // Example: 0.5 becomes 0.3 and 0.2 becomes 0.3. Results always stay between 0.1 and
            // 0.8.
            return if (hsl[2] >= 0.3f) {
                ColorUtils.HSLToColor(hsl.copyOf().apply {
                    set(2, this[2] - 0.2f)
                })
            } else {
                ColorUtils.HSLToColor(hsl.copyOf().apply {
                    set(2, this[2] + 0.1f)
                })
            }
        }
    }
}
