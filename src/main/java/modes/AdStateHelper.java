package modes;

/**
 * Ordinal map of the single-photo editor's edit modes (numbered from 1, as the shrinker left the
 * enum): the back-press action of a mode is its ordinal. 0 is no mode and throws, as reading the
 * ordinal of a null enum did.
 */
public final class AdStateHelper {

    public static int resolveAction(int editMode) {
        if (editMode == 0) {
            throw null;
        }
        return editMode - 1;
    }
}
