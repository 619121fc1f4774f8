package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Has no variables or observed fields, so the dirty flag is its only state.
 */
public class ItemPunchBindingImpl extends ItemPunchBinding {

    // view ids mapped to their index among the layout's views
    public static final SparseIntArray viewIdIndexes;
    static {
        // Each id must appear only once, because a repeated put replaces the earlier index.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131299015, 1);
        viewIdIndexes.put(2131296526, 2);
        viewIdIndexes.put(2131297897, 3);
        viewIdIndexes.put(2131299014, 4);
        viewIdIndexes.put(2131297495, 5);
        viewIdIndexes.put(2131296743, 6);
        viewIdIndexes.put(2131297901, 7);
        viewIdIndexes.put(2131297896, 8);
        viewIdIndexes.put(2131296527, 9);
        viewIdIndexes.put(2131296751, 10);
        viewIdIndexes.put(2131296742, 11);
        viewIdIndexes.put(2131296736, 12);
    }

    /**
     * 1 means a full rebind is pending and 0 means up to date. Guarded by this object's lock.
     */
    public long dirtyFlags;

    public ItemPunchBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Sets the flag under the lock, then requests the rebind once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that its writers use.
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
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only clears the flag, because there are no expressions to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
