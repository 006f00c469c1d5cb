package app.abt;

/**
 * Stand-in for the Firebase A/B Testing exception type.
 */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
