/*
 * Abstract base that keeps two ImageViews and two RecyclerViews as public final fields, each
 * assigned once from the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogExecutionTimeBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * The two lists are stored in the order passed; this class attaches no adapter or layout
     * manager.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DialogExecutionTimeBinding(DataBindingComponent bindingComponent, View root,
                                      ImageView firstImage,
                                      ImageView secondImage,
                                      RecyclerView firstList,
                                      RecyclerView secondList) {
        // Passing 0 as the last argument declares no observed fields to ViewDataBinding.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstList = firstList;
        this.secondList = secondList;
    }

}
