/*
 * Binds each String item to the timeView of an item_select_time row, with the base class inflating
 * the layout and holding its binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemSelectTimeBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectTimeAdapter extends BaseDBRVAdapter<String, ItemSelectTimeBinding> {

    public SelectTimeAdapter() {
        super(R.layout.item_select_time, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemSelectTimeBinding> holder, String item) {
        super.convert(holder, item);
        // The string is shown unchanged, so any time formatting must happen before items reach
        // this adapter.
        holder.getDataBinding().timeView.setText(item);
    }
}
