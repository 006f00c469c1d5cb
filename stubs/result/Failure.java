/*
 * Stand-in for kotlin.Result.Failure (the failed value of a Kotlin Result), under the name the
 * app's code uses.
 */
package result;

public final class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
