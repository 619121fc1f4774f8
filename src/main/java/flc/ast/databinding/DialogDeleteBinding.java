/*
 * Keeps final references to the two images of the delete dialog layout; DeleteDialog sets itself
 * as click listener on both and tells them apart by view id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete dialog: cancel and confirm.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;

    public DialogDeleteBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        // Zero observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
