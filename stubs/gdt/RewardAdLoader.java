// Stand-in for the GDT adapter's reward ad loader; no ad is ever loaded.
package gdt;

public class RewardAdLoader {
    // Gets the load-phase events
    public AdCallback callback;
    // Created on the first load event and handed to callback
    public RewardAdItem adItem;
    // The SDK ad object
    public Object ad;
}
