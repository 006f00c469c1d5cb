package billing;

/**
 * Stand-in for the Play Billing library's result object (BillingResult) under the name the app
 * uses: only the response code (0 OK, 3 billing unavailable).
 */
public class DrawStyle {
    public final int responseCode;

    public DrawStyle(int responseCode) {
        this.responseCode = responseCode;
    }
}
