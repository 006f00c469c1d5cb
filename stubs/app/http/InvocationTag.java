// Stand-in for Retrofit's Invocation request tag.
package app.http;

import java.lang.reflect.Method;

/**
 * Stand-in for Retrofit's Invocation request tag: the service method a request was made for.
 */
public class InvocationTag {
    public final Method method;

    public InvocationTag(Method method) {
        this.method = method;
    }
}
