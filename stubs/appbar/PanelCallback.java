// Stand-in for appcompat's ToolbarActionBar.ToolbarCallbackWrapper: prepares a panel menu and
// hands menu creation to the wrapped window callback (delegate).
package appbar;

import android.view.Menu;
import android.view.View;
import android.view.Window;

public class PanelCallback {
    public final Window.Callback delegate;

    public PanelCallback(Window.Callback delegate) {
        this.delegate = delegate;
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.delegate.onPreparePanel(featureId, view, menu);
    }
}
