/*
 * Stand-in for androidx.datastore and kotlinx.coroutines flow internals (under the names the app's
 * merged holder uses). Only the members called, in their plainest form: no coroutine machinery.
 */
package streams;

/** The data flow a DataStore exposes. */
public class DataContainer implements flows.Flow {
}
