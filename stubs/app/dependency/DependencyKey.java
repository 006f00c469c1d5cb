// Stand-in for com.google.firebase.sessions.api.SessionSubscriber.Name (the key a session subscriber registers under); only the type is used.
package app.dependency;

public final class DependencyKey {
}
