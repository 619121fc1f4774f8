/*
 * Abstract binding base for a month-calendar item whose only referenced view is a FrameLayout,
 * kept as a final non-null field. It registers zero observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarMonthBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    public ItemCalendarMonthBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout frameLayout
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

}
