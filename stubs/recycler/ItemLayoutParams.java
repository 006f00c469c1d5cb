// Stand-in for RecyclerView.LayoutParams as the app's copies of RecyclerView internals name it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
