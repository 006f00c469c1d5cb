// Stand-in for datatransport's Priority enum: the priority an event context is scheduled with.
package app.transport;

public enum BackendKey {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
