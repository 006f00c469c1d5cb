// Stand-in for PerfMark's static tracing calls; no tracing runs here.
package app.trace;

public final class Tracing {
    public static void begin() {
    }

    public static void end() {
    }

    public static void link() {
    }
}
