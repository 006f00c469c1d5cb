/*
 * Stand-in for Gson's internal ObjectConstructor (builds an instance through a no-argument
 * constructor), under the name the app's merged dispatcher implements.
 */
package callbacks;

public interface ValueCallback {
    Object instantiate();
}
