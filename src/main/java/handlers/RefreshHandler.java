package handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;

/** Pulling the sticker grid down rebuilds it (which also ends the refresh indicator). */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final StickerChooserActivity activity;

    public RefreshHandler(StickerChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.setupGrid();
    }
}
