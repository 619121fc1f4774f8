/*
 * Abstract ViewDataBinding that keeps the TextView given by its subclass in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeekBinding extends ViewDataBinding {
    public final TextView weekView;

    public ItemWeekBinding(DataBindingComponent component, View view, TextView weekView) {
        // The Object cast picks the Object constructor; 0 local fields are observed.
        super((Object) component, view, 0);
        this.weekView = weekView;
    }
}
