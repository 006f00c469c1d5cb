// Stand-in for datatransport's Transformer: turns an event into its bytes.
package app.transport;

public interface Encoder {
    Object apply(Object object);
}
