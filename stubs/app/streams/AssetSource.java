// Stand-in for the underlying asset opener of an asset-stream library (renamed internals, not served here).
package app.streams;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the same library's underlying asset opener, whose streams StreamSource wraps.
 */
public interface AssetSource {
    InputStream openStream(String name) throws IOException;
}
