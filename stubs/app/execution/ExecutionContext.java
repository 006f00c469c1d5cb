/*
 * Stand-in for kotlinx.coroutines internals (under the name the app's merged classes use). No
 * coroutine machinery here: a launched block runs at once on the calling thread.
 */
package app.execution;

/** The coroutine context a client runs its work in; it holds nothing here. */
public final class ExecutionContext {
}
