// Stand-in for the mediation adapter's native feed ad: reports clicks and shows to its mediation callback.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class NativeFeedAd extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        notifyGMAd(1009);
    }

    public void notifyOnShowAd() {
        notifyGMAd(1008);
    }
}
