// Stand-in for Firebase's JSON encoder context (renamed): writes a value as JSON. Maps, lists,
// arrays, strings, numbers and booleans are written as such; any other object as its text.
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class JsonEncoderContext {
    public final JsonWriter writer;
    public final Map encoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonEncoderContext(Writer out, Map encoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getValue() == null && ignoreNulls) {
                    continue;
                }
                writer.name(String.valueOf(e.getKey()));
                add(e.getValue());
            }
            writer.endObject();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) value) {
                add(item);
            }
            writer.endArray();
        } else if (value instanceof Object[]) {
            writer.beginArray();
            for (Object item : (Object[]) value) {
                add(item);
            }
            writer.endArray();
        } else {
            // Other objects become their String.valueOf text, and this stub never consults the
            // encoder maps or the fallback encoder, unlike Firebase's context, which encodes by
            // the class's registered encoder or the fallback.
            writer.value(String.valueOf(value));
        }
        return this;
    }

    public void close() throws IOException {
        writer.flush();
    }
}
