// Stand-in for datatransport's Priority (library internal, renamed).
package transport;

public enum BackendKey {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
