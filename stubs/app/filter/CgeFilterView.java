// Stand-in for the CGE library's image view (org.wysaid ImageGLSurfaceView): its image handler,
// the filter intensity to apply, and the update counter that waiters on updateLock watch.
package app.filter;

import android.content.Context;
import android.opengl.GLSurfaceView;

import org.wysaid.nativePort.CGEImageHandler;

public class CgeFilterView extends GLSurfaceView {
    public CGEImageHandler imageHandler;
    public float filterIntensity;
    public final Object updateLock = new Object();
    public int updateCount;

    public CgeFilterView(Context context) {
        super(context);
    }
}
