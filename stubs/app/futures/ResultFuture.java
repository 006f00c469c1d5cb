/*
 * Stand-in for the Google Mobile Ads SDK's internal listenable future type (an obfuscated gms
 * internal class with no public counterpart), as returned by app.adtasks.DebugLogUpdateTask.
 */
package app.futures;

import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {
}
