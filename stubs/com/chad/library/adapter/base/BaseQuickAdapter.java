// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library): a RecyclerView adapter over
// a mutable data list, with row and child-view click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected final int layoutResId;
    private List<T> data = new ArrayList<>();
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private Context context;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH holder, T item);

    // Makes the holder of a new row; the base inflates layoutResId into a plain BaseViewHolder.
    @SuppressWarnings("unchecked")
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        VH holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    /**
     * Only data rows are counted, as this stub has none of the library's header, footer, empty or
     * load-more rows, so adapter positions equal data indices.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    protected Context getContext() {
        return context;
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    // Keeps the given list itself as the data.
    public void setNewInstance(List<T> list) {
        // A null list is kept as is and later calls then throw, where the library uses an empty
        // list in its place.
        data = list;
        notifyDataSetChanged();
    }

    // Copies the items into the data list.
    public void setList(Collection<? extends T> list) {
        // A null collection throws NullPointerException here, where the library just clears the
        // rows.
        List<T> items = new ArrayList<>(list);
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    // As the library does, a list that was empty is redrawn whole.
    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
        if (data.size() == 1) {
            notifyDataSetChanged();
        }
    }

    // Rows after the new one are rebound too, since rows may show their position.
    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void removeAt(int position) {
        // A position past the end throws IndexOutOfBoundsException here, where the library returns
        // without changing anything.
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    // Registers child views (by id) whose clicks go to the OnItemChildClickListener.
    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }
}
