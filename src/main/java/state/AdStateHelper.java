package state;

/**
 * Ordinal maps of the int-coded states (enum values numbered from 1, as the shrinker left them):
 * ad id modes 1..3 (default id, first and second fallback id; after a failed request 0 and 1 retry
 * with the next id, 2 gives up), log levels, edit modes (the tool lists number them from 1, the click
 * and back-press switches take the ordinal, e.g. the editor's filter tab 17 -> case 16), banner sizes
 * (0 standard, 1 large, 2 medium rectangle, 3 adaptive), flip directions (1 vertical, 2 horizontal),
 * the collage tool row's tool ids.
 * 0 is no state and throws, as reading the ordinal of a null enum did.
 */
public final class AdStateHelper {

    public static int ordinal(int state) {
        if (state == 0) {
            throw null;
        }
        return state - 1;
    }
}
