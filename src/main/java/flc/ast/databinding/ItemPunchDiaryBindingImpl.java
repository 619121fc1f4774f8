/*
 * Concrete binding over six indexed views that keeps only a dirty flag: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemPunchDiaryBindingImpl extends ItemPunchDiaryBinding {

    // view ids mapped to their index among the layout's views
    public static final SparseIntArray viewIdIndexes;
    static {
        // Indices 1 to 6 follow put order, so R.id.ivPunchDiaryPhoto maps to 6 and an id absent
        // here yields 0 from get.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.viewDiaryLine, 1);
        viewIdIndexes.put(R.id.tvPunchDiaryTime, 2);
        viewIdIndexes.put(R.id.ivPunchDiaryIcon, 3);
        viewIdIndexes.put(R.id.tvPunchDiaryName, 4);
        viewIdIndexes.put(R.id.tvPunchDiaryContent, 5);
        viewIdIndexes.put(R.id.ivPunchDiaryPhoto, 6);
    }

    /**
     * Guarded by synchronized (this) on every write.
     */
    public long dirtyFlags;

    public ItemPunchDiaryBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
     * The arguments are discarded; true comes back whatever id is passed.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so a field change never requests a rebind from here.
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
