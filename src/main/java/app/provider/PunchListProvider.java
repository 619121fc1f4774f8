/*
 * Binds rows for three list kinds chosen by type: type 0 is a punch item with a numbered badge and
 * connector views, type 1 a diary entry with an optional note and photo, and any other value an
 * about-screen title with a divider. convert casts both the item and the stored adapter to the
 * classes each kind expects. The adapter is needed because connector, line and divider visibility
 * depend on the row's position compared with the adapter's data size.
 */
package app.provider;

import android.graphics.Color;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.PunchAdapter;
import flc.ast.adapter.PunchDiaryAdapter;
import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public final class PunchListProvider extends BaseItemProvider {

    /**
     * Cast in convert to PunchAdapter, PunchDiaryAdapter or DefAboutItemAdapter according to type.
     * An adapter of another class throws ClassCastException on the first bind.
     */
    public final StkProviderMultiAdapter adapter;

    public final int type;

    public PunchListProvider(StkProviderMultiAdapter adapter, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
    }

    /**
     * All three branches return 1.
     */
    @Override
    public int getItemViewType() {
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.item_punch;
            case 1:
                return R.layout.item_punch_diary;
            default:
                return R.layout.item_more_about;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                PunchBean punchBean = (PunchBean) obj;
                baseViewHolder.setBackgroundColor(R.id.flPunchColor, this.getContext().getResources().getColor(punchBean.getColor()));
                int position = baseViewHolder.getBindingAdapterPosition();
                // Positions below nine get a leading zero: position 0 shows 01, 8 shows 09 and 9
                // shows 10.
                baseViewHolder.setText(R.id.tvPunchIndex, position + 1 < 10 ? ("0" + (position + 1)) : (position + 1) + "");
                baseViewHolder.setImageResource(R.id.ivPunchIcon, punchBean.getIcon());
                baseViewHolder.setText(R.id.tvPunchName, punchBean.getName());
                baseViewHolder.setText(R.id.tvPunchExecution, this.getContext().getString(R.string.execution_format, punchBean.getExecutionTime()));
                // A punched item fills tvPunch with its own colour resource, and an unpunched one
                // with a fixed light grey. ivPunchState mirrors the flag through its selected
                // state.
                if (punchBean.isHasPunch()) {
                    baseViewHolder.setBackgroundColor(R.id.tvPunch, this.getContext().getResources().getColor(punchBean.getColor()));
                } else {
                    baseViewHolder.setBackgroundColor(R.id.tvPunch, Color.parseColor("#F3F4F6"));
                }
                baseViewHolder.getView(R.id.ivPunchState).setSelected(punchBean.isHasPunch());
                PunchAdapter punchAdapter = (PunchAdapter) this.adapter;
                // A single item hides both connector views; the first hides only R.id.viewPunchTop; the
                // last hides only R.id.viewPunchBottom.
                if (punchAdapter.getData().size() == 1) {
                    baseViewHolder.setVisible(R.id.viewPunchTop, false);
                    baseViewHolder.setVisible(R.id.viewPunchBottom, false);
                    return;
                } else if (position == 0) {
                    baseViewHolder.setVisible(R.id.viewPunchTop, false);
                    baseViewHolder.setVisible(R.id.viewPunchBottom, true);
                    return;
                } else if (position == punchAdapter.getData().size() - 1) {
                    baseViewHolder.setVisible(R.id.viewPunchTop, true);
                    baseViewHolder.setVisible(R.id.viewPunchBottom, false);
                    return;
                } else {
                    baseViewHolder.setVisible(R.id.viewPunchTop, true);
                    baseViewHolder.setVisible(R.id.viewPunchBottom, true);
                    return;
                }
            case 1:
                PunchBean punchBean2 = (PunchBean) obj;
                // Replacing 年 and 月 with slashes turns a yyyy年MM月dd date into yyyy/MM/dd, followed
                // by a full-width space and the execution time.
                baseViewHolder.setText(R.id.tvPunchDiaryTime, punchBean2.getDate().replace("年", "/").replace("月", "/") + "　" + punchBean2.getExecutionTime());
                baseViewHolder.setImageResource(R.id.ivPunchDiaryIcon, punchBean2.getIcon());
                baseViewHolder.setText(R.id.tvPunchDiaryName, punchBean2.getName());
                // Punched entries show the saved note, or R.string.default_record when it is null
                // or empty, and show a photo only when a record path is set. Unpunched entries
                // show the not-punched text in grey with no photo.
                if (punchBean2.isHasPunch()) {
                    baseViewHolder.setTextColor(R.id.tvPunchDiaryContent, Color.parseColor("#2CC7D2"));
                    if (TextUtils.isEmpty(punchBean2.getRecordContent())) {
                        baseViewHolder.setText(R.id.tvPunchDiaryContent, R.string.default_record);
                    } else {
                        baseViewHolder.setText(R.id.tvPunchDiaryContent, punchBean2.getRecordContent());
                    }
                    if (TextUtils.isEmpty(punchBean2.getRecordPath())) {
                        baseViewHolder.setGone(R.id.ivPunchDiaryPhoto, true);
                    } else {
                        baseViewHolder.setGone(R.id.ivPunchDiaryPhoto, false);
                        RoundImageView roundImageView = (RoundImageView) baseViewHolder.getView(R.id.ivPunchDiaryPhoto);
                        // Glide loads the record path into the RoundImageView. Every other path
                        // makes the photo view gone, so a recycled row shows no old picture.
                        Glide.with(this.getContext()).load(punchBean2.getRecordPath()).into(roundImageView);
                    }
                } else {
                    baseViewHolder.setText(R.id.tvPunchDiaryContent, R.string.text_not_punched);
                    baseViewHolder.setTextColor(R.id.tvPunchDiaryContent, Color.parseColor("#BFBFBF"));
                    baseViewHolder.setGone(R.id.ivPunchDiaryPhoto, true);
                }
                int diaryPosition = baseViewHolder.getBindingAdapterPosition();
                PunchDiaryAdapter punchDiaryAdapter = (PunchDiaryAdapter) this.adapter;
                // Only the last row hides the connecting line, and a one-item list counts as last.
                if (punchDiaryAdapter.getData().size() == 1 || diaryPosition == punchDiaryAdapter.getData().size() - 1) {
                    baseViewHolder.setVisible(R.id.viewDiaryLine, false);
                    return;
                } else {
                    baseViewHolder.setVisible(R.id.viewDiaryLine, true);
                    return;
                }
            default:
                baseViewHolder.setText(R.id.tvTitle, ((AboutItem) obj).getTitle());
                // The divider is hidden on the row at getRealDataCount() - 1, compared against
                // getAdapterPosition rather than the binding position the other kinds use.
                int realDataCount = ((DefAboutItemAdapter) this.adapter).getRealDataCount();
                int adapterPosition = baseViewHolder.getAdapterPosition();
                if (adapterPosition == realDataCount - 1) {
                    baseViewHolder.setVisible(R.id.viewAboutLine, false);
                    return;
                } else {
                    baseViewHolder.setVisible(R.id.viewAboutLine, true);
                    return;
                }
        }
    }
}
