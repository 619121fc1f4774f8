// Stand-in for the GDT adapter's express ad loader; no ad is ever loaded.
package gdt;

public class ExpressAdLoader {
    public AdCallback callback;
}
