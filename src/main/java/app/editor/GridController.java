/*
 * Lays out a picker grid in a RecyclerView and enforces selection limits. The constructor builds
 * the grid before reading compact from settings. setItems later fills the adapter and switches to
 * the column count, and applySpacing swaps the spacing decoration whenever the span changes.
 * canAddItem checks the current selection against the limit in settings before another item is
 * added.
 */
package app.editor;

import android.content.Context;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.overlay.DispatchHelper;

import java.util.ArrayList;

public final class GridController {
    public final StickerData settings;
    public final RecyclerView recyclerView;
    public final DispatchHelper items;
    public GroupAdapter adapter;
    public GridLayoutManager layoutManager;
    public boolean compact;
    public int spanCount;
    public int columns;
    public Parcelable savedState;
    public FrameGroup listener;
    public String label;
    public ImagePickerAdapter state;
    public GridSpacingDecoration spacingDecoration;
    public final Context context;

    /**
     * setupGrid runs while compact is still false, so the first layout always uses spanCount;
     * settings.animated is copied only afterwards.
     */
    public GridController(RecyclerView recyclerView, StickerData settings, int orientation) {
        this.items = new DispatchHelper(23);
        this.recyclerView = recyclerView;
        this.settings = settings;
        this.context = recyclerView.getContext();
        this.setupGrid(orientation);
        this.compact = settings.animated;
    }

    public final void setupGrid(int orientation) {
        int spanCountValue;
        int columnsValue;
        // Orientation 1 gives spanCount 3 and columns 3; any other value gives spanCount 5 and
        // columns 4.
        if (orientation == 1) {
            spanCountValue = 3;
        } else {
            spanCountValue = 5;
        }
        this.spanCount = spanCountValue;

        if (orientation == 1) {
            columnsValue = 3;
        } else {
            columnsValue = 4;
        }
        this.columns = columnsValue;

        int spanToUse;
        // With compact true the grid uses columns, otherwise spanCount; for example, orientation 2
        // with compact false gives 5 spans.
        if (this.compact) {
            spanToUse = columnsValue;
        } else {
            spanToUse = spanCountValue;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this.recyclerView.getContext(), spanToUse);
        this.layoutManager = layoutManager;

        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        this.applySpacing(spanToUse);
    }

    public final boolean canAddItem(boolean silent) {
        StickerData settings = this.settings;
        // When settings.locked is set, textColor acts as the selection cap and fontName as the
        // format for the refusal message; for example, a cap of 5 with 5 items selected returns
        // false.
        if (settings.locked) {
            int selectedCount = this.state.selectedItems.size();
            int maxSelection = settings.textColor;
            if (selectedCount >= maxSelection) {
                String fontFormat = settings.fontName;
                String message = String.format(fontFormat, maxSelection);
                // silent suppresses only the toast; the result is still false.
                if (!silent) {
                    Toast.makeText(this.context, message, 0).show();
                }
                return false;
            }
        } else if (this.state.items.size() > 0 && this.state.settings.locked) {
            // Reached when no cap applies: an existing selection is cleared if the adapter's own
            // settings are locked, and the adapter is told that both its data and its selection
            // changed.
            ImagePickerAdapter state = this.state;
            state.selectedItems.clear();
            state.notifyDataSetChanged();
            state.notifySelectionChanged();
        }
        return true;
    }

    public final void setItems(ArrayList items) {
        GroupAdapter adapter = this.adapter;
        // A null list keeps the current groups but still refreshes the adapter and the grid.
        if (items != null) {
            adapter.groups.clear();
            adapter.groups.addAll(items);
        }
        adapter.notifyDataSetChanged();

        this.applySpacing(this.columns);

        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(this.adapter);
        // From here on compact is true, so any later setupGrid call uses columns.
        this.compact = true;

        // savedState is kept rather than cleared, so every later setItems restores it again.
        if (this.savedState != null) {
            this.layoutManager.setSpanCount(this.columns);
            recyclerView.getLayoutManager().onRestoreInstanceState(this.savedState);
        }
    }

    public final void applySpacing(int spanCount) {
        GridSpacingDecoration existing = this.spacingDecoration;
        RecyclerView recyclerView = this.recyclerView;

        // Removing the previous decoration stops the offsets from stacking when spacing is applied
        // again.
        if (existing != null) {
            recyclerView.removeItemDecoration(existing);
        }

        GridSpacingDecoration decoration = new GridSpacingDecoration();
        decoration.spanCount = spanCount;
        decoration.spacing = 1;
        this.spacingDecoration = decoration;

        recyclerView.addItemDecoration(decoration);
        this.layoutManager.setSpanCount(spanCount);
    }
}
