/*
 * Implements the remark dialog binding with no variables; dirtyFlags keeps one pending bit that
 * invalidateAll raises and executeBindings clears without updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class DialogAddRemarkBindingImpl extends DialogAddRemarkBinding  {

    /**
     * Three view ids mapped to indices 1 to 3 in listed order at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.etAddRemark, 1);
        sViewsWithIds.put(R.id.ivAddRemarkCancel, 2);
        sViewsWithIds.put(R.id.ivAddRemarkConfirm, 3);
    }

    public DialogAddRemarkBindingImpl(DataBindingComponent bindingComponent, View root, EditText remarkInput,
            ImageView firstImage, ImageView secondImage) {
        // Forwards the EditText and both ImageViews to the fields of DialogAddRemarkBinding.
        super(bindingComponent, root, remarkInput, firstImage, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested outside the lock; the scheduled pass reaches executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and nothing stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Matches the parent's field count of 0: there is no observed field to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
