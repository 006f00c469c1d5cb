/*
 * Stand-in for androidx.datastore and kotlinx.coroutines flow internals (under the names the app's
 * merged holder uses). Only the members called, in their plainest form: no coroutine machinery.
 */
package datastore;

import continuations.Continuation;
import flows.Flow;
import streams.DataContainer;

/** The DataStore interface as the merged holder implements it. */
public interface DataProvider {
    Object collectFlow(Flow flow, Continuation continuation);

    DataContainer getData();
}
