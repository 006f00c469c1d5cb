/*
 * One click listener class that branches on kind. Kind 0 selects a poster in PosterAdapter, and
 * kind 1 selects one in PosterAdapter2. Any other kind asks CropActivity for media or storage
 * permission and then dismisses a Dialog. For posters, the template list is turned into JSON with
 * Gson, and that JSON becomes the path given to the preview or fragment. The poster is selected at
 * once when the user is premium, the poster is not pro, or its lock is already hidden. Otherwise a
 * reward dialog is shown through DialogUtils with a RewardTask, and the ad callback completes the
 * selection later.
 */
package app.editor.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;

import app.binding.CategoryFrameFragment;
import app.binding.ControllerHolder;
import app.media.BitmapUtils;
import app.util.SharedState;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import dialogs.DialogUtils;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;
import christmas.photo.frame.christmasphotoframe.poster.CropActivity;
import android.support.v4.media.session.AdHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class PosterClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Target is a PosterAdapter, a PosterAdapter2 or a CropActivity, depending on kind.
     */
    public final Object target;
    /**
     * Index is the poster index for kinds 0 and 1, and the permission request code for other
     * kinds.
     */
    public final int index;
    /**
     * Extra is the row's view holder for kinds 0 and 1, and the Dialog to dismiss for other kinds.
     */
    public final Object extra;

    public PosterClickListener(Object target, int index, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                PosterAdapter adapter = (PosterAdapter) target;
                adapter.getClass();
                List posters = adapter.posters;
                // If any template of this poster has the id in SharedState.total, the click
                // returns before any state changes.
                for (int i = 0; i < ((AllCategoryFrames.Poster) posters.get(index)).getTemplate().size(); i++) {
                    if (SharedState.getInstance().total == ((AllCategoryFrames.Template) ((AllCategoryFrames.Poster) posters.get(index)).getTemplate().get(i)).getId()) {
                        return;
                    }
                }
                // Saved before branching, so pendingIndex is also set when the reward dialog
                // opens; AdRewardCallback relies on it.
                adapter.pendingIndex = adapter.selectedPosition;
                String path = new Gson().toJson(((AllCategoryFrames.Poster) posters.get(index)).getTemplate());

                boolean premium = AdHelper.isPremiumUser();
                PosterViewHolder holder = (PosterViewHolder) extra;
                int categoryId = adapter.categoryId;
                ControllerHolder preview = adapter.preview;
                if (!premium) {
                    if (((AllCategoryFrames.Poster) posters.get(index)).getIsPro() == 1) {
                        // 0 is VISIBLE. A visible badge means this pro poster has not been
                        // unlocked, as decided in onBindViewHolder.
                        if (holder.badge.getVisibility() == 0) {
                            Activity activity = adapter.activity;
                            // When AdHelper.canShowRewardedAd returns false, this kind does
                            // nothing further.
                            if (AdHelper.canShowRewardedAd(activity)) {
                                DialogUtils.showDialog(activity, 0, new RewardTask(adapter, index, path, 0));
                            }
                        } else {
                            preview.setPath(path);
                            // selectedPosition comes from the holder's current adapter position,
                            // while SharedState.index gets the position captured at bind time; the
                            // two match unless the list changed since that bind.
                            adapter.selectedPosition = holder.getAdapterPosition();
                            SharedState.getInstance().index = index;
                            SharedState.getInstance().count = categoryId;
                            int pendingIndex = adapter.pendingIndex;
                            if (pendingIndex != -1) adapter.notifyItemChanged(pendingIndex);
                            adapter.notifyItemChanged(adapter.selectedPosition);
                        }
                    } else {
                        preview.setPath(path);
                        adapter.selectedPosition = holder.getAdapterPosition();
                        SharedState.getInstance().index = index;
                        SharedState.getInstance().count = categoryId;
                        int pendingIndex = adapter.pendingIndex;
                        if (pendingIndex != -1) adapter.notifyItemChanged(pendingIndex);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                    }
                } else {
                    preview.setPath(path);
                    adapter.selectedPosition = holder.getAdapterPosition();
                    SharedState.getInstance().index = index;
                    SharedState.getInstance().count = categoryId;
                    int pendingIndex = adapter.pendingIndex;
                    if (pendingIndex != -1) adapter.notifyItemChanged(pendingIndex);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }
                return;
            case 1:
                PosterAdapter2 adapter2 = (PosterAdapter2) target;
                // lastPosition keeps the old selection so that both rows can be redrawn after the
                // change.
                adapter2.lastPosition = adapter2.selectedPosition;
                Gson jsonConverter = new Gson();
                ArrayList posters1 = adapter2.posters;
                String path2 = jsonConverter.toJson(((AllCategoryFrames.Poster) posters1.get(index)).getTemplate());
                boolean premium2 = AdHelper.isPremiumUser();
                RecyclerView.ViewHolder rawHolder = (RecyclerView.ViewHolder) extra;
                CategoryFrameFragment fragment = adapter2.posterListener;
                if (!premium2) {
                    if (((AllCategoryFrames.Poster) posters1.get(index)).getIsPro() == 1) {
                        // lockIcon plays the same role here as the badge does in kind 0.
                        if (((PosterViewHolder2) rawHolder).lockIcon.getVisibility() == 0) {
                            Activity activity2 = adapter2.activity;
                            if (AdHelper.canShowRewardedAd(activity2)) {
                                DialogUtils.showDialog(activity2, 0, new RewardTask(adapter2, index, path2, 1));
                            } else {
                                // When no rewarded ad is available and shimmerListener is set,
                                // permissions are requested with code 102. SDK 34 and up asks for
                                // three, SDK 33 for two, and older versions for write storage
                                // only. The index and JSON are stored on the fragment so that its
                                // permission result can finish the choice.
                                CategoryFrameFragment shimmerFragment = adapter2.shimmerListener;
                                if (shimmerFragment != null) {
                                    int sdk = Build.VERSION.SDK_INT;
                                    if (sdk >= 34) {
                                        shimmerFragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 102);
                                    } else if (sdk == 33) {
                                        shimmerFragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 102);
                                    } else {
                                        shimmerFragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                                    }
                                    shimmerFragment.pendingIndex = index;
                                    shimmerFragment.pendingName = path2;
                                }
                            }
                        } else {
                            fragment.onCategorySelected(path2);
                            adapter2.selectedPosition = rawHolder.getAdapterPosition();
                            // SharedState.index receives whatever PosterAdapter2.posterIndex
                            // returns for this index, not the raw index.
                            SharedState.getInstance().index = adapter2.posterIndex(index);
                            int lastPosition = adapter2.lastPosition;
                            if (lastPosition != -1) adapter2.notifyItemChanged(lastPosition);
                            adapter2.notifyItemChanged(adapter2.selectedPosition);
                        }
                    } else {
                        fragment.onCategorySelected(path2);
                        adapter2.selectedPosition = rawHolder.getAdapterPosition();
                        SharedState.getInstance().index = adapter2.posterIndex(index);
                        int lastPosition = adapter2.lastPosition;
                        if (lastPosition != -1) adapter2.notifyItemChanged(lastPosition);
                        adapter2.notifyItemChanged(adapter2.selectedPosition);
                    }
                } else {
                    fragment.onCategorySelected(path2);
                    adapter2.selectedPosition = rawHolder.getAdapterPosition();
                    SharedState.getInstance().index = adapter2.posterIndex(index);
                    int lastPosition = adapter2.lastPosition;
                    if (lastPosition != -1) adapter2.notifyItemChanged(lastPosition);
                    adapter2.notifyItemChanged(adapter2.selectedPosition);
                }
                return;
            default:
                // For other kinds, index is the request code. In every branch the Dialog in extra
                // is dismissed afterward.
                int defaultIndex = CropActivity.DEFAULT_INDEX;
                CropActivity activity = (CropActivity) target;
                activity.getClass();
                // On SDK 33 and up, app settings open when AdHelper.shouldShowRationale returns
                // true. Otherwise READ_MEDIA_IMAGES is requested only when not already granted (0
                // is PERMISSION_GRANTED).
                if (Build.VERSION.SDK_INT >= 33) {
                    if (AdHelper.shouldShowRationale(activity, "android.permission.READ_MEDIA_IMAGES")) {
                        BitmapUtils.openAppSettings(activity, activity.getPackageName());
                    } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, index);
                    }
                } else {
                    // Below SDK 33, read and write storage are requested together whenever
                    // shouldShowRationale returns false.
                    if (AdHelper.shouldShowRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        BitmapUtils.openAppSettings(activity, activity.getPackageName());
                    } else {
                        activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, index);
                    }
                }
                ((Dialog) extra).dismiss();
                return;
        }
    }
}
