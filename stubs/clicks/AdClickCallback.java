// Stand-in for the ads SDK's click listener (renamed internal): told when the ad is clicked.
package clicks;

public interface AdClickCallback {
    void onAdClicked();
}
