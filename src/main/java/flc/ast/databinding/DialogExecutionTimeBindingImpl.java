/*
 * Implements DialogExecutionTimeBinding with no variables; a single bit in dirtyFlags is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which leaves the
 * views untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogExecutionTimeBindingImpl extends DialogExecutionTimeBinding  {

    /**
     * Four view ids mapped to indices 1 to 4 in listed order, filled at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.rvExecutionHour, 1);
        sViewsWithIds.put(R.id.rvExecutionMinute, 2);
        sViewsWithIds.put(R.id.second_image, 3);
        sViewsWithIds.put(R.id.first_image, 4);
    }

    public DialogExecutionTimeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, RecyclerView firstList, RecyclerView secondList) {
        // Hands both images and both lists to the parent, which assigns its public fields.
        super(bindingComponent, root, firstImage, secondImage, firstList, secondList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; the scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // True for any id; nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Consistent with the parent's count of 0 observed fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
