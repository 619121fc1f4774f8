/*
 * Keeps final references to the date dialog layout's views: two image buttons, three RecyclerViews
 * and a title. The constructor stores each once and no observable fields are declared, so the
 * dialog code fills the lists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the date dialog: year, month and day wheels.
 */
public abstract class DialogSelectTimeBinding extends ViewDataBinding {
    public final ImageView cancel;
    public final ImageView confirm;
    public final RecyclerView dayList;
    public final RecyclerView monthList;
    public final RecyclerView yearList;
    public final TextView title;

    /**
     * Arguments follow the field order; the three same-typed lists can be swapped without a
     * compile error.
     */
    public DialogSelectTimeBinding(DataBindingComponent bindingComponent, View root, ImageView cancel,
            ImageView confirm, RecyclerView dayList, RecyclerView monthList, RecyclerView yearList, TextView title) {
        // Local field count 0.
        super((Object) bindingComponent, root, 0);
        this.cancel = cancel;
        this.confirm = confirm;
        this.dayList = dayList;
        this.monthList = monthList;
        this.yearList = yearList;
        this.title = title;
    }
}
