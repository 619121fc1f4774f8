/*
 * Variable-free binding for the semester total-week dialog. It forwards the views unchanged and
 * manages one dirty flag through invalidateAll, hasPendingBindings and executeBindings, each
 * guarded by synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogSemesterTotalWeekBindingImpl extends DialogSemesterTotalWeekBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids get indices 1 to 3: the week list first, then the cancel and confirm images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSemesterWeek, 1);
        sViewsWithIds.put(R.id.ivSemesterCancel, 2);
        sViewsWithIds.put(R.id.ivSemesterConfirm, 3);
    }

    public DialogSemesterTotalWeekBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, RecyclerView list) {
        super(bindingComponent, root, firstImage, secondImage, list);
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
            // Read inside the lock, so a flag set by invalidateAll on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and any value, null included, yields true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
