/*
 * Keeps final references to the schedule tab layout's views: a container, five ImageViews, two
 * RecyclerViews and four TextViews. The constructor stores each once from a concrete binding
 * subclass. No observable fields are declared, so the fragment code sets the texts, lists and
 * click handlers itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the schedule tab.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView llEmpty;
    public final ImageView tvDeleteTip;
    public final ImageView tvPreWeek;
    public final ImageView tvNextWeek;
    public final ImageView tvReviewCurrent;
    /**
     * Two separate RecyclerViews: one for the schedule and one for the week days, each filled by
     * its own code outside this binding.
     */
    public final RecyclerView rvSchedule;
    public final RecyclerView rvWeekDay;
    public final TextView ivEmptyAdd;
    public final TextView tvTimeRange;
    public final TextView tvMonth;
    public final TextView tvMonthEn;

    /**
     * Arguments follow the field order; same-typed arguments can be swapped without a compile
     * error, which would bind the wrong view.
     */
    public FragmentScheduleBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container,
            ImageView llEmpty, ImageView tvDeleteTip, ImageView tvPreWeek, ImageView tvNextWeek,
            ImageView tvReviewCurrent, RecyclerView rvSchedule, RecyclerView rvWeekDay, TextView ivEmptyAdd,
            TextView tvTimeRange, TextView tvMonth, TextView tvMonthEn) {
        // Local field count 0: nothing is observed, so nothing rebinds automatically.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.llEmpty = llEmpty;
        this.tvDeleteTip = tvDeleteTip;
        this.tvPreWeek = tvPreWeek;
        this.tvNextWeek = tvNextWeek;
        this.tvReviewCurrent = tvReviewCurrent;
        this.rvSchedule = rvSchedule;
        this.rvWeekDay = rvWeekDay;
        this.ivEmptyAdd = ivEmptyAdd;
        this.tvTimeRange = tvTimeRange;
        this.tvMonth = tvMonth;
        this.tvMonthEn = tvMonthEn;
    }
}
