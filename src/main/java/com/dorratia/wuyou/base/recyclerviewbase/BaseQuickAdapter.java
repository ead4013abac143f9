/*
 * Binds a list to a RecyclerView, inflating the layout that getLayoutId gives for each view type
 * and filling each row through the subclass's convert. onCreateViewHolder records the context,
 * inflates the row and attaches a click listener that reports the holder's current adapter
 * position. onBindViewHolder hands the item at the position to convert. The list object is shared
 * with callers through getData and swapped by setNewData, and a span lookup set beforehand is
 * installed on a grid layout manager when the adapter is attached.
 */
package com.dorratia.wuyou.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: one layout per row, bound in convert, with a row click
 * listener. The holder type K is always BaseViewHolder here.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * Context of the RecyclerView, set before the first convert.
     */
    protected Context context;
    /**
     * Used for every view type unless getLayoutId is overridden; the list-only constructor leaves
     * it at 0, so that path needs getLayoutId overridden.
     */
    protected int layoutResId;
    protected List<T> data;
    private OnItemClickListener onItemClickListener;
    private SpanSizeLookup spanSizeLookup;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // The given list is kept, so callers may refill it and call setNewData.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    /**
     * The row layout for a view type; one layout unless a subclass has several.
     */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        // A plain BaseViewHolder is built and cast to K, so this holds only while K is
        // BaseViewHolder itself.
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at creation, because a recycled
                // holder shows other rows later; NO_POSITION, during a pending removal or layout,
                // is skipped.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // A position past the end of the list passes null to convert, so convert implementations
        // must accept a null item.
        convert(holder, position < data.size() ? data.get(position) : null);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Both conditions are checked once, at attach time: the layout manager must already be a
        // GridLayoutManager and the lookup must already be set.
        if (manager instanceof GridLayoutManager && spanSizeLookup != null) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The field is read on every call, so a lookup replaced after attachment takes
                    // effect for later layouts.
                    return spanSizeLookup.getSpanSize(gridManager, position);
                }
            });
        }
    }

    /**
     * The list shown.
     */
    public List<T> getData() {
        // Returns the live list, not a copy; changes made through it show only after a notify
        // call.
        return data;
    }

    /**
     * Shows a new list (null shows none).
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // A full refresh: every visible row is rebound, with no item animations.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Set before setAdapter: it is put on the GridLayoutManager when the adapter is attached.
     */
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
