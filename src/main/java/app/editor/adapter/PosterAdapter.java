/*
 * Binds AllCategoryFrames.Poster items into cards. Each card gets a Glide-loaded image, a size set
 * from the template aspect ratio, a pro badge when the poster is locked, and a mark when the
 * poster is selected. The selection is kept both in selectedPosition and in SharedState as index,
 * with count holding the category id. The mark therefore appears only in the adapter whose
 * categoryId matches. Clicks go to PosterClickListener kind 0. It either selects the poster at
 * once or runs a rewarded ad through RewardTask and AdRewardCallback. Those classes write
 * selectedIds, pendingIndex and selectedPosition back here and redraw the old and new rows.
 */
package app.editor.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.support.v4.media.session.AdHelper;
import app.binding.ControllerHolder;
import app.editor.FrameUtils;
import app.util.SharedState;
import androidx.recyclerview.widget.RecyclerView;
import util.ViewUtils;
import app.layout.LayoutInflaterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class PosterAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Receives the Gson JSON of the chosen poster's templates through setPath.
     */
    public final ControllerHolder preview;
    public final List posters;
    /**
     * Compared with SharedState.count so that only one category's adapter shows the selection
     * mark.
     */
    public final int categoryId;
    /**
     * Adapter position of the marked poster. It starts from SharedState.index so that a re-created
     * adapter keeps the mark.
     */
    public int selectedPosition;
    /**
     * Overwritten on each bind with the image URL of the row being bound.
     */
    public String currentPath = null;
    /**
     * Points at the same list as SharedState.pending, which holds the template ids unlocked by a
     * reward.
     */
    public ArrayList selectedIds;
    /**
     * Previous selection that still needs a redraw. PosterClickListener sets it before a change,
     * and the value -1 skips that redraw.
     */
    public int pendingIndex;

    public PosterAdapter(Activity activity, List posters, ControllerHolder preview, int categoryId, ControllerHolder unusedPreview) {
        this.activity = activity;
        this.preview = preview;
        this.posters = posters;
        this.categoryId = categoryId;
        selectedPosition = SharedState.getInstance().index;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public final int getItemCount() {
        return posters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        String domain;
        PosterViewHolder viewHolder = (PosterViewHolder) rawHolder;
        domain = FrameUtils.domain;
        List posters = this.posters;
        // The URL is FrameUtils.domain, a slash and the poster image name; for example, domain D
        // and image "a.png" give "D/a.png".
        currentPath = domain + "/" + ((AllCategoryFrames.Poster) posters.get(position)).getPosterImage();
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        Activity activity = this.activity;
        int[] intArray = activity.getResources().getIntArray(R.array.color_options);
        // A random entry of R.array.color_options fills the image background while the poster
        // loads. The progress bar is shown first, and a ViewVisibilityListener built with this
        // holder and code 6 receives Glide's load result. DiskCacheStrategy.ALL caches both the
        // source image and the decoded image.
        int color = intArray[new Random().nextInt(intArray.length)];
        ImageView imageView = viewHolder.image;
        imageView.setBackgroundColor(color);
        ((RequestBuilder) Glide.with(activity).load(currentPath).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL)).addListener(new ViewVisibilityListener(viewHolder, 6)).into(imageView);
        // Card params are rewritten once per template, so with several templates the last
        // template's ratio sets the size. With no templates, a recycled card keeps the size from
        // its previous bind.
        for (int t = 0; t < ((AllCategoryFrames.Poster) posters.get(position)).getTemplate().size(); t++) {
            String ratio = ((AllCategoryFrames.Template) ((AllCategoryFrames.Poster) posters.get(position)).getTemplate().get(t)).getRatio();
            // getClass makes a null ratio throw NullPointerException before the string switch.
            ratio.getClass();
            int ratioIndex = -1;
            // Maps the ratio label to an index. An unmatched label keeps -1 and falls to the
            // square default below.
            switch (ratio) {
                case "2:1":
                    ratioIndex = 0;
                    break;
                case "2:3":
                    ratioIndex = 1;
                    break;
                case "3:1":
                    ratioIndex = 2;
                    break;
                case "3:2":
                    ratioIndex = 3;
                    break;
                case "3:4":
                    ratioIndex = 4;
                    break;
                case "4:3":
                    ratioIndex = 5;
                    break;
                case "9:16":
                    ratioIndex = 6;
                    break;
                case "16:9":
                    ratioIndex = 7;
                    break;
                case "16:7":
                    ratioIndex = 8;
                    break;
                case "1:1":
                    ratioIndex = 9;
            }
            int layoutWidth;
            int layoutHeight;
            // The height is a fixed dp value and the width is height × numerator / denominator
            // with integer division. For example, with 9:16, if dpToPx(90) gives 180, the width is
            // 180×9/16 = 101.
            switch (ratioIndex) {
                case 0:
                    layoutHeight = ViewUtils.dpToPx(activity, 70);
                    layoutWidth = layoutHeight * 2;

                    break;
                case 1:
                    layoutHeight = ViewUtils.dpToPx(activity, 80);
                    layoutWidth = (layoutHeight * 2) / 3;

                    break;
                case 2:
                    layoutHeight = ViewUtils.dpToPx(activity, 70);
                    layoutWidth = layoutHeight * 3;

                    break;
                case 3:
                    layoutHeight = ViewUtils.dpToPx(activity, 70);
                    layoutWidth = (layoutHeight * 3) / 2;

                    break;
                case 4:
                    layoutHeight = ViewUtils.dpToPx(activity, 90);
                    layoutWidth = (layoutHeight * 3) / 4;

                    break;
                case 5:
                    layoutHeight = ViewUtils.dpToPx(activity, 70);
                    layoutWidth = (layoutHeight * 4) / 3;

                    break;
                case 6:
                    layoutHeight = ViewUtils.dpToPx(activity, 90);
                    layoutWidth = (layoutHeight * 9) / 16;

                    break;
                case 7:
                    layoutHeight = ViewUtils.dpToPx(activity, 70);
                    layoutWidth = (layoutHeight * 16) / 9;

                    break;
                case 8:
                    layoutHeight = ViewUtils.dpToPx(activity, 70);
                    layoutWidth = (layoutHeight * 16) / 7;

                    break;
                case 9:
                default:
                    // 1:1 and unknown ratios use a square card
                    layoutHeight = ViewUtils.dpToPx(activity, 75);
                    layoutWidth = layoutHeight;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
            viewHolder.card.setLayoutParams(params);
            // -2 is WRAP_CONTENT for the width. The fixed 115 dp height leaves room for the
            // tallest card, which is 90 dp.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-2, ViewUtils.dpToPx(activity, 115));
            viewHolder.ratioLayout.setLayoutParams(params1);
        }
        ImageView bridge = viewHolder.badge;
        ViewGroup.LayoutParams layoutParams = bridge.getLayoutParams();
        // The badge is forced to the dp20 dimension on every bind, whatever its layout sets.
        layoutParams.width = activity.getResources().getDimensionPixelSize(R.dimen.dp20);
        layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.dp20);
        // The badge is hidden for premium users and for non-pro posters. For a pro poster, it is
        // hidden only when the poster's first template id is already in the shared unlocked list.
        // 8 is View.GONE.
        if (!AdHelper.isPremiumUser()) {
            if (((AllCategoryFrames.Poster) posters.get(position)).getIsPro() == 1) {
                ArrayList pending = SharedState.getInstance().pending;
                // selectedIds is pointed at the shared list on each pro bind, so additions by
                // AdRewardCallback are seen here.
                selectedIds = pending;
                if (pending != null && !pending.isEmpty()) {
                    if (selectedIds.contains(((AllCategoryFrames.Template) ((AllCategoryFrames.Poster) posters.get(position)).getTemplate().get(0)).getId())) {
                        bridge.setVisibility(8);
                    } else {
                        bridge.setVisibility(View.VISIBLE);
                    }
                } else {
                    bridge.setVisibility(View.VISIBLE);
                }
            } else {
                bridge.setVisibility(8);
            }
        } else {
            bridge.setVisibility(8);
        }
        // 0 is VISIBLE and 8 is GONE. For example, with count 3, categoryId 3 and selectedPosition
        // 2, only row 2 shows the mark.
        int selectedVisibility = SharedState.getInstance().count == categoryId && position == selectedPosition ? 0 : 8;
        viewHolder.selectedMark.setVisibility(selectedVisibility);
        // A new listener is made on each bind so it captures this row's position and holder.
        PosterClickListener clickListener = new PosterClickListener(this, position, viewHolder, 0);
        viewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each lookup below fills one public field of PosterViewHolder; onBindViewHolder needs all
        // of them to be non-null.
        View view = LayoutInflaterUtils.inflate(parent, R.layout.rc_splash_home_lay, parent, false);
        PosterViewHolder viewHolder = new PosterViewHolder(view);
        viewHolder.image = (ImageView) view.findViewById(R.id.ivAutoText);
        viewHolder.card = (CardView) view.findViewById(R.id.cvGradientBackground);
        viewHolder.selectedMark = view.findViewById(R.id.viewColor);
        viewHolder.badge = (ImageView) view.findViewById(R.id.ivBackup);
        viewHolder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        viewHolder.ratioLayout = (ConstraintLayout) view.findViewById(R.id.clBackupRestore);
        return viewHolder;
    }

    /** Marks the poster at index as the selected one. */
    public void setIndex(int index) {
        // Redraws every row instead of two; SharedState is left unchanged.
        selectedPosition = index;
        notifyDataSetChanged();
    }
}
