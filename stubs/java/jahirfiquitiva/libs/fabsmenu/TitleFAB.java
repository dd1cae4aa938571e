package jahirfiquitiva.libs.fabsmenu;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Stand-in for FABsMenu's TitleFAB (not served): one item of a {@link FABsMenu}. */
public class TitleFAB extends FloatingActionButton {
    public TitleFAB(Context context) {
        super(context);
    }

    public TitleFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
