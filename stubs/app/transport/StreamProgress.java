// Stand-in for a gRPC-java internal: ClientStreamListener.RpcProgress.
package app.transport;

public enum StreamProgress {
    PROCESSED, REFUSED, DROPPED, MISCARRIED
}
