// Stand-in for datatransport's SynchronizationGuard: runs a critical section exclusively.
package app.guard;

public interface TaskGuard {
}
