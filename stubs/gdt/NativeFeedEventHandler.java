// Stand-in for the GDT adapter's event handler bound to one NativeFeedItem.
package gdt;

public class NativeFeedEventHandler {
    public final NativeFeedItem item;

    public NativeFeedEventHandler(NativeFeedItem item) {
        this.item = item;
    }
}
