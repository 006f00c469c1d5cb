/*
 * Glide request listener that toggles a loading indicator in one of nine view holder types. Modes
 * 0 to 7 each cast the holder to one type, and any other value casts it to FrameViewHolder. On
 * success every mode hides the indicator. On failure the banner, poster and frame holders hide it,
 * while modes 1 to 5 and 7 make it visible. Both callbacks return false, so Glide still goes on to
 * place the image or error drawable into the target.
 */
package app.editor.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.editor.FrameViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ViewVisibilityListener implements RequestListener {
    public final int mode;
    /**
     * The holder type must match the mode, or the cast in the callback throws ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;

    public ViewVisibilityListener(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        mode = i;
        holder = recyclerViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        // For modes 1 to 5 and 7 the indicator stays visible after a failure.
        switch (mode) {
            case 0:
                ((BannerViewHolder) this.holder).progressBar.setVisibility(View.GONE);
                return false;
            case 1:
                ((ArtLayoutViewHolder) this.holder).progressBar.setVisibility(android.view.View.VISIBLE);
                return false;
            case 2:
                ((DripItemViewHolder) this.holder).loading.setVisibility(android.view.View.VISIBLE);
                return false;
            case 3:
                ((BackgroundItemViewHolder) this.holder).loading.setVisibility(android.view.View.VISIBLE);
                return false;
            case 4:
                ((NeonItemHolder) this.holder).loading.setVisibility(android.view.View.VISIBLE);
                return false;
            case 5:
                ((PixLabItemViewHolder) this.holder).loading.setVisibility(android.view.View.VISIBLE);
                return false;
            case 6:
                ((PosterViewHolder) this.holder).progressBar.setVisibility(View.GONE);
                return false;
            case 7:
                ((WingItemViewHolder) this.holder).loading.setVisibility(android.view.View.VISIBLE);
                return false;
            default:
                ((FrameViewHolder) this.holder).progressBar.setVisibility(View.GONE);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        // Each branch casts the loaded resource to Drawable, so the request must load a Drawable
        // and not a Bitmap.
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) obj;
                ((BannerViewHolder) holder).progressBar.setVisibility(View.GONE);
                return false;
            case 1:
                Drawable drawable2 = (Drawable) obj;
                ((ArtLayoutViewHolder) holder).progressBar.setVisibility(View.GONE);
                return false;
            case 2:
                Drawable drawable3 = (Drawable) obj;
                ((DripItemViewHolder) holder).loading.setVisibility(View.GONE);
                return false;
            case 3:
                Drawable drawable4 = (Drawable) obj;
                ((BackgroundItemViewHolder) holder).loading.setVisibility(View.GONE);
                return false;
            case 4:
                Drawable drawable5 = (Drawable) obj;
                ((NeonItemHolder) holder).loading.setVisibility(View.GONE);
                return false;
            case 5:
                Drawable drawable6 = (Drawable) obj;
                ((PixLabItemViewHolder) holder).loading.setVisibility(View.GONE);
                return false;
            case 6:
                Drawable drawable7 = (Drawable) obj;
                ((PosterViewHolder) holder).progressBar.setVisibility(View.GONE);
                return false;
            case 7:
                Drawable drawable8 = (Drawable) obj;
                ((WingItemViewHolder) holder).loading.setVisibility(View.GONE);
                return false;
            default:
                Drawable drawable9 = (Drawable) obj;
                ((FrameViewHolder) holder).progressBar.setVisibility(View.GONE);
                return false;
        }
    }
}
