/*
 * Concrete binding for two indexed views; invalidateAll sets a dirty flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemSubjectColorBindingImpl extends ItemSubjectColorBinding {

    // view ids mapped to their index among the layout's views
    public static final SparseIntArray viewIdIndexes;
    static {
        // R.id.llSubjectColor maps to 1 and R.id.ivSubjectColorSel to 2; absent ids give 0.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.llSubjectColor, 1);
        viewIdIndexes.put(R.id.ivSubjectColorSel, 2);
    }

    /**
     * Touched in this class only inside synchronized (this).
     */
    public long dirtyFlags;

    public ItemSubjectColorBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings, false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field change is acted on: the result is false in every case.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
