package app.components;

import app.inject.Provider;
import app.inject.ProviderListener;

/**
 * Stand-in for the Firebase components internal optional (deferred) provider: holds the
 * provider once it is given (UNSET until then) and the listener waiting for it.
 */
public class DeferredProvider {
    public static final Provider UNSET = new Provider() {
        @Override
        public Object get() {
            return null;
        }
    };

    public ProviderListener listener;
    public Provider value = UNSET;
}
