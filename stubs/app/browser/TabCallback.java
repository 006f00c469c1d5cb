// Stand-in for the Custom Tabs callback binder (ICustomTabsCallback.Stub) a session carries.
package app.browser;

import android.os.Binder;

public class TabCallback extends Binder {
}
