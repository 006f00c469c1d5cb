// Stand-in for PerfMark's Tag (a trace tag carried by a call).
package app.trace;

public final class TraceTag {
}
