/*
 * Connects the views of this layout to the binding with no bound variables or expressions. The
 * static table lists the looked-up view ids, the constructor passes the views upward, and
 * dirtyFlags carries one pending bit: invalidateAll raises it and requests a rebind,
 * executeBindings lowers it, hasPendingBindings reads it.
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

public class ActivityAddSubjectBindingImpl extends ActivityAddSubjectBinding  {

    /**
     * Nineteen view ids, each mapped to a distinct index from 1 to 19 in listed order; populated
     * by the static block at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 or 0x1; every access here takes the lock on this.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.etAddSubjectTitle, 3);
        sViewsWithIds.put(R.id.tvChooseColor, 4);
        sViewsWithIds.put(R.id.ivColor, 5);
        sViewsWithIds.put(R.id.etAddSubjectRoom, 6);
        sViewsWithIds.put(R.id.etAddSubjectTeacher, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvSingleWeek, 9);
        sViewsWithIds.put(R.id.tvDoubleWeek, 10);
        sViewsWithIds.put(R.id.tvWholeWeek, 11);
        sViewsWithIds.put(R.id.rvAddSubjectWeek, 12);
        sViewsWithIds.put(R.id.ivCheckBox, 13);
        sViewsWithIds.put(R.id.llAddSubjectRemark, 14);
        sViewsWithIds.put(R.id.tvRemarkContent, 15);
        sViewsWithIds.put(R.id.ivDeleteRemark, 16);
        sViewsWithIds.put(R.id.tvRemark, 17);
        sViewsWithIds.put(R.id.container5, 18);
        sViewsWithIds.put(R.id.ivSave, 19);
    }

    public ActivityAddSubjectBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, EditText editText1, EditText editText2,
            EditText editText3, TextView textView1, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, StkLinearLayout stkLinearLayout, LinearLayout linearLayout,
            RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6) {
        // Forwards the root and all views to the parent unchanged and in the order received.
        super(bindingComponent, root, relativeLayout1, relativeLayout2, editText1, editText2, editText3, textView1,
                imageView1, imageView2, imageView3, imageView4, imageView5, stkLinearLayout, linearLayout,
                recyclerView, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR; with one bit in use the two are the same.
                dirtyFlags = 0x1L;
        }
        // Outside the synchronized block; it schedules the pass that later calls executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Example: after invalidateAll this returns true; after executeBindings runs it
                // returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, yet nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
