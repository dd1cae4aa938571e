package app.drawing

import android.content.res.Resources

/** Density-independent pixels to pixels, by the screen's density. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
