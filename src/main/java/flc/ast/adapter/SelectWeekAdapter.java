/*
 * Shows each Integer item as plain decimal text in the weekView of an item_week row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemWeekBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectWeekAdapter extends BaseDBRVAdapter<Integer, ItemWeekBinding> {
    public SelectWeekAdapter() {
        super(R.layout.item_week, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemWeekBinding> holder, Integer item) {
        super.convert(holder, item);
        // Joining with an empty string turns the Integer into its decimal text, for example 3
        // becomes "3", and a null item would show as "null".
        holder.getDataBinding().weekView.setText(item + "");
    }
}
