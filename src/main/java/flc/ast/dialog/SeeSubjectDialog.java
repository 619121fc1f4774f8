/*
 * Dialog that shows one timetable Subject and offers edit and delete. setCurrentData must supply
 * the subject before initContentView fills in the name, room and teacher, section range, week list
 * and term. The edit and delete actions do not use that field; they take the subject from the
 * listener instead. The listener must be a DeviceLogReport whose extras is the Subject, whose tag
 * is the full subject list and whose parent is a HomeSubjectCallback holding the home fragment.
 */
package flc.ast.dialog;

import app.schedule.Subject;

import app.ui.LogFormattable;

import app.home.HomeSubjectCallback;
import app.home.DeviceLogReport;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.k_2;
import com.zhuangfei.timetable.TimetableView;

import flc.ast.R;
import flc.ast.activity.AddSubjectActivity;
import flc.ast.databinding.DialogSeeSubjectBinding;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.util.AppStorage;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseEventDialog;

public class SeeSubjectDialog extends BaseEventDialog<DialogSeeSubjectBinding> implements View.OnClickListener {

    private LogFormattable listener;
    private Subject mMySubject;

    public SeeSubjectDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_see_subject;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.tvName.setText(mMySubject.subjectName);
        // The info row disappears only when both room and teacher are empty. Otherwise both views
        // are shown and each empty one is then hidden on its own.
        if (TextUtils.isEmpty(mMySubject.room) && TextUtils.isEmpty(mMySubject.teacher)) {
            mContentDataBinding.llInfo.setVisibility(View.GONE);
        } else {
            mContentDataBinding.llInfo.setVisibility(View.VISIBLE);
            mContentDataBinding.tvRoom.setVisibility(View.VISIBLE);
            mContentDataBinding.tvRoom.setText(mMySubject.room);
            mContentDataBinding.tvTeacher.setVisibility(View.VISIBLE);
            mContentDataBinding.tvTeacher.setText(mMySubject.teacher);
            if (TextUtils.isEmpty(mMySubject.room)) {
                mContentDataBinding.tvRoom.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mMySubject.teacher)) {
                mContentDataBinding.tvTeacher.setVisibility(View.GONE);
            }
        }
        int start = mMySubject.start;
        int step = mMySubject.step;
        // A subject covers step sections starting at start: start 3 with step 2 shows "3-4节". With
        // step 1, end equals start and only "3节" is shown.
        int end = start + step - 1;
        if (end == start) {
            mContentDataBinding.tvSection.setText(start + "节");
        } else {
            mContentDataBinding.tvSection.setText(start + "-" + end + "节");
        }
        ArrayList<Integer> weekList = mMySubject.weekList;
        StringBuilder stringBuilder = new StringBuilder();
        // Weeks are joined with "/" and followed by 周, so [1, 3, 5] shows "1/3/5周". An empty list
        // shows only 周, and a null list throws.
        for (Integer week : weekList) {
            if (stringBuilder.length() == 0) {
                stringBuilder.append(week);
            } else {
                stringBuilder.append("/");
                stringBuilder.append(week);
            }
        }
        mContentDataBinding.tvWeek.setText(stringBuilder + "周");
        if (TextUtils.isEmpty(mMySubject.term)) {
            mContentDataBinding.tvTerm.setVisibility(View.GONE);
        } else {
            mContentDataBinding.tvTerm.setVisibility(View.VISIBLE);
            mContentDataBinding.tvTerm.setText(getContext().getString(R.string.subject_term, mMySubject.term));
        }
        mContentDataBinding.tvDelete.setOnClickListener(this);
        mContentDataBinding.tvEdit.setOnClickListener(this);
        mContentDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_edit:
                dismiss();
                if (listener != null) {
                    DeviceLogReport report = (DeviceLogReport) listener;
                    // Static fields on AddSubjectActivity carry the subject to edit, with -1 in
                    // the start, week-position and current-week slots. The home fragment then
                    // launches the activity with request code 100.
                    AddSubjectActivity.addSubjectBean = (Subject) report.extras;
                    AddSubjectActivity.addSubjectStart = -1;
                    AddSubjectActivity.addSubjectWeekPos = -1;
                    AddSubjectActivity.addSubjectCurrentWeek = -1;
                    HomeSubjectCallback callback = (HomeSubjectCallback) report.parent;
                    callback.fragment.startActivityForResult(new Intent(callback.fragment.mContext, AddSubjectActivity.class), 100);
                }
                break;
            case R.id.tv_delete:
                dismiss();
                if (listener != null) {
                    DeviceLogReport report = (DeviceLogReport) listener;
                    // 将数据删除
                    Subject subject = (Subject) report.extras;
                    // List.remove drops the first element equal to the subject and leaves the list
                    // unchanged if there is none. The list is still saved as JSON under
                    // key_subject_list with apply, which writes asynchronously, and is then passed
                    // to the home fragment's TimetableView.
                    List<Subject> subjects = (List<Subject>) report.tag;
                    subjects.remove(subject);
                    String json = k_2.a().toJson(subjects);
                    AppStorage.instance.preferences.edit().putString("key_subject_list", json).apply();
                    // 刷新课表
                    TimetableView timetableView = ((FragmentHomeBinding) ((HomeSubjectCallback) report.parent).fragment.mDataBinding).timetable;
                    timetableView.h(subjects);
                    timetableView.g();
                    T_2.a(R.string.del_suc);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Must be called before the dialog builds its content, because initContentView reads this
     * subject's fields directly.
     */
    public void setCurrentData(Subject subject) {
        mMySubject = subject;
    }

    public void setListener(LogFormattable logFormattable) {
        listener = logFormattable;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

}
