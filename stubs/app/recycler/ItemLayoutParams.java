// Stand-in for RecyclerView.LayoutParams' internal members.
package app.recycler;

import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView.LayoutParams' internal members: the holder of the child and whether
 * its decoration insets must be measured again.
 */
public class ItemLayoutParams extends ViewGroup.LayoutParams {
    public ItemHolder holder;
    public boolean insetsDirty;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
