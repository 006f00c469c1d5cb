// Stand-in for Retrofit's CallAdapter: the response type it adapts and the wrapping of a call.
package o8;

import java.lang.reflect.Type;

public interface e_2 {
    Type getType();

    Object wrapWithExecutor(w_2 call);
}
