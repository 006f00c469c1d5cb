/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.tasks;

/** Told the result of a finished task (the installation id at runtime start). */
public interface SuccessListener {
    void onSuccess(Object obj);
}
