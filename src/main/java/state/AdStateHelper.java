package state;

/**
 * Ordinal maps of the int-coded states (enum values numbered from 1, as the shrinker left them):
 * ad id modes 1..3 (default id, first and second fallback id), log levels, edit modes, banner
 * sizes, flip directions.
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

    /** Banner size index: 0 standard, 1 large, 2 medium rectangle, 3 adaptive. */
    public static int toIndex(int sizeType) {
        return ordinal(sizeType);
    }

    /** Flip directions (1 vertical, 2 horizontal) as AdUtils.flipImageView switches on them. */
    public static int getFlipMode(int direction) {
        return ordinal(direction);
    }

    /** The single-photo editor's back-press action of an edit mode: its ordinal. */
    public static int resolveAction(int editMode) {
        return ordinal(editMode);
    }

    /** The collage tool row's action of a tool id: its ordinal (e.g. tool 37 -> case 36). */
    public static int getToolType(int toolId) {
        return ordinal(toolId);
    }
}
