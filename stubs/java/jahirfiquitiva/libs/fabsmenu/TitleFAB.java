package jahirfiquitiva.libs.fabsmenu;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/** Stand-in for FABsMenu's TitleFAB (not served): one item of a {@link FABsMenu}, a button showing its title. */
public class TitleFAB extends MaterialButton {
    public TitleFAB(Context context) {
        super(context);
    }

    public TitleFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
