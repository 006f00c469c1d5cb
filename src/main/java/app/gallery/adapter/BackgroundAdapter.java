/*
 * Feeds a RecyclerView grid of store backgrounds for a BackgroundChooserActivity.
 * onCreateViewHolder inflates background_item and fills a BackgroundViewHolder's views.
 * onBindViewHolder marks whether the item's file already exists locally, starts a Glide thumbnail
 * load from the remote graphic store, and attaches one of three listener pairs, chosen by b_2.t()
 * and lockState. All those listeners share this adapter's lastClickTime, so one accepted tap
 * anywhere in the grid blocks every tap for the next 2000 ms. context, activity and
 * backgroundPaths must be set before the first bind.
 */
package app.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;

import app.editor.EditorUtils;
import app.editor.FolderPaths;
import app.editor.FrameUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Every item tap goes here: the click listeners call downloadAndOpen on it, while context is
     * used only for inflating, resources and Glide.
     */
    public BackgroundChooserActivity activity;
    public ArrayList<String> backgroundPaths;
    public BackgroundChooserActivity context;
    /**
     * Read only when b_2.t() returns false. "0" selects the Free listeners and any other value the
     * Locked ones; a null value there throws.
     */
    public String lockState;
    /**
     * Time in ms from SystemClock.elapsedRealtime of the last accepted tap; the starting 0 lets
     * the first tap through.
     */
    public long lastClickTime = 0;

    @Override
    public final int getItemCount() {
        return this.backgroundPaths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BackgroundViewHolder backgroundViewHolder2 = (BackgroundViewHolder) holder;
        ArrayList<String> arrayList = this.backgroundPaths;
        // The local name is passed to EditorUtils.concat3 as the path's second-last segment, "_"
        // and the last segment; for "xmas/snow/12.jpg" those are "snow" and "12.jpg". A path with
        // no "/" gives index -1 and throws.
        String concat3 = EditorUtils.concat3(arrayList.get(i).split("/")[arrayList.get(i).split("/").length - 2], "_", arrayList.get(i).split("/")[arrayList.get(i).split("/").length - 1]);
        File file = new File(FolderPaths.backgroundCollectionDirectory);
        // mkdirs also creates any missing parent folders; its result is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(EditorUtils.concat3(FolderPaths.backgroundCollectionDirectory, "/", concat3));
        File file3 = new File(android.support.v4.media.session.a_2.w(new StringBuilder(), FolderPaths.backgroundCollectionExternalDirectory, "/", concat3));
        // The download icon shows when that name exists in either the internal or the external
        // collection folder; otherwise the lock icon shows.
        if (file2.exists() || file3.exists()) {
            backgroundViewHolder2.lockIcon.setImageResource(R.drawable.icon_sticker_download);
        } else {
            backgroundViewHolder2.lockIcon.setImageResource(R.drawable.icon_lock_sticker_adapter);
        }
        String str = FrameUtils.domain + "/graphic-store/" + arrayList.get(i);
        // The shimmer is shown again on each bind, which resets a recycled holder.
        // BackgroundThumbnailListener kind 0 hides it when Glide succeeds or fails.
        backgroundViewHolder2.shimmer.setVisibility(0);
        BackgroundChooserActivity backgroundChooserActivity = this.context;
        backgroundViewHolder2.thumbnail.setBackgroundColor(backgroundChooserActivity.getResources().getColor(R.color.white_wb_dark));
        // Asks for the image at 210x210 px, with a thumbnail at 5% of that size first and a
        // cross-fade. Kind 0 makes the listener treat the holder as a BackgroundViewHolder.
        Glide.with(backgroundChooserActivity.getApplicationContext()).load(str).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).override(210, 210).listener(new BackgroundThumbnailListener(this, backgroundViewHolder2, 0)).into(backgroundViewHolder2.thumbnail);
        boolean isPremiumUser = android.support.v4.media.session.b_2.t();
        AppCompatImageView appCompatImageView = backgroundViewHolder2.freeBadge;
        AppCompatImageView appCompatImageView2 = backgroundViewHolder2.lockIcon;
        View view = backgroundViewHolder2.itemView;
        // Visibility values are View constants: 0 is VISIBLE and 8 is GONE. This branch and the
        // "0" branch both hide freeBadge and show lockIcon; they differ only in which listener
        // classes they attach.
        if (isPremiumUser) {
            appCompatImageView.setVisibility(8);
            appCompatImageView2.setVisibility(0);
            view.setOnClickListener(new ProBackgroundClickListener(this, i, backgroundViewHolder2));
            appCompatImageView2.setOnClickListener(new ProBackgroundApplyListener(this, i, backgroundViewHolder2));
            return;
        }
        if (this.lockState.equals("0")) {
            appCompatImageView.setVisibility(8);
            appCompatImageView2.setVisibility(0);
            view.setOnClickListener(new FreeBackgroundClickListener(this, i, backgroundViewHolder2));
            appCompatImageView2.setOnClickListener(new FreeBackgroundApplyListener(this, i, backgroundViewHolder2));
            return;
        }
        // For any other lockState, freeBadge is shown and lockIcon is hidden.
        appCompatImageView.setVisibility(0);
        appCompatImageView2.setVisibility(8);
        view.setOnClickListener(new LockedBackgroundClickListener(this, i, backgroundViewHolder2));
        appCompatImageView2.setOnClickListener(new LockedBackgroundApplyListener(this, i, backgroundViewHolder2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached to it, as RecyclerView
        // requires.
        View view = LayoutInflater.from(this.context).inflate(R.layout.background_item, viewGroup, false);
        BackgroundViewHolder backgroundViewHolder = new BackgroundViewHolder(view);
        backgroundViewHolder.freeBadge = (AppCompatImageView) view.findViewById(R.id.android_widget_premiumfreebuttons_freeTextView);
        backgroundViewHolder.thumbnail = (ImageView) view.findViewById(R.id.imageView);
        backgroundViewHolder.lockIcon = (AppCompatImageView) view.findViewById(R.id.android_widget_premiumfreebuttons_premiumImageView);
        backgroundViewHolder.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer);
        backgroundViewHolder.progressBar = (ProgressBar) view.findViewById(R.id.for_loader);
        backgroundViewHolder.titleText = (TextView) view.findViewById(R.id.myTextView);
        return backgroundViewHolder;
    }
}
