/*
 * Stand-in for RecyclerView internals as its scrollbar helper reads them (under the names the
 * app's merged helper uses). Only the members called.
 */
package recycler;

import android.view.View;

/** OrientationHelper: a child's decorated start and end along the orientation, the space to fill. */
public abstract class OrientationMeasurer {
    public abstract int getStart(View view);

    public abstract int getEnd(View view);

    public abstract int getTotalSpace();

    public abstract int getStartPadding();
}
