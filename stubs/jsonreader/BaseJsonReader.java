/*
 * Stand-in for Lottie's internal animation parsing (under the names the app's merged helper uses).
 * Only the members called, in their plainest working form.
 */
package jsonreader;

import java.io.IOException;

/** Lottie's JSON reader, as far as the value parsers read numbers. */
public abstract class BaseJsonReader {
    public abstract boolean isArray() throws IOException;

    public abstract double nextDouble() throws IOException;
}
