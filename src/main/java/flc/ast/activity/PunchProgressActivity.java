/*
 * Lists every habit record in three tabs (in progress, not started and finished), and lets the
 * user open a record's details or start a delete. setData reads the whole punch table once and
 * takes the in-progress rows from findByDate. It sorts the rest by the sign of N_2.b on each row's
 * date, then drops rows equal to an in-progress row and collapses duplicates. The tab buttons go
 * through onClick, which calls initControl to reset all tabs, then shows one list and stores its
 * number in type. The delete action checks type, and item taps hand the chosen bean to
 * PunchDetailsActivity through its static detailsBean.
 */
package flc.ast.activity;

import presenter.PunchProgressPresenter;

import app.db.PunchDao;
import app.db.PunchDaoImpl;
import app.db.PunchDatabaseHolder;

import android.database.Cursor;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.N_2;
import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FinishedAdapter;
import flc.ast.adapter.NotStartAdapter;
import flc.ast.adapter.UnderWayAdapter;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityPunchProgressBinding;
import flc.ast.dialog.DeleteDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.StatusBarUtils;

public class PunchProgressActivity extends BaseAc<ActivityPunchProgressBinding> {
    
    //进行中的Adapter
    private UnderWayAdapter mUnderWayAdapter;
    //未开始Adapter
    private NotStartAdapter mNotStartAdapter;
    //已结束Adapter
    private FinishedAdapter mFinishedAdapter;
    //当前日期
    private String mCurrentDay;
    //打卡数据库操作类
    private PunchDao mPunchDao;
    //标记分类
    private int type;
    
    @Override
    public int onCreate() {
        return R.layout.activity_punch_progress;
    }
    
    @Override
    public void initView() {
        getStartEvent5(mDataBinding.a);
        // mCurrentDay is the key passed to findByDate in setData. It is built from the current
        // time with the same pattern string that is later passed with each row's date.
        mCurrentDay = N_2.a("yyyy年MM月dd", new Date());
        mPunchDao = PunchDatabaseHolder.getInstance().database.getPunchDao();
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        //进行中
        mDataBinding.f.setLayoutManager(new LinearLayoutManager(mContext));
        mUnderWayAdapter = new UnderWayAdapter();
        mDataBinding.f.setAdapter(mUnderWayAdapter);
        mUnderWayAdapter.setOnItemClickListener(this);
        //未开始
        mDataBinding.e.setLayoutManager(new LinearLayoutManager(mContext));
        mNotStartAdapter = new NotStartAdapter();
        mDataBinding.e.setAdapter(mNotStartAdapter);
        mNotStartAdapter.setOnItemClickListener(this);
        //已结束
        mDataBinding.d.setLayoutManager(new LinearLayoutManager(mContext));
        mFinishedAdapter = new FinishedAdapter();
        mDataBinding.d.setAdapter(mFinishedAdapter);
        mFinishedAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void initData() {
        setData();
        // The click is triggered after the lists are filled, so the starting tab state and type
        // come from the same onClick handling as a real tap.
        mDataBinding.i.performClick();
    }
    
    /**
     * 初始化控件
     */
    private void initControl() {
        // Clears the selection, background and list visibility on all three tabs, so only one is
        // shown after a tab case sets its own.
        mDataBinding.i.setSelected(false);
        mDataBinding.i.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.f.setVisibility(View.GONE);
        mDataBinding.h.setSelected(false);
        mDataBinding.h.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.e.setVisibility(View.GONE);
        mDataBinding.g.setSelected(false);
        mDataBinding.g.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.d.setVisibility(View.GONE);
    }
    
    /**
     * 设置数据
     */
    private void setData() {
        //数据库获取所有数据
        PunchDaoImpl punchDao = (PunchDaoImpl) mPunchDao;
        // Queries the whole table with Room's helpers instead of a DAO method. The cursor and
        // query are released in the finally block even if reading fails.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from punch", 0);
        RoomDatabase database = punchDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<PunchBean> list;
        try {
            // getColumnIndexOrThrow fails at once if the table lacks any of these columns, before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int executionTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "executionTime");
            int hasPunchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPunch");
            int punchInCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "punchInCount");
            int recordContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordContent");
            int recordPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordPath");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PunchBean bean = new PunchBean();
                bean.setId(cursor.getInt(idIndex));
                // Text columns keep SQL NULL as null rather than an empty string; numeric columns
                // are read without a null check.
                bean.setDate(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
                bean.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                bean.setIcon(cursor.getInt(iconIndex));
                bean.setIconName(cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex));
                bean.setColor(cursor.getInt(colorIndex));
                bean.setStartTime(cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex));
                bean.setEndTime(cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex));
                bean.setExecutionTime(cursor.isNull(executionTimeIndex) ? null : cursor.getString(executionTimeIndex));
                // hasPunch is stored as an integer, and any nonzero value means punched.
                bean.setHasPunch(cursor.getInt(hasPunchIndex) != 0);
                bean.setPunchInCount(cursor.getInt(punchInCountIndex));
                bean.setRecordContent(cursor.isNull(recordContentIndex) ? null : cursor.getString(recordContentIndex));
                bean.setRecordPath(cursor.isNull(recordPathIndex) ? null : cursor.getString(recordPathIndex));
                list.add(bean);
            }
        } finally {
            cursor.close();
            query.release();
        }
        //未开始
        List<PunchBean> notStartRows = new ArrayList<>();
        List<PunchBean> notStartList = new ArrayList<>();
        //已结束
        List<PunchBean> finishedRows = new ArrayList<>();
        List<PunchBean> finishList = new ArrayList<>();
        //遍历运行
        for (int i = 0; i < list.size(); i++) {
            // Rows are split by the sign of N_2.b on the date: positive goes to not started,
            // negative to finished, and zero to neither list.
            long day = N_2.b(list.get(i).getDate(), new SimpleDateFormat("yyyy年MM月dd"));
            if (day > 0) {
                notStartRows.add(list.get(i));
            } else if (day < 0) {
                finishedRows.add(list.get(i));
            }
        }
        //进行中
        List<PunchBean> todayList = ((PunchDaoImpl) mPunchDao).findByDate(mCurrentDay);
        // For each in-progress row, counts the punched rows in the full list that equal it by
        // PunchBean.equals. That count is stored on the bean in memory only; nothing is written
        // back to the database here.
        for (int i = 0; i < todayList.size(); i++) {
            int punchNum = 0;
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).equals(todayList.get(i))) {
                    if (list.get(j).isHasPunch()) {
                        punchNum++;
                    }
                }
            }
            PunchBean punchBean = todayList.get(i);
            punchBean.setPunchInCount(punchNum);
        }
        mUnderWayAdapter.setList(todayList);
        //未开始数据
        for (int i = 0; i < notStartRows.size(); i++) {
            // Rows equal to an in-progress row are dropped from the not-started list. i is stepped
            // back because remove shifts the next row into slot i.
            if (todayList.contains(notStartRows.get(i))) {
                notStartRows.remove(i);
                i--;
            }
        }
        for (PunchBean punchBean : notStartRows) {
            // Keeps only the first of any rows that are equal by PunchBean.equals, so equal rows
            // appear once.
            if (!notStartList.contains(punchBean)) {
                notStartList.add(punchBean);
            }
        }
        mNotStartAdapter.setList(notStartList);
        //已结束
        for (int i = 0; i < finishedRows.size(); i++) {
            // The finished list gets the same treatment: rows equal to an in-progress row are
            // removed, then duplicates are collapsed.
            if (todayList.contains(finishedRows.get(i))) {
                finishedRows.remove(i);
                i--;
            }
        }
        for (PunchBean punchBean : finishedRows) {
            if (!finishList.contains(punchBean)) {
                finishList.add(punchBean);
            }
        }
        mFinishedAdapter.setList(finishList);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPunchProgressBack:
                //返回
                finish();
                break;
            case R.id.tvPunchProgressUnderWay:
                // type records the shown tab as 1, 2 or 3 for the delete check and the getType
                // accessor. It stays 0 until a tab is chosen.
                type = 1;
                initControl();
                mDataBinding.i.setSelected(true);
                mDataBinding.i.setBackgroundColor(Color.parseColor("#1A2CC7D2"));
                mDataBinding.f.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPunchProgressNotStart:
                type = 2;
                initControl();
                mDataBinding.h.setSelected(true);
                mDataBinding.h.setBackgroundColor(Color.parseColor("#1A2CC7D2"));
                mDataBinding.e.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPunchProgressFinished:
                type = 3;
                initControl();
                mDataBinding.g.setSelected(true);
                mDataBinding.g.setBackgroundColor(Color.parseColor("#1A2CC7D2"));
                mDataBinding.d.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }
    
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //删除
            case R.id.ivPunchProgressDelete:
                // Stops before the dialog when the shown tab's list is empty. With type 0, no
                // check runs and the dialog opens.
                if (type == 1) {
                    if (mUnderWayAdapter.getData().size() == 0) {
                        T_2.a(R.string.text_no_list);
                        return;
                    }
                } else if (type == 2) {
                    if (mNotStartAdapter.getData().size() == 0) {
                        T_2.a(R.string.text_no_list);
                        return;
                    }
                } else if (type == 3) {
                    if (mFinishedAdapter.getData().size() == 0) {
                        T_2.a(R.string.text_no_list);
                        return;
                    }
                }
                DeleteDialog deleteDialog = new DeleteDialog(this);
                // The presenter is given this activity, and the static accessors below expose its
                // adapters, DAO and type.
                deleteDialog.setListener(new PunchProgressPresenter(this));
                deleteDialog.show();
                break;
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof UnderWayAdapter) {
            // detailsBean must be set before startActivity because PunchDetailsActivity reads it
            // in initView without a null check.
            PunchDetailsActivity.detailsBean = mUnderWayAdapter.getItem(position);
            startActivity(PunchDetailsActivity.class);
        } else if (adapter instanceof NotStartAdapter) {
            PunchDetailsActivity.detailsBean = mNotStartAdapter.getItem(position);
            startActivity(PunchDetailsActivity.class);
        } else if (adapter instanceof FinishedAdapter) {
            PunchDetailsActivity.detailsBean = mFinishedAdapter.getItem(position);
            startActivity(PunchDetailsActivity.class);
        }
    }
    
    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        //黑色模式
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
    
    //供外部监听类访问
    public static FinishedAdapter getFinishedAdapter(PunchProgressActivity activity) {
        // Static getters let listener classes outside this activity read its private adapters, DAO
        // and selected tab.
        return activity.mFinishedAdapter;
    }
    
    public static NotStartAdapter getNotStartAdapter(PunchProgressActivity activity) {
        return activity.mNotStartAdapter;
    }
    
    public static PunchDao getPunchDao(PunchProgressActivity activity) {
        return activity.mPunchDao;
    }
    
    public static UnderWayAdapter getUnderWayAdapter(PunchProgressActivity activity) {
        return activity.mUnderWayAdapter;
    }
    
    public static int getType(PunchProgressActivity activity) {
        // Returns 0 if no tab has been chosen yet.
        return activity.type;
    }
}
