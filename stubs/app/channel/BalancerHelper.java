/*
 * Stand-in for gRPC load-balancing internals (under the name the app's merged classes use). No
 * gRPC channel exists here; only the members called.
 */
package app.channel;

/** io.grpc.LoadBalancer.Helper: what a balancer may ask of its channel. */
public abstract class BalancerHelper {
}
