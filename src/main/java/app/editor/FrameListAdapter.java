/*
 * RecyclerView adapter that shows frame thumbnails and native ad slots from one mixed list. Each
 * entry's view type comes from whether it is a ListFrameModel. A frame row builds a thumbnail URL
 * from the folder name and frame number, sizes its card from the ratio string, loads the image
 * with Glide and sets a click listener. An ad row either hands its views to b_2.R or hides its
 * content when b_2.t() returns true.
 */
package app.editor;

import android.app.Activity;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cropratio.CropRatioClickListener;
import app.editor.adapter.ImageLoadListener;
import app.poster.PhotoHelper;
import utils.ViewUtils;
import app.layout.LayoutInflaterUtils;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.ListFrameModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public final class FrameListAdapter extends RecyclerView.Adapter
{
    public final IndexSelectionListener callback;
    public final Activity activity;
    /**
     * True gives fixed 120dp-wide cards through applySmallRatio; false gives full-width cards
     * through applyLargeRatio.
     */
    public final boolean compactMode;
    /**
     * Overwritten on every frame bind with that row's folder, so it holds the most recently bound
     * row's value.
     */
    public String folderName;
    /**
     * Aspect ratio string such as "16:9"; an empty string falls back to "4:3". It must not be
     * null, because bind calls isEmpty on it.
     */
    public final String ratio;
    /**
     * Raw list that mixes ListFrameModel entries with other objects, which become ad slots;
     * adapter positions index straight into it.
     */
    public final ArrayList models;

    public FrameListAdapter(Activity activity, ArrayList models, String ratio, boolean compactMode, IndexSelectionListener callback) {
        this.callback = callback;
        this.activity = activity;
        this.models = models;
        this.compactMode = compactMode;
        this.ratio = ratio;
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    /**
     * Every row reports the same id, 0.
     */
    @Override
    public final long getItemId(int i) {
        return 0;
    }

    // 0 = frame item, 1 = native ad slot
    @Override
    public final int getItemViewType(int i) {
        // Any entry that is not a ListFrameModel, including null, is treated as an ad slot.
        return this.models.get(i) instanceof ListFrameModel ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        if (getItemViewType(i) == 0) {
            this.folderName = ((ListFrameModel) this.models.get(i)).getFolderName();
            // The pattern FrameUtils.domain plus frameThumbPath gets two arguments, the folder
            // name and then the frame number; Locale.ENGLISH keeps number formatting independent
            // of the device locale.
            String format = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.frameThumbPath, new Object[]{this.folderName, ((ListFrameModel) this.models.get(i)).getFrameNumber()});
            // Stored under the "foldername" key on every bind, so the last bound row's folder
            // wins.
            ViewUtils.putString("foldername", this.folderName);
            ProgressCardViewHolder holder = (ProgressCardViewHolder) recyclerViewHolder;
            holder.progressBar.setVisibility(View.VISIBLE);
            String ratio = this.ratio;
            if (!ratio.isEmpty()) {
                if (this.compactMode) {
                    applySmallRatio(ratio, holder);
                } else {
                    applyLargeRatio(ratio, holder);
                }
            } else if (this.compactMode) {
                applySmallRatio("4:3", holder);
            } else {
                applyLargeRatio("4:3", holder);
            }
            // random placeholder color while the thumbnail loads
            holder.photoImage.setBackgroundColor(this.activity.getResources().getIntArray(R.array.backgrounds)[new Random().nextInt(this.activity.getResources().getIntArray(R.array.backgrounds).length)]);
            // Glide first loads a thumbnail at 5% of full size, then cross-fades to the full
            // image; DiskCacheStrategy.ALL caches both the source and the transformed data on
            // disk.
            Glide.with(this.activity).load(format).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).addListener(new ImageLoadListener(recyclerViewHolder, 2)).into(holder.photoImage);
            // The listener gets this adapter, the position at bind time and code 7.
            recyclerViewHolder.itemView.setOnClickListener(new CropRatioClickListener(this, i, 7));
        } else if (getItemViewType(i) == 1) {
            // When b_2.t() is true, the ad row's content is hidden. Otherwise b_2.R receives the
            // container, the shimmer layout, the placement key, a shimmer layout resource, the
            // list and the position.
            if (!b_2.t()) {
                ShimmerViewHolder adHolder = (ShimmerViewHolder) recyclerViewHolder;
                b_2.R(this.activity, adHolder.container, adHolder.shimmerLayout, "Native_Frame_List_See_All", R.layout.shimmer_list_frame_native_ad, this.models, i, null);
            } else {
                ((ShimmerViewHolder) recyclerViewHolder).contentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 inflates a frame row with image, card and progress bar; every other type
        // inflates the ad layout.
        if (i == 0) {
            ProgressCardViewHolder holder = new ProgressCardViewHolder(LayoutInflaterUtils.inflate(viewGroup, R.layout.frame_list_row, viewGroup, false));
            holder.photoImage = (ImageView) holder.itemView.findViewById(R.id.image);
            holder.cardView = (CardView) holder.itemView.findViewById(R.id.card_view);
            holder.progressBar = (ProgressBar) holder.itemView.findViewById(R.id.progressBar);
            return holder;
        }
        ShimmerViewHolder adHolder = new ShimmerViewHolder(LayoutInflaterUtils.inflate(viewGroup, R.layout.shimmer_native_ad, viewGroup, false));
        adHolder.container = (LinearLayout) adHolder.itemView.findViewById(R.id.container);
        adHolder.shimmerLayout = (ShimmerFrameLayout) adHolder.itemView.findViewById(R.id.shimmer_container);
        adHolder.contentLayout = (RelativeLayout) adHolder.itemView.findViewById(R.id.linearLayout);
        return adHolder;
    }

    /**
     * Makes the card full width (-1 is MATCH_PARENT) with a height in dp chosen by ratio. For
     * example, "16:9" gives 101dp, "9:16" gives 320dp and an unknown string gives 110dp.
     */
    public final void applyLargeRatio(String ratio, ProgressCardViewHolder holder) {
        // A null ratio throws a NullPointerException here before the switch.
        ratio.getClass();
        switch (ratio) {
            case "1:1":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 200)));
                return;
            case "2:1":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 90)));
                return;
            case "2:3":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 270)));
                return;
            case "3:1":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 60)));
                return;
            case "3:2":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 120)));
                return;
            case "3:4":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 240)));
                return;
            case "4:3":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 135)));
                return;
            case "16:7":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 80)));
                return;
            case "16:9":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 101)));
                return;
            case "9:16":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 320)));
                return;
            default:
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(-1, PhotoHelper.dpToPx(this.activity, 110)));
                return;
        }
    }

    /**
     * Cards are always 120dp wide and their height follows the ratio. For example, "1:1" and "3:2"
     * both give 120dp, "9:16" gives 190dp and an unknown string gives 120dp.
     */
    public final void applySmallRatio(String ratio, ProgressCardViewHolder holder) {
        ratio.getClass();
        switch (ratio) {
            case "1:1":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 120)));
                return;
            case "2:1":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 90)));
                return;
            case "2:3":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 200)));
                return;
            case "3:1":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 60)));
                return;
            case "3:2":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 120)));
                return;
            case "3:4":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 240)));
                return;
            case "4:3":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 135)));
                return;
            case "16:7":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 80)));
                return;
            case "16:9":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 101)));
                return;
            case "9:16":
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 190)));
                return;
            default:
                holder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(PhotoHelper.dpToPx(this.activity, 120), PhotoHelper.dpToPx(this.activity, 120)));
                return;
        }
    }
}
