/*
 * Holds final references to the views of the add-course layout, so screen code can reach each view
 * directly through a field. A concrete binding subclass passes the views to the constructor, which
 * stores each one once. The class declares no binding variables and observes no fields, so nothing
 * here writes to the views; the code that uses the binding sets their text, clicks and adapters
 * itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the add/edit course screen. tvRemark is the remark icon, tvRemarkContent the remark text.
 */
public abstract class ActivityAddSubjectBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final EditText etRoom;
    public final EditText etTeacher;
    public final EditText etSubjectName;
    public final TextView ivBack;
    public final ImageView ivColor;
    public final ImageView ivSave;
    public final ImageView tvRemark;
    public final ImageView ivCheckBox;
    public final ImageView ivDeleteRemark;
    /**
     * A container from the stark common library, so it is handled as a layout rather than as a
     * text view.
     */
    public final StkLinearLayout tvChooseColor;
    public final LinearLayout llRemark;
    public final RecyclerView rvSchoolWeek;
    /**
     * The whole, single and double week choices are three separate TextViews here; any rule that
     * only one is selected lives in the code using this binding, not in this class.
     */
    public final TextView tvWholeWeek;
    public final TextView tvTime;
    public final TextView tvDoubleWeek;
    public final TextView tvSingleWeek;
    public final TextView tvRemarkContent;

    /**
     * Each argument is stored as given without checks, so a null view passed in stays null in its
     * field.
     */
    public ActivityAddSubjectBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, RelativeLayout event5Container, EditText etRoom, EditText etTeacher,
            EditText etSubjectName, TextView ivBack, ImageView ivColor, ImageView ivSave, ImageView tvRemark,
            ImageView ivCheckBox, ImageView ivDeleteRemark, StkLinearLayout tvChooseColor, LinearLayout llRemark,
            RecyclerView rvSchoolWeek, TextView tvWholeWeek, TextView tvTime, TextView tvDoubleWeek,
            TextView tvSingleWeek, TextView tvRemarkContent) {
        // The third argument is the local field count: 0 means no observable fields are tracked,
        // so the binding never rebinds because data changed. The cast to Object selects the
        // ViewDataBinding constructor overload that takes Object.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.etRoom = etRoom;
        this.etTeacher = etTeacher;
        this.etSubjectName = etSubjectName;
        this.ivBack = ivBack;
        this.ivColor = ivColor;
        this.ivSave = ivSave;
        this.tvRemark = tvRemark;
        this.ivCheckBox = ivCheckBox;
        this.ivDeleteRemark = ivDeleteRemark;
        this.tvChooseColor = tvChooseColor;
        this.llRemark = llRemark;
        this.rvSchoolWeek = rvSchoolWeek;
        this.tvWholeWeek = tvWholeWeek;
        this.tvTime = tvTime;
        this.tvDoubleWeek = tvDoubleWeek;
        this.tvSingleWeek = tvSingleWeek;
        this.tvRemarkContent = tvRemarkContent;
    }
}
