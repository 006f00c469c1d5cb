/*
 * Stand-in for gRPC load-balancing internals (under the name the app's merged classes use). No
 * gRPC channel exists here; only the members called.
 */
package app.balancer;

import app.channel.BalancerHelper;

/** io.grpc.LoadBalancerProvider: makes a balancer for one policy. */
public abstract class BalancerProvider {
    public abstract String getPolicyName();

    public abstract Object newBalancer(BalancerHelper helper);
}
