/*
 * Stand-in for the consent SDK's form-dismissed callback (UMP), under the name the app's merged
 * adapter implements.
 */
package consent.dialog;

public interface ConsentFormListener {
    void onDismiss();
}
