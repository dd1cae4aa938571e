/*
 * Derives a button style's surface and stroke colors from its center color, the surrounding parent
 * colors and the button's position, and returns a modified copy of the given style. copyStyle
 * feeds a style's own fields into buildStyle. buildStyle makes two shades of the center color and
 * chooses, per position, which shade or parent color each right and bottom stroke takes. Optional
 * settings can switch a stroke off or set its color to 0. createPopStyle separately builds a faded
 * variant from the style's disabled values. pick is the shared two-way selector.
 */
package popframe

import androidx.core.graphics.ColorUtils

object StyleMapper {

    // ===== 公開API =====
    fun copyStyle(style: PopFrameLayoutStyle): PopFrameLayoutStyle =
        buildStyle(
            centerColor = style.centerSurfaceColor,
            buttonPosition = style.buttonPosition,
            configMirrorX = style.buttonOnRight,
            configMirrorY = style.buttonOnLeft,
            buttonTop = style.buttonOnTop,
            buttonBottom = style.buttonOnBottom,
            depth = style.depth,
            hasStroke = style.isStrokedButton,
            parentLevel1 = style.parentViewColor,
            parentLevel2 = style.grandParentViewColor,
            style = style
        )

    /** 計算ヘルパー */
    fun buildStyle(
        centerColor: Int,
        buttonPosition: Int,
        configMirrorX: Int,
        configMirrorY: Int,
        buttonTop: Int,
        buttonBottom: Int,
        depth: Float,
        hasStroke: Boolean,
        parentLevel1: Int,
        parentLevel2: Int,
        style: PopFrameLayoutStyle
    ): PopFrameLayoutStyle {
        // ===== 初期化 =====
        val bottomSurfaceColor = PopFrameLayoutStyle.darkenColorStrongly(centerColor)
        // Each shade is used twice: as the stroke fallback when no parent color is given, and at
        // the end as a surface. The strong shade becomes rightSurfaceColor in the result, and the
        // plain shade becomes bottomSurfaceColor.
        val rightSurfaceColor = PopFrameLayoutStyle.darkenColor(centerColor)

        // Every branch of the when below assigns all four of these variables, so their initial
        // values are always overwritten.
        var rightStrokeColor = 0
        var bottomStrokeColor = 0

        var isRightSideStroked = false
        var isBottomSideStroked = false

        // ===== positions =====
        // Int.MIN_VALUE は「未指定」を表す
        when (buttonPosition) {
            // Position 1 makes both stroke flags depend on optional settings. For example, with
            // parentLevel1 and parentLevel2 given and configMirrorY unset, the bottom stroke is
            // darkenColor(parentLevel1) and the right stroke is parentLevel2 unchanged.
            1 -> {
                // pick evaluates both arguments, so darkenColor runs even when parentLevel1 is
                // Int.MIN_VALUE; that result is then discarded.
                val parentColor = pick(
                    parentLevel1 != Int.MIN_VALUE,
                    PopFrameLayoutStyle.darkenColor(parentLevel1),
                    rightSurfaceColor
                )
                rightStrokeColor = pick(parentLevel2 != Int.MIN_VALUE, parentLevel2, bottomSurfaceColor)
                isRightSideStroked = configMirrorX != Int.MIN_VALUE
                bottomStrokeColor = if (configMirrorY != Int.MIN_VALUE) 0 else parentColor
                isBottomSideStroked = buttonBottom != Int.MIN_VALUE
            }
            // Position 2 always strokes the right side. A given buttonTop overrides the
            // parent-based right color with 0, and a given configMirrorY sets the bottom color to
            // 0.
            2 -> {
                rightStrokeColor = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColorStrongly(parentLevel1) else bottomSurfaceColor
                val parentColor = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColor(parentLevel1) else rightSurfaceColor
                isBottomSideStroked = buttonBottom != Int.MIN_VALUE
                if (buttonTop != Int.MIN_VALUE) rightStrokeColor = 0
                bottomStrokeColor = if (configMirrorY == Int.MIN_VALUE) parentColor else 0
                isRightSideStroked = true
            }
            // Position 3 uses parentLevel2 undarkened for the right stroke. When parentLevel2 is
            // missing, the right stroke falls back to 0, not to a center shade.
            3 -> {
                val grandParentColor = if (parentLevel2 == Int.MIN_VALUE) 0 else parentLevel2
                var parentColor = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColor(parentLevel1) else rightSurfaceColor
                if (configMirrorY != Int.MIN_VALUE) parentColor = 0
                rightStrokeColor = grandParentColor
                bottomStrokeColor = parentColor
                isRightSideStroked = true
                isBottomSideStroked = buttonBottom != Int.MIN_VALUE
            }
            // Position 4 always strokes the bottom side. It takes the strong parentLevel1 shade
            // for the right stroke and the plain one for the bottom, and buttonTop and
            // configMirrorY can then set each color to 0.
            4 -> {
                rightStrokeColor = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColorStrongly(parentLevel1) else bottomSurfaceColor
                bottomStrokeColor = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColor(parentLevel1) else rightSurfaceColor
                isRightSideStroked = configMirrorX != Int.MIN_VALUE
                if (buttonTop != Int.MIN_VALUE) rightStrokeColor = 0
                if (configMirrorY != Int.MIN_VALUE) bottomStrokeColor = 0
                isBottomSideStroked = true
            }
            // Position 6 strokes both sides. For example, with parentLevel1 set and buttonTop
            // unset, the right stroke is darkenColorStrongly(parentLevel1) and the bottom is
            // darkenColor(parentLevel1), unless configMirrorY is given.
            6 -> {
                val tmpB = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColorStrongly(parentLevel1) else bottomSurfaceColor
                bottomStrokeColor = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColor(parentLevel1) else rightSurfaceColor
                if (configMirrorY != Int.MIN_VALUE) bottomStrokeColor = 0
                rightStrokeColor = if (buttonTop == Int.MIN_VALUE) tmpB else 0
                isRightSideStroked = true
                isBottomSideStroked = true
            }
            // Position 8 mixes sources: the right stroke is a strong shade of parentLevel1, and
            // the bottom stroke is parentLevel2 as is, falling back to the plain center shade.
            8 -> {
                rightStrokeColor = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColorStrongly(parentLevel1) else bottomSurfaceColor
                bottomStrokeColor = if (parentLevel2 == Int.MIN_VALUE) rightSurfaceColor else parentLevel2
                if (buttonTop != Int.MIN_VALUE) rightStrokeColor = 0
                isBottomSideStroked = buttonBottom != Int.MIN_VALUE
                isRightSideStroked = configMirrorX != Int.MIN_VALUE
            }
            // Position 9 takes both strokes from parentLevel2. When parentLevel2 is missing, the
            // right stroke falls back to the strong center shade and the bottom to the plain one.
            // buttonTop and configMirrorY have no effect here.
            9 -> {
                rightStrokeColor = if (parentLevel2 != Int.MIN_VALUE) parentLevel2 else bottomSurfaceColor
                bottomStrokeColor = if (parentLevel2 == Int.MIN_VALUE) rightSurfaceColor else parentLevel2
                isBottomSideStroked = buttonBottom != Int.MIN_VALUE
                isRightSideStroked = configMirrorX != Int.MIN_VALUE
            }
            // Position 12 picks its colors the same way as position 8, but the bottom side is
            // always stroked.
            12 -> {
                val tmp = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColorStrongly(parentLevel1) else bottomSurfaceColor
                bottomStrokeColor = if (parentLevel2 == Int.MIN_VALUE) rightSurfaceColor else parentLevel2
                isRightSideStroked = configMirrorX != Int.MIN_VALUE
                rightStrokeColor = if (buttonTop == Int.MIN_VALUE) tmp else 0
                isBottomSideStroked = true
            }
            // Position 16 picks its colors the same way as position 4, but the bottom flag follows
            // buttonBottom instead of always being true.
            16 -> {
                val tmp = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColorStrongly(parentLevel1) else bottomSurfaceColor
                bottomStrokeColor = if (parentLevel1 != Int.MIN_VALUE) PopFrameLayoutStyle.darkenColor(parentLevel1) else rightSurfaceColor
                isRightSideStroked = configMirrorX != Int.MIN_VALUE
                isBottomSideStroked = buttonBottom != Int.MIN_VALUE
                rightStrokeColor = if (buttonTop != Int.MIN_VALUE) 0 else tmp
                if (configMirrorY != Int.MIN_VALUE) bottomStrokeColor = 0
            }
            else -> {
                // fallback
                isRightSideStroked = true
                // Any other position, such as 5 or 7, strokes both sides with color 0.
                bottomStrokeColor = 0
                isBottomSideStroked = true
                rightStrokeColor = 0
            }
        }

        // Only the named fields change; every other property comes from the passed style. The top
        // and center sides are always marked as stroked.
        return style.copy(
            centerSurfaceColor = centerColor,
            rightStrokeColor = rightStrokeColor,
            rightSurfaceColor = bottomSurfaceColor,
            bottomSurfaceColor = rightSurfaceColor,
            bottomStrokeColor = bottomStrokeColor,
            isTopSideStroked = true,
            isCenterSideStroked = true,
            isRightSideStroked = isRightSideStroked,
            isBottomSideStroked = isBottomSideStroked,
            depth = depth,
            buttonPosition = buttonPosition,
            isStrokedButton = hasStroke
        )
    }

    // ===== Pop用の変換 =====
    fun createPopStyle(popStyle: PopFrameLayoutStyle): PopFrameLayoutStyle {
        // Whether stroke colors exist decides the whole conversion. With strokes, the fills keep
        // their normal colors and only the center stroke colors get the disabledOpacity alpha.
        // Without strokes, the fills switch to the disabled colors.
        val hasStrokes = popStyle.surfaceStrokeColors != null

        val strokedSurfaceColors: SurfaceStrokeColorData? =
            if (hasStrokes) {
                // Each center stroke color that is set has its alpha replaced by disabledOpacity
                // through ColorUtils.setAlphaComponent; null colors stay null.
                SurfaceStrokeColorData(
                    centerSurfaceStrokeColors = SurfaceStrokeColors(
                        topColor = popStyle.surfaceStrokeColors?.centerSurfaceStrokeColors?.topColor
                            ?.let { ColorUtils.setAlphaComponent(it, popStyle.disabledOpacity) },
                        rightColor = popStyle.surfaceStrokeColors?.centerSurfaceStrokeColors?.rightColor
                            ?.let { ColorUtils.setAlphaComponent(it, popStyle.disabledOpacity) },
                        bottomColor = popStyle.surfaceStrokeColors?.centerSurfaceStrokeColors?.bottomColor
                            ?.let { ColorUtils.setAlphaComponent(it, popStyle.disabledOpacity) },
                        leftColor = popStyle.surfaceStrokeColors?.centerSurfaceStrokeColors?.leftColor
                            ?.let { ColorUtils.setAlphaComponent(it, popStyle.disabledOpacity) }
                    )
                )

            } else {
                // In this branch surfaceStrokeColors is null, so the copy keeps it null.
                popStyle.surfaceStrokeColors
            }
        // 値の pick
        val fillColor   = pick(hasStrokes, popStyle.centerSurfaceColor,   popStyle.disabledCardColor)
        val rightFill   = pick(hasStrokes, popStyle.rightSurfaceColor,    popStyle.disabledRightSurfaceColor)
        val bottomFill  = pick(hasStrokes, popStyle.bottomSurfaceColor,   popStyle.disabledBottomSurfaceColor)
        return popStyle.copy(
            centerSurfaceColor  = fillColor,
            rightSurfaceColor       = rightFill,
            bottomSurfaceColor      = bottomFill,
            surfaceStrokeColors = strokedSurfaceColors,
        )
    }

    /**
     * Both a and b are evaluated before the choice. Expensive or side-effecting arguments
     * therefore run either way.
     */
    fun <T> pick(cond: Boolean, a: T, b: T): T = if (cond) a else b
}
