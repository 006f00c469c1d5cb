// Stand-in for datatransport's Encoding (library internal, renamed).
package transport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
