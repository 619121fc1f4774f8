package app.ui;

import android.view.View;

/**
 * Listener of ScheduleRecordDialog; also carries the title-bar clicks.
 */
public interface ScheduleRecordListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
