/*
 * Stand-in for Firebase In-App Messaging (obfuscated names as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package com.google.firebase.inappmessaging;

/** Component registrar: a builds the runtime from the component container. */
public class FirebaseInAppMessagingRegistrar {
    public static FirebaseInAppMessaging a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return new FirebaseInAppMessaging();
    }
}
