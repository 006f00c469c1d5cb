// Stand-in for kotlinx.coroutines.sync.Mutex (the lock guarding one session dependency); only the type is used.
package semaphore;

public interface Mutex {
}
