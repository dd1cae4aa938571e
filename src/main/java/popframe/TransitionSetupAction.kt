/*
 * Creates a new ShimmerDrawable on each call, with its duration, repeat delay and start delay read
 * from the owner's current style.
 */
package popframe

import drawing.ShimmerDrawable

internal class TransitionSetupAction( val owner: TransitionHost) : () -> ShimmerDrawable {

    override fun invoke(): ShimmerDrawable {
        return ShimmerDrawable(owner.style.shimmerDuration, owner).apply {
            repeatDelay = owner.style.shimmerRepeatDelay
            startDelay = owner.style.shimmerStartDelay
        }
    }
}
