package results;

import kotlin.Unit;

/**
 * Stand-in for kotlin.Unit as the app's code names it: INSTANCE is the stdlib's Unit.
 */
public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
