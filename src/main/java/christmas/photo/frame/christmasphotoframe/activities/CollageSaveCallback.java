package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.view.View;

import callbacks.DialogCallback;
import christmas.photo.frame.christmasphotoframe.editor.CustomGridView;
import com.jaltanix.customadstimer.OnAdCompleteListener;
import grid.GridItem;
import handlers.DialogTask;
import listeners.SaveListener;

/**
 * Callbacks for the collage save flow. Ad completion loads the selected image, and a reward save
 * shows a blocking dialog. The grid's cell selection also lands here: a selected cell brings up
 * its tools (sizeList) in place of the main tools, and a touch outside every cell hides them as
 * back does.
 */
public final class CollageSaveCallback implements DialogCallback, OnAdCompleteListener, SaveListener,
        CustomGridView.OnQueShotSelectedListener, CustomGridView.OnQueShotUnSelectedListener {

    public final CollageActivity activity;

    public CollageSaveCallback(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onAdCompleted() {
        activity.loadSelectedImage();
    }

    /** editState 38 is the cell tools' state, which back (its case 37) leaves; another cell keeps it. */
    @Override
    public void onQueShotSelected(GridItem item, int index) {
        if (activity.editState != 38) {
            activity.editState = 38;
            activity.binding.filterList.setVisibility(View.GONE);
            activity.binding.sizeList.setVisibility(View.VISIBLE);
            activity.slideUp(activity.binding.sizeList);
        }
    }

    @Override
    public void onQueShotUnSelected() {
        activity.hideCellTools();
    }

    @Override
    public void showRewardDialog() {

        CollageActivity collageActivity = CollageActivity.instance;
        collageActivity = activity;
        Dialog dialog = new Dialog(collageActivity, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(2131558629);
        // The dialog cannot be dismissed with back. It is passed to the DialogTask below, along
        // with the activity.
        dialog.setCancelable(false);
        dialog.show();
        android.support.v4.media.session.b_2.S(collageActivity, "Reward_Collage_Save", new DialogTask(collageActivity, 18, dialog));
    }
}
