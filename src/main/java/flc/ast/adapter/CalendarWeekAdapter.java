/*
 * Binds each String item to the textView of an item_calendar_week row, while the base class
 * inflates the layout and holds the data binding that convert reads from.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemCalendarWeekBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CalendarWeekAdapter extends BaseDBRVAdapter<String, ItemCalendarWeekBinding> {
    public CalendarWeekAdapter() {
        super(R.layout.item_calendar_week, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemCalendarWeekBinding> holder, String item) {
        super.convert(holder, item);
        // The string is shown as given, so any weekday label text must already be built before the
        // list is filled.
        holder.getDataBinding().textView.setText(item);
    }
}
