/*
 * Holds the fourteen views of the add/edit punch screen as public final fields, each set once in
 * the constructor. DataBinderMapperImpl looks the views up by id and builds an
 * ActivityAddPunchBindingImpl from them. Screens then read the fields directly.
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
 * Views of the add/edit punch screen.
 */
public abstract class ActivityAddPunchBinding extends ViewDataBinding {
    /**
     * These are the two event containers, of the kind BaseAc's getStartEvent1 and getStartEvent5
     * take as their ViewGroup.
     */
    public final RelativeLayout startEvent1Container;
    public final RelativeLayout startEvent5Container;
    public final EditText etPunchName;
    /**
     * Typed as a TextView, unlike ivSave and ivPunchIcon.
     */
    public final TextView ivBack;
    public final ImageView ivSave;
    public final ImageView ivPunchIcon;
    public final StkLinearLayout punchColorBg;
    public final LinearLayout llPunchIcon;
    public final StkLinearLayout llPunchRange0;
    public final StkLinearLayout llPunchRange1;
    public final RecyclerView rvMonth;
    public final RecyclerView rvWeek;
    public final TextView tvExecutionTime;
    public final TextView tvMonth;

    public ActivityAddPunchBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout startEvent1Container, RelativeLayout startEvent5Container, EditText etPunchName,
            TextView ivBack, ImageView ivSave, ImageView ivPunchIcon, StkLinearLayout punchColorBg,
            LinearLayout llPunchIcon, StkLinearLayout llPunchRange0, StkLinearLayout llPunchRange1,
            RecyclerView rvMonth, RecyclerView rvWeek, TextView tvExecutionTime, TextView tvMonth) {
        // Passes the component and root up to ViewDataBinding. Because the fields below are final,
        // a view the mapper did not find stays null for the binding's whole life.
        super((Object) bindingComponent, root, 0);
        this.startEvent1Container = startEvent1Container;
        this.startEvent5Container = startEvent5Container;
        this.etPunchName = etPunchName;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivPunchIcon = ivPunchIcon;
        this.punchColorBg = punchColorBg;
        this.llPunchIcon = llPunchIcon;
        this.llPunchRange0 = llPunchRange0;
        this.llPunchRange1 = llPunchRange1;
        this.rvMonth = rvMonth;
        this.rvWeek = rvWeek;
        this.tvExecutionTime = tvExecutionTime;
        this.tvMonth = tvMonth;
    }
}
