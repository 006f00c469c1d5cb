/*
 * Grid adapter that shows count remote sticker thumbnails. Each cell is inflated once, with its
 * thumbnail height set from the screen width, and cached through an ItemViewHolder tag. Every bind
 * builds a numbered image URL from prefix and position and hands it to BitmapUtils.loadImage.
 * Every position reports the same sticker object and the id 0.
 */
package app.editor;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.delegate.MultiTypeDelegate;
import app.media.BitmapUtils;
import christmas.photo.frame.christmasphotoframe.frame.ListSticker;

import java.util.Locale;

public final class StickerAdapter extends BaseAdapter {
    public androidx.fragment.app.FragmentActivity context;
    public String prefix;
    public int count;
    public LayoutInflater inflater;
    public ListSticker sticker;

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object getItem(int position) {
        return this.sticker;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context ctx = this.context;
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(2131558836, parent, false);
            ItemViewHolder holder = new ItemViewHolder();
            holder.thumbnail = (ImageView) view.findViewById(2131362969);
            holder.progressBar = (ProgressBar) view.findViewById(2131363514);
            ImageView target = holder.thumbnail;
            // Converts four density-independent pixels to pixels: a densityDpi of 480 gives 480 /
            // 160 * 4 = 12.
            int paddingPx = (int) (ctx.getResources().getDisplayMetrics().densityDpi / 160.0f * 4.0f);
            target.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            // The height uses the whole screen's width from system metrics: at 1080 px wide with
            // 12 px padding, 1080 / 3 - 48 = 312.
            target.getLayoutParams().height = (Resources.getSystem().getDisplayMetrics().widthPixels / 3) - paddingPx * 4;
            view.setTag(holder);
        }
        // Positions are numbered from 1 in the URL, so position 0 fills in the number 1.
        String url = String.format(Locale.getDefault(), FrameUtils.domain + FrameUtils.stickerPath, prefix, position + 1);
        ItemViewHolder holder = (ItemViewHolder) view.getTag();
        BitmapUtils.loadImage(ctx, holder.thumbnail, url, new MultiTypeDelegate(holder, 29));
        return view;
    }
}
