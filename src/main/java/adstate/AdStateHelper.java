package adstate;

/**
 * Ordinal maps of the int-coded ad states (values numbered from 1): id modes and banner sizes.
 * 0 is no state and throws, as reading the ordinal of a null enum did.
 */
public final class AdStateHelper {

    public static int ordinal(int state) {
        if (state == 0) {
            throw null;
        }
        return state - 1;
    }

    /** Banner size index: 0 standard, 1 large, 2 medium rectangle, 3 adaptive. */
    public static int toIndex(int sizeType) {
        return ordinal(sizeType);
    }
}
