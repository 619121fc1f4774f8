// Stand-in for the GDT adapter's fullscreen ad loader; no ad is ever loaded.
package gdt;

public class FullscreenAdLoader {
    // Gets the load-phase events
    public AdCallback callback;
    // Created on the first load event and handed to callback
    public FullscreenAdItem adItem;
    // The SDK ad object
    public Object ad;
}
