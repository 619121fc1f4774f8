/*
 * Keeps final references to the class-time dialog layout's two image buttons and three
 * RecyclerViews, stored once by the constructor. No observable fields are declared, so the dialog
 * code fills the lists itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the class-time dialog: weekday, start and end wheels.
 */
public abstract class DialogClassTimeBinding extends ViewDataBinding {
    public final ImageView ivCancel;
    public final ImageView ivConfirm;
    public final RecyclerView rvEndTime;
    public final RecyclerView rvStartTime;
    public final RecyclerView rvWeek;

    public DialogClassTimeBinding(DataBindingComponent bindingComponent, View root, ImageView ivCancel,
            ImageView ivConfirm, RecyclerView rvEndTime, RecyclerView rvStartTime, RecyclerView rvWeek) {
        // Local field count 0, so the binding never rebinds on data changes.
        super((Object) bindingComponent, root, 0);
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.rvEndTime = rvEndTime;
        this.rvStartTime = rvStartTime;
        this.rvWeek = rvWeek;
    }
}
