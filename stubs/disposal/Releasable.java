// Stand-in for a library-internal flag holder (renamed): reads the flag's current value.
package disposal;

public interface Releasable {
    Object getFlagValue();
}
