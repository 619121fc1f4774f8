/*
 * Ties this layout's views, including a CircularProgressView and three RecyclerViews, to the
 * binding without any bound variables. dirtyFlags holds a single pending bit: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import stark.common.basic.view.CircularProgressView;

public class ActivityPunchDetailsBindingImpl extends ActivityPunchDetailsBinding  {

    /**
     * Thirteen view ids, each given a distinct index from 1 to 13 in listed order during static
     * initialization.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by synchronized(this) for every access in this class; only 0 and 0x1 occur.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivPunchDetailsBack, 1);
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.tvPunchDetailsTotal, 3);
        sViewsWithIds.put(R.id.tvPunchDetailsFinish, 4);
        sViewsWithIds.put(R.id.cpvPunchDetails, 5);
        sViewsWithIds.put(R.id.tvPunchDetailsPercent, 6);
        sViewsWithIds.put(R.id.ivPunchDetailsLast, 7);
        sViewsWithIds.put(R.id.tvPunchDetailsTime, 8);
        sViewsWithIds.put(R.id.ivPunchDetailsNext, 9);
        sViewsWithIds.put(R.id.rvPunchWeek, 10);
        sViewsWithIds.put(R.id.rvPunchMonth, 11);
        sViewsWithIds.put(R.id.rvPunchDiary, 12);
        sViewsWithIds.put(R.id.container5, 13);
    }

    public ActivityPunchDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, CircularProgressView progressView,
            TextView textView1, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView1,
            RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        // Hands the root and every view to the parent in the order received.
        super(bindingComponent, root, relativeLayout1, relativeLayout2, progressView, textView1, imageView1,
                imageView2, recyclerView1, recyclerView2, recyclerView3, textView2, textView3, textView4, textView5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which equals an OR while 0x1 is the sole bit.
                dirtyFlags = 0x1L;
        }
        // Called once the lock is released; it schedules the pass ending in executeBindings.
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
            // Keeps nothing and answers true for any id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, so hasPendingBindings turns false afterwards.
            dirtyFlags = 0;
        }
    }
}
