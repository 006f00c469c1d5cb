// Stand-in for Lottie's LottieResult: a task's value or its exception.
package app.lottie;

public final class LottieResult {
    public final Object value;
    public final Throwable exception;

    public LottieResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public LottieResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
