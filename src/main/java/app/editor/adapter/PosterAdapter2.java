/*
 * Feeds a RecyclerView of poster thumbnails mixed with non-poster rows: getItemViewType sends
 * Poster objects to PosterViewHolder2 and every other entry to ShimmerViewHolder. Poster rows load
 * their image from FrameUtils.domain with Glide over a random background color, size their card
 * from each template's ratio in turn, and show a lock icon by the pro and pending rules.
 * Non-poster rows are either collapsed or handed to b_2.R, depending on b_2.t(). posterIndex turns
 * a list position into a count of poster rows, and applyFallbackSize sizes cards from the poster's
 * own width and height.
 */
package app.editor.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.binding.CategoryFrameFragment;
import app.editor.FrameUtils;
import app.poster.PhotoHelper;
import app.util.SharedState;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames.Poster;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.Random;

import android.support.v4.media.session.b_2;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;
import webview.compat.CompatAdapter;

public final class PosterAdapter2 extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Raw list holding Poster objects and other entries; the class of each entry decides its row
     * type.
     */
    public final ArrayList posters;
    public final CategoryFrameFragment posterListener;
    public final CategoryFrameFragment shimmerListener;
    public final DisplayMetrics metrics;
    public int lastPosition;
    public int layoutType;
    /**
     * Reloaded from SharedState.pending each time a pro poster is bound.
     */
    public ArrayList<String> proTemplateIds;
    /**
     * Overwritten on every poster bind, so it holds the URL of the poster bound last.
     */
    public String imageUrl = null;

    public PosterAdapter2(
            Activity activity,
            ArrayList posters,
            int layoutType,
            CategoryFrameFragment posterListener,
            CategoryFrameFragment shimmerListener) {
        this.activity = activity;
        this.posterListener = posterListener;
        this.posters = posters;
        this.shimmerListener = shimmerListener;
        if (layoutType == 0) {
            this.layoutType = 0;
        }
        this.layoutType = SharedState.getInstance().index;
        // Screen metrics are read once here; applyFallbackSize uses widthPixels from them to size
        // cards.
        this.metrics = new DisplayMetrics();
        ((Activity)this.activity).getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
    }

    @Override
    public int getItemCount() {
        return this.posters.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for a Poster and 1 for any other entry; onCreateViewHolder and onBindViewHolder branch
        // on these two values.
        return this.posters.get(position) instanceof Poster ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // ================= POSTER =================
        if (getItemViewType(position) == 0) {

            // getPosterImage is a path relative to the domain, joined to it with a "/".
            this.imageUrl = FrameUtils.domain + "/" +
                    ((Poster) this.posters.get(position)).getPosterImage();

            final PosterViewHolder2 h = (PosterViewHolder2) holder;

            // loading show
            h.loadingBar.setVisibility(View.VISIBLE);


            // random color selection
            int[] colorArray = this.activity.getResources()
                    .getIntArray(2130903048);
            // Picks a random entry of the color array resource as the image view's background.
            int color = colorArray[
                    new Random().nextInt(colorArray.length)
                    ];

            h.posterImage.setBackgroundColor(color);

            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
            // the cross-fade fades the loaded image in.
            Glide.with(this.activity)
                    .load(this.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .addListener(new ImageLoadListener(holder, 1))
                    .into(h.posterImage);

            // The card size is set once per template, so with several templates the last
            // template's ratio decides, and with no templates the card keeps its current layout
            // params. A width of -1 is MATCH_PARENT.
            for (int i = 0;
                 i < ((Poster) this.posters.get(position)).getTemplate().size();
                 i++) {

                switch (((Poster) this.posters.get(position)).
                        getTemplate().get(i).getRatio()) {

                    case "4:3":
                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 155)));
                        break;

                    case "16:9":
                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 121)));
                        break;

                    // square poster
                    case "1:1":

                        // A 1:1 ratio has no fixed height here and is sized like an unknown ratio,
                        // from the poster's own dimensions.
                        this.applyFallbackSize(h, position);

                        break;

                    case "2:1":
                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 110)));
                        break;

                    case "3:1":
                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 80)));
                        break;

                    case "3:2":
                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 140)));
                        break;

                    case "16:7":
                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 100)));
                        break;

                    // portrait poster
                    case "2:3":

                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 290)));

                        break;

                    case "3:4":
                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 270)));
                        break;

                    case "9:16":
                        h.cardView.setLayoutParams(
                                new RelativeLayout.LayoutParams(
                                        -1,
                                        PhotoHelper.dpToPx(this.activity, 300)));
                        break;

                    // any other ratio
                    default:

                        this.applyFallbackSize(h, position);
                        break;
                }

                h.lockIcon.getLayoutParams().width =
                        this.activity.getResources()
                                .getDimensionPixelSize(2131165476);

                h.lockIcon.getLayoutParams().height =
                        this.activity.getResources()
                                .getDimensionPixelSize(2131165476);
            }

            // Set after the loop, so these are the sizes the lock icon keeps.
            h.lockIcon.getLayoutParams().width =
                    this.activity.getResources()
                            .getDimensionPixelSize(2131165341);

            h.lockIcon.getLayoutParams().height =
                    this.activity.getResources()
                            .getDimensionPixelSize(2131165341);

            // Lock rules: with b_2.t() true, or for a poster that is not pro, the icon is hidden
            // (8 is GONE). A pro poster (getIsPro() == 1) shows it (0 is VISIBLE) unless
            // SharedState.pending contains the id of its first template.
            if (!b_2.t()) {
                if (((Poster) this.posters.get(position)).getIsPro() == 1) {
                    ArrayList arrayList = SharedState.getInstance().pending;
                    this.proTemplateIds = arrayList;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        if (this.proTemplateIds.contains(((Poster) this.posters.get(position)).getTemplate().get(0).getId())) {
                            h.lockIcon.setVisibility(8);
                        } else {
                            h.lockIcon.setVisibility(0);
                        }
                    } else {
                        h.lockIcon.setVisibility(0);
                    }
                } else {
                    h.lockIcon.setVisibility(8);
                }
            } else {
                h.lockIcon.setVisibility(8);
            }
            // A new listener is made on each bind and holds this position and holder.
            h.itemView.setOnClickListener(new PosterClickListener(this, position, holder, 1));
        } else if (b_2.t()) {
            ShimmerViewHolder holder1 = (ShimmerViewHolder) holder;
            holder1.linearLayout.setVisibility(8);
            holder1.shimmerLayout.setVisibility(8);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder1.contentLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder1.contentLayout.setLayoutParams(params);
        } else {
            ShimmerViewHolder holder2 = (ShimmerViewHolder) holder;
            // Otherwise b_2.R receives the row's two views, a name string, a layout id, the whole
            // list and the position, plus a CompatAdapter wrapping the holder.
            b_2.R(this.activity, holder2.linearLayout, holder2.shimmerLayout, "Native_Home_Frame_Category_List",
                    2131558929, this.posters, position, new CompatAdapter(holder, false));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // PosterViewHolder2's constructor only calls super, so its four view fields are set
            // right here.
            View v = LayoutInflaterUtils.inflate(parent, 2131558910, parent, false);
            final PosterViewHolder2 h = new PosterViewHolder2(v);
            h.posterImage = v.findViewById(R.id.poster_image);
            h.cardView = v.findViewById(R.id.cardView);
            h.lockIcon = v.findViewById(R.id.lockIcon);
            h.loadingBar = v.findViewById(R.id.loading_bar);
            return h;
        } else {
            View v2 = LayoutInflaterUtils.inflate(parent, 2131558680, parent, false);
            ShimmerViewHolder vh2 = new ShimmerViewHolder(v2);
            vh2.linearLayout = v2.findViewById(R.id.fl_adplaceholder);
            vh2.shimmerLayout = v2.findViewById(2131363875);
            vh2.contentLayout = v2.findViewById(2131363675);
            return vh2;
        }
    }

    /**
     * Counts the poster rows before position by subtracting each earlier non-poster row. Example:
     * for [Poster, other, Poster, Poster], posterIndex(3) is 3 - 1 = 2, the zero-based index of
     * the third poster.
     */
    public final int posterIndex(int position) {
        int count = position;
        for (int i = 0; i < position; i++) {
            if (getItemViewType(i) != 0) {
                count--;
            }
        }
        return count;
    }

    /**
     * Sizes the card to half the screen width, with a height that keeps the poster's
     * width-to-height ratio. Example: a 1080 px wide screen gives a width of 540, and a 1000 x
     * 1500 poster gives a ratio of 2/3 and a height of 540 / (2/3) = 810. Any exception inside
     * leaves the card's layout params as they were.
     */
    public final void applyFallbackSize(final PosterViewHolder2 h, int position) {
        try {
            // half of the screen width
            int width = metrics.widthPixels / 2;

            // calculate height from the poster's aspect ratio
            double ratio =
                    (double) ((Poster) posters.get(position)).getWidth()
                            /
                            (double) ((Poster) posters.get(position)).getHeight();

            int height = (int) (width / ratio);

            h.cardView.setLayoutParams(
                    new RelativeLayout.LayoutParams(width, height));

        } catch (Exception ignored) {
        }
    }

    /** The row picked last; -1 while none is. */
    public int selectedPosition = -1;
}
