// Stand-in for appcompat's AppCompatDelegateImpl (library internal, renamed): the views the
// window-insets listener positions.
package appcompat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class WindowDelegate {
    public Context context;
    public View actionModeView;
    public Rect insetsRect;
    public Rect localInsetsRect;
    public ViewGroup subDecor;
    public View statusGuard;
    public boolean overlayActionMode;
}
