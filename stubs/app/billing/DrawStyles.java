// Stand-in for Play Billing's internal table of canned results: the one a timed-out query
// answers with.
package app.billing;

public final class DrawStyles {
    public static final Object ERROR_RESULT = "SERVICE_TIMEOUT";

    private DrawStyles() {
    }
}
