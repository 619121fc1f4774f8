/*
 * Keeps final references to the views of the schedule edit dialog layout: a text input, three
 * image buttons, a colour list and a title. The constructor stores each argument once and no
 * observable fields are declared, so the dialog code reads the input and fills the list directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the add/edit schedule dialog.
 */
public abstract class DialogEditScheduleBinding extends ViewDataBinding {
    public final EditText etContent;
    public final ImageView tvCancel;
    /**
     * The delete button sits beside cancel and confirm; showing or hiding it is left to the dialog
     * code.
     */
    public final ImageView deleteSchedule;
    public final ImageView tvConfirm;
    public final RecyclerView rvColor;
    public final TextView tvTitle;

    public DialogEditScheduleBinding(DataBindingComponent bindingComponent, View root, EditText etContent,
            ImageView tvCancel, ImageView deleteSchedule, ImageView tvConfirm, RecyclerView rvColor,
            TextView tvTitle) {
        // Local field count 0: nothing here updates the views.
        super((Object) bindingComponent, root, 0);
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.deleteSchedule = deleteSchedule;
        this.tvConfirm = tvConfirm;
        this.rvColor = rvColor;
        this.tvTitle = tvTitle;
    }
}
