// Stand-in for a bidding ad of the ad SDK. No ad network: a lost bid has nobody to be told.
package ads;

public class BiddingAd {
    public void sendLossNotification(int price, int reason, String adnId) {
    }
}
