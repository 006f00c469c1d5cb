// Stand-in for the stream formats of an asset-stream library (renamed internals, not served here).
package app.streams;

import java.util.Locale;

/**
 * Stand-in for the same library's stream formats, told apart by the asset's file name: JSON and
 * ZIP (read through a buffering wrapper), anything else read as it is.
 */
public enum StreamFormat {
    JSON, ZIP, OTHER;

    public static StreamFormat forName(String name) {
        String lower = name == null ? "" : name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".json")) {
            return JSON;
        }
        if (lower.endsWith(".zip")) {
            return ZIP;
        }
        return OTHER;
    }
}
