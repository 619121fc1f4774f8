/*
 * Concrete binding on the TextView base with one indexed view; a dirty flag guarded by the lock on
 * this is its only state, and rebinding writes no text.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ItemSelectTimeBindingImpl extends ItemSelectTimeBinding {

    // view ids mapped to their index among the layout's views
    public static final SparseIntArray viewIdIndexes;
    static {
        // R.id.tvSelectTime maps to 1; get returns 0 for ids not added.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvSelectTime, 1);
    }

    /**
     * Nonzero means invalidateAll ran after the last executeBindings.
     */
    public long dirtyFlags;

    public ItemSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, TextView timeView1) {
        super(bindingComponent, root, timeView1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    /**
     * Both arguments are ignored and true is returned.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only resets the flag, so the TextView keeps whatever it already shows.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
