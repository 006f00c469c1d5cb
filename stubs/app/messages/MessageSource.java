// Stand-in for a gRPC-java internal: StreamListener.MessageProducer (gives the next
// received message stream, or null).
package app.messages;

import java.io.InputStream;

public interface MessageSource {
    InputStream next();
}
