// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library): a holder whose row root
// belongs to a data binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        // The binding the row was inflated with, found again through its root.
        dataBinding = DataBindingUtil.bind(view);
    }

    public BD getDataBinding() {
        return dataBinding;
    }
}
