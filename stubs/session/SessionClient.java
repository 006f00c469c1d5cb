// Stand-in for Firebase Sessions internals (under the names the app's merged handler uses). There
// is no sessions service here.
// This one: SessionLifecycleClient, bound to no service.
package session;

public final class SessionClient {
}
