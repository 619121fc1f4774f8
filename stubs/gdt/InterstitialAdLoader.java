// Stand-in for the GDT adapter's interstitial ad loader; no ad is ever loaded.
package gdt;

public class InterstitialAdLoader {
    // Gets the load-phase events
    public AdCallback callback;
    // Created on the first load event and handed to callback
    public InterstitialAdItem adItem;
    // The SDK ad object
    public Object ad;
}
