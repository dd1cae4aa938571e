package club.cred.neopop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for NeoPop's PopFrameLayout (not served): a plain FrameLayout without the 3-D edges. */
public class PopFrameLayout extends FrameLayout {
    public PopFrameLayout(Context context) {
        super(context);
    }

    public PopFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
