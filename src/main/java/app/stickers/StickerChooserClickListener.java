package app.stickers;

import android.view.View;

import app.fontpicker.ChooserAdapter;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;

/**
 * Downloads one sticker of the store grid. Even codes (the cell) pass false to downloadSticker, so
 * the sticker goes back to the editor; odd codes (the status icon) pass true, so it is only kept in
 * the collection.
 */
public final class StickerChooserClickListener implements View.OnClickListener {
    public final ChooserAdapter adapter;
    public final int position;
    public final StickerViewHolder holder;
    public final int code;

    public StickerChooserClickListener(ChooserAdapter adapter, int position, StickerViewHolder holder, int code) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        String path = (String) this.adapter.items.get(this.position);
        ((StickerChooserActivity) this.adapter.activity).downloadSticker(path, this.code % 2 == 1, this.holder.progressBar, this.holder.downloadText);
    }
}
