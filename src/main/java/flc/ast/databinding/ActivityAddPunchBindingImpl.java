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

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAddPunchBindingImpl extends ActivityAddPunchBinding  {

    /**
     * Keys must stay unique because SparseIntArray.put overwrites an existing key, which would
     * lose one of the sixteen slots. Values run 1 to 16 with no gaps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks everything stale and zero means nothing is pending. It is read and written
     * only under the instance lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296690, 1);
        sViewsWithIds.put(2131296425, 2);
        sViewsWithIds.put(2131296492, 3);
        sViewsWithIds.put(2131297488, 4);
        sViewsWithIds.put(2131296692, 5);
        sViewsWithIds.put(2131297487, 6);
        sViewsWithIds.put(2131297499, 7);
        sViewsWithIds.put(2131297858, 8);
        sViewsWithIds.put(2131297500, 9);
        sViewsWithIds.put(2131297859, 10);
        sViewsWithIds.put(2131297856, 11);
        sViewsWithIds.put(2131297857, 12);
        sViewsWithIds.put(2131297655, 13);
        sViewsWithIds.put(2131297654, 14);
        sViewsWithIds.put(2131296426, 15);
        sViewsWithIds.put(2131296691, 16);
    }

    /**
     * Arguments pass straight through in the same order. Several share a type, so swapping two
     * would still compile but bind the wrong views.
     */
    public ActivityAddPunchBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, EditText editText, TextView textView1,
            ImageView imageView1, ImageView imageView2, StkLinearLayout stkLinearLayout1, LinearLayout linearLayout,
            StkLinearLayout stkLinearLayout2, StkLinearLayout stkLinearLayout3, RecyclerView recyclerView1,
            RecyclerView recyclerView2, TextView textView2, TextView textView3) {
        super(bindingComponent, root, relativeLayout1, relativeLayout2, editText, textView1, imageView1, imageView2,
                stkLinearLayout1, linearLayout, stkLinearLayout2, stkLinearLayout3, recyclerView1, recyclerView2,
                textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while a rebind is
        // scheduled.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
