/*
 * Concrete binding over the LinearLayout base and three indexed views; it tracks pending work with
 * one dirty flag under the lock on this and never writes a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ItemWeekDayBindingImpl extends ItemWeekDayBinding {

    // view ids mapped to their index among the layout's views
    public static final SparseIntArray viewIdIndexes;
    static {
        // Indices 1 to 3 follow put order; get(R.id.ivWeekDayToday) returns 3, and an unlisted id
        // returns 0.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvWeekDayWeek, 1);
        viewIdIndexes.put(R.id.tvWeekDayDate, 2);
        viewIdIndexes.put(R.id.ivWeekDayToday, 3);
    }

    /**
     * 1 after invalidateAll, back to 0 after executeBindings.
     */
    public long dirtyFlags;

    public ItemWeekDayBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout weekDayContainer1) {
        super(bindingComponent, root, weekDayContainer1);
    }

    /**
     * requestRebind is called once the lock is released, after the flag is already 1.
     */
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


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so field changes never mark this binding dirty.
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
