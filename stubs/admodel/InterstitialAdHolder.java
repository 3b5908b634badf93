/* Stand-in for the ad library's interstitial holder: nothing is fetched here, so it is never ready. */
package admodel;

public final class InterstitialAdHolder {
    public final String adUnitId;

    public InterstitialAdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return false;
    }
}
