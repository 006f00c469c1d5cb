// Stand-in for a gRPC-java internal: the runnable that hands received headers or
// messages to the call listener; with no remote call here it drains the messages.
package app.transport;

import java.io.IOException;
import java.io.InputStream;

import app.messages.MessageSource;
import app.rpc.CallHeaders;

public final class ListenerRunnable implements Runnable {
    public final Object listener;
    public final Object payload;

    public ListenerRunnable(Object listener, MessageSource source) {
        this.listener = listener;
        this.payload = source;
    }

    public ListenerRunnable(Object listener, CallHeaders headers) {
        this.listener = listener;
        this.payload = headers;
    }

    @Override
    public void run() {
        if (this.payload instanceof MessageSource) {
            InputStream message;
            while ((message = ((MessageSource) this.payload).next()) != null) {
                try {
                    message.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
