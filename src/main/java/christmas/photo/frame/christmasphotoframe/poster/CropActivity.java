/*
 * Shows one bitmap in a crop view, chosen by the intent extra "value": "image" takes
 * FrameUtils.cachedBitmapK and "sticker" decodes the "btmSticker" byte array. onCreate scales that
 * bitmap to fit the screen, less a pixel offset from the "forcal" extra, and locks the crop box to
 * FrameUtils.cropRatio when it is set. Close, done and back presses go to listener objects that
 * receive this activity. Storage permission results for request codes 101 and 102 either continue,
 * through a DispatchTask or finishAndShowAd, or open a dialog built by showPermissionDialog.
 */
package christmas.photo.frame.christmasphotoframe.poster;

import app.actions.CloseClickListener;
import app.actions.DoneClickListener;

import app.backgrounds.click.ListenerRegistry;

import androidx.core.content.ContextCompat;

import app.core.DispatchTask;

import app.databinding.ActivityBinding;

import dialogs.DialogUtils;

import app.editor.FrameUtils;

import app.listeners.DialogClickListener;

import views.ViewUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.poster.crop.CropImageView;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;

public class CropActivity extends BaseActivity {

    public Animation slideInAnimation, fadeInAnimation;
    public ActivityBinding binding;
    /**
     * After onCreate this holds the scaled copy, or null when there was no usable source bitmap.
     */
    public Bitmap bitmap;

    /**
     * Inflates the permission dialog and checks its required child views one by one. Before each
     * lookup, missingId is set to that view's id, so a failed lookup leaves the id of the first
     * missing view for the exception below. Only the cancel button gets a listener, and that
     * listener carries the request code so the click can be tied to the request that failed.
     */
    public final void showPermissionDialog(int requestCode) {

        final Dialog dialog = new Dialog(this, 2131952456);
        View dialogView = getLayoutInflater().inflate(2131558846, (ViewGroup) null, false);
        int missingId = R.id.buttonSettings;
        if (((Button) ViewUtils.findChildViewById(R.id.buttonSettings, dialogView)) != null) {
            missingId = R.id.ic_permission;
            if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.ic_permission, dialogView)) != null) {
                missingId = R.id.imgExit;
                if (((AppCompatImageView) ViewUtils.findChildViewById(R.id.imgExit, dialogView)) != null) {
                    missingId = R.id.textCancel;
                    Button cancelButton = (Button) ViewUtils.findChildViewById(R.id.textCancel, dialogView);
                    if (cancelButton != null) {
                        missingId = R.id.textPermissionAlertHeader;
                        if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.textPermissionAlertHeader, dialogView)) != null) {
                            missingId = R.id.textPermissionAlertMessage;
                            if (((Button) ViewUtils.findChildViewById(R.id.textPermissionAlertMessage, dialogView)) != null) {
                                missingId = R.id.textPermissionAlertMessage2;
                                AppCompatTextView messageView = (AppCompatTextView) ViewUtils.findChildViewById(R.id.textPermissionAlertMessage2, dialogView);
                                if (messageView != null) {
                                    LinearLayout rootLayout = (LinearLayout) dialogView;
                                    // The window is made non-focusable before show() so that
                                    // showing it does not bring back the system bars hidden by
                                    // these immersive flags. The flag is cleared right after
                                    // show() so the dialog can take input again.
                                    if (dialog.getWindow() != null) {
                                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    DialogUtils.applyDialogStyle(dialog);
                                    dialog.setContentView(rootLayout);
                                    // Only the second message view gets new text; the other views
                                    // keep their layout text.
                                    messageView.setText(getResources().getString(2131886892));
                                    cancelButton.setOnClickListener(new DialogClickListener(this, requestCode, dialog, 2));
                                    dialog.show();
                                    if (dialog.getWindow() != null) {
                                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the message names the missing
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));

    }


    /**
     * Finishes the picker and background screens through their static instance fields, skipping
     * any that are null. It then either posts DispatchTask 22 straight to the UI thread or,
     * depending on b_2.t(), passes the placement name and an InterstitialCallback to b_2.O.
     */
    public final void finishAndShowAd() {
        if (ImagePickerActivity.instance != null) {
            ImagePickerActivity.instance.finish();
        }
        if (BackgroundChooserActivity.instance != null) {
            BackgroundChooserActivity.instance.finish();
        }
        if (BackgroundCollectionActivity.instance != null) {
            BackgroundCollectionActivity.instance.finish();
        }
        if (b_2.t()) {
            runOnUiThread(new DispatchTask(this, 22));
        } else {
            b_2.O(this, "Interstitial_Crop_Done_Screen", new InterstitialCallback
                    (this, 0));
        }
    }

    /**
     * Index of the first entry in grantResults.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView((LinearLayout) binding.root);


        ((RelativeLayout) binding.contentLayout).setVisibility(View.INVISIBLE);
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772026);
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130771989);
        ((RelativeLayout) binding.contentLayout).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.contentLayout).startAnimation(slideInAnimation);
        // The whole load-and-scale step runs only when the intent has extras; without them the
        // field stays null and the crop view gets no bitmap.
        if (getIntent().getExtras() != null) {
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("value").equals("image")) {
                bitmap = FrameUtils.cachedBitmapK;
            } else if (getIntent().getExtras().getString("value").equals("sticker")) {
                byte[] byteArray = getIntent().getByteArrayExtra("btmSticker");
                if (byteArray != null) {
                    bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                }
            }
            // Either store flag hides the shape button.
            if (getIntent().getExtras().getBoolean("fromStore", false)) {
                ((RelativeLayout) binding.shapeButton).setVisibility(View.GONE);
            }
            if (getIntent().getExtras().getBoolean("fromStoreBG", false)) {
                ((RelativeLayout) binding.shapeButton).setVisibility(View.GONE);
            }
            Bitmap bitmap = this.bitmap;
            // Pixels taken off the screen height before fitting; 101 when the extra is absent.
            int intExtra = getIntent().getIntExtra("forcal", 101);
            Bitmap bitmap2 = null;
            // A null or recycled source leaves bitmap2 null, so the field and the crop view are
            // both cleared below.
            if (!(bitmap == null || bitmap.isRecycled())) {
                // Scale the bitmap to fit the screen area left after the given offset
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float targetWidth = displayMetrics.widthPixels;
                float targetHeight = (float) displayMetrics.heightPixels - intExtra;
                float width = (float) bitmap.getWidth();
                float height = (float) bitmap.getHeight();
                float aspectRatio = width / height;
                float inverseRatio = height / width;
                // The image is fitted to the screen width when it is wider than the screen, or
                // when its height fits and it is not tall and narrow (aspect above 0.75, or
                // height/width at most 1.5). Otherwise it is fitted to the height. With a
                // 1080x1920 screen and offset 101, target height is 1819. A 2000x1000 image
                // becomes 1080x540. A 500x500 image becomes 1080x1080, so small images are
                // enlarged. An 800x1600 image is not tall enough to exceed 1819 but has a ratio of
                // 2.0, so it becomes 909x1819.
                if (width > targetWidth || !(height > targetHeight) && (aspectRatio > 0.75f || !(inverseRatio > 1.5f))) {
                    targetHeight = targetWidth * inverseRatio;
                } else {
                    targetWidth = targetHeight * aspectRatio;
                }
                // The int casts drop fractions (909.5 becomes 909), and filter=false scales
                // without bilinear filtering.
                bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, false);
            }
            this.bitmap = bitmap2;
            ((CropImageView) binding.cropImageView).setImageBitmap(bitmap2);
        }
        // An empty ratio allows a free-form crop, and a "W:H" string such as "4:5" locks the box
        // to that ratio. A null value, a string with no colon, or a non-number throws inside the
        // try. The exception is only printed, and the crop view keeps its previous aspect setting.
        String cropRatio = FrameUtils.cropRatio;
        try {
            if (cropRatio.equals("")) {
                CropImageView cropImageView = (CropImageView) binding.cropImageView;
                cropImageView.setFixedAspectRatio(false);
            } else {
                String[] split = cropRatio.split(":");
                int parseInt = Integer.parseInt(split[0]);
                int parseInt2 = Integer.parseInt(split[1]);
                CropImageView cropImageView2 = (CropImageView) binding.cropImageView;
                cropImageView2.setFixedAspectRatio(true);
                ((CropImageView) binding.cropImageView).setAspectRatio(parseInt, parseInt2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        ((AppCompatImageView) binding.closeButton).setOnClickListener(new CloseClickListener(this));

        ((AppCompatImageView) binding.doneButton).setOnClickListener(new DoneClickListener(this));
        // Back presses go through the dispatcher to a ListenerRegistry holding this activity,
        // instead of the default finish.
        this.getOnBackPressedDispatcher().addCallback(new ListenerRegistry(this, 11));

    }

    /**
     * Codes 101 and 102 follow the same checks; 101 continues with DispatchTask 22 and 102 with
     * finishAndShowAd. On Android 13 and later, only READ_MEDIA_IMAGES is checked and grantResults
     * is ignored. On older versions, an empty or denied first result rechecks read and write
     * storage: it continues if both are granted and shows the dialog otherwise. A granted first
     * result continues only when both are granted, and shows no dialog when they are not.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(CropActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    runOnUiThread(new DispatchTask(CropActivity.this, 22));

                } else {
                    showPermissionDialog(101);

                }
            } else {
                if (grantResults.length <= 0 || grantResults[DEFAULT_INDEX] != 0) {
                    if (CropActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && CropActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        runOnUiThread(new DispatchTask(CropActivity.this, 22));

                    } else {
                        showPermissionDialog(101);

                    }
                } else {
                    if (CropActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && CropActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        runOnUiThread(new DispatchTask(CropActivity.this, 22));

                    }
                }
            }

        } else if (requestCode == 102) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(CropActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    finishAndShowAd();

                } else {
                    showPermissionDialog(102);

                }
            } else {
                if (grantResults.length <= 0 || grantResults[DEFAULT_INDEX] != 0) {
                    if (CropActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && CropActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        finishAndShowAd();

                    } else {
                        showPermissionDialog(102);

                    }
                } else {
                    if (CropActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && CropActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        finishAndShowAd();

                    }
                }
            }

        }
    }

}
