/*
 * Screen for editing the clock times of each class section. initData reads N section times
 * (key_sections_size, default 10) from SPUtil keys time1 to timeN, shows them as rows and keeps a
 * separate copy as the unchanged baseline, then fills a wheel with 45-minute slots. Tapping a
 * row's edit icon records that row and opens the editor, and confirming replaces the row with the
 * chosen slot. Saving writes back only the rows that differ from the baseline, as plain digits
 * under the same keys.
 */
package flc.ast.activity;

import util.StringBuilderUtil;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClassTimeAdapter;
import flc.ast.databinding.ActivityClassTimeBinding;
import flc.ast.util.AppStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class ClassTimeActivity extends BaseAc<ActivityClassTimeBinding> {
    /**
     * Wheel options, e.g. "08:00 ~ 08:45"; the confirm step turns the chosen one into the row
     * format.
     */
    private List<String> mTimeTextList;
    /**
     * Row being edited; it is set on the edit-icon tap and read when the editor is confirmed.
     */
    private int tmpPos;
    private ClassTimeAdapter mClassTimeAdapter;
    /**
     * Copy of the rows as loaded, compared against on save to find the changed sections.
     */
    private List<String> mStartTimeList;

    @Override
    public int onCreate() {
        return R.layout.activity_class_time;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mTimeTextList = new ArrayList<>();
        mStartTimeList = new ArrayList<>();

        mDataBinding.ivClassTimeBack.setOnClickListener(this);
        mDataBinding.ivClassTimeSave.setOnClickListener(this);
        mDataBinding.cancelTv.setOnClickListener(this);
        mDataBinding.okTv.setOnClickListener(this);

        mDataBinding.rvClassTime.setLayoutManager(new LinearLayoutManager(mContext));
        mClassTimeAdapter = new ClassTimeAdapter();
        mDataBinding.rvClassTime.setAdapter(mClassTimeAdapter);

        mClassTimeAdapter.addChildClickViewIds(R.id.ivEdit);
        mClassTimeAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivClassTimeSave) {
            for (int i = 0; i < mClassTimeAdapter.getData().size(); i++) {
                // Only rows that differ from the loaded copy are saved; row i maps to key
                // time(i+1), matching the 1-based keys read by getTime.
                if (!mClassTimeAdapter.getData().get(i).equals(mStartTimeList.get(i))) {
                    String val = mClassTimeAdapter.getData().get(i);
                    // Removing the separators gives the stored digits, e.g. "08:00-08:45" becomes
                    // "08000845".
                    val = val.replace("-", "");
                    val = val.replace(":", "");
                    SPUtil.putString(mContext, "time" + (i + 1), val);
                }
            }
            // RESULT_OK is returned even when nothing changed.
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClassTimeBack:
                finish();
                break;
            case R.id.cancelTv:
                mDataBinding.rlEditTime.setVisibility(View.GONE);
                break;
            case R.id.okTv:
                mDataBinding.rlEditTime.setVisibility(View.GONE);
                int position = mDataBinding.wheelTime.getCurrentPosition();
                // Removing and then inserting at tmpPos replaces the row in place and keeps the
                // order.
                mClassTimeAdapter.removeAt(tmpPos);
                // "08:00 ~ 08:45" becomes "08:00-08:45", the form that save strips to digits.
                String timeRange = mTimeTextList.get(position).replace(" ~ ", "-");
                mClassTimeAdapter.addData(tmpPos, timeRange);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void initData() {
        getClassTimeData();
        getTimeTextData();
    }

    private void getTimeTextData() {
        // 06:00 到 22:55，每 5 分钟一项，每节课 45 分钟
        for (int i = 360; i < 1380; i += 5) {
            // Start i is minutes since midnight, so 480 gives "08:00 ~ 08:45"; this yields 204
            // entries, the last starting at 22:55 and ending at 23:40.
            mTimeTextList.add(String.format("%02d:%02d ~ %02d:%02d", i / 60, i % 60, (i + 45) / 60, (i + 45) % 60));
        }
        mDataBinding.wheelTime.setIndicatorText("");
        mDataBinding.wheelTime.setDataList(mTimeTextList);
        mDataBinding.wheelTime.setSelectedItemTextSize(mDataBinding.wheelTime.getTextSize());
        // Index 2 is the third slot, "06:10 ~ 06:55"; the wheel is not moved to the row being
        // edited.
        mDataBinding.wheelTime.setCurrentPosition(2);
    }

    private void getClassTimeData() {
        int sectionsSize = AppStorage.instance.preferences.getInt("key_sections_size", 10);
        for (int i = 1; i <= sectionsSize; i++) {
            mClassTimeAdapter.addData(getTime(i));
        }
        List<String> stringList = mClassTimeAdapter.getData();
        // Serialising the list and reading it back yields a separate copy, so later adapter edits
        // don't change the baseline; on failure the baseline is empty.
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(stringList);
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            mStartTimeList = (List<String>) oi.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            mStartTimeList = new ArrayList<>();
        }
    }

    /**
     * 获取节数对应的时间
     */
    private String getTime(int i) {
        // The stored value needs at least eight digits, HHmmHHmm, split into start hour, start
        // minute, end hour and end minute, e.g. "08000845" gives 08, 00, 08, 45.
        String time = SPUtil.getString(mContext, "time" + i, "");
        String startH = time.substring(0, 2);
        String startM = time.substring(2, 4);
        String endH = time.substring(4, 6);
        String endM = time.substring(6, 8);
        return StringBuilderUtil.join(new StringBuilder().append(startH).append(":").append(startM).append("-").append(endH), ":", endM);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String item = mClassTimeAdapter.getItem(position);
        // tmpPos is stored for the confirm step before the view id is checked.
        tmpPos = position;
        int id = view.getId();
        if (id == R.id.ivEdit) {
            mDataBinding.rlEditTime.setVisibility(View.VISIBLE);
            // The title shows the 1-based section number, so position 0 is section 1.
            mDataBinding.tvEditTitle.setText(getString(R.string.class_time_item_hint, position + 1));
            return;
        }
    }

}
