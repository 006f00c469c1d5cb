// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the client of the measurement
// service. No remote service exists here: it is local, and posted requests run on a new thread.
package app.sticker.overlay;

public class ServiceHelper {
    public boolean isRemote() {
        return false;
    }

    public Utils utils() {
        return new Utils();
    }

    public RequestInfo createRequest(boolean withConsent) {
        return new RequestInfo(withConsent);
    }

    public void post(Runnable request) {
        new Thread(request).start();
    }

    public static class Utils {
        public int serviceVersion() {
            return 0;
        }
    }
}
