/*
 * RecyclerView adapter for the drip background choices: each name in paths becomes a remote .webp
 * address under the drip background folder of FrameUtils.domain, which Glide loads into a
 * BackgroundItemViewHolder.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.layout.DripLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import app.editor.FrameUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

public final class BackgroundListAdapter
        extends RecyclerView.Adapter {

    public ArrayList paths;
    public DripLayout hostLayout;
    public DripLayout dripLayout;
    /**
     * Adapter position whose row shows the selected marker; BackgroundItemViewHolder rewrites it
     * on each tap.
     */
    public int selected;

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i

    ) {
        BackgroundItemViewHolder impl = (BackgroundItemViewHolder) viewHolder;
        impl.selectedMarker.setVisibility(i

                == this.selected ? View.VISIBLE : View.GONE);

        String path = android.support.v4.media.session.a_2.v(new StringBuilder().append(FrameUtils.domain)
                .append("/Christmasphotoframedata/drip/background/"), (String) this.paths.get(i), ".webp");
        // The spinner is shown before each load, and ViewVisibilityListener, given the holder, is
        // the request's listener that Glide calls when the load succeeds or fails. hostLayout is
        // cast to Context for Glide.with, so it must be a Context at runtime.
        impl.loading.setVisibility(View.VISIBLE);
        ((RequestBuilder) Glide.with((Context) this.hostLayout)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .listener(new ViewVisibilityListener(impl, 3)).into(impl.preview);
        // No background is locked here: every bind hides the lock icon.
        impl.lockIcon.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BackgroundItemViewHolder(this, LayoutInflaterUtils.inflate(viewGroup, R.layout._background_item, viewGroup, false));
    }
}
