package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import christmas.photo.frame.christmasphotoframe.R;
import entries.ItemEntry;

/**
 * The layers panel of the cut-out editor: a drag list of the canvas children (mItemArray holds
 * their LayerItems, items the views), an empty message and a close button that slides it out. A
 * layer dragged to another place in the list takes that place on the canvas; a layer deleted from
 * the list takes its row with it.
 */
public final class DragListController extends Fragment {
    public final ArrayList items = new ArrayList();
    public final ArrayList mItemArray = new ArrayList();
    public Views mBinding;

    /** The panel's views. */
    public static final class Views {
        public final View root;
        public final View listView;
        public final View emptyLayout;

        public Views(View root) {
            this.root = root;
            this.listView = root.findViewById(R.id.layer_list);
            this.emptyLayout = root.findViewById(R.id.empty_layers);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = new Views(inflater.inflate(R.layout.fragment_layers, container, false));
        this.mBinding.root.findViewById(R.id.close_layers).setOnClickListener(new SlideOutClickListener(this));
        ((DragListView) this.mBinding.listView).setDragListListener((fromPosition, toPosition) -> restackLayers());
        return this.mBinding.root;
    }

    /** Stacks the canvas as the list shows it, its first row on top. */
    public final void restackLayers() {
        this.items.clear();
        for (int i = this.mItemArray.size() - 1; i >= 0; i--) {
            View layer = (View) ((ItemEntry) this.mItemArray.get(i)).view;
            layer.bringToFront();
            this.items.add(0, layer);
        }
    }

    /** Removes the deleted layer's row (the adapter lists mItemArray). */
    public final void removeLayer(View layer) {
        int position = this.items.indexOf(layer);
        this.items.remove(position);
        this.mItemArray.remove(position);
        ((DragListView) this.mBinding.listView).mRecyclerView.getAdapter().notifyItemRemoved(position);
    }
}
