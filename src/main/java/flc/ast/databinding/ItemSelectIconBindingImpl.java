/*
 * Concrete binding over three indexed views that keeps only a lock-guarded dirty flag; binding
 * passes leave every view as it is.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemSelectIconBindingImpl extends ItemSelectIconBinding {

    // view ids mapped to their index among the layout's views
    public static final SparseIntArray viewIdIndexes;
    static {
        // For example get(R.id.tvSelectIconName) yields 3, while an unlisted id yields the default
        // 0.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ivSelectIcon, 1);
        viewIdIndexes.put(R.id.ivSelectIconCheck, 2);
        viewIdIndexes.put(R.id.tvSelectIconName, 3);
    }

    /**
     * 1 from invalidateAll until executeBindings sets it back to 0.
     */
    public long dirtyFlags;

    public ItemSelectIconBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
     * Reports true only for a nonzero flag, read under the lock.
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
     * Returns false for any field, so nothing here triggers a rebind.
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
