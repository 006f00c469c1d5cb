// Stand-in for the asset-stream library (renamed internals, not served here)'s underlying asset opener, whose streams StreamSource wraps.
package app.streams;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the same library's underlying asset opener, whose streams StreamSource wraps.
 */
public interface AssetSource {
    InputStream openStream(String name) throws IOException;
}
