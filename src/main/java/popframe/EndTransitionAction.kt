/*
 * Clears the host's transitioning flag first, then runs the optional extra callback.
 */
package popframe

// 遷移終了要求を受け取って状態を畳む
internal class EndTransitionAction(
    val owner: TransitionHost,
    val onEndExtra: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        owner.isTransitioning = false

        onEndExtra?.invoke()
    }
}
