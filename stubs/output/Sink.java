// Stand-in for a library-internal event sink (renamed): receives a numbered, labelled event.
package output;

public interface Sink {
    void onEvent(long value, String label);
}
