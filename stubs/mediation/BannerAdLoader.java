// Stand-in for the mediation SDK's banner loader; no ad is ever loaded.
package mediation;

public class BannerAdLoader {
    public BannerAdapter adapter = new BannerAdapter();
}
