/*
 * Shows frame previews for one folder, capped at five. Each bind builds the preview URL from
 * FrameUtils' domain and path patterns, the folder name and a 1-based index, sizes the card from
 * the ratio string, and loads the image with Glide while a progress bar and a random palette color
 * fill the wait. openFrame then either hands a locally stored frame image to the category fragment
 * or starts a download screen. frameNumber, folderName, ratio, activity and loader are plain
 * fields that callers set before the list binds or openFrame runs.
 */
package app.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.DownloadFrameActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import org.apache.commons.logging.LogFactory;

import app.background.AppBroadcastReceiver;
import app.binding.FrameSwipeCallback;
import app.binding.CategoryFrameFragment;
import app.editor.FrameUtils;
import app.gallery.adapter.MultiTypeListAdapter;
import app.layout.LayoutInflaterUtils;
import cropratio.CropRatioClickListener;
import app.poster.PhotoHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lists up to five frame previews of a folder, sized by the folder's aspect ratio. */
public final class FrameListAdapter extends RecyclerView.Adapter {
    static {
        LogFactory.getLog(FrameListAdapter.class);
    }

    public Activity activity;
    /**
     * Kept as a numeric string; getItemCount parses it, so a non-numeric value throws
     * NumberFormatException there.
     */
    public String frameNumber;
    public MultiTypeListAdapter loader;
    /**
     * Overwritten on each bind, and it keeps its last value when folderName is empty.
     */
    public String previewUrl;
    public int count;
    /**
     * Holds the 1-based index of the most recently bound row, not any particular row's index.
     */
    public int position;
    public String folderName;
    public String ratio;

    public long getItemId(int index) {
        return 0L;
    }

    public int getItemCount() {
        String s = this.frameNumber;
        if (s == null || s.isEmpty()) {
            return 0;
        }
        // Capping at five means "12" shows 5 rows and "3" shows 3; null or empty gives 0 before
        // parsing is tried.
        return Math.min(Integer.parseInt(this.frameNumber), 5);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter positions start at 0 but frame indices in the URL start at 1, so row 0 loads
        // frame 1.
        this.position = position + 1;

        if (this.folderName != null && !this.folderName.isEmpty()) {
            Locale locale = Locale.ENGLISH;
            // The pattern takes the folder name and then the index, so folder "abc" at row 0 fills
            // it with "abc" and 1.
            String fullUrl = String.format(locale, FrameUtils.domain + FrameUtils.framePath, this.folderName, this.position);
            this.previewUrl = String.format(locale, FrameUtils.domain + FrameUtils.frameThumbPath, this.folderName, this.position);
        }

        AdViewHolder vh = (AdViewHolder) holder;
        vh.progressBar.setVisibility(View.VISIBLE);

        if (this.ratio != null && !this.ratio.isEmpty()) {
            applyAspectRatio(this.ratio, vh);
        } else {
            // With no ratio set, cards use the "4:3" size, which is 120 by 135 dp.
            applyAspectRatio("4:3", vh);
        }

        // A random color from this resource array fills the image background while the preview
        // loads or if it fails.
        int[] colors = this.activity.getResources().getIntArray(2130903048);
        int pick = new Random().nextInt(colors.length);
        vh.imageView.setBackgroundColor(colors[pick]);

        Activity localActivity = this.activity;
        // thumbnail(0.05F) first shows the same image at 5% size, and caching at every disk level
        // avoids a second download on rebind. ImageLoadListener type 0 hides this holder's
        // progress bar when the load finishes either way.
        Glide.with(localActivity)
                .load(this.previewUrl)
                .thumbnail(0.05F)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .addListener(new ImageLoadListener(holder, 0))
                .into(vh.imageView);

        // The 0-based adapter position goes to the click listener, not the 1-based index stored in
        // the field.
        CropRatioClickListener listener = new CropRatioClickListener(this, position, 6);
        holder.itemView.setOnClickListener(listener);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflaterUtils.inflate(parent, R.layout.recycler_frame_layout, parent, false);
        AdViewHolder holder = new AdViewHolder(view);
        holder.imageView = (ImageView) view.findViewById(R.id.imageview);
        holder.cardView = (CardView) view.findViewById(R.id.cardView);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        return holder;
    }

    /**
     * Maps each known ratio string to a fixed card size in dp, converted to pixels with the
     * activity. Most cards are 120 dp wide with a varying height; "16:9" instead gives 177 by 100.
     * "9:16" and "2:3" share 120 by 200, and any unknown string gets 120 by 120.
     */
    public void applyAspectRatio(String ratio, AdViewHolder vh) {
        Activity activity = this.activity;
        switch (ratio) {
            case "9:16":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 200)));
                return;

            case "16:9":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 177),
                        PhotoHelper.dpToPx(activity, 100)));
                return;

            case "1:1":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 120)));
                return;

            case "3:4":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 240)));
                return;

            case "4:3":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 135)));
                return;

            case "2:3":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 200)));
                return;

            case "3:2":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 170)));
                return;

            case "16:7":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 80)));
                return;

            case "2:1":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 90)));
                return;

            case "3:1":
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 60)));
                return;

            default:
                vh.cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        PhotoHelper.dpToPx(activity, 120),
                        PhotoHelper.dpToPx(activity, 120)));
        }
    }

    /** Opens the frame if it is already stored locally, otherwise starts its download when online. */
    public void openFrame(int pos, String folderName) {
        // The local file sits in the app's files directory under the folder name, so folder "xmas"
        // and position 3 give .../xmas/.image_3.png.
        String resource = String.format(Locale.ENGLISH, this.activity.getFilesDir().getAbsolutePath() + "/" + folderName + "/.image_%d.png", pos);

        File f = new File(resource);
        boolean isExists = f.exists();
        // Read before branching so that both the editor path and the download extras get the same
        // frame count.
        String frameNum = this.frameNumber;

        if (isExists) {
            this.folderName = folderName;
            // The fragment is reached through loader.callback, which must be a FrameSwipeCallback;
            // the path, folder and count are set before openPhotoEditor reads them.
            CategoryFrameFragment fragment = ((FrameSwipeCallback) loader.callback).fragment;
            fragment.framePath = resource;
            fragment.folderName = folderName;
            fragment.frameNumber = frameNum;
            fragment.openPhotoEditor();
        } else if (AppBroadcastReceiver.hasInternetCapability()) {
            Intent intent = new Intent(this.activity, DownloadFrameActivity.class);
            intent.putExtra("FOLDERNAME", folderName);
            intent.putExtra("POSITION", pos);
            intent.putExtra("FRAMENUMBER", frameNum);
            // Request code 106 identifies this download's result in the activity's
            // onActivityResult.
            this.activity.startActivityForResult(intent, 106);
        }
    }
}
