// Stand-in for Play services' connection-failed listener of an API client (library internal,
// renamed).
package googleapi;

public interface FailedCallback {
}
