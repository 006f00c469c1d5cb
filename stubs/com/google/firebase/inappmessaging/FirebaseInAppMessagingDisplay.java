/*
 * Stand-in for Firebase In-App Messaging (obfuscated names as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package com.google.firebase.inappmessaging;

/** The display the in-app messaging runtime hands each triggered message to. */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(J5.i_2 message, v5.s_2 callbacks);
}
