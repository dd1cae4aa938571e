package popframe

/** The view whose pop transitions the actions set up and end: its style and whether one runs. */
interface TransitionHost {
    var isTransitioning: Boolean
    val style: PopFrameLayoutStyle
}
