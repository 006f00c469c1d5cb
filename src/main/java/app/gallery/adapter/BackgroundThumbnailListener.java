/*
 * Glide request listener shared by four thumbnail grids, with kind choosing the holder and adapter
 * types: 0 for BackgroundAdapter, 1 for FontGridHolder, 2 for StickerViewHolder, and any other
 * value for FrameViewHolder. Failure and success do the same work: they hide the holder's loading
 * indicator and set the preview's background to default_loading. Every branch returns false, so
 * Glide still applies the loaded drawable, or its own failure handling, to the target.
 */
package app.gallery.adapter;

import android.graphics.drawable.Drawable;

import app.fontpicker.ChooserAdapter;
import app.fontpicker.FontGridHolder;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.stickers.StickerViewHolder;
import app.themefonts.FrameViewHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundThumbnailListener implements RequestListener {
    /**
     * Must match the adapter and holder passed in; a mismatch fails with ClassCastException on the
     * first callback.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public BackgroundThumbnailListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        switch (this.kind) {
            case 0:
                BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) this.holder;
                backgroundViewHolder.shimmer.setVisibility(8);
                backgroundViewHolder.thumbnail.setBackgroundColor(((BackgroundAdapter) this.adapter).context.getResources().getColor(R.color.default_loading));
                return false;
            case 1:
                FontGridHolder fontGridHolder = (FontGridHolder) this.holder;
                fontGridHolder.shimmer.setVisibility(8);
                fontGridHolder.preview.setBackgroundColor(((ChooserAdapter) this.adapter).activity.getResources().getColor(R.color.default_loading));
                return false;
            case 2:
                StickerViewHolder stickerViewHolder = (StickerViewHolder) this.holder;
                stickerViewHolder.shimmer.setVisibility(8);
                // Kind 2 also needs the ChooserAdapter's activity to be a StickerChooserActivity.
                stickerViewHolder.preview.setBackgroundColor(((StickerChooserActivity) ((ChooserAdapter) this.adapter).activity).getResources().getColor(R.color.default_loading));
                return false;
            default:
                FrameViewHolder frameViewHolder = (FrameViewHolder) this.holder;
                // Frame holders show a progress bar instead of a shimmer.
                frameViewHolder.progressBar.setVisibility(8);
                frameViewHolder.preview.setBackgroundColor(((ChooserAdapter) this.adapter).activity.getResources().getColor(R.color.default_loading));
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) this.holder;
                backgroundViewHolder.shimmer.setVisibility(8);
                backgroundViewHolder.thumbnail.setBackgroundColor(((BackgroundAdapter) this.adapter).context.getResources().getColor(R.color.default_loading));
                return false;
            case 1:
                Drawable drawable2 = (Drawable) obj;
                FontGridHolder fontGridHolder = (FontGridHolder) this.holder;
                fontGridHolder.shimmer.setVisibility(8);
                fontGridHolder.preview.setBackgroundColor(((ChooserAdapter) this.adapter).activity.getResources().getColor(R.color.default_loading));
                return false;
            case 2:
                Drawable drawable3 = (Drawable) obj;
                StickerViewHolder stickerViewHolder = (StickerViewHolder) this.holder;
                stickerViewHolder.shimmer.setVisibility(8);
                stickerViewHolder.preview.setBackgroundColor(((StickerChooserActivity) ((ChooserAdapter) this.adapter).activity).getResources().getColor(R.color.default_loading));
                return false;
            default:
                Drawable drawable4 = (Drawable) obj;
                FrameViewHolder frameViewHolder = (FrameViewHolder) this.holder;
                frameViewHolder.progressBar.setVisibility(8);
                frameViewHolder.preview.setBackgroundColor(((ChooserAdapter) this.adapter).activity.getResources().getColor(R.color.default_loading));
                return false;
        }
    }
}
