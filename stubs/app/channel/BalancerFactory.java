/*
 * Stand-in for gRPC load-balancing internals (under the name the app's merged classes use). No
 * gRPC channel exists here; only the members called.
 */
package app.channel;

/** The channel's auto-configured balancer factory: the registry and the default policy name. */
public final class BalancerFactory {
    public final Object registry;
    public final Object policyName;

    public BalancerFactory(Object registry, Object policyName) {
        this.registry = registry;
        this.policyName = policyName;
    }
}
