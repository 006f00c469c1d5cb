// Stand-in for com.google.firebase.sessions.api.FirebaseSessionsDependencies (registry of session subscribers).
// No subscriber registers in this app, so collecting them gives an empty map.
package app.dependency;

import java.util.LinkedHashMap;

public final class DependencyRegistry {
	public final Object collectSubscribers(DependencyContinuation continuation) {
		return new LinkedHashMap();
	}
}
