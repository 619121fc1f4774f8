/*
 * Keeps final references to the views of the punch-details layout, which the constructor receives
 * from a concrete binding subclass. Since the fields have single-letter names, the only way to
 * pair a field with its argument is by declared type and by position, and both follow the same
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.CircularProgressView;

/**
 * Views of the punch details screen, named a to m in layout id order.
 */
public abstract class ActivityPunchDetailsBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final RelativeLayout b;
    public final CircularProgressView c;
    public final TextView d;
    public final ImageView e;
    public final ImageView f;
    public final RecyclerView g;
    public final RecyclerView h;
    public final RecyclerView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;

    /**
     * Arguments map one to one onto fields of the same name; swapping two arguments of the same
     * type would compile without error and bind the wrong view.
     */
    public ActivityPunchDetailsBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a,
            RelativeLayout b, CircularProgressView c, TextView d, ImageView e, ImageView f, RecyclerView g,
            RecyclerView h, RecyclerView i, TextView j, TextView k, TextView l, TextView m) {
        // Local field count 0: nothing is observed, so callers set these views themselves.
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
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
