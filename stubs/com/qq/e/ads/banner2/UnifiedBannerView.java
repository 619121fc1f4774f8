// Stand-in for the GDT SDK's UnifiedBannerView. No ad network: no ad is ever loaded, so no price is known.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    // The bid price of the loaded ad; -1 as no ad is loaded
    public int getECPM() {
        return -1;
    }

    // The price level of the loaded ad; null as no ad is loaded
    public String getECPMLevel() {
        return null;
    }
}
