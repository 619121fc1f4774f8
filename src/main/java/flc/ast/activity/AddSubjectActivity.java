/*
 * Screen for adding a new course to the timetable or editing an existing one. The static
 * addSubjectBean picks the mode: null means add, otherwise its fields prefill the form. initView
 * builds the lists and the week-grid adapter, then initData loads the saved course list and
 * derives the weekday, section range, colour and selected weeks from the static launch fields.
 * While the screen is open, dialogs and the static setters change the private selection fields.
 * Saving copies the form into a Subject, appends it to or replaces it in the loaded list, writes
 * the whole list as JSON to preferences under key_subject_list, and returns RESULT_OK with a
 * hasAddSubject flag.
 */
package flc.ast.activity;

import presenter.AddSubjectPresenter;

import app.schedule.Subject;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.k_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SchoolWeekAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.SchoolWeekBean;
import flc.ast.databinding.ActivityAddSubjectBinding;
import flc.ast.dialog.AddRemarkDialog;
import flc.ast.dialog.ClassTimeDialog;
import flc.ast.dialog.SubjectColorDialog;
import flc.ast.util.AppStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddSubjectActivity extends BaseAc<ActivityAddSubjectBinding> {

    //添加周次
    private List<SchoolWeekBean> mSchoolWeekBeanList;
    /**
     * Adapter over mSchoolWeekBeanList; the save and week-pattern handlers read and change
     * selection through its data rather than through the list field.
     */
    private SchoolWeekAdapter mSchoolWeekAdapter;
    /**
     * Zero-based weekday index; it is stored in Subject.day as mWeekPos + 1 and read back as day -
     * 1, so day 1 maps to index 0.
     */
    private int mWeekPos;
    /**
     * Weekday label shown in the time text and passed to the time dialog; it is taken from the
     * week_list array at mWeekPos.
     */
    private String mSelectWeek;
    /**
     * First section of the course, inclusive; together with mSelectEndTime it defines the span
     * that save turns into step.
     */
    private int mSelectStartTime;
    /**
     * Last section, inclusive; it equals mSelectStartTime for a one-section course.
     */
    private int mSelectEndTime;
    /**
     * Every saved course, loaded in initData; save adds to or replaces within this list and writes
     * all of it back, so the other courses are kept.
     */
    private List<Subject> mMySubjectList;
    /**
     * Index in mMySubjectList of the course being edited, found by matching subjectId in initData;
     * only used when addSubjectBean is set.
     */
    private int currentPos;
    /**
     * Index into mColorBeanList, saved as Subject.colorRandom; getColorData reads a stored value
     * back through mColorBeanList.get, so it has to lie in 0 to 8.
     */
    private int mColorPos;
    /**
     * Colour int painted on tvChooseColor and handed to the colour dialog as its current choice.
     */
    private int mSelectColor;
    private List<ColorBean> mColorBeanList;
    private List<String> mWeekList;
    /**
     * Course to edit, set before launch; null selects add mode. Edit mode changes this same object
     * in place before writing it into the list.
     */
    public static Subject addSubjectBean;
    /**
     * Weekday index for a new course, or -1 to default to the first weekday.
     */
    public static int addSubjectWeekPos;
    /**
     * Section tapped to add a course; -1 gives the default range 1 to 2, and any other value gives
     * a one-section course at that section.
     */
    public static int addSubjectStart;
    /**
     * Week number preselected for a new course, or -1 to preselect none.
     */
    public static int addSubjectCurrentWeek;

    @Override
    public int onCreate() {
        return R.layout.activity_add_subject;
    }

    /**
     * Must run before initData, which fills the lists created here and hands week data to the
     * adapter built here.
     */
    @Override
    public void initView() {

        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);

        mSchoolWeekBeanList = new ArrayList<>();
        mMySubjectList = new ArrayList<>();
        mColorBeanList = new ArrayList<>();
        mWeekList = new ArrayList<>();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvChooseColor.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);
        mDataBinding.tvTime.setOnClickListener(this);
        mDataBinding.tvSingleWeek.setOnClickListener(this);
        mDataBinding.tvDoubleWeek.setOnClickListener(this);
        mDataBinding.tvWholeWeek.setOnClickListener(this);
        mDataBinding.ivCheckBox.setOnClickListener(this);
        mDataBinding.tvRemark.setOnClickListener(this);
        mDataBinding.ivDeleteRemark.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        // Six columns, so the default 20 weeks take four rows.
        mDataBinding.rvSchoolWeek.setLayoutManager(new GridLayoutManager(mContext, 6));
        mSchoolWeekAdapter = new SchoolWeekAdapter();
        mDataBinding.rvSchoolWeek.setAdapter(mSchoolWeekAdapter);
        mSchoolWeekAdapter.setOnItemClickListener(this);
    }

    /**
     * Handles only ivSave; any other view id falls through and does nothing.
     */
    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivSave) {
            String subjectName = mDataBinding.etSubjectName.getText().toString();
            if (!TextUtils.isEmpty(subjectName)) {
                // The outer loop only checks that at least one week is selected. The first
                // selected week triggers the save and returns, so the toast below is reached only
                // when no week is selected.
                for (SchoolWeekBean schoolWeekBean : mSchoolWeekAdapter.getData()) {
                    if (schoolWeekBean.isSelected()) {

                        String roomName = mDataBinding.etRoom.getText().toString();
                        String teacher = mDataBinding.etTeacher.getText().toString();
                        String remark = mDataBinding.tvRemarkContent.getText().toString();
                        boolean hasAddSubject;

                        //收集选中的周次
                        ArrayList<Integer> weekList = new ArrayList<>();
                        // All selected weeks are gathered in grid order, e.g. picking weeks 1, 3
                        // and 5 gives [1, 3, 5].
                        for (SchoolWeekBean weekBean : mSchoolWeekAdapter.getData()) {
                            if (weekBean.isSelected()) {
                                weekList.add(weekBean.getWeek());
                            }
                        }

                        // Difference of the inclusive ends; the +1 below turns it into a section
                        // count, e.g. start 3 and end 5 give step 2, and 3 is stored.
                        int step = mSelectEndTime - mSelectStartTime;

                        if (addSubjectBean == null) {
                            //添加新课程
                            Subject subject = new Subject();
                            subject.subjectId = 0;
                            subject.subjectName = subjectName;
                            subject.room = roomName;
                            subject.teacher = teacher;
                            subject.weekList = weekList;
                            subject.start = mSelectStartTime;
                            subject.step = step + 1;
                            subject.day = mWeekPos + 1;
                            subject.colorRandom = mColorPos;
                            subject.term = remark;
                            // The id comes from hashCode only after every field is filled; edit
                            // mode later finds the course again by this id.
                            subject.subjectId = subject.hashCode();
                            mMySubjectList.add(subject);
                            hasAddSubject = true;

                        } else {
                            //修改原有课程
                            Subject subject = addSubjectBean;
                            subject.subjectName = subjectName;
                            subject.room = roomName;
                            subject.teacher = teacher;
                            subject.weekList = weekList;
                            subject.start = mSelectStartTime;
                            subject.step = step + 1;
                            subject.day = mWeekPos + 1;
                            subject.colorRandom = mColorPos;
                            subject.term = remark;
                            // Overwrites the entry located in initData; since subject is the same
                            // object as addSubjectBean, its fields are already changed at this
                            // point.
                            mMySubjectList.set(currentPos, subject);
                            hasAddSubject = false;
                        }

                        //存储当前我的课表
                        String json = k_2.a().toJson(mMySubjectList);
                        AppStorage.instance.preferences.edit().putString("key_subject_list", json).apply();

                        Intent intent = new Intent();
                        intent.putExtra("hasAddSubject", hasAddSubject);
                        // The caller can read hasAddSubject to tell an add from an edit.
                        setResult(RESULT_OK, intent);
                        finish();

                        return;   //运行到这里说明课程可以添加，并在上面处理并返回
                    }
                }

                T_2.a(R.string.subject_edit_hint);  //停在if (!TextUtils.isEmpty(subjectName))结构中，说明未选中周次
            } else {
                T_2.a(R.string.add_name_hint);  //课程名为空
            }
            return;
        }
    }

    /**
     * Handles the remaining views; unknown ids go to the base class.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivColor:
            case R.id.tvChooseColor:
                // The dialog opens on the current colour, and its choice comes back through an
                // AddSubjectPresenter built around this activity.
                SubjectColorDialog subjectColorDialog = new SubjectColorDialog(mContext);
                subjectColorDialog.setListener(new AddSubjectPresenter(AddSubjectActivity.this));
                subjectColorDialog.setColor(mSelectColor);
                subjectColorDialog.show();
                break;
            case R.id.ivCheckBox:
            case R.id.tvRemark:
                AddRemarkDialog addRemarkDialog = new AddRemarkDialog(AddSubjectActivity.this);
                addRemarkDialog.setListener(new AddSubjectPresenter(AddSubjectActivity.this));
                //将课程备注填入备注弹窗中
                addRemarkDialog.setContent(mDataBinding.tvRemarkContent.getText().toString());
                addRemarkDialog.show();
                break;
            // The three week-pattern tabs act as one choice: initControl clears all three, then
            // the tapped one is marked and every week's selection is rewritten.
            case R.id.tvWholeWeek:
                initControl();
                mDataBinding.tvWholeWeek.setSelected(true);
                for (SchoolWeekBean bean : mSchoolWeekAdapter.getData()) {
                    bean.setSelected(true);
                }
                mSchoolWeekAdapter.notifyDataSetChanged();
                break;
            case R.id.tvTime:
                ClassTimeDialog classTimeDialog = new ClassTimeDialog(mContext);
                classTimeDialog.setListener(new AddSubjectPresenter(AddSubjectActivity.this));
                classTimeDialog.setWeek(mSelectWeek); //弹窗内设置星期，默认选中值使用当前用户选中值，即mSelectWeek
                classTimeDialog.setStartTime(mSelectStartTime); //弹窗内设置开始节数，即当前用户选中值
                classTimeDialog.setEndTime(mSelectEndTime); //弹窗内设置结束节数，即当前用户选中值
                classTimeDialog.show();
                break;
            case R.id.tvDoubleWeek:
                initControl();
                mDataBinding.tvDoubleWeek.setSelected(true);
                for (SchoolWeekBean bean : mSchoolWeekAdapter.getData()) {
                    // Even weeks only: with 20 weeks this selects 2, 4, up to 20.
                    bean.setSelected(bean.getWeek() % 2 == 0);
                }
                mSchoolWeekAdapter.notifyDataSetChanged();
                break;
            case R.id.tvSingleWeek:
                initControl();
                mDataBinding.tvSingleWeek.setSelected(true);
                for (SchoolWeekBean bean : mSchoolWeekAdapter.getData()) {
                    // Odd weeks only, e.g. 1, 3, 5.
                    bean.setSelected(bean.getWeek() % 2 != 0);
                }
                mSchoolWeekAdapter.notifyDataSetChanged();
                break;
            // Hides the remark row and clears its text, so a save after this stores an empty
            // remark in term.
            case R.id.ivDeleteRemark:
                mDataBinding.ivCheckBox.setVisibility(View.VISIBLE);
                mDataBinding.llRemark.setVisibility(View.GONE);
                mDataBinding.tvRemarkContent.setText("");
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * The week and colour helpers must run before the time text is built at the end, because that
     * text uses mSelectWeek and mSelectColor.
     */
    @Override
    public void initData() {
        List<Subject> list = AppStorage.getSubjectList();
        // A null or empty stored list leaves mMySubjectList empty.
        if (!(list == null || list.size() == 0)) mMySubjectList.addAll(list);
        getSchoolWeekData();
        getColorData();
        getWeekData();

        //如果Subject不为空则是启动添加课程（非空）页，否则是启动添加课程（空闲）页
        if (addSubjectBean != null) {
            mDataBinding.etSubjectName.setText(addSubjectBean.subjectName);
            mDataBinding.etRoom.setText(addSubjectBean.room);
            mDataBinding.etTeacher.setText(addSubjectBean.teacher);
            if (TextUtils.isEmpty(addSubjectBean.term)) { //当前备注为空
                mDataBinding.ivCheckBox.setVisibility(View.VISIBLE);
                mDataBinding.llRemark.setVisibility(View.GONE);
            } else {
                mDataBinding.ivCheckBox.setVisibility(View.GONE);
                mDataBinding.llRemark.setVisibility(View.VISIBLE);
                mDataBinding.tvRemarkContent.setText(addSubjectBean.term);
            }
            mSelectStartTime = addSubjectBean.start;
            // Inverse of the save: start 3 with a stored step of 3 gives end 5.
            mSelectEndTime = mSelectStartTime + addSubjectBean.step - 1;
            // Finds the list index that save will overwrite; the first course with the same
            // subjectId is taken.
            for (int i = 0; i < mMySubjectList.size(); i++) {
                if (mMySubjectList.get(i).subjectId == addSubjectBean.subjectId) {
                    currentPos = i;
                    break;
                }
            }
        } else {
            if (addSubjectStart == -1) {
                mSelectStartTime = 1;
                mSelectEndTime = 2;
            } else {
                mSelectStartTime = addSubjectStart;
                mSelectEndTime = addSubjectStart;
            }
            mDataBinding.ivCheckBox.setVisibility(View.VISIBLE);
            mDataBinding.llRemark.setVisibility(View.GONE);
            mDataBinding.tvRemarkContent.setText("");
        }
        // Shows the colour chosen in getColorData.
        mDataBinding.tvChooseColor.setBackgroundColor(mSelectColor);
        // Equal ends mean a single section, which uses the one-number format, e.g. start 3 and end
        // 3; otherwise the range format shows both ends.
        if (mSelectEndTime - mSelectStartTime == 0) {
            mDataBinding.tvTime.setText(getString(R.string.class_time_once, mSelectWeek, mSelectStartTime));
        } else {
            mDataBinding.tvTime.setText(getString(R.string.class_time, mSelectWeek, mSelectStartTime, mSelectEndTime));
        }
    }

    /**
     * Builds the nine palette entries in resource order, so index 0 is subject_color_1; a stored
     * colorRandom is used as an index into this list.
     */
    private void getColorData() {
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_1)));
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_2)));
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_3)));
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_4)));
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_5)));
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_6)));
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_7)));
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_8)));
        mColorBeanList.add(new ColorBean(getResources().getColor(R.color.subject_color_9)));

        if (addSubjectBean == null) {
            //是空的，使用默认
            mColorPos = 0;
            mSelectColor = getResources().getColor(R.color.subject_color_1);
        } else {
            //不为空，使用addSubjectBean的颜色
            mColorPos = addSubjectBean.colorRandom;
            mSelectColor = mColorBeanList.get(addSubjectBean.colorRandom).getColor();
        }
    }

    private void getSchoolWeekData() {
        // The week count comes from preferences key_week_num, default 20, giving weeks 1 to N; the
        // count is read again on each iteration.
        for (int i = 1; i <= AppStorage.instance.preferences.getInt("key_week_num", 20); i++) {
            mSchoolWeekBeanList.add(new SchoolWeekBean(i));
        }
        if (addSubjectBean == null) {
            // Preselects the one week whose number equals addSubjectCurrentWeek; a value outside 1
            // to N selects nothing.
            if (addSubjectCurrentWeek != -1) {
                for (int i = 0; i < mSchoolWeekBeanList.size(); i++) {
                    if (mSchoolWeekBeanList.get(i).getWeek() == addSubjectCurrentWeek) {
                        mSchoolWeekBeanList.get(i).setSelected(true);
                        break;
                    }
                }
            }
        } else {
            //非空
            ArrayList<Integer> addSubjectWeekList = addSubjectBean.weekList;
            // Marks each week of the edited course; a stored week number with no matching grid
            // week marks nothing.
            for (int i = 0; i < addSubjectWeekList.size(); i++) {
                for (int j = 0; j < mSchoolWeekBeanList.size(); j++) {
                    if (addSubjectWeekList.get(i) == mSchoolWeekBeanList.get(j).getWeek()) {
                        mSchoolWeekBeanList.get(j).setSelected(true);
                        break;
                    }
                }
            }
        }
        mSchoolWeekAdapter.setList(mSchoolWeekBeanList);
    }

    private void getWeekData() {
        // week_list supplies the weekday labels indexed by mWeekPos; edit mode uses day - 1 as
        // that index.
        String[] weekArray = getResources().getStringArray(R.array.week_list);
        Collections.addAll(mWeekList, weekArray);

        if (addSubjectBean == null) {
            if (addSubjectWeekPos == -1) {
                mWeekPos = 0;
                // A literal label paired with index 0, used instead of the array entry.
                mSelectWeek = "周一";
            } else {
                mWeekPos = addSubjectWeekPos;
                mSelectWeek = mWeekList.get(addSubjectWeekPos);
            }
        } else {
            mWeekPos = addSubjectBean.day - 1;
            mSelectWeek = mWeekList.get(mWeekPos);
        }
    }

    /**
     * Clears all three week-pattern tabs so that only the tapped one ends up marked.
     */
    private void initControl() {
        mDataBinding.tvSingleWeek.setSelected(false);
        mDataBinding.tvDoubleWeek.setSelected(false);
        mDataBinding.tvWholeWeek.setSelected(false);
    }

    /**
     * 给mColorPos赋值
     */
    public static void setColorPos(AddSubjectActivity activity, int colorPos) {
        // These static setters give code holding an instance write access to the private selection
        // fields; none of them updates the views.
        activity.mColorPos = colorPos;
    }

    /**
     * 给mSelectColor赋值
     */
    public static void setSelectColor(AddSubjectActivity activity, int selectColor) {
        activity.mSelectColor = selectColor;
    }

    /**
     * 给mSelectWeek赋值
     */
    public static void setSelectWeek(AddSubjectActivity activity, String selectWeek) {
        activity.mSelectWeek = selectWeek;
    }

    /**
     * 给mWeekPos赋值
     */
    public static void setWeekPos(AddSubjectActivity activity, int weekPos) {
        activity.mWeekPos = weekPos;
    }

    /**
     * 获取到mSelectColor值
     */
    public static int getSelectColor(AddSubjectActivity activity) {
        return activity.mSelectColor;
    }

    /**
     * 给mSelectStartTime赋值
     */
    public static void setSelectStartTime(AddSubjectActivity activity, int selectStartTime) {
        // Save derives step from this start together with the end, so both decide the stored span.
        activity.mSelectStartTime = selectStartTime;
    }

    /**
     * 给mSelectEndTime赋值
     */
    public static void setSelectEndTime(AddSubjectActivity activity, int selectEndTime) {
        activity.mSelectEndTime = selectEndTime;
    }

    /**
     * Toggles one week and redraws only that cell; the pattern tabs keep their current state.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SchoolWeekBean schoolWeekBean = mSchoolWeekAdapter.getItem(position);
        schoolWeekBean.setSelected(!schoolWeekBean.isSelected());
        mSchoolWeekAdapter.notifyItemChanged(position);
    }
}
