/*
 * Hides the loading indicator of a row once Glide finishes, whether the load worked or failed. The
 * type picks the holder class to cast to: 0 for AdViewHolder, 1 for PosterViewHolder2 and anything
 * else for ProgressCardViewHolder. Both callbacks return false, so Glide still puts the image or
 * error into its target as usual.
 */
package app.editor.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.editor.ProgressCardViewHolder;
import androidx.recyclerview.widget.RecyclerView;

/** Glide listener that updates ViewHolder loading state. */
public final class ImageLoadListener implements RequestListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public ImageLoadListener(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    /**
     * Hiding the bar on failure as well keeps it from spinning forever on a broken URL.
     */
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                ((AdViewHolder) this.holder).progressBar.setVisibility(View.GONE);
                return false;
            case 1:
                ((PosterViewHolder2) this.holder).loadingBar.setVisibility(View.GONE);
                return false;
            default:
                ((ProgressCardViewHolder) this.holder).progressBar.setVisibility(View.GONE);
                return false;
        }
    }

    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                Drawable d0 = (Drawable) resource;
                AdViewHolder vh0 = (AdViewHolder) this.holder;
                vh0.progressBar.setVisibility(View.GONE);
                return false;
            case 1:
                Drawable d1 = (Drawable) resource;
                PosterViewHolder2 vh1 = (PosterViewHolder2) this.holder;
                vh1.loadingBar.setVisibility(View.GONE);
                return false;
            default:
                Drawable d2 = (Drawable) resource;
                ProgressCardViewHolder vh2 = (ProgressCardViewHolder) this.holder;
                vh2.progressBar.setVisibility(View.GONE);
                return false;
        }
    }
}
