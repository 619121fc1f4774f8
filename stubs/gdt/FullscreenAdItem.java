// Stand-in for the GDT adapter's loaded fullscreen ad; no ad is ever shown.
package gdt;

public class FullscreenAdItem {
    // Gets the show-phase events
    public AdCallback callback;
    // The SDK ad object
    public Object ad;
}
