/*
 * Shows a preview of one frame, downloads the full frame image and writes it as a PNG into
 * app-private storage, then hands that file's path back to the caller. onCreate reads the folder
 * and position extras, and setupFrame sizes the card from AppState.frameRatio and starts both
 * Glide loads. A successful save reveals the download button. Tapping the button shows the ad
 * through AdController, whose FrameSavedCallback finishes the activity with RESULT_OK. folderName
 * and position are shared by the save step and the callback, so both build the same file path;
 * system back is ignored and only the close icon leaves.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.MainApplication;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.adutils.AdController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import common.util.AppSettingsOpener;
import common.util.AppUtils;
import common.util.ToastUtils;

import java.util.Locale;

public class DownloadFrameActivity extends AppCompatActivity {
    /**
     * Card holding the frame preview; its height is set per aspect ratio in setupFrame.
     */
    CardView frameContainer;
    /**
     * Built and loaded in onCreate and shown when the download button is tapped; it is handed
     * FrameSavedCallback as its completion listener.
     */
    AdController adManager;
    Button downloadButton;
    ImageView closeImage, frameImage;
    ProgressBar downloadProgress;
    /**
     * Folder and position come from the launching intent; together they pick both download URLs
     * and the local file name.
     */
    String folderName;
    TextView downloadText;
    int position;

    /**
     * Completion hook handed to AdController; it rebuilds the same path the bitmap target wrote to
     * and returns it, with the folder name, to the caller.
     */
    class FrameSavedCallback implements AdController.AdCompletionListener {
        @Override
        public void onSaveComplete() {
            // folderName is joined into the format string and position fills %d, e.g. folder
            // "snow" and position 4 give <filesDir>/snow/.image_4.png; the leading dot makes it a
            // hidden file.
            String framePath = String.format(
                    Locale.getDefault(),
                    getFilesDir().getAbsolutePath() + "/" + folderName + "/.image_%d.png",
                    position);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("BUNDLE_KEY_FRAME_PATH", framePath);
            resultIntent.putExtra("foldername", folderName);
            // The caller reads the path under BUNDLE_KEY_FRAME_PATH and the folder under
            // foldername; finish() closes this screen right after.
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    public DownloadFrameActivity() {
        new MainApplication();
    }

    /**
     * Must run after setContentView, since each lookup searches the inflated layout; before that
     * every field would stay null.
     */
    private void bindViews() {
        frameImage = findViewById(R.id.img_frame);
        closeImage = findViewById(R.id.imgClose);
        downloadButton = findViewById(R.id.btn_dowmload);
        downloadText = findViewById(R.id.txt_download);
        downloadProgress = findViewById(R.id.progress_download);
        frameContainer = findViewById(R.id.card_frame);
    }

    /**
     * Shows the spinner, builds the full-size and thumbnail URLs from the same folder and
     * position, sets the card height, then loads the preview and starts the download-and-save.
     */
    private void setupFrame(String folder, int pos) {
        // Set the downloadProgress visible
        downloadProgress.setVisibility(View.VISIBLE);
        String fileUrl = String.format(Locale.getDefault(),
                AppConstants.FRAME_BASE_URL + AppConstants.FRAME_FILE_FORMAT, folder, pos);
        String previewUrl = String.format(Locale.getDefault(),
                AppConstants.FRAME_BASE_URL + AppConstants.FRAME_THUMB_FORMAT, folder, pos);

        // Set width and height of frame
        // 9:16, 3:4, 16:9, 4:3, 16:7, 2:1, 3:1, 1:1, 2:3, 3:2
        if (AppState.frameRatio != null && !AppState.frameRatio.equals("")) {
            switch (AppState.frameRatio) {
                case "9:16":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 320)));
                    break;
                case "3:4":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 240)));
                    break;
                case "16:9":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 101)));
                    break;
                case "4:3":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 135)));
                    break;
                case "16:7":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 80)));
                    break;
                case "2:1":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 90)));
                    break;
                case "3:1":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 60)));
                    break;
                case "1:1":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 180)));
                    break;
                case "2:3":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 270)));
                    break;
                case "3:2":
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 120)));
                    break;
                default:
                    frameContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            AppUtils.dpToPx(this, 140)));
                    break;
            }
        }

        // Load the frame preview with Glide
        Glide.with(this).load(previewUrl).into(frameImage);
        // Save the image frame file at local Cached
        loadAndSaveFrame(fileUrl);
    }

    /**
     * Downloads the frame as a Bitmap and writes it as a PNG to the same path FrameSavedCallback
     * returns. Only a save that returns true reveals the download button; load and save failures
     * both hide the spinner and show a toast.
     */
    public void loadAndSaveFrame(final String frameUrl) {
        try {
            Glide.with(this).asBitmap().load(frameUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {
                    // Runs when Glide clears this target; it only resets the shared AppUtils
                    // instance.
                    AppUtils.getInstance().reset();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Load failed: the toast blames the network when it is down and otherwise says the image could not be saved.
                    downloadProgress.setVisibility(View.INVISIBLE);
                    ToastUtils.show(!AppUtils.getInstance().isNetworkAvailable(getBaseContext())
                            ? R.string.pc_message_not_connect_network
                            : R.string.pc_error_save_image);
                }

                // The path uses folderName and position as they are now; onCreate set both before
                // setupFrame started this request.
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // Load Successful Bitmap, will save it to local cached
                    if (AppSettingsOpener.saveBitmapPng(bitmap,
                            String.format(Locale.getDefault(),
                                    getFilesDir().getAbsolutePath() + "/" + folderName + "/.image_%d.png",
                                    position))) {
                        // Save Successful
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs 2000 ms after a successful save, so the spinner stays for
                                // two seconds before the button appears.
                                downloadProgress.setVisibility(View.GONE);
                                downloadText.setText(" Download Complete");
                                downloadButton.setVisibility(View.VISIBLE);
                            }
                        }, 2000);
                    } else {
                        // Save Failed
                        int pc_message_save_image_success;
                        // Save failed: both branches hide the spinner the same way and differ only
                        // in the message, a no-network text when offline and a save error
                        // otherwise.
                        if (!AppUtils.getInstance().isNetworkAvailable(getBaseContext())) {
                            downloadProgress.setVisibility(View.INVISIBLE);
                            pc_message_save_image_success = R.string.pc_message_not_connect_network;
                        } else {
                            downloadProgress.setVisibility(View.INVISIBLE);
                            pc_message_save_image_success = R.string.pc_error_save_image;
                        }
                        ToastUtils.show(
                                pc_message_save_image_success);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only printed; no toast appears.
            e.printStackTrace();
        }
    }
    /**
     * Left empty so system back does nothing; the close icon reaches the default handling through
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        // block on back
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_download_frame);
        bindViews();

        // The ad is created and loaded here, before any tap, so it can be ready when the download
        // button calls show().
        adManager = new AdController(
                this, AdConfig.adNetwork, AdConfig.interstitialId, AdConfig.fallbackInterstitialId, false,
                new FrameSavedCallback());
        adManager.load();

        // Without extras nothing is downloaded; folderName stays null, position stays 0 and the
        // button stays as the layout set it.
        if (getIntent().getExtras() != null) {
            folderName = getIntent().getExtras().getString("FOLDERNAME");
            position = getIntent().getExtras().getInt("POSITION");
            setupFrame(folderName, position);
        }

        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                adManager.show();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Calls the superclass handler directly, bypassing this class's empty
                // onBackPressed, so the close icon finishes the activity.
                DownloadFrameActivity.super.onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
