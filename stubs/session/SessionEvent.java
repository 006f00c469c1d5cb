// Stand-in for a Play services session event (under the name the app's copied classes use); only the type is used.
package session;

public final class SessionEvent {
}
