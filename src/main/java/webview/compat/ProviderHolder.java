/*
 * Builds the single WebView provider factory once, when the class loads. It obtains the boundary
 * factory's invocation handler, wraps it in a typed proxy and places that proxy in a delegate.
 * Access, missing-method and invocation failures become RuntimeException, so class initialization
 * fails.
 */
package webview.compat;

import app.adutil.AdUtils;

import app.delegate.MultiTypeDelegate;

import reflection.DimenUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * The holder for the WebViewProviderFactory object.
 */
public abstract class ProviderHolder {

    public static final ProviderFactory providerFactory;

    static {
        ProviderFactory factory;
        try {
            InvocationHandler invocationHandler = DimenUtils.getProviderFactoryHandler();
            factory = new MultiTypeDelegate((WebViewProviderFactoryBoundaryInterface)
                    AdUtils.createProxy(
                            WebViewProviderFactoryBoundaryInterface.class, invocationHandler), 3);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // When the boundary class cannot be found, a fallback factory is used instead of
            // failing.
            factory = new FallbackProviderFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        providerFactory = factory;
    }
}
