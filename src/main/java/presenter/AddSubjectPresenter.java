/*
 * Stores the AddSubjectActivity it receives and implements ColorSelectListener, ClassTimeListener
 * and AddRemarkListener without declaring any methods itself.
 */
package presenter;

import app.ui.AddRemarkListener;
import app.ui.ClassTimeListener;
import app.ui.ColorSelectListener;

import flc.ast.activity.AddSubjectActivity;

public final class AddSubjectPresenter implements ColorSelectListener, ClassTimeListener, AddRemarkListener {

    public final AddSubjectActivity mActivity;

    public AddSubjectPresenter(AddSubjectActivity mActivity) {
        this.mActivity = mActivity;
    }

}
