// Stand-in for a library-internal trace section (renamed): android.os.Trace around a write.
package tracing;

public final class TraceScope {
    public static void enter() {
        android.os.Trace.beginSection("write");
    }

    public static void exit() {
        android.os.Trace.endSection();
    }
}
