// Stand-in for the wrapping stream of an asset-stream library (renamed internals, not served here).
package app.streamio;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Stand-in for the same library's wrapping stream: a buffered stream over the asset's own.
 */
public class WrappedInputStream extends BufferedInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
