/*
 * Binds a dialog layout of two ImageViews with no variables, tracking only whether a rebind is
 * pending through one bit in dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding  {

    /**
     * Two view ids mapped to indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 after invalidateAll, 0 after executeBindings, guarded by synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivDeleteConfirm, 1);
        sViewsWithIds.put(R.id.ivDeleteCancel, 2);
    }

    public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2) {
        // Both ImageViews go to the parent in the order given.
        super(bindingComponent, root, imageView1, imageView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Nonzero means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this pass does.
            dirtyFlags = 0;
        }
    }
}
