/*
 * Runs the timetable tab. initView creates one HomeSubjectCallback, makes it the timetable's index
 * and list listener, and builds a nine-colour palette. initData seeds default period times into
 * preferences and turns them into the time column, then sets the section count and subject list
 * and posts a DispatchRunnable. Clicks open a week-select dialog or a subject-settings dialog, and
 * both share that callback. onActivityResult reloads the subjects or the times on RESULT_OK.
 */
package flc.ast.fragment;

import app.ads.AdHelperProvider;
import app.home.DispatchRunnable;
import app.home.HomeSubjectCallback;
import app.model.ColorPalette;
import app.timetable.TimetableConfig;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zhuangfei.timetable.TimetableView;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.SemesterTotalWeekDialog;
import flc.ast.dialog.SetStepDialog;
import flc.ast.dialog.SubjectSetDialog;
import flc.ast.dialog.WeekSelectDialog;
import flc.ast.util.AppStorage;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

//课表
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Created in initView and shared by the timetable and by the week, subject-settings and
     * section dialogs. It is null until initView has run.
     */
    private HomeSubjectCallback mCallback;

    /**
     * Re-reads the section count (key_sections_size, 10 when unset) and redraws the timetable.
     */
    public static void refreshSections(HomeFragment fragment) {
        // Uses the same key and default of 10 as initData, so both read the same count when
        // nothing is stored.
        fragment.mDataBinding.timetable.sections = AppStorage.instance.preferences.getInt("key_sections_size", 10);
        fragment.mDataBinding.timetable.g();
    }

    // AdHelper is the SemesterWeekListener; the dialog stores the week count only when one is set.
    public static void showWeekNumDialog(HomeFragment fragment) {
        SemesterTotalWeekDialog dialog = new SemesterTotalWeekDialog(fragment.mContext);
        dialog.setListener(AdHelperProvider.INSTANCE);
        dialog.show();
    }

    public static void showSectionsDialog(HomeFragment fragment) {
        SetStepDialog dialog = new SetStepDialog(fragment.mContext);
        // Passes whatever mCallback holds, which is null if initView has not run yet.
        dialog.setListener(fragment.mCallback);
        dialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        // Created first because the timetable listeners below and the click dialogs all take this
        // same object.
        mCallback = new HomeSubjectCallback(this);
        // The fragment itself is the click listener; onClickCallback tells the two views apart by
        // id.
        mDataBinding.tvWeek.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        TimetableView timetable = mDataBinding.timetable;
        timetable.indexListener = mCallback;
        timetable.listListener = mCallback;
        // Subject.colorRandom indexes these nine colours.
        ColorPalette palette = new ColorPalette();
        palette.context = mContext;
        palette.colors = new ArrayList<>();
        // The order of this array fixes each colour's index in palette.colors.
        int[] colorIds = {R.color.subject_color_1, R.color.subject_color_2, R.color.subject_color_3, R.color.subject_color_4,
                R.color.subject_color_5, R.color.subject_color_6, R.color.subject_color_7, R.color.subject_color_8, R.color.subject_color_9};
        for (int colorId : colorIds) {
            palette.colors.add(getResources().getColor(colorId));
        }
        timetable.palette = palette;
    }

    @Override
    public void initData() {
        // ClassTimeActivity reads time1..time12 as HHmmHHmm, so the defaults are written first.
        for (int i = 1; i <= TimetableConfig.periodTimes.length; i++) {
            // Only missing or empty keys get a default, so times the user saved are kept.
            if (SPUtil.getString(mContext, "time" + i, "").isEmpty()) {
                SPUtil.putString(mContext, "time" + i, TimetableConfig.periodTimes[i - 1].replace("\n", "").replace(":", ""));
            }
        }
        // Must follow the seeding: loadClassTimes takes substrings up to index 8, and an empty
        // stored value would throw StringIndexOutOfBoundsException.
        loadClassTimes();
        mDataBinding.timetable.sections = AppStorage.instance.preferences.getInt("key_sections_size", 10);
        mDataBinding.timetable.h(AppStorage.getSubjectList());
        // View.post puts the runnable on the view's message queue, so it runs after initData
        // returns, not inside it.
        mDataBinding.timetable.post(new DispatchRunnable(mDataBinding.timetable.currentWeek, 1, this));
    }

    // Turns the stored HHmmHHmm values into the "HH:mm\nHH:mm" texts of the time column.
    private void loadClassTimes() {
        String[] times = new String[TimetableConfig.periodTimes.length];
        for (int i = 0; i < times.length; i++) {
            // Each stored value must be at least 8 characters; for example "08000845" becomes
            // "08:00\n08:45", and anything shorter throws.
            String time = SPUtil.getString(mContext, "time" + (i + 1), "");
            times[i] = time.substring(0, 2) + ":" + time.substring(2, 4) + "\n" + time.substring(4, 6) + ":" + time.substring(6, 8);
        }
        mDataBinding.timetable.times = times;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvWeek:
                // Each click builds a new dialog, so no dialog state carries over between clicks.
                WeekSelectDialog weekSelectDialog = new WeekSelectDialog(mContext);
                weekSelectDialog.setCurrentWeek(mDataBinding.timetable.currentWeek);
                weekSelectDialog.setListener(mCallback);
                weekSelectDialog.show();
                break;
            case R.id.ivSetting:
                SubjectSetDialog subjectSetDialog = new SubjectSetDialog(mContext);
                subjectSetDialog.setListener(mCallback);
                subjectSetDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results return early and skip the final g() call as well.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Code 100 reloads the subject list and 200 rebuilds the time column; any other code with
        // RESULT_OK skips both and only reaches the g() call.
        if (requestCode == 100) {
            mDataBinding.timetable.h(AppStorage.getSubjectList());
        } else if (requestCode == 200) {
            loadClassTimes();
        }
        mDataBinding.timetable.g();
    }
}
