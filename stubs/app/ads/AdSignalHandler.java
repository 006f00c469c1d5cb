// Stand-in for a Mobile Ads SDK internal signal task; there is no ad service here, so it has
// nothing to collect.
package app.ads;

public class AdSignalHandler {
    public void handle() {
    }
}
