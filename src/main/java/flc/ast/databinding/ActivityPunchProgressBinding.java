/*
 * Keeps final references to the views of the punch-progress layout, one per constructor argument,
 * assigned once. No observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the punch progress screen, named a to i in layout id order.
 */
public abstract class ActivityPunchProgressBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final TextView b;
    public final TextView c;
    public final RecyclerView d;
    public final RecyclerView e;
    public final RecyclerView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    /**
     * Fields and arguments share names and order; same-typed arguments such as the three
     * RecyclerViews can be swapped without a compile error.
     */
    public ActivityPunchProgressBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a,
            TextView b, TextView c, RecyclerView d, RecyclerView e, RecyclerView f, TextView g, TextView h,
            TextView i) {
        // Zero observable fields; the Object cast selects that ViewDataBinding overload.
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
