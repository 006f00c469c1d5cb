// Stand-in for the value a Lottie value callback hands out for every frame (its static value).
package animvalues;

public class AnimatedValue {
}
