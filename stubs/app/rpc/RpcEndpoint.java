// Stand-in for a gRPC-java internal: a call's listener / name resolver endpoint.
package app.rpc;

public interface RpcEndpoint {
}
