// Stand-in for kotlin.KotlinNullPointerException.
package app.results;

/**
 * Stand-in for kotlin.KotlinNullPointerException: a value declared non-null was null.
 */
public class MissingValueException extends NullPointerException {
    public MissingValueException() {
    }

    public MissingValueException(String message) {
        super(message);
    }
}
