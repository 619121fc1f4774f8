// Stand-in for the GDT adapter's loaded interstitial ad; no ad is ever shown.
package gdt;

public class InterstitialAdItem {
    // Gets the show-phase events
    public AdCallback callback;
    // The SDK ad object
    public Object ad;
}
