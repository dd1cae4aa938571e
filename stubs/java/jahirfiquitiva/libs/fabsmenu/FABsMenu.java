package jahirfiquitiva.libs.fabsmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for FABsMenu (not served): a column of buttons; expanding shows the children other than
 * the first, collapsing hides them.
 */
public class FABsMenu extends LinearLayout {
    private boolean expanded;

    public FABsMenu(Context context) {
        this(context, null);
    }

    public FABsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showItems();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        showItems();
    }

    public void collapse() {
        expanded = false;
        showItems();
    }

    public void toggle() {
        if (expanded) collapse(); else expand();
    }

    /**
     * Shows or hides the items at once, with no animation, unlike FABsMenu, which animates them.
     */
    private void showItems() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TitleFAB) child.setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
