/*
 * Abstract binding base for a subject settings dialog made of four text views, each held as a
 * final non-null field assigned from the matching constructor argument. The ViewDataBinding
 * constructor gets a local field count of 0, so no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubjectSetBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    public DialogSubjectSetBinding(DataBindingComponent _bindingComponent, View _root
        , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
