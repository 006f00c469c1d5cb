package reflection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the lookup of the WebView package's support-library glue: this build has none,
 * so callers take their fallback.
 */
public final class DimenUtils {

    public static InvocationHandler getProviderFactoryHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        throw new ClassNotFoundException("WebView support-library glue");
    }
}
