/*
 * Abstract binding base for a week-calendar item that holds one TextView as a final non-null field
 * set by the constructor, with zero observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarWeekBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public ItemCalendarWeekBinding(DataBindingComponent _bindingComponent, View _root
        , TextView textView
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.textView = textView;
    }

}
