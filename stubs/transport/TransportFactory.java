// Stand-in for datatransport's TransportFactory (library internal, renamed).
package transport;

public interface TransportFactory {
}
