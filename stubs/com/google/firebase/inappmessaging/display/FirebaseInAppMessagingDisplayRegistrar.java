/*
 * Stand-in for Firebase In-App Messaging (obfuscated names as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package com.google.firebase.inappmessaging.display;

/** Component registrar: a builds the display from the component container. */
public class FirebaseInAppMessagingDisplayRegistrar {
    public static x5.e_2 a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return new x5.e_2();
    }
}
