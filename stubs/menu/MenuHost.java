// Stand-in for appcompat's CascadingMenuPopup (library internal, renamed): its handler and the
// shown menus.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MenuHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList items = new ArrayList();
}
