package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.GridLayoutManager;

/** Stand-in for BaseRecyclerViewAdapterHelper (not served): how many grid columns a row takes. */
public interface GridSpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
