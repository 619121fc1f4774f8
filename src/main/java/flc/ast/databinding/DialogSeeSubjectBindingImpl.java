/*
 * Binding implementation for a dialog that shows one subject's details, holding three image views,
 * a linear layout and six text views through its parent class. Its only state is mDirtyFlags:
 * invalidateAll raises it to 1 and requests a rebind, hasPendingBindings reads it under the object
 * lock, and executeBindings resets it to 0 without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class DialogSeeSubjectBindingImpl extends DialogSeeSubjectBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids map to indices 1 through 10 in insertion order. A SparseIntArray keeps its keys
        // sorted, so lookups by id work whatever order the puts run in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tvSeeSubjectName, 2);
        sViewsWithIds.put(R.id.llSeeSubjectInfo, 3);
        sViewsWithIds.put(R.id.tvSeeSubjectRoom, 4);
        sViewsWithIds.put(R.id.tvSeeSubjectTeacher, 5);
        sViewsWithIds.put(R.id.tvSeeSubjectTerm, 6);
        sViewsWithIds.put(R.id.tvSeeSubjectWeek, 7);
        sViewsWithIds.put(R.id.tvSeeSubjectSection, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_edit, 10);
    }

    public DialogSeeSubjectBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, LinearLayout linearLayout, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, linearLayout, firstText, secondText,
                thirdText, fourthText, fifthText, sixthText);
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
        // Returns true for every variableId and every value, null included, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with zero local fields, so no observed field exists whose change
        // could require a rebind.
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
