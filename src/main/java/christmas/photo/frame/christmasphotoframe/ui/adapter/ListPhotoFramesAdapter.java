/*
 * Binds numbered photo frames from one folder into a RecyclerView. The row count comes from a
 * decimal string, and row N (1-based) loads its image from a URL built from the folder and N. A
 * row counts as downloaded when .image_N.png exists in that folder under the app's files
 * directory. A tap anywhere on a downloaded row goes to the FrameClickListener; other rows show a
 * download overlay whose tap goes to the same listener. Row height follows the shared
 * AppState.aspectRatio, and each row shows a random background color and a progress bar until
 * Glide finishes.
 */
package christmas.photo.frame.christmasphotoframe.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.util.AppUtils;

import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.FrameItem2;
import christmas.photo.frame.christmasphotoframe.frame.PhotoFrameActivity;
import christmas.photo.frame.christmasphotoframe.ui.listener.FrameClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Locale;
import java.util.Random;

public class ListPhotoFramesAdapter extends RecyclerView.Adapter<ListPhotoFramesAdapter.ViewHolder> {

    PhotoFrameActivity activity;
    FrameClickListener frameListener;
    /**
     * Folder name used both in the remote URLs and in the local path; when null or empty, no URL
     * is built during binding.
     */
    String frameFolder = "";
    /**
     * Row count as text; empty means zero rows, and text that is not a whole number makes
     * getItemCount throw NumberFormatException.
     */
    String itemCountText = "";

    public ListPhotoFramesAdapter(PhotoFrameActivity activity, String folder,
                                  String itemCountToLoad, FrameClickListener frameListener) {
        this.frameListener = frameListener;
        this.activity = activity;
        this.frameFolder = folder;
        this.itemCountText = itemCountToLoad;
    }

    public FrameItem2 createItemData(int position) {
        FrameItem2 item = new FrameItem2();
        return item;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // For example "12" gives 12 rows and "" gives 0.
        if (!itemCountText.equals("")) {
            count = Integer.valueOf(itemCountText);
        }
        return count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pf_item_sticker_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Both fields are overwritten on every bind, so they hold the values of the row bound last;
     * with an empty folder imageUrl keeps its previous value, or null before any URL was built.
     */
    String imageUrl = null;
    int position;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Frames are numbered from 1, so adapter position 0 maps to frame 1 in the URLs and the
        // file name.
        this.position = position + 1;
        if (frameFolder != null && !frameFolder.equals("")) {
            // Both URLs come from AppConstants patterns formatted with the folder and the 1-based
            // frame number; only imageUrl is passed to Glide.
            String thumbUrl = String.format(Locale.getDefault(),
                    AppConstants.BASE_URL + AppConstants.PREVIEW_PATH_FORMAT,
                    frameFolder, this.position);
            imageUrl = String.format(Locale.getDefault(),
                    AppConstants.BASE_URL + AppConstants.IMAGE_PATH_FORMAT,
                    frameFolder, this.position);
        }
        // Shown on every bind and hidden again by either Glide callback, whether the load succeeds
        // or fails.
        holder.progressbar.setVisibility(View.VISIBLE);
        // Falls back to 4:3, a 120dp header, when AppState holds no ratio.
        String aspectRatio = "4:3";
        if (AppState.aspectRatio != null && !AppState.aspectRatio.equals("")) {
            aspectRatio = AppState.aspectRatio;
        }
        applyAspectRatio(aspectRatio, holder);
        // A color picked at random from R.array.randomColors becomes the image background; a new
        // pick is made on each bind, so a recycled or rebound row can change color.
        final int[] colors = activity.getResources().getIntArray(R.array.randomColors);
        final int randomColor = colors[new Random().nextInt(colors.length)];
        holder.imgPhotoFrame.setBackgroundColor(randomColor);
        // With folder "xmas" and frame 3 this is <filesDir>/xmas/.image_3.png; whether it exists
        // decides the click handling below.
        String path = String.format(Locale.getDefault(),
                activity.getFilesDir().getAbsolutePath() + "/" + frameFolder + "/.image_%d.png",
                this.position);
        File photoLocalPath = new File(path);
        // DiskCacheStrategy.ALL keeps both the fetched and the transformed image in Glide's disk
        // cache; returning false from both callbacks lets Glide still set the result on the image
        // view.
        Glide.with(activity).load(imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        holder.progressbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        holder.progressbar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.imgPhotoFrame);
        // When the local file is missing, the download overlay handles taps through
        // ViewHolder.onClick, and the row drops the listener of a frame it showed before.
        if (!photoLocalPath.exists()) {
            holder.img_download_frame.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.img_download_frame.setVisibility(View.GONE);
            // The lambda passes the 0-based bind parameter, not the 1-based field, which matches
            // the getLayoutPosition index sent by the overlay tap.
            holder.itemView.setOnClickListener(v -> frameListener.onFrameClick(v, position));
        }
    }

    /**
     * Gives the header card a new height from the ratio string, width matching the parent; for
     * example "1:1" gives 180dp, "9:16" 290dp and any unlisted ratio 110dp. The params are created
     * fresh, so any rules or margins set on the header before are dropped.
     */
    void applyAspectRatio(String aspectRatio, ViewHolder holder) {
        switch (aspectRatio) {
            case "1:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 180)));
                break;
            case "2:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 100)));
                break;
            case "3:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 65)));
                break;
            case "3:2":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 120)));
                break;
            case "3:4":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 230)));
                break;
            case "9:16":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 290)));
                break;
            case "16:9":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 100)));
                break;
            case "2:3":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 210)));
                break;
            case "16:7":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 80)));
                break;
            case "4:3":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 120)));
                break;
            default:
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 110)));
        }
    }

    public String getFrameFolder() {
        return frameFolder;
    }

    /**
     * Inner class so its click handler can reach the adapter's frameListener; the overlay listener
     * is attached once per holder, while the item view listener is reset on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        @BindView(R.id.image_sticker)
        ImageView imgPhotoFrame;
        @BindView(R.id.img_download_frame)
        RelativeLayout img_download_frame;
        @BindView(R.id.header)
        CardView header;
        @BindView(R.id.progress)
        ProgressBar progressbar;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            img_download_frame.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is the 0-based position as laid out now, so a holder reused for
            // another row reports that row.
            frameListener.onFrameClick(v, getLayoutPosition());
        }
    }
}
