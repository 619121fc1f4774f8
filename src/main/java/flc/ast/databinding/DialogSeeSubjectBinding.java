/*
 * Keeps final references to the course details dialog layout's views: three image buttons, an info
 * container and six text views. The constructor stores each once; no observable fields exist, so
 * the dialog code writes each course value into its text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the course details dialog.
 */
public abstract class DialogSeeSubjectBinding extends ViewDataBinding {
    public final ImageView tvCancel;
    public final ImageView tvDelete;
    public final ImageView tvEdit;
    /**
     * A LinearLayout rather than a text view, so it groups views instead of showing a value
     * itself.
     */
    public final LinearLayout llInfo;
    public final TextView tvRoom;
    public final TextView tvName;
    public final TextView tvSection;
    public final TextView tvTeacher;
    public final TextView tvTerm;
    public final TextView tvWeek;

    public DialogSeeSubjectBinding(DataBindingComponent bindingComponent, View root, ImageView tvCancel,
            ImageView tvDelete, ImageView tvEdit, LinearLayout llInfo, TextView tvRoom, TextView tvName,
            TextView tvSection, TextView tvTeacher, TextView tvTerm, TextView tvWeek) {
        // Zero observable fields; the Object cast selects the ViewDataBinding overload that takes
        // Object.
        super((Object) bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.llInfo = llInfo;
        this.tvRoom = tvRoom;
        this.tvName = tvName;
        this.tvSection = tvSection;
        this.tvTeacher = tvTeacher;
        this.tvTerm = tvTerm;
        this.tvWeek = tvWeek;
    }
}
