/*
 * Abstract ViewDataBinding keeping a final reference to the FrameLayout passed by its subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPunchMonthBinding extends ViewDataBinding {
    public final FrameLayout monthContainer;

    public ItemPunchMonthBinding(DataBindingComponent component, View view, FrameLayout monthContainer) {
        // Casting to Object selects ViewDataBinding's Object constructor; a field count of 0
        // registers no observables.
        super((Object) component, view, 0);
        this.monthContainer = monthContainer;
    }
}
