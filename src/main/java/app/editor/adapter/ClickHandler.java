/*
 * Handles many unrelated clicks with one listener type: the action code picks a switch branch, and
 * that branch casts target and extra to the types it needs. Because both are plain Object, a
 * caller must pair each code with the matching objects, or the click throws ClassCastException.
 * Codes 0 to 7 open the photo detail screen, lock or unlock a sticker, open the app's settings
 * page, show a premium prompt, continue a splash flow, toggle mute, exit the app and switch the
 * image picker to a frame group. Any other code opens a photo frame.
 */
package app.editor.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import android.support.v4.media.session.b_2;
import app.adutil.AdUtils;
import app.ads.AdHelpers;
import app.concurrent.DispatchTask;
import app.editor.FrameGroup;
import app.editor.FrameUtils;
import app.editor.GridController;
import app.editor.GroupAdapter;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.gallery.adapter.MultiTypeListAdapter;
import callbacks.ActionCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import app.util.SplashAdCallback;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoDetailActivity;
import com.jaltanix.customadstimer.AppDataUtils;
import webview.compat.CompatAdapter;

/** Click listener whose behaviour is chosen by the action code. */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    @Override
    public void onClick(View v) {
        // No code is checked against a list, so any value outside 0 to 7 ends up in the default
        // branch.
        switch (action) {

            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) target;

                mediaAdapter.getClass();
                Bundle bundle = new Bundle();
                // The position is read at click time from the bound holder rather than captured at
                // bind time, so it follows any moves since the row was bound.
                int pos = ((VideoViewHolder) extra).getBindingAdapterPosition();

                // Here the adapter's context field holds the file list and its data field holds
                // the activity; the whole list is sent along with the chosen path so the detail
                // screen can page through it.
                ArrayList<File> item = (ArrayList<File>) mediaAdapter.context;
                bundle.putString("IMAGE_SELECTED", item.get(pos).toString());
                bundle.putSerializable("LIST_PHOTO", item);
                Intent intent0 = new Intent((Activity) mediaAdapter.data, PhotoDetailActivity.class);
                intent0.putExtras(bundle);
                ((Activity) mediaAdapter.data).startActivity(intent0);

                break;
            // Toggle the lock of a sticker or text view
            case 1:
                View imageView = (View) target;

                if (imageView instanceof StickerView2) {
                    StickerView2 stickerView = (StickerView2) imageView;
                    if (stickerView.touchEnabled) {
                        // The flag stores what configureTouch returns, not the argument passed, so
                        // the next click toggles based on that returned state. A true flag means
                        // touch is active and this click locks the view.
                        stickerView.touchEnabled = stickerView.configureTouch(false);
                        ((TextFrameViewHolder) extra).checkMark.setImageResource(2131231849);
                        stickerView.setLock(1);
                    } else {
                        stickerView.touchEnabled = stickerView.configureTouch(true);
                        ((TextFrameViewHolder) extra).checkMark.setImageResource(2131231960);
                        stickerView.setLock(0);
                    }
                }
                // This check is separate from the sticker check, so each view type is handled by
                // its own instanceof test.
                if (imageView instanceof StickerTextView) {
                    StickerTextView tv = (StickerTextView) imageView;
                    if (tv.isDragBool) {
                        tv.isDragBool = tv.setOnTouchListener(false);
                        tv.setLock(1);
                        ((TextFrameViewHolder) extra).checkMark.setImageResource(2131231849);
                    } else {
                        tv.isDragBool = tv.setOnTouchListener(true);
                        tv.setLock(0);
                        ((TextFrameViewHolder) extra).checkMark.setImageResource(2131231960);
                    }
                }

                break;
            // Open the app's system settings page
            case 2:
                ((Dialog) target).dismiss();

                // Without a CompatAdapter the dialog is still dismissed, but the settings page is
                // not opened and the ad flag is left as it was.
                if ((CompatAdapter) extra != null) {
                    AdUtils.isAdsEnabled = true;
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    String packageName = "christmas.photo.frame.christmasphotoframe";
                    intent.setData(Uri.fromParts("package", packageName, null));
                    Activity targetActivity = (Activity) ((CompatAdapter) extra).target;
                    // Request code 101 lets the activity held in the CompatAdapter's target field
                    // recognise this result in its onActivityResult.
                    targetActivity.startActivityForResult(intent, 101);
                }
                break;

            case 3:
                ((Dialog) target).dismiss();
                // The splash flag comes from FrameUtils and false is passed as the third argument;
                // only the dialog dismissal happens before the prompt.
                AdHelpers.showPremiumPrompt((Activity) extra, FrameUtils.isFromSplashKey, false);
                break;

            case 4:
                ((Dialog) target).dismiss();

                SplashAdCallback splashCallback = (SplashAdCallback) extra;

                // A null callback just closes the dialog without continuing.
                if (splashCallback != null) {
                    splashCallback.proceed();
                }
                break;
            // Toggle mute of the media player and its icon
            case 5:
                try {
                    // AdHelpers.pending serves as the mute flag here: true means muted, so this
                    // branch unmutes and shows the other icon.
                    if (AdHelpers.pending) {
                        AdHelpers.pending = false;
                        AdHelpers.mediaPlayer.setVolume(1.0F, 1.0F);
                        ((ImageView) target).setImageDrawable(ContextCompat.getDrawable((Activity) extra, 2131231795));
                    } else {
                        // The flag is flipped before setVolume runs, so if the player call throws,
                        // the catch below leaves the flag changed while the volume and icon stay
                        // as they were.
                        AdHelpers.pending = true;
                        AdHelpers.mediaPlayer.setVolume(0.0F, 0.0F);
                        ((ImageView) target).setImageDrawable(ContextCompat.getDrawable((Activity) extra, 2131231791));
                    }

                } catch (Exception e) {
                }

                break;
            // Close the dialog and exit the app
            case 6:
                Handler handler = AppDataUtils.E;
                ((Dialog) target).dismiss();
                Activity activity = (LoadingActivity) extra;
                if (!activity.isFinishing()) {
                    // finishAffinity is skipped for an activity that is already finishing, but
                    // System.exit runs in either case and ends the process.
                    activity.finishAffinity();
                }
                System.exit(0);
                break;

            case 7:
                GroupAdapter groupAdapter = (GroupAdapter) target;
                GridController gridController = (GridController) groupAdapter.callback.manager;
                // The grid's scroll state is saved before the picker changes content, so the list
                // can later return to the same place.
                gridController.savedState = gridController.recyclerView.getLayoutManager().onSaveInstanceState();
                ActionCallback actionCallback = (ActionCallback) groupAdapter.callback.activity;
                actionCallback.getClass();
                FrameGroup frameGroup = (FrameGroup) extra;
                ArrayList files = frameGroup.items;
                ImagePickerActivity pickerActivity = (ImagePickerActivity) actionCallback.target;
                // The group's title and items go to the picker, and the group becomes the picker
                // manager's listener for later events.
                pickerActivity.restoreSelection(frameGroup.title, files);
                pickerActivity.pickerManager.listener = frameGroup;
                break;

            // Open the frame directly or after an interstitial
            default:
                MultiTypeListAdapter weakRef = (MultiTypeListAdapter) target;
                weakRef.getClass();
                // When b_2.t() is true the frame opens at once; otherwise opening it is wrapped in
                // a DispatchTask with code 28 and given to b_2.O together with the activity and a
                // placement name.
                if (b_2.t()) {
                    weakRef.openPhotoFrame(((RecyclerView.ViewHolder) extra).getBindingAdapterPosition());
                } else {
                    DispatchTask task = new DispatchTask(weakRef, 28, ((RecyclerView.ViewHolder) extra));
                    b_2.O((Activity) weakRef.context, "Interstitial_Home_Frame_See_All", task);
                }
        }
    }

    /**
     * Parameters come in the order target, action, extra, which differs from the field order.
     */
    public ClickHandler(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

}
