/*
 * Stand-in for a library-internal "gives its target" interface, under the name the app's merged
 * adapter implements.
 */
package provider;

public interface TargetProvider {
    Object getTarget();
}
