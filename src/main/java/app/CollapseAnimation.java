/*
 * Shrinks a view's layout height linearly from targetHeight toward zero over the animation and
 * hides the view when it ends.
 */
package app;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAnimation extends Animation {
    public final int targetHeight;
    public final View view;

    public CollapseAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // Height falls linearly: with targetHeight 200 and time 0.25 it becomes 200 - 50 =
            // 150, and at exactly 1 the view goes GONE instead.
            view.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
