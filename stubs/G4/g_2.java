/*
 * Stand-in for the Google User Messaging Platform (UMP) consent SDK (obfuscated names as the app
 * uses them), which is not served here. Consent is "not required": the stored status stays
 * NOT_REQUIRED (1) and no consent form is ever shown.
 */
package G4;

/** FormError: an error code and a message. */
public class g_2 {
    public final int a;
    public final String b;

    public g_2(int errorCode, String message) {
        this.a = errorCode;
        this.b = message;
    }
}
