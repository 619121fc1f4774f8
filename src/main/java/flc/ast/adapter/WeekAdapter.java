/*
 * Binds each String item to the weekView of an item_week row, the same layout the Integer-based
 * week and time adapters fill.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemWeekBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class WeekAdapter extends BaseDBRVAdapter<String, ItemWeekBinding> {
    public WeekAdapter() {
        super(R.layout.item_week, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemWeekBinding> holder, String item) {
        super.convert(holder, item);
        // The text is set unchanged, so week labels must arrive as ready-made strings.
        holder.getDataBinding().weekView.setText(item);
    }
}
