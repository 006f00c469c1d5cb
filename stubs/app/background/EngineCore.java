// Stand-in for the image loader's internal dispatcher (Picasso's Dispatcher, copied into the app
// under this name), as the app broadcast receiver's mode 0 uses it: the handler that is told
// about airplane-mode and connectivity changes.
package app.background;

import android.os.Handler;

public class EngineCore {
    public Handler connectivityHandler;
}
