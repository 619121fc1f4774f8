/*
 * Keeps final references to the clock-in tab layout's views, assigned once by the constructor that
 * a concrete binding subclass calls. No observable fields are declared, so the fragment sets the
 * date texts, the lists and the empty image directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.SlideRecyclerView;

/**
 * Views of the clock-in tab.
 */
public abstract class FragmentClockInBinding extends ViewDataBinding {
    public final RelativeLayout viewTitlePunch;
    /**
     * An ImageView despite its name, so showing or hiding it is all a caller can do.
     */
    public final ImageView llEmpty;
    public final ImageView ivAdd;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView ivAddPunch;
    /**
     * A SlideRecyclerView from this app's own view package, unlike the plain RecyclerView beside
     * it.
     */
    public final SlideRecyclerView rvPunch;
    public final RecyclerView rvWeekDay;
    public final TextView tvWeekDate;
    public final TextView tvMonth;
    public final TextView tvDay;

    /**
     * Same-typed arguments, such as the five ImageViews, follow the field order and can be swapped
     * without a compile error.
     */
    public FragmentClockInBinding(DataBindingComponent bindingComponent, View root, RelativeLayout viewTitlePunch,
            ImageView llEmpty, ImageView ivAdd, ImageView ivLeft, ImageView ivRight, ImageView ivAddPunch,
            SlideRecyclerView rvPunch, RecyclerView rvWeekDay, TextView tvWeekDate, TextView tvMonth,
            TextView tvDay) {
        // Zero observable fields; the Object cast selects that ViewDataBinding overload.
        super((Object) bindingComponent, root, 0);
        this.viewTitlePunch = viewTitlePunch;
        this.llEmpty = llEmpty;
        this.ivAdd = ivAdd;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivAddPunch = ivAddPunch;
        this.rvPunch = rvPunch;
        this.rvWeekDay = rvWeekDay;
        this.tvWeekDate = tvWeekDate;
        this.tvMonth = tvMonth;
        this.tvDay = tvDay;
    }
}
