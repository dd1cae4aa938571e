/*
 * Groups optional SurfaceStrokeColors for the top, right, bottom, left and center surfaces, each
 * defaulting to null.
 */
package popframe

data class SurfaceStrokeColorData(
    val topSurfaceStrokeColors: SurfaceStrokeColors? = null,
    val rightSurfaceStrokeColors: SurfaceStrokeColors? = null,
    val bottomSurfaceStrokeColors: SurfaceStrokeColors? = null,
    val leftSurfaceStrokeColors: SurfaceStrokeColors? = null,
    val centerSurfaceStrokeColors: SurfaceStrokeColors? = null
)
