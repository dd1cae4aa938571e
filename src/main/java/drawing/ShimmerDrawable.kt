/*
 * Animates by redrawing itself. Each draw finds where the clock is in the sweep cycle, paints the
 * band if it is mid-sweep, then calls invalidateSelf to be drawn again.
 */
package drawing

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import popframe.TransitionHost

/**
 * A band of the host's shimmer colour and width that sweeps across the bounds in duration ms,
 * first after startDelay, then again after each repeatDelay.
 */
class ShimmerDrawable(private val duration: Long, private val host: TransitionHost) : Drawable() {
    var repeatDelay = 0L
    var startDelay = 0L
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The delays count from when the drawable is created, not from when it is first drawn.
     */
    private val startTime = SystemClock.uptimeMillis()

    override fun draw(canvas: Canvas) {
        val elapsed = SystemClock.uptimeMillis() - startTime - startDelay
        if (elapsed >= 0 && duration > 0) {
            // A cycle is duration ms of sweep and then repeatDelay ms of rest. With 1000 and 500,
            // an elapsed 1200 gives time 1200, which is past the sweep, so nothing is drawn.
            val time = elapsed % (duration + repeatDelay)
            if (time < duration) {
                val width = host.style.shimmerWidth
                // The left edge runs from bounds.left - width at time 0 to bounds.right at time
                // duration.
                val left = bounds.left - width + (bounds.width() + width) * time / duration
                paint.color = host.style.shimmerColor
                canvas.drawRect(left, bounds.top.toFloat(), left + width, bounds.bottom.toFloat(), paint)
            }
        }
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
