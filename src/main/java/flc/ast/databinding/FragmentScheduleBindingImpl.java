/*
 * Binding implementation for the schedule fragment that carries no data variables. It forwards a
 * relative layout, five image views, two recycler views and four text views to
 * FragmentScheduleBinding. A single dirty flag records whether a rebind is owed: invalidateAll
 * raises it to 1 and requests one, executeBindings lowers it to 0 without touching views, and
 * hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids get indices 1 through 12, one per id. The SparseIntArray keeps them sorted by
        // id for binary-search lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPreWeek, 1);
        sViewsWithIds.put(R.id.tvScheduleDate, 2);
        sViewsWithIds.put(R.id.tvReviewCurrent, 3);
        sViewsWithIds.put(R.id.tvNextWeek, 4);
        sViewsWithIds.put(R.id.tvScheduleMonth, 5);
        sViewsWithIds.put(R.id.tvScheduleMonthEn, 6);
        sViewsWithIds.put(R.id.rvScheduleWeekDay, 7);
        sViewsWithIds.put(R.id.tvDeleteTip, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.ivEmptyAdd, 10);
        sViewsWithIds.put(R.id.rvSchedule, 11);
        sViewsWithIds.put(R.id.container5, 12);
    }

    public FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, ImageView fifthImage, RecyclerView firstList, RecyclerView secondList,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, relativeLayout, firstImage, secondImage, thirdImage, fourthImage, fifthImage,
                firstList, secondList, firstText, secondText, thirdText, fourthText);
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
        // Answers true for any variableId and any value, null included, and sets no field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Cleared under the same lock as invalidateAll, so the two writes never interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
