// Stand-in for kotlinx.coroutines.sync.Mutex as held by a suspended continuation while it waits; only the type is used.
package semaphore;

public interface Lock {
}
