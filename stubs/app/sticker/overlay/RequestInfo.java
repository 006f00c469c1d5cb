// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the app metadata sent with a
// service request.
package app.sticker.overlay;

public class RequestInfo {
    public final boolean withConsent;

    public RequestInfo(boolean withConsent) {
        this.withConsent = withConsent;
    }
}
