/*
 * Keeps final references to the schedule calendar dialog layout's views: four image buttons, two
 * RecyclerViews and a date label. The constructor stores each once and no observable fields are
 * declared, so the dialog code drives both lists and the label.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the schedule calendar dialog.
 */
public abstract class DialogScheduleRecordBinding extends ViewDataBinding {
    public final ImageView recordImage;
    public final ImageView recordTv;
    public final ImageView closeImage;
    public final ImageView openImage;
    /**
     * The month and week lists are separate RecyclerViews; switching which one is visible is left
     * to the dialog code.
     */
    public final RecyclerView rvMonth;
    public final RecyclerView rvWeek;
    public final TextView tvDate;

    public DialogScheduleRecordBinding(DataBindingComponent bindingComponent, View root, ImageView recordImage,
            ImageView recordTv, ImageView closeImage, ImageView openImage, RecyclerView rvMonth,
            RecyclerView rvWeek, TextView tvDate) {
        // Local field count 0, so the binding never rebinds by itself.
        super((Object) bindingComponent, root, 0);
        this.recordImage = recordImage;
        this.recordTv = recordTv;
        this.closeImage = closeImage;
        this.openImage = openImage;
        this.rvMonth = rvMonth;
        this.rvWeek = rvWeek;
        this.tvDate = tvDate;
    }
}
