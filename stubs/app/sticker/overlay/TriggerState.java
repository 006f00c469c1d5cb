// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: whether the app may register
// triggers (eligibility 1). It never is here.
package app.sticker.overlay;

public class TriggerState {
    public void checkWorkerThread() {
    }

    public long eligibility() {
        return 0L;
    }
}
