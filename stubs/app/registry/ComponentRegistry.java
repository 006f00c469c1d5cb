// Stand-in for Firebase's FirebaseRemoteConfigInterop interface, as the provider hands it out.
package app.registry;

public interface ComponentRegistry {
}
