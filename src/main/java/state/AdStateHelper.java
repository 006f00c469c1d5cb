package state;

/**
 * Ordinal maps of the int-coded states (enum values numbered from 1, as the shrinker left them):
 * ad id modes 1..3 (default id, first and second fallback id), log levels, edit modes.
 * 0 is no state and throws, as reading the ordinal of a null enum did.
 */
public final class AdStateHelper {

    public static int ordinal(int state) {
        if (state == 0) {
            throw null;
        }
        return state - 1;
    }

    /** Next step after a failed ad request in this id mode: 0 and 1 retry with the next id, 2 gives up. */
    public static int nextAction(int mode) {
        return ordinal(mode);
    }

    public static int ordinalOf(int state) {
        return ordinal(state);
    }

    /**
     * The action number of an edit mode: its ordinal (the tool lists give modes numbered from 1,
     * the click switches take the ordinal, e.g. the editor's filter tab 17 -> case 16).
     */
    public static int toActionId(int editMode) {
        return ordinal(editMode);
    }
}
