// Stand-in for com.google.firebase.sessions.api.SessionSubscriber (a listener for session changes); only the type is used.
package app.session;

public interface Subscriber {
}
