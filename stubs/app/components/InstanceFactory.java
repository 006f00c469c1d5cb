/*
 * Stand-in for Firebase In-App Messaging internals (renamed as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package app.components;

import app.messaging.AdRequestConfig;

/** A component factory of the Firebase component container: builds one component. */
public interface InstanceFactory {
    Object createInstance(AdRequestConfig request);
}
