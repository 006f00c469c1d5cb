// Stand-in for Play services' connection callbacks of an API client (library internal, renamed).
package googleapi;

public interface ConnectedCallback {
}
