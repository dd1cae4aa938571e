/*
 * Unlike the library, no header, empty or load-more views exist here. The footer view itself
 * becomes the last row instead of being held in a footer layout, so positions need no header
 * offset.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper (not served): a RecyclerView adapter over a list that
 * inflates one layout per row and hands each row to {@link #convert}, with an optional footer view
 * after the last row.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private static final int FOOTER_VIEW = 0x10000555;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private View footerView;
    private GridSpanSizeLookup gridSpanSizeLookup;
    private Context context;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(VH holder, T item);

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The item's position in the list, or -1. */
    public int getItemPosition(T item) {
        return item == null ? -1 : data.indexOf(item);
    }

    public void setFooterView(View view) {
        boolean had = footerView != null;
        footerView = view;
        if (had) notifyItemChanged(data.size()); else notifyItemInserted(data.size());
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    /** This replacement shows no header views, so there are none to remove. */
    public void removeAllHeaderView() {
    }

    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setNewInstance(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    /** Announces the inserted range; when the added rows are all the list holds, that all of it changed. */
    public void addData(Collection<? extends T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
        if (data.size() == items.size()) notifyDataSetChanged();
    }

    public void removeAt(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setGridSpanSizeLookup(GridSpanSizeLookup lookup) {
        gridSpanSizeLookup = lookup;
    }

    /** Row animations are not played by this replacement, so this only records the choice. */
    public void setAnimationEnable(boolean enable) {
    }

    @Override
    public int getItemCount() {
        return data.size() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (footerView != null && position == data.size()) return FOOTER_VIEW;
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == FOOTER_VIEW) {
            if (footerView.getParent() instanceof ViewGroup) ((ViewGroup) footerView.getParent()).removeView(footerView);
            // The library holds the footer in a full-width row.
            if (footerView.getLayoutParams() == null) footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (VH) new BaseViewHolder(footerView);
        }
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        return (VH) new BaseViewHolder(view);
    }

    /**
     * Click listeners are set again on every bind here, while the library sets them once when it
     * creates the holder. Positions are read at click time in both.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() == FOOTER_VIEW) return;
        if (onItemChildClickListener != null) {
            for (int id : childClickViewIds) {
                View child = holder.itemView.findViewById(id);
                if (child == null) continue;
                child.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition();
                    if (p != RecyclerView.NO_POSITION) onItemChildClickListener.onItemChildClick(this, v, p);
                });
            }
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(this, v, p);
            });
        }
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == FOOTER_VIEW) return grid.getSpanCount();
                    if (gridSpanSizeLookup == null) return 1;
                    return gridSpanSizeLookup.getSpanSize(grid, getItemViewType(position), position);
                }
            });
        }
    }
}
