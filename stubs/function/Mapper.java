/*
 * Stand-in for RxJava / Reactive Streams internals (under the names the app's merged classes use).
 * Only the members called, in their plainest working form.
 */
package function;

/** io.reactivex.functions.Function. */
public interface Mapper {
    Object apply(Object value) throws Exception;
}
