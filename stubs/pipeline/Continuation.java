// Stand-in for a library-internal continuation interface (R8-merged into the app's dispatch
// holders); no member is called through this name.
package pipeline;

public interface Continuation {
}
