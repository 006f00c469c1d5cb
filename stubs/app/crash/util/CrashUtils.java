// Stand-in for Crashlytics' CommonUtils: closes a stream, logging a failure.
package app.crash.util;

import java.io.Closeable;
import java.io.IOException;

public final class CrashUtils {
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                android.util.Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
