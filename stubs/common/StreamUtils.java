package common;

import android.util.Log;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in for the Firebase Crashlytics internal common utilities used to read the cached
 * settings file: read a whole stream as text, and close a stream logging (not throwing) failures.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readFully(InputStream stream) {
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException exception) {
                Log.e("FirebaseCrashlytics", message, exception);
            }
        }
    }
}
