/*
 * Stand-in for Firebase In-App Messaging (obfuscated names as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package com.google.firebase.inappmessaging;

/** The in-app messaging runtime; it triggers nothing here. */
public class FirebaseInAppMessaging {
}
