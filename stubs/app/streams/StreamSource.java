// Stand-in for a library's asset-stream opener (renamed internals, library not served here).
package app.streams;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for a library's asset-stream opener (renamed internals, library not served here):
 * opens the stream of a named asset.
 */
public interface StreamSource {
    InputStream openStream(String name) throws IOException;
}
