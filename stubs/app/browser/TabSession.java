// Stand-in for a Custom Tabs session as the ads SDK keeps it: the browser component and the
// session's callback binder.
package app.browser;

import android.content.ComponentName;

public class TabSession {
    public final ComponentName componentName;
    public final TabCallback callback;

    public TabSession(ComponentName componentName, TabCallback callback) {
        this.componentName = componentName;
        this.callback = callback;
    }
}
