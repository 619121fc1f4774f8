/*
 * Concrete binding for a twelve-view layout; its rebind cycle writes to none of those views and
 * only moves a dirty flag between 1 and 0 under the lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemPunchBindingImpl extends ItemPunchBinding {

    // view ids mapped to their index among the layout's views
    public static final SparseIntArray viewIdIndexes;
    static {
        // Twelve view ids take indices 1 through 12 in put order; for example get(R.id.ivDelete)
        // returns 12.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.viewPunchTop, 1);
        viewIdIndexes.put(R.id.flPunchColor, 2);
        viewIdIndexes.put(R.id.tvPunchIndex, 3);
        viewIdIndexes.put(R.id.viewPunchBottom, 4);
        viewIdIndexes.put(R.id.itemLayout, 5);
        viewIdIndexes.put(R.id.ivPunchIcon, 6);
        viewIdIndexes.put(R.id.tvPunchName, 7);
        viewIdIndexes.put(R.id.tvPunchExecution, 8);
        viewIdIndexes.put(R.id.tvPunch, 9);
        viewIdIndexes.put(R.id.ivPunchState, 10);
        viewIdIndexes.put(R.id.ivMore, 11);
        viewIdIndexes.put(R.id.ivDelete, 12);
    }

    /**
     * Nonzero exactly between an invalidateAll call and the next executeBindings.
     */
    public long dirtyFlags;

    public ItemPunchBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Marks everything dirty, then asks ViewDataBinding to schedule a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero; the check holds the same lock as every write.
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
     * Returning false means no field change ever marks this binding dirty.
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
