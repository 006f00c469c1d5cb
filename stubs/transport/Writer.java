// Stand-in for a library-internal request writer (renamed): records the request line.
package transport;

import headers.Dismissable;

public final class Writer {
    public static void write(Request.Sink sink, Dismissable headers, String path) {
        sink.written.append(path).append('\n');
    }
}
