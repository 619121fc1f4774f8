// Stand-in for the GDT adapter's event handler bound to one NativeAdItem.
package gdt;

public class NativeAdEventHandler {
    public final NativeAdItem item;

    public NativeAdEventHandler(NativeAdItem item) {
        this.item = item;
    }
}
