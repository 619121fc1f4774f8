// Stand-in for one loaded GDT native feed ad item; no ad is ever shown.
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeFeedItem {
    public boolean closed;
    public NativeFeedEventHandler eventHandler;
    public NativeUnifiedADData adData;
}
