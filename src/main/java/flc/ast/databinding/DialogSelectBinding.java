/*
 * Abstract binding base for a selection dialog that holds two image views and two recycler views
 * as final, non-null references fixed at construction. Subclasses supply the view instances. It
 * passes zero as the local field count, so no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    public DialogSelectBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView firstImage, ImageView secondImage, RecyclerView firstList, RecyclerView secondList
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstList = firstList;
        this.secondList = secondList;
    }

}
