// Stand-in for the crash reporter's stack-trace trimming strategy (renamed library internal):
// shortens a stack trace.
package handlers;

public interface Handler2 {
    StackTraceElement[] collapseRepeats(StackTraceElement[] frames);
}
