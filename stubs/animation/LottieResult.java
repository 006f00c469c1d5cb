/*
 * Stand-in for Lottie's LottieResult as the app's merged dispatcher reads it (value and exception
 * as fields); it wraps the real result.
 */
package animation;

import com.airbnb.lottie.LottieComposition;

public class LottieResult {
    public final LottieComposition value;
    public final Throwable exception;

    public LottieResult(com.airbnb.lottie.LottieResult<LottieComposition> result) {
        this.value = result.getValue();
        this.exception = result.getException();
    }
}
