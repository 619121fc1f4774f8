/*
 * Concrete ViewDataBinding whose rebind cycle writes to no view: its only state is a dirty flag
 * that invalidateAll raises, hasPendingBindings reports and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemClassTimeBindingImpl extends ItemClassTimeBinding {

    // view ids mapped to their index among the layout's views
    public static final SparseIntArray viewIdIndexes;
    static {
        // Keys are view ids and values run 1 and 2; SparseIntArray.get returns 0 for an id never
        // put here.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvClassTimeSection, 1);
        viewIdIndexes.put(R.id.tvClassTimeText, 2);
    }

    /**
     * 1 after invalidateAll, 0 after executeBindings; every write holds the lock on this.
     */
    public long dirtyFlags;

    public ItemClassTimeBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is scheduled only after the flag is already 1 and the lock has been released.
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


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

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
