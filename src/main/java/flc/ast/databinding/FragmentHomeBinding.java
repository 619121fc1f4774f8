/*
 * Keeps final references to the timetable tab's three views. FragmentHomeBindingImpl extends it
 * and passes the views to this constructor, and HomeFragment reads them through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhuangfei.timetable.TimetableView;

/**
 * Views of the timetable tab: settings button, timetable and week label.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView ivSetting;
    public final TimetableView timetable;
    public final TextView tvWeek;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, ImageView ivSetting,
            TimetableView timetable, TextView tvWeek) {
        // Local field count 0 agrees with the subclass, whose onFieldChange always returns false.
        super((Object) bindingComponent, root, 0);
        this.ivSetting = ivSetting;
        this.timetable = timetable;
        this.tvWeek = tvWeek;
    }
}
