// Stand-in for datatransport's TransportBackend interface (a registered backend).
package app.transport.backends;

public interface TransportFactory {
}
