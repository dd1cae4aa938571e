package ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Sets the visibility of two views of a row in one call, as a row switches between two layouts. */
public final class TopicLayoutSwitcher {

    private TopicLayoutSwitcher() {
    }

    public static void setVisibilities(BaseViewHolder holder, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        holder.getView(firstId).setVisibility(firstVisibility);
        holder.getView(secondId).setVisibility(secondVisibility);
    }
}
