/*
 * Stand-in for Firebase In-App Messaging (obfuscated names as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package J5;

/** InAppMessage: a triggered campaign message. */
public class i_2 {
}
