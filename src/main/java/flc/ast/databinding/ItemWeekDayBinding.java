/*
 * Abstract ViewDataBinding that stores the LinearLayout passed by its subclass as a public final
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeekDayBinding extends ViewDataBinding {
    public final LinearLayout weekDayContainer;

    public ItemWeekDayBinding(DataBindingComponent component, View view, LinearLayout weekDayContainer) {
        // Casting selects ViewDataBinding's Object constructor; 0 means no observable local
        // fields.
        super((Object) component, view, 0);
        this.weekDayContainer = weekDayContainer;
    }
}
