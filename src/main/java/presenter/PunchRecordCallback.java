/*
 * Serves two unrelated uses through shared fields, chosen by constructor. The three-argument
 * constructor fixes mode 2 and stores a protocol, status code and message so toString prints an
 * HTTP status line. The four-argument one stores a screen, a PunchBean and its row position for
 * onResult. onResult writes the returned note and photo path into the bean, refreshes that row and
 * saves the bean through the screen's DAO.
 */
package presenter;

import check.Checks;

import app.ui.ResultListener;

import com.blankj.utilcode.util.T_2;

import flc.ast.R;
import flc.ast.activity.PunchDetailsActivity;
import flc.ast.bean.PunchBean;
import flc.ast.fragment.ClockInFragment;

import java.io.Serializable;

import okhttp3.Protocol;

public final class PunchRecordCallback implements ResultListener {
    /**
     * 0：PunchDetailsActivity 保存记录
     * 其他：ClockInFragment 打卡并保存记录
     * <p>
     * 2：toString 输出 HTTP 状态行
     */
    public final int mode;

    /**
     * Holds the status message in mode 2 and the PunchDetailsActivity or ClockInFragment
     * otherwise. data and position likewise hold either the Protocol and code, or the PunchBean
     * and row index.
     */
    public final Object target;
    public final Serializable data;
    public final int position;

    public PunchRecordCallback(Protocol protocol, int code, String message) {
        this.mode = 2;
        Checks.checkParameterNotNull(protocol, "protocol");
        this.data = protocol;
        this.position = code;
        this.target = message;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 2:
                StringBuilder sb2 = new StringBuilder();
                // Only Protocol.HTTP_1_0 prints HTTP/1.0, and every other protocol prints
                // HTTP/1.1. For example, code 404 with message Not Found under HTTP_1_0 gives
                // HTTP/1.0 404 Not Found.
                if ((Protocol) this.data == Protocol.HTTP_1_0) {
                    sb2.append("HTTP/1.0");
                } else {
                    sb2.append("HTTP/1.1");
                }
                sb2.append(' ');
                sb2.append(this.position);
                sb2.append(' ');
                sb2.append((String) this.target);
                String sb3 = sb2.toString();
                Checks.checkExpressionNotNull(sb3, "StringBuilder().apply(builderAction).toString()");
                return sb3;
            default:
                return super.toString();
        }
    }

    /**
     * mode 0 expects a PunchDetailsActivity target, any other value a
     * ClockInFragment; a mismatch fails the casts in onResult.
     */
    public PunchRecordCallback(Object target, PunchBean punchBean, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = punchBean;
        this.position = position;
    }

    @Override
    public void onResult(String content, String path) {
        switch (this.mode) {
            case 0:
                PunchBean punchBean = (PunchBean) this.data;
                punchBean.setRecordContent(content);
                punchBean.setRecordPath(path);
                PunchDetailsActivity punchDetailsActivity = (PunchDetailsActivity) this.target;
                // The row is refreshed and T_2.a called before updatePunch, so the list shows the
                // edit even if saving then fails.
                PunchDetailsActivity.getPunchDiaryAdapter(punchDetailsActivity).notifyItemChanged(this.position);
                T_2.a(R.string.toast_modify_success);
                PunchDetailsActivity.getPunchDao(punchDetailsActivity).updatePunch(punchBean);
                return;
            default:
                PunchBean punchBean2 = (PunchBean) this.data;
                // Clocking in also sets hasPunch and adds one to the count, so a bean at 3
                // punch-ins is saved with 4.
                punchBean2.setHasPunch(true);
                punchBean2.setPunchInCount(punchBean2.getPunchInCount() + 1);
                punchBean2.setRecordContent(content);
                punchBean2.setRecordPath(path);
                T_2.a(R.string.text_punch_success);
                ClockInFragment clockInFragment = (ClockInFragment) this.target;
                ClockInFragment.getPunchAdapter(clockInFragment).notifyItemChanged(this.position);
                ClockInFragment.getPunchDao(clockInFragment).updatePunch(punchBean2);
                return;
        }
    }
}
