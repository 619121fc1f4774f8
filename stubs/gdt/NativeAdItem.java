// Stand-in for one loaded GDT native ad item; no ad is ever shown.
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAdItem {
    public boolean closed;
    public NativeAdEventHandler eventHandler;
    public NativeUnifiedADData adData;
}
