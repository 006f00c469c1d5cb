// Stand-in for RecyclerView.LayoutParams as the app's copies of RecyclerView internals name it,
// with its package-private members under the names they use: the holder of the child and whether
// its decoration insets must be measured again.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ItemHolder;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemHolder holder;
    public boolean insetsDirty;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
