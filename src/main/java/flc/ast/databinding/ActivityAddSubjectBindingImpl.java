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

public class ActivityAddSubjectBindingImpl extends ActivityAddSubjectBinding  {

    /**
     * Nineteen entries with values 1 to 19. A repeated key would overwrite an earlier slot instead
     * of adding one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending, and invalidateAll only ever sets 0x1.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296695, 1);
        sViewsWithIds.put(2131296425, 2);
        sViewsWithIds.put(2131296496, 3);
        sViewsWithIds.put(2131297489, 4);
        sViewsWithIds.put(2131296696, 5);
        sViewsWithIds.put(2131296494, 6);
        sViewsWithIds.put(2131296495, 7);
        sViewsWithIds.put(2131297861, 8);
        sViewsWithIds.put(2131297863, 9);
        sViewsWithIds.put(2131297862, 10);
        sViewsWithIds.put(2131297860, 11);
        sViewsWithIds.put(2131297656, 12);
        sViewsWithIds.put(2131296699, 13);
        sViewsWithIds.put(2131297490, 14);
        sViewsWithIds.put(2131297864, 15);
        sViewsWithIds.put(2131296700, 16);
        sViewsWithIds.put(2131296698, 17);
        sViewsWithIds.put(2131296426, 18);
        sViewsWithIds.put(2131296697, 19);
    }

    /**
     * Forwarded in declaration order. Five ImageViews and five trailing TextViews sit side by
     * side, so their order must not drift from the superclass.
     */
    public ActivityAddSubjectBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, EditText editText1, EditText editText2,
            EditText editText3, TextView textView1, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, StkLinearLayout stkLinearLayout, LinearLayout linearLayout,
            RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6) {
        super(bindingComponent, root, relativeLayout1, relativeLayout2, editText1, editText2, editText3, textView1,
                imageView1, imageView2, imageView3, imageView4, imageView5, stkLinearLayout, linearLayout,
                recyclerView, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
