/*
 * Concrete binding for a schedule-record dialog that carries no bound variables. It forwards four
 * image views, two lists and a text view to its parent and keeps only a dirty flag. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class DialogScheduleRecordBindingImpl extends DialogScheduleRecordBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven layout ids get binding indices 1 through 7, one index per id, with no entry for
        // index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 1);
        sViewsWithIds.put(R.id.tvRecordDate, 2);
        sViewsWithIds.put(R.id.open_image, 3);
        sViewsWithIds.put(R.id.rvRecordWeek, 4);
        sViewsWithIds.put(R.id.rvRecordMonth, 5);
        sViewsWithIds.put(R.id.record_image, 6);
        sViewsWithIds.put(R.id.record_tv, 7);
    }

    public DialogScheduleRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RecyclerView firstList,
            RecyclerView secondList, TextView text) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, firstList, secondList, text);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take, so
                // the writes never interleave. The flag is set before requestRebind, so the pass
                // that call schedules already sees pending work.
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
