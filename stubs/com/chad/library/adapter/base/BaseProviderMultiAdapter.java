// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library): an adapter whose rows are
// laid out and bound by item providers, one per view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final SparseArray<BaseItemProvider<T>> itemProviders = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    // The view type of the row at position.
    protected abstract int getItemType(@NonNull List<T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        itemProviders.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = itemProviders.get(viewType);
        // For a view type with no registered provider, provider is null here and this throws
        // NullPointerException, where the library throws an IllegalStateException naming the
        // missing type.
        provider.setContext(parent.getContext());
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        itemProviders.get(holder.getItemViewType()).convert(holder, item);
    }
}
