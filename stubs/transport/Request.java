// Stand-in for a library-internal request being written (renamed).
package transport;

public final class Request {
    public Route route = new Route();
    public boolean chunked;
    public Sink sink = new Sink();

    public static final class Route {
        public Object path;
    }

    public static final class Sink {
        public final Object lock = new Object();
        public final StringBuilder written = new StringBuilder();
    }
}
