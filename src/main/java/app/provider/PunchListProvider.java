package app.provider;

import android.graphics.Color;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.adapter.PunchAdapter;
import flc.ast.adapter.PunchDiaryAdapter;
import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * Modes: 0 punch list, 1 diary entries, anything else about items; adapter must be PunchAdapter,
 * PunchDiaryAdapter or DefAboutItemAdapter to match, or the casts in convert fail.
 */
public final class PunchListProvider extends BaseItemProvider {

    public final StkProviderMultiAdapter adapter;

    public final int type;

    public PunchListProvider(StkProviderMultiAdapter adapter, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
    }

    /**
     * Every type reports item view type 1.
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
                return 2131494061;
            case 1:
                return 2131494062;
            default:
                return 2131494060;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                PunchBean punchBean = (PunchBean) obj;
                baseViewHolder.setBackgroundColor(2131296526, this.getContext().getResources().getColor(punchBean.getColor()));
                int i = baseViewHolder.getBindingAdapterPosition();
                // Shown 1-based and padded below 10: position 0 shows "01", position 9 shows "10";
                // three digits appear from position 99.
                baseViewHolder.setText(2131297897, i + 1 < 10 ? ("0" + (i + 1)) : (i + 1) + "");
                baseViewHolder.setImageResource(2131296743, punchBean.getIcon());
                baseViewHolder.setText(2131297901, punchBean.getName());
                baseViewHolder.setText(2131297896, this.getContext().getString(2131820682, punchBean.getExecutionTime()));
                if (punchBean.isHasPunch()) {
                    // Punched rows fill with the punch color, others with a light grey.
                    baseViewHolder.setBackgroundColor(2131296527, this.getContext().getResources().getColor(punchBean.getColor()));
                } else {
                    baseViewHolder.setBackgroundColor(2131296527, Color.parseColor("#F3F4F6"));
                }
                baseViewHolder.getView(2131296751).setSelected(punchBean.isHasPunch());
                PunchAdapter punchAdapter = (PunchAdapter) this.adapter;
                // A single item hides both connector views; the first hides only 2131299015; the
                // last hides only 2131299014.
                if (punchAdapter.getData().size() == 1) {
                    baseViewHolder.setVisible(2131299015, false);
                    baseViewHolder.setVisible(2131299014, false);
                    return;
                } else if (i == 0) {
                    baseViewHolder.setVisible(2131299015, false);
                    baseViewHolder.setVisible(2131299014, true);
                    return;
                } else if (i == punchAdapter.getData().size() - 1) {
                    baseViewHolder.setVisible(2131299015, true);
                    baseViewHolder.setVisible(2131299014, false);
                    return;
                } else {
                    baseViewHolder.setVisible(2131299015, true);
                    baseViewHolder.setVisible(2131299014, true);
                    return;
                }
            case 1:
                PunchBean punchBean2 = (PunchBean) obj;
                // 年 and 月 become slashes, turning yyyy年MM月dd into yyyy/MM/dd, followed by an
                // ideographic space and the execution time.
                baseViewHolder.setText(2131297895, punchBean2.getDate().replace("年", "/").replace("月", "/") + "　" + punchBean2.getExecutionTime());
                baseViewHolder.setImageResource(2131296740, punchBean2.getIcon());
                baseViewHolder.setText(2131297894, punchBean2.getName());
                if (punchBean2.isHasPunch()) {
                    baseViewHolder.setTextColor(2131297893, Color.parseColor("#2CC7D2"));
                    // TextUtils.isEmpty treats null as empty, so a missing record text falls back
                    // to a fixed string and a missing path hides the image.
                    if (TextUtils.isEmpty(punchBean2.getRecordContent())) {
                        baseViewHolder.setText(2131297893, 2131820656);
                    } else {
                        baseViewHolder.setText(2131297893, punchBean2.getRecordContent());
                    }
                    if (TextUtils.isEmpty(punchBean2.getRecordPath())) {
                        baseViewHolder.setGone(2131296741, true);
                    } else {
                        baseViewHolder.setGone(2131296741, false);
                        RoundImageView roundImageView = (RoundImageView) baseViewHolder.getView(2131296741);
                        Glide.with(this.getContext()).load(punchBean2.getRecordPath()).into(roundImageView);
                    }
                } else {
                    // Unpunched rows always hide the image, so a recycled row cannot show a
                    // previous picture.
                    baseViewHolder.setText(2131297893, 2131821297);
                    baseViewHolder.setTextColor(2131297893, Color.parseColor("#BFBFBF"));
                    baseViewHolder.setGone(2131296741, true);
                }
                int i2 = baseViewHolder.getBindingAdapterPosition();
                PunchDiaryAdapter punchDiaryAdapter = (PunchDiaryAdapter) this.adapter;
                // Only the last entry hides its divider; a single entry is also the last.
                if (punchDiaryAdapter.getData().size() == 1 || i2 == punchDiaryAdapter.getData().size() - 1) {
                    baseViewHolder.setVisible(2131299011, false);
                    return;
                } else {
                    baseViewHolder.setVisible(2131299011, true);
                    return;
                }
            default:
                baseViewHolder.setText(2131297929, ((AboutItem) obj).getTitle());
                // Uses getRealDataCount and getAdapterPosition, unlike the other modes, which use
                // getBindingAdapterPosition and getData().size().
                int realDataCount = ((DefAboutItemAdapter) this.adapter).getRealDataCount();
                int adapterPosition = baseViewHolder.getAdapterPosition();
                if (adapterPosition == realDataCount - 1) {
                    baseViewHolder.setVisible(2131299010, false);
                    return;
                } else {
                    baseViewHolder.setVisible(2131299010, true);
                    return;
                }
        }
    }
}
