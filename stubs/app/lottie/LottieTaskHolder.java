// Stand-in for Lottie's LottieTask as the notify step reads it: the result and the success and
// failure listeners.
package app.lottie;

import java.util.LinkedHashSet;
import java.util.Set;

import animation.LottieResult;

public class LottieTaskHolder {
    public final Set<ResultListener> successListeners = new LinkedHashSet<>();
    public final Set<ResultListener> failureListeners = new LinkedHashSet<>();
    public volatile LottieResult result;
}
