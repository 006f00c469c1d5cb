// Stands in for the loading-view library's LoadingRendererFactory (renamed library internal):
// gives the renderer of the kind set in the view's attributes.
package renderer;

import android.content.Context;

public final class FontStorage {
    public static SplashAdCallback create(Context context, int kind) {
        return new SplashAdCallback();
    }
}
