/*
 * Stand-in for Apache Commons Logging, which is not part of the build: a Log writing to logcat.
 */
package org.apache.commons.logging;

public class Log {
    private final String tag;

    Log(String tag) {
        this.tag = tag;
    }

    public void debug(Object message) {
        android.util.Log.d(tag, String.valueOf(message));
    }
}
