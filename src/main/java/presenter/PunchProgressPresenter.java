/*
 * Stores the PunchProgressActivity that PunchProgressCallback reads, and implements
 * PunchProgressListener without declaring methods.
 */
package presenter;

import ui.PunchProgressListener;

import flc.ast.activity.PunchProgressActivity;

public final class PunchProgressPresenter implements PunchProgressListener {

    public final PunchProgressActivity activity;

    public PunchProgressPresenter(PunchProgressActivity activity) {
        this.activity = activity;
    }

}
