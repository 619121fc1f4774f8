// Stand-in for the GDT adapter's native ad loader; no ad is ever loaded.
package gdt;

public class NativeAdLoader {
    public AdCallback callback;
}
