package popframe

/**
 * Holds optional per-edge stroke colors; any edge not given stays null.
 */
data class SurfaceStrokeColors(
    val bottomColor: Int? = null,
    val topColor: Int? = null,
    val leftColor: Int? = null,
    val rightColor: Int? = null
)
