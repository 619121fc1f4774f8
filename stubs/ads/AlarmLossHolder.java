// Stand-in for an ad SDK holder whose ad is told about a lost bid.
package ads;

public class AlarmLossHolder {
    public BiddingAd ad = new BiddingAd();
}
