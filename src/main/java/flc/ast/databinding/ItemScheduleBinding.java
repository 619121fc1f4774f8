/*
 * Abstract ViewDataBinding that stores the LinearLayout given by its subclass as a public final
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemScheduleBinding extends ViewDataBinding {
    public final LinearLayout scheduleContainer;

    public ItemScheduleBinding(DataBindingComponent component, View view, LinearLayout scheduleContainer) {
        // The cast routes to ViewDataBinding's Object-taking constructor, with zero local fields.
        super((Object) component, view, 0);
        this.scheduleContainer = scheduleContainer;
    }
}
