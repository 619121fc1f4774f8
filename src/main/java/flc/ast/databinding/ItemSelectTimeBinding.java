/*
 * Abstract ViewDataBinding exposing the TextView passed in by its subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectTimeBinding extends ViewDataBinding {
    public final TextView timeView;

    public ItemSelectTimeBinding(DataBindingComponent component, View view, TextView timeView) {
        // The Object cast selects ViewDataBinding's Object constructor, and 0 declares no local
        // fields.
        super((Object) component, view, 0);
        this.timeView = timeView;
    }
}
