/*
 * Reserves a band under every item of a RecyclerView and then paints one short rounded line per
 * adapter item across the bottom of the list. The line for the first visible position is white and
 * the others are translucent white. getItemOffsets makes the room, and onDrawOver paints after the
 * children, so the lines sit on top.
 */
package com.lanrilin.realcashgames.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of short lines under a horizontal pager-like list, one per item, with the first
 * visible item's line highlighted.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * All sizes are dp converted with the system display density, which is read once when the
     * class loads.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (16 * DP);
    private final float itemLength = 16 * DP;
    private final float itemPadding = 4 * DP;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * DP);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        int count = adapter.getItemCount();
        // The row is n lines plus n-1 gaps. With 3 items that is 3*16 + 2*4 = 56 dp, and startX
        // centres it in the list's width.
        float totalLength = itemLength * count + itemPadding * Math.max(0, count - 1);
        float startX = (parent.getWidth() - totalLength) / 2f;
        // This puts the lines halfway down the band at the list's bottom edge.
        float y = parent.getHeight() - indicatorHeight / 2f;
        int active = RecyclerView.NO_POSITION;
        // With any other layout manager, active stays NO_POSITION and no line is highlighted.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        }
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? Color.WHITE : 0x66FFFFFF);
            float x = startX + i * (itemLength + itemPadding);
            c.drawLine(x, y, x + itemLength, y, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }
}
