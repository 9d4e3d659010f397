/*
 * Base RecyclerView adapter over its own copy of the items, with holders that bind one item each
 * and pass clicks on. onCreateViewHolder calls the subclass's three-argument version and then
 * links the holder back to this adapter; that link is how the holder's onClick finds
 * onItemclicklistener. onBindViewHolder hands each holder getItem(position).
 */
package com.pridelio.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose holders bind one item each; a click on a holder's listened views reaches
 * onItemclicklistener with the item's position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.RecyclerViewHolder> {
    protected Context context;
    /**
     * The constructor and setData copy items into this list, so later changes to a list passed in
     * stay hidden until setData is called again.
     */
    protected final List<T> list = new ArrayList<>();
    private OnItemClickListener onItemclicklistener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public BaseAdapter(Context context, List<T> list) {
        this(context);
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void setData(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        // Redraws every row, since the whole list may have changed; null data leaves the adapter
        // empty.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // An out-of-range position yields null instead of throwing.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public OnItemClickListener getOnItemclicklistener() {
        return onItemclicklistener;
    }

    public void setOnItemclicklistener(OnItemClickListener onItemclicklistener) {
        this.onItemclicklistener = onItemclicklistener;
    }

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = onCreateViewHolder(parent, viewType, true);
        holder.adapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public abstract static class RecyclerViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected Context context;
        private BaseAdapter<?> adapter;

        public RecyclerViewHolder(ViewGroup parent, int layoutId) {
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
            context = parent.getContext();
        }

        public abstract void setData(T data);

        @Override
        public void onClick(View v) {
            if (adapter != null && adapter.onItemclicklistener != null) {
                // The holder only hears clicks on views a subclass registers it with.
                // getAdapterPosition gives the holder's current position, which is
                // RecyclerView.NO_POSITION while the layout is being updated.
                adapter.onItemclicklistener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
