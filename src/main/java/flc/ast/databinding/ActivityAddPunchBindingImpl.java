/*
 * Binds this layout's views with no variables: the constructor hands them to the parent, and a
 * single dirty bit tracks whether a rebind is pending. invalidateAll sets the bit and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it; no step writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAddPunchBindingImpl extends ActivityAddPunchBinding  {

    /**
     * Maps each view resource id to its own index, 1 through 16 in the order listed, filled once
     * when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 0x1 is ever stored; each access in this class is inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivPunchColorBg, 1);
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.etAddPunchName, 3);
        sViewsWithIds.put(R.id.llPunchIcon, 4);
        sViewsWithIds.put(R.id.ivAddPunchIcon, 5);
        sViewsWithIds.put(R.id.llAddPunchColor, 6);
        sViewsWithIds.put(R.id.llPunchRange0, 7);
        sViewsWithIds.put(R.id.tvAddPunchRange0, 8);
        sViewsWithIds.put(R.id.llPunchRange1, 9);
        sViewsWithIds.put(R.id.tvAddPunchRange1, 10);
        sViewsWithIds.put(R.id.tvAddPunchExecution, 11);
        sViewsWithIds.put(R.id.tvAddPunchMonth, 12);
        sViewsWithIds.put(R.id.rvAddPunchWeek, 13);
        sViewsWithIds.put(R.id.rvAddPunchMonth, 14);
        sViewsWithIds.put(R.id.container5, 15);
        sViewsWithIds.put(R.id.ivAddPunchConfirm, 16);
    }

    public ActivityAddPunchBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, EditText editText, TextView textView1,
            ImageView imageView1, ImageView imageView2, StkLinearLayout stkLinearLayout1, LinearLayout linearLayout,
            StkLinearLayout stkLinearLayout2, StkLinearLayout stkLinearLayout3, RecyclerView recyclerView1,
            RecyclerView recyclerView2, TextView textView2, TextView textView3) {
        // Passes each view to the parent unchanged, in the same order it was received.
        super(bindingComponent, root, relativeLayout1, relativeLayout2, editText, textView1, imageView1, imageView2,
                stkLinearLayout1, linearLayout, stkLinearLayout2, stkLinearLayout3, recyclerView1, recyclerView2,
                textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, so this stays true from invalidateAll until the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id or value.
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
            // Clearing the flag is the entire rebind; views keep whatever they were inflated with.
            dirtyFlags = 0;
        }
    }
}
