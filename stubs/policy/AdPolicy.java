// Stand-in for the ad SDK's show policy; AdHelper implements it.
package policy;

public interface AdPolicy {
    boolean shouldShowAd();
}
