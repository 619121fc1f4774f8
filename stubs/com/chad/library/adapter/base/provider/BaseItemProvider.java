// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library): one row type of a
// BaseProviderMultiAdapter (its view type, its layout and how a row is bound).
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {

    private Context context;

    public BaseItemProvider() {
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public Context getContext() {
        return context;
    }

    // Set by the adapter when it creates this provider's rows.
    public void setContext(Context context) {
        this.context = context;
    }
}
