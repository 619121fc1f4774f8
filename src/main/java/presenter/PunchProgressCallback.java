/*
 * Clears the list the PunchProgressActivity is showing and deletes every stored punch record
 * behind it. doBackground picks the under-way, not-started or finished adapter by the activity's
 * type 1, 2 or 3. It queries the DAO once per shown item and emits all matches as one list. accept
 * casts what it receives to a List, empties the same adapter and deletes that list inside one Room
 * transaction. For any other type nothing is queried or cleared, and an empty list is emitted.
 */
package presenter;

import androidx.room.RoomDatabase;

import app.db.PunchDaoImpl;

import com.blankj.utilcode.util.T_2;

import flc.ast.R;
import flc.ast.activity.PunchProgressActivity;
import flc.ast.bean.PunchBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PunchProgressCallback implements RxUtil.Callback {

    public final PunchProgressPresenter presenter;

    public PunchProgressCallback(PunchProgressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        PunchProgressPresenter presenter = this.presenter;
        int type = PunchProgressActivity.getType(presenter.activity);
        PunchProgressActivity activity = presenter.activity;
        if (type == 1) {
            // The adapter is emptied and redrawn before the delete runs, so the list goes blank
            // even if the delete then fails.
            PunchProgressActivity.getUnderWayAdapter(activity).getData().clear();
            PunchProgressActivity.getUnderWayAdapter(activity).notifyDataSetChanged();
        } else if (PunchProgressActivity.getType(activity) == 2) {
            PunchProgressActivity.getNotStartAdapter(activity).getData().clear();
            PunchProgressActivity.getNotStartAdapter(activity).notifyDataSetChanged();
        } else if (PunchProgressActivity.getType(activity) == 3) {
            PunchProgressActivity.getFinishedAdapter(activity).getData().clear();
            PunchProgressActivity.getFinishedAdapter(activity).notifyDataSetChanged();
        }
        // T_2.a is called with R.string.delete_success before any database work, so it runs even
        // if the deletion throws.
        T_2.a(R.string.delete_success);
        // remove the collected records in a single transaction
        PunchDaoImpl punchDao = (PunchDaoImpl) PunchProgressActivity.getPunchDao(activity);
        RoomDatabase database = punchDao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // If handleMultiple throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the whole batch back, so no partial delete is kept.
        try {
            punchDao.deleteAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        PunchProgressPresenter presenter = this.presenter;
        int type = PunchProgressActivity.getType(presenter.activity);
        PunchProgressActivity activity = presenter.activity;
        if (type == 1) {
            Iterator it = PunchProgressActivity.getUnderWayAdapter(activity).getData().iterator();
            while (it.hasNext()) {
                PunchBean punchBean = (PunchBean) it.next();
                // findByFilter matches on icon, colour, name and icon name, so each shown item
                // brings in every stored record sharing those four values. Two shown items with
                // equal values add the same records twice.
                List<PunchBean> findByFilter = PunchProgressActivity.getPunchDao(activity).findByFilter(punchBean.getIcon(), punchBean.getColor(), punchBean.getName(), punchBean.getIconName());
                arrayList.addAll(findByFilter);
            }
        } else if (PunchProgressActivity.getType(activity) == 2) {
            Iterator it = PunchProgressActivity.getNotStartAdapter(activity).getData().iterator();
            while (it.hasNext()) {
                PunchBean punchBean = (PunchBean) it.next();
                List<PunchBean> findByFilter = PunchProgressActivity.getPunchDao(activity).findByFilter(punchBean.getIcon(), punchBean.getColor(), punchBean.getName(), punchBean.getIconName());
                arrayList.addAll(findByFilter);
            }
        } else if (PunchProgressActivity.getType(activity) == 3) {
            Iterator it = PunchProgressActivity.getFinishedAdapter(activity).getData().iterator();
            while (it.hasNext()) {
                PunchBean punchBean = (PunchBean) it.next();
                List<PunchBean> findByFilter = PunchProgressActivity.getPunchDao(activity).findByFilter(punchBean.getIcon(), punchBean.getColor(), punchBean.getName(), punchBean.getIconName());
                arrayList.addAll(findByFilter);
            }
        }
        observableEmitter.onNext(arrayList);
    }
}
