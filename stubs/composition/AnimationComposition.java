/*
 * Stand-in for Lottie's internal animation parsing (under the names the app's merged helper uses).
 * Only the members called, in their plainest working form.
 */
package composition;

/** The composition being parsed (LottieComposition); it only collects warnings here. */
public class AnimationComposition {
    public final java.util.ArrayList<String> warnings = new java.util.ArrayList<>();

    public void addWarning(String warning) {
        warnings.add(warning);
    }
}
