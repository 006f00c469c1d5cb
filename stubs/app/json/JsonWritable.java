/*
 * Stand-in for the Google Mobile Ads SDK internal interface of an object that writes itself as
 * JSON (under the name the app's merged classes use).
 */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
