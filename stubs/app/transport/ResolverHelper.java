// Stand-in for a gRPC-java internal: a ManagedChannelImpl name-resolver helper.
package app.transport;

public class ResolverHelper {
}
