/*
 * Abstract base that keeps one EditText and two ImageViews as public final fields set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddRemarkBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read the views directly after construction.
     */
    public final EditText remarkInput;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public DialogAddRemarkBinding(DataBindingComponent bindingComponent, View root,
                                  EditText remarkInput,
                                  ImageView firstImage,
                                  ImageView secondImage) {
        // The last argument 0 tells ViewDataBinding this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.remarkInput = remarkInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
