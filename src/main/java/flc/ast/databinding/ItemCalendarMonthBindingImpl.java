/*
 * Concrete binding for a month-calendar cell that binds no variables. It forwards the frame layout
 * to its parent and tracks pending rebinds with one flag that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ItemCalendarMonthBindingImpl extends ItemCalendarMonthBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids map to indices 1 to 3, while the constructor takes just the frame layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCalendarDot, 1);
        sViewsWithIds.put(R.id.tvCalendarDay, 2);
        sViewsWithIds.put(R.id.ivCalendarSelect, 3);
    }

    public ItemCalendarMonthBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
