/*
 * Keeps final references to the views of the class-time settings layout, set once by the
 * constructor that a concrete binding subclass calls. No observable fields are declared, so the
 * screen's own code fills the list, the wheel and the texts directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.WheelPicker;

/**
 * Views of the class-time settings screen.
 */
public abstract class ActivityClassTimeBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final TextView ivClassTimeBack;
    public final ImageView ivClassTimeSave;
    public final LinearLayout rlEditTime;
    public final RecyclerView rvClassTime;
    public final TextView cancelTv;
    public final TextView okTv;
    public final TextView tvEditTitle;
    /**
     * A wheel widget from this app's own view package, unlike the framework and RecyclerView types
     * of the other fields.
     */
    public final WheelPicker wheelTime;

    public ActivityClassTimeBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, TextView ivClassTimeBack, ImageView ivClassTimeSave,
            LinearLayout rlEditTime, RecyclerView rvClassTime, TextView cancelTv, TextView okTv,
            TextView tvEditTitle, WheelPicker wheelTime) {
        // Zero observable fields, and the Object cast selects the ViewDataBinding overload that
        // takes Object.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivClassTimeBack = ivClassTimeBack;
        this.ivClassTimeSave = ivClassTimeSave;
        this.rlEditTime = rlEditTime;
        this.rvClassTime = rvClassTime;
        this.cancelTv = cancelTv;
        this.okTv = okTv;
        this.tvEditTitle = tvEditTitle;
        this.wheelTime = wheelTime;
    }
}
