// Stand-in for Retrofit's CallAdapter (future form) as the app's copy names it: the response type
// and the adapting of a call into a future.
package http;

import java.lang.reflect.Type;

public interface FutureAdapter {
    Type getTargetType();

    Object createFuture(RemoteCall source);
}
