/*
 * Abstract binding base for a dialog with two image views and one recycler view, each kept as a
 * final non-null field assigned once in the constructor. The zero passed to ViewDataBinding means
 * no observable local fields are registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSemesterTotalWeekBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView list;
    public DialogSemesterTotalWeekBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView firstImage, ImageView secondImage, RecyclerView list
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.list = list;
    }

}
