/*
 * Stand-in for gRPC load-balancing internals (under the name the app's merged classes use). No
 * gRPC channel exists here; only the members called.
 */
package app.balancer;

import java.util.HashMap;

/** io.grpc.LoadBalancerRegistry: providers by policy name. */
public final class BalancerRegistry {
    private final HashMap<String, BalancerProvider> providers = new HashMap<>();

    public synchronized void register(BalancerProvider provider) {
        providers.put(provider.getPolicyName(), provider);
    }

    public synchronized BalancerProvider getProvider(String policyName) {
        return providers.get(policyName);
    }
}
