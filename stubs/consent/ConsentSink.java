/*
 * Stand-in for Dagger/Hilt provider internals (under the names the app's merged holder uses). Only
 * the members called.
 */
package consent;

/** A provider: create() gives the object. */
public interface ConsentSink {
    Object create();
}
