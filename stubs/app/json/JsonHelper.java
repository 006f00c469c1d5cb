/*
 * Stand-in for the Google Mobile Ads SDK internal JSON helper (under the name the app's merged
 * classes use): writeMap writes a header map as a "headers" array of {name, value} objects.
 */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void writeMap(JsonWriter writer, Map map) throws IOException {
        if (map == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            writer.beginObject();
            writer.name("name").value(String.valueOf(entry.getKey()));
            writer.name("value").value(String.valueOf(entry.getValue()));
            writer.endObject();
        }
        writer.endArray();
    }
}
