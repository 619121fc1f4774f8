/*
 * Shows each Integer in the weekView of an item_week row by formatting it into a string resource
 * through the adapter's context.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemWeekBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class StartTimeAdapter extends BaseDBRVAdapter<Integer, ItemWeekBinding> {

    public StartTimeAdapter() {
        super(R.layout.item_week, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemWeekBinding> holder, Integer item) {
        super.convert(holder, item);
        // The number's wording and placeholder come from the end_time resource, so changing how it
        // reads means editing that string, not this line.
        holder.getDataBinding().weekView.setText(getContext().getString(R.string.end_time, item));
    }
}
