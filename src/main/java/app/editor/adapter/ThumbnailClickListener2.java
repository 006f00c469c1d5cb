/*
 * On click, loads the string at a fixed index of the host adapter's items as a Bitmap with Glide.
 * FrameTarget type 0 receives the result and forwards it to the host's callback, which must
 * implement BitmapCallback.
 */
package app.editor.adapter;

import android.view.View;

import com.bumptech.glide.Glide;

import app.gallery.adapter.MultiTypeListAdapter;

/** Click handler wrapper for thumbnail selection. */
public final class ThumbnailClickListener2 implements View.OnClickListener {
    public final MultiTypeListAdapter host;
    /**
     * Fixed when the listener is created, so it does not follow later moves in the list, unlike an
     * adapter position.
     */
    public final int index;
    public final NativeAdViewHolder holder;

    public ThumbnailClickListener2(MultiTypeListAdapter host, int index, NativeAdViewHolder holder) {
        this.host = host;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public void onClick(android.view.View v) {
        MultiTypeListAdapter adapter = this.host;
        Glide.with(adapter.context)
                .asBitmap()
                .load((String) adapter.items.get(this.index))
                .into(new FrameTarget(this, 0));
    }
}
