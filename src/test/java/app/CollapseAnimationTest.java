/*
 * Checks under Robolectric that the collapse animation shrinks a view's layout height in step with
 * the interpolated time and hides the view at the end.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollapseAnimationTest {

    @Test
    public void shrinksLinearlyThenHidesOnTheLastFrame() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new LinearLayout(parent.getContext());
        parent.addView(view, new FrameLayout.LayoutParams(100, 200));
        CollapseAnimation animation = new CollapseAnimation(view, 200);

        // A quarter of the way through, 200 - 0.25 * 200 gives 150, and the view stays visible.
        animation.applyTransformation(0.25f, new Transformation());
        assertEquals(150, view.getLayoutParams().height);
        assertEquals(View.VISIBLE, view.getVisibility());

        // At time 1 the view becomes GONE, while its height stays at the last value set, 150,
        // rather than dropping to 0.
        animation.applyTransformation(1f, new Transformation());
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(150, view.getLayoutParams().height);
    }
}
