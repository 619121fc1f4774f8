/*
 * Keeps final references to the punch dialog layout's views, assigned once by the constructor from
 * a concrete binding subclass. No observable fields are declared, so the dialog code reads the
 * note text and sets the photo itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of the punch dialog: note, photo and buttons.
 */
public abstract class DialogPunchBinding extends ViewDataBinding {
    public final EditText etContent;
    public final ImageView ivCancel;
    public final ImageView ivClose;
    public final ImageView tvSure;
    /**
     * A rounded image view from the stark common library, so its shape comes from that class
     * rather than from this binding.
     */
    public final RoundImageView ivPunchPhoto;
    public final ImageView ivType;

    public DialogPunchBinding(DataBindingComponent bindingComponent, View root, EditText etContent,
            ImageView ivCancel, ImageView ivClose, ImageView tvSure, RoundImageView ivPunchPhoto, ImageView ivType) {
        // Zero observable fields; the Object cast selects that ViewDataBinding overload.
        super((Object) bindingComponent, root, 0);
        this.etContent = etContent;
        this.ivCancel = ivCancel;
        this.ivClose = ivClose;
        this.tvSure = tvSure;
        this.ivPunchPhoto = ivPunchPhoto;
        this.ivType = ivType;
    }
}
