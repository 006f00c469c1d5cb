/*
 * Stand-in for Lottie's internal animation parsing (under the names the app's merged helper uses).
 * Only the members called, in their plainest working form.
 */
package jsonreader;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/** The reader over a character stream (android.util.JsonReader underneath). */
public class BufferedJsonReader extends BaseJsonReader {
    public final JsonReader reader;

    public BufferedJsonReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    @Override
    public boolean isArray() throws IOException {
        return reader.peek() == JsonToken.BEGIN_ARRAY;
    }

    @Override
    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }
}
