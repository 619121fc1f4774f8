// Stand-in for the mediation adapter's GDT banner ad: the banner view, its loader and the once-only result flag.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class AlarmLossHolder extends MediationBaseAdBridge {
    // Set once the load result (success or failure) has been reported
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public BannerAdLoader loader;
}
