// Stand-in for the mediation SDK's banner adapter: its bidding mode, and the load result it is told.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import gdt.AdCallback;

public class BannerAdapter {
    public boolean clientBidding;
    public boolean multiBidding;
    // The ad reported loaded, or the failure reported
    public MediationBaseAdBridge loadedAd;
    public int errorCode;
    public String errorMsg;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    // gmAd is the ad's own callback, which needs nothing on load
    public void notifyAdSuccess(MediationBaseAdBridge ad, AdCallback gmAd) {
        loadedAd = ad;
    }

    public void notifyAdFailed(int code, String msg) {
        errorCode = code;
        errorMsg = msg;
    }
}
