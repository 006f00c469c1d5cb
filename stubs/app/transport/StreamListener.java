// Stand-in for a gRPC-java internal: ClientStreamListener (what a client stream reports).
package app.transport;

import app.messages.MessageSource;
import app.rpc.CallHeaders;
import app.rpc.CallStatus;

public interface StreamListener {
    void onHeaders(CallHeaders headers);

    void onMessages(MessageSource source);

    void onReady();

    void onClosed(CallStatus status, StreamProgress progress, CallHeaders trailers);
}
