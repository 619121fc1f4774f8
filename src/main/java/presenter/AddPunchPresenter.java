/*
 * Stores the AddPunchActivity it receives and implements SelectDialogListener and
 * ExecutionTimeListener without declaring methods itself.
 */
package presenter;

import app.ui.ExecutionTimeListener;
import app.ui.SelectDialogListener;

import flc.ast.activity.AddPunchActivity;

public final class AddPunchPresenter implements SelectDialogListener, ExecutionTimeListener {

    public final AddPunchActivity mActivity;

    public AddPunchPresenter(AddPunchActivity addPunchActivity) {
        mActivity = addPunchActivity;
    }

}
