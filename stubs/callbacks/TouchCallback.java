// Stand-in for a library-internal callback (renamed) that is told to reset its state.
package callbacks;

public interface TouchCallback {
    void onReset();
}
