/*
 * Binding implementation for the clock-in fragment screen. It passes a relative layout, five image
 * views, a SlideRecyclerView, a plain recycler view and three text views to FragmentClockInBinding
 * and binds no variables. Rebind state is a single long flag: invalidateAll sets it to 1 and calls
 * requestRebind, hasPendingBindings tests it for nonzero, and executeBindings sets it to 0 with no
 * view updates. All three touch the flag inside synchronized(this).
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
import flc.ast.view.SlideRecyclerView;

public class FragmentClockInBindingImpl extends FragmentClockInBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take indices 1 through 11, one index per id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.tvPunchDate, 2);
        sViewsWithIds.put(R.id.ivAddPunch, 3);
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.tvPunchMonth, 6);
        sViewsWithIds.put(R.id.tvPunchMonthEn, 7);
        sViewsWithIds.put(R.id.rvPunchWeekDay, 8);
        sViewsWithIds.put(R.id.rvPunch, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.container5, 11);
    }

    /**
     * Parameters follow the parent constructor's order, which is not the index order in
     * sViewsWithIds.
     */
    public FragmentClockInBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            ImageView fifthImage, SlideRecyclerView slideList, RecyclerView list, TextView firstText,
            TextView secondText, TextView thirdText) {
        super(bindingComponent, root, relativeLayout, firstImage, secondImage, thirdImage, fourthImage, fifthImage,
                slideList, list, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set inside the lock and before requestRebind, so hasPendingBindings on any
                // thread returns true once the request is made.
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
