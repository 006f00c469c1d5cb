// Stand-in for the datatransport runtime module (library internal, renamed): the application
// context provider the graph starts from.
package runtime;

import app.provider.Provider;

public final class ModuleHolder {
    public static final Provider moduleContext = new Provider() {
        @Override
        public Object get() {
            return null;
        }
    };
}
