// Stand-in for a gRPC-java internal: MethodDescriptor.MethodType.
package app.rpc;

public enum CallKind {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
