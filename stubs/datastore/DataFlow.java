/*
 * Stand-in for androidx.datastore and kotlinx.coroutines flow internals (under the names the app's
 * merged holder uses). Only the members called, in their plainest form: no coroutine machinery.
 */
package datastore;

import continuations.Continuation;
import streams.DataContainer;
import transforms.CollectContinuation;

/** A DataStore: its data and updateData; with no store file here, an update returns the transform. */
public class DataFlow {
    public final DataContainer data = new DataContainer();

    public Object updateData(CollectContinuation transform, Continuation continuation) {
        return transform;
    }
}
