/*
 * Drives the editor's frame panel, a horizontal RecyclerView of frame thumbnails. The number of
 * cells comes from a page-count string, and each cell's height follows the aspect ratio held in
 * AppState. Touching a thumbnail reports the full-size frame path and the cell position to the
 * FrameListener, which is the activity. The Apply and Cancel buttons both just hide the panel and
 * bring back the top toolbar, so a frame choice takes effect at touch time.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.util.AppUtils;

import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.model.FrameItem2;
import christmas.photo.frame.christmasphotoframe.ui.activity.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.ui.listener.FrameListener;
import christmas.photo.frame.christmasphotoframe.ui.util.ScreenMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Locale;

public class ListFrame implements TouchListener {
    private FrameListener listener;
    private float scaleFactor = 12;
    private PhotoEditorActivity activity;

    @BindView(R.id.frameApply)
    ImageView frameApply;

    @BindView(R.id.frameCancel)
    ImageView frameCancel;

    @BindView(R.id.layoutBottomListFrame)
    LinearLayout layoutBottomListFrame;

    @BindView(R.id.layoutListFrame)
    RelativeLayout layoutListFrame;

    @BindView(R.id.loadingListFrame)
    ProgressBar loadingListFrame;

    @BindView(R.id.horizontal_recycler_view)
    RecyclerView recyclerViewListFrame;

    @BindView(R.id.txtframe)
    TextView txtframe;
    /**
     * Strip item height, equal to scaleFactor percent of ScreenMetrics.screenSize. bindViews
     * computes it, so it must run before the adapter is created.
     */
    private int itemHeight;

    /**
     * folderName becomes the first argument of every frame path. pages is the cell count as a
     * decimal string.
     */
    public ListFrame(PhotoEditorActivity cameraActivity, View view, List<FrameItem2> list, String folderName, String pages) {
        this.activity = cameraActivity;
        this.listener = cameraActivity;
        bindViews(view);
        // Horizontal and not reversed, so frame 1 appears first on the left.
        this.recyclerViewListFrame.setLayoutManager(new LinearLayoutManager(cameraActivity, LinearLayoutManager.HORIZONTAL, false));
        this.recyclerViewListFrame.setAdapter(new FrameAdapter(cameraActivity, list, this.itemHeight, this.listener, folderName, pages));
    }

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
        layoutBottomListFrame.setOnClickListener(new FrameClickConsumer());
        AppUtils.getInstance().setOnTouch(frameCancel, this);
        AppUtils.getInstance().setOnTouch(frameApply, this);
        itemHeight = (int) ((((float) ScreenMetrics.screenSize) / 100.0f) * scaleFactor);
    }

    /**
     * The header is always 100dp wide, and its height is 100 times the second number over the
     * first, rounded. For example, "2:3" gives 150dp, "16:9" gives 56dp (56.25) and "3:1" gives
     * 33dp. Unknown strings get 80dp. Callers must not pass null, because a switch on a null
     * String throws NullPointerException, and onBindViewHolder guards against that.
     */
    static void applyAspectRatio(String aspectRatio, FrameAdapter.FrameViewHolder holder, Activity activity) {
        switch (aspectRatio) {
            case "1:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 100)));
                return;
            case "2:3":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 150)));
                return;
            case "3:2":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 66)));
                return;
            case "3:4":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 133)));
                return;
            case "4:3":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 75)));
                return;
            case "9:16":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 178)));
                return;
            case "16:9":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 56)));
                return;
            case "16:7":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 43)));
                return;
            case "3:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 33)));
                return;
            case "2:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 50)));
                return;
            default:
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(activity, 100), AppUtils.dpToPx(activity, 80)));
        }
    }

    /**
     * Shared by Apply, Cancel and Back. It hides the panel (8 is GONE) and shows the top tools (0
     * is VISIBLE).
     */
    private void closeEditor() {
        setLayoutVisible(8);
        activity.getToolsTop().setLayoutVisible(0);
    }

    /**
     * Skips the change when the visibility already matches. Otherwise it runs through
     * AppUtils.runTask and fades in only when showing.
     */
    public void setLayoutVisible(int visible) {
        if (layoutListFrame.getVisibility() != visible) {
            AppUtils.getInstance().runTask(new UiTask() {
                @Override
                public void run() {
                    layoutListFrame.setVisibility(visible);
                    if (visible == 0) {
                        layoutListFrame.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    /**
     * Both buttons only close the panel, because the chosen frame was already reported on
     * thumbnail touch.
     */
    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.frameApply:
                closeEditor();
                return;
            case R.id.frameCancel:
                closeEditor();
                return;
            default:
                return;
        }
    }

    /**
     * Returns false when the panel is hidden, so the caller handles Back itself. Otherwise it
     * closes the panel and consumes the event.
     */
    public boolean handleBack() {
        if (layoutListFrame.getVisibility() != View.VISIBLE) {
            return false;
        }
        closeEditor();
        return true;
    }

    static class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
        /**
         * Cell count as a string. "" gives 0 cells and "12" gives 12. It must not be null, and a
         * non-numeric value makes Integer.valueOf throw NumberFormatException.
         */
        String itemCount = "";
        private FrameListener listener;
        private PhotoEditorActivity activity;
        String basePath;

        FrameAdapter(PhotoEditorActivity activity, List<FrameItem2> list, int itemHeight, FrameListener listener, String folderName, String pages) {
            this.activity = activity;
            this.listener = listener;
            this.basePath = folderName;
            this.itemCount = pages;
        }

        @Override
        public int getItemCount() {
            if (!this.itemCount.equals("")) {
                return Integer.valueOf(this.itemCount);
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(final FrameViewHolder holder, final int position) {
            // File numbers are position + 1, so position 0 loads frame 1 and thumbnail 1 from the
            // folder held in basePath.
            String selectPath = String.format(Locale.getDefault(), AppConstants.basePath + AppConstants.frameFormat, basePath, position + 1);
            String thumnailPath = String.format(Locale.getDefault(), AppConstants.basePath + AppConstants.frameThumbFormat, basePath, position + 1);
            // A missing or empty ratio falls back to "4:3", which gives a 100x75 dp header.
            if (AppState.aspectRatio == null || AppState.aspectRatio.equals("")) {
                applyAspectRatio("4:3", holder, activity);
            } else {
                applyAspectRatio(AppState.aspectRatio, holder, activity);
            }

            Glide.with(activity)
                    .load(thumnailPath)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean z) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.thumbView);

            // Sends the full-size frame path, not the thumbnail path, together with the 0-based
            // position. For the first cell that is frame file 1 with position 0.
            AppUtils.getInstance().setOnTouch(holder.thumbView, new TouchListener() {
                @Override
                public void onTouch(View view, MotionEvent motionEvent) {
                    if (listener != null) {
                        listener.onFrameSelected(selectPath, position);
                    }
                }
            });
        }

        @Override
        public FrameViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with the parent for layout params but does not attach, since RecyclerView
            // adds the view itself.
            return new FrameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_item_list_frame, viewGroup, false));
        }

        /**
         * header is the container whose size applyAspectRatio sets. thumbView receives the Glide
         * thumbnail, and progressBar shows until that load ends.
         */
        class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbView;
            ProgressBar progressBar;
            RelativeLayout header;

            FrameViewHolder(View view) {
                super(view);
                this.thumbView = view.findViewById(R.id.image_thumb_frame);
                this.progressBar = view.findViewById(R.id.progress);
                header = view.findViewById(R.id.header);
            }
        }
    }

    // Swallows clicks on the panel background.
    class FrameClickConsumer implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

}
