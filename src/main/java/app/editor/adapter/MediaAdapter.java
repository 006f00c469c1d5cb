/*
 * Backs two kinds of list, chosen by the constructor. Mode 0 shows store banners loaded by URL
 * with a progress bar. Mode 1 shows local photo and video files in cards sized to each image's
 * aspect ratio. data and context swap roles between modes, so every method switches on mode before
 * casting. Banner loads report to ViewVisibilityListener, file loads go to ImageLoadTarget, and
 * taps go to CropRatioClickListener or ClickHandler with this adapter.
 */
package app.editor.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import cropratio.CropRatioClickListener;
import utils.ViewUtils;
import app.layout.LayoutInflaterUtils;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.AllAppData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jaltanix.customadstimer.AppDataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * The mode is fixed by the constructor and picks the casts, layouts and holder types used
     * throughout.
     */
    public final int mode;
    /**
     * In mode 0 this is the banner list. In mode 1 it is the Activity, which Glide and
     * ImageLoadTarget use as an Activity.
     */
    public Object data;
    /**
     * In mode 0 this is the Context for Glide. In mode 1 it is the list of File objects.
     */
    public Object context;

    public MediaAdapter() {
        mode = 2;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts banners in data. Mode 1 counts files in context.
        switch (mode) {
            case 0:
                return ((List) data).size();
            case 1:
                return ((ArrayList) context).size();
            default:
                return ((ArrayList) data).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (mode) {
            case 0:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) recyclerViewHolder;
                Handler handler = AppDataUtils.mainHandler;
                // The URL is the store_domain setting plus "storage/" plus the banner path. A
                // 5%-size thumbnail shows first and then cross-fades to the full image.
                // ViewVisibilityListener mode 0 hides the progress bar on both success and
                // failure.
                Glide.with((Context) context).load(ViewUtils.getString("store_domain") + "storage/" + ((AllAppData) ((List) data).get(i)).getBanner()).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).listener(new ViewVisibilityListener(bannerViewHolder, 0)).into(bannerViewHolder.imageView);
                // A new listener is made on every bind with the bound position, so a recycled
                // holder reports its current item.
                CropRatioClickListener cropRatioClickListener = new CropRatioClickListener(this, i, 5);
                bannerViewHolder.itemView.setOnClickListener(cropRatioClickListener);
                return;
            case 1:
                VideoViewHolder videoViewHolder = (VideoViewHolder) recyclerViewHolder;
                ArrayList arrayList = (ArrayList) context;
                // Any path containing ".mp4" anywhere counts as video. Both icons are set on every
                // bind (0 is VISIBLE, 8 is GONE) because holders are reused.
                if (((File) arrayList.get(i)).getAbsolutePath().contains(".mp4")) {
                    videoViewHolder.playIcon.setVisibility(0);
                    videoViewHolder.videoIcon.setVisibility(0);
                } else {
                    videoViewHolder.playIcon.setVisibility(8);
                    videoViewHolder.videoIcon.setVisibility(8);
                }
                // ClickHandler receives this holder rather than the position.
                ClickHandler clickHandler = new ClickHandler(this, 0, videoViewHolder);
                videoViewHolder.itemView.setOnClickListener(clickHandler);
                // The file is loaded as a Bitmap so that ImageLoadTarget mode 0 can read its width
                // and height to size the card.
                Glide.with((Activity) data).asBitmap().load(((File) arrayList.get(i)).getAbsolutePath()).into(new ImageLoadTarget(this, 0, videoViewHolder));
                return;
            default:
                ThirdResultDialog thirdResultDialog = (ThirdResultDialog) recyclerViewHolder;
                ((ArrayList) data).get(i).getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        switch (mode) {
            case 0:
                BannerViewHolder bannerViewHolder = new BannerViewHolder(view = LayoutInflaterUtils.inflate(viewGroup, (int) R.layout.banner_item, viewGroup, false));
                bannerViewHolder.imageView = (ImageView) view.findViewById(R.id.imageView);
                bannerViewHolder.progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
                return bannerViewHolder;
            case 1:
                view = LayoutInflaterUtils.inflate(viewGroup, (int) R.layout.crop_photo_item, viewGroup, false);
                VideoViewHolder videoViewHolder = new VideoViewHolder(view);
                // The VideoViewHolder constructor sets none of these fields, so they are filled
                // here right after it.
                videoViewHolder.imageView = (ImageView) view.findViewById(2131362969);
                ProgressBar progressBar = (ProgressBar) view.findViewById(2131363514);
                videoViewHolder.playIcon = (ImageView) view.findViewById(R.id.playIcon);
                videoViewHolder.videoIcon = (ImageView) view.findViewById(R.id.videoIcon);
                videoViewHolder.cardView = (CardView) view.findViewById(R.id.cv_baseimage);
                return videoViewHolder;
            default:
                return new ThirdResultDialog(this, LayoutInflaterUtils.inflate(viewGroup, (int) R.layout.stickers_list, viewGroup, false));
        }
    }

    /**
     * Banner mode: context is the Context and list the AllAppData items.
     */
    public MediaAdapter(Context context, List list) {
        mode = 0;
        this.context = context;
        this.data = list;
    }

    /**
     * File mode: the arguments are stored crosswise, so data holds the activity and context holds
     * the file list.
     */
    public MediaAdapter(Activity activity, ArrayList arrayList) {
        mode = 1;
        this.data = activity;
        this.context = arrayList;
    }
}
