// Stand-in for a gRPC-java internal: call Metadata (headers or trailers).
package app.rpc;

import java.util.LinkedHashMap;

public final class CallHeaders {
    public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
}
