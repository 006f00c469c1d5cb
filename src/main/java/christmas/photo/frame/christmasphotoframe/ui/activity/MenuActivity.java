/*
 * Runs the menu screen. onCreate records whether this is the first launch, creates the temp and
 * work folders with their files, sets the FileProvider authority, starts the ad SDKs chosen by
 * AdConfig, and hands itself to MenuNative to fetch and list frames. A successful result with
 * request code 106 brings back frame data. onActivityResult stores that data in fields, then
 * openEditor packs mode-specific extras and launches PhotoEditorActivity. backgroundColor is
 * filled in later by an asynchronous Palette callback.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import app.editor.EditorMode;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import butterknife.ButterKnife;

import common.util.AppSettingsOpener;
import common.util.AppUtils;
import common.util.Logger;
import common.util.PrefsStore;

import app.editor.EffectType;
import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.MainApplication;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.model.FrameItem2;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends BaseActivity implements TouchListener {
    private boolean sortTabEnabled = false;
    private EffectType firstTabName = EffectType.TATTOO;
    String editorFilePath;
    private List<FrameItem2> selectedFrames;
    private String framePath;
    private String frameFolderName;
    private String frameNumber;
    ArrayList<String> selectedImagePaths;
    /**
     * Stays 0 until the Palette callback in onCreate runs on a later pass.
     */
    int backgroundColor;
    ImageView backButton;
    MainApplication application = MainApplication.getInstance();

    /**
     * Loads ad settings, passing false, then starts the SDKs named by AdConfig.adNetworkPriority.
     * It returns 1 to 5 for the branch taken, or 0 for an unknown value, and that code reaches
     * FrameAdapter as the grid style through MenuNative.show.
     */
    private int initSocialLogin() {
        AdConfig.loadAdSettings(this, false);
        switch (AdConfig.adNetworkPriority) {
            case "Google":
                application.initGoogle(this);
                return 1;
            case "Facebook":
                application.initFacebook(this);
                return 2;
            case "Google_Fail_Facebook":
                application.initGoogleWithFacebookFallback(this);
                return 3;
            case "Facebook_Fail_Google":
                application.initFacebookWithGoogleFallback(this);
                return 4;
            case "Any":
                application.initGoogle(this);
                application.initFacebook(this);
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Stores 0 under STICKER_INDEX_PAGE each time an editor is opened.
     */
    private void resetStickerIndex() {
        PrefsStore.putInt("STICKER_INDEX_PAGE", 0);
    }

    /**
     * Creates the directory path, then an empty file if none exists. An existing file is left
     * alone. An IOException is only printed, so the caller carries on even if no file was made.
     */
    private void createFolderAndFile(String str, String str2) {
        AppSettingsOpener.makeDirs(str);
        File file = new File(str2);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
    }

    /**
     * The extras depend on the mode: one path for the photo editor, the picked list for a collage,
     * or the stored frame fields for a frame. Mode, sort-tab flag and first tab name are added in
     * every case, and PHOTO_FRAME forces the sort-tab flag to false before it is written.
     */
    public void openEditor(EditorMode type) {
        Intent intent = new Intent(this, PhotoEditorActivity.class);
        if (type == EditorMode.PHOTO_EDITOR) {
            intent.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", editorFilePath);
        } else if (type == EditorMode.PHOTO_COLLAGE) {
            // The grid style equals the number of picked images; for example, 4 paths give style
            // 4, and editing starts at index 0.
            intent.putExtra("BUNDLE_KEY_GRID_STYLE", selectedImagePaths.size());
            intent.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
            intent.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", selectedImagePaths);
        } else if (type == EditorMode.PHOTO_FRAME) {
            sortTabEnabled = false;
            intent.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", framePath);
            intent.putExtra("foldername", frameFolderName);
            intent.putExtra("framenumber", frameNumber);
            // The list came from getSerializableExtra in onActivityResult, so the cast holds on
            // that path.
            intent.putExtra("BUNDLE_KEY_FRAME_SELECTED", (Serializable) selectedFrames);
        }
        intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", type);
        intent.putExtra("IS_SORT_TAB", sortTabEnabled);
        intent.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", firstTabName);
        startActivity(intent);
        resetStickerIndex();
        // Clears WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        getWindow().clearFlags(16);
    }


    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; any other result code is ignored.
        if (i2 != -1) {
            return;
        }
        // Request code 106 carries the frame path, folder, number and selected list that
        // openEditor reads for PHOTO_FRAME.
        if (i == 106) {
            this.framePath = intent.getStringExtra("BUNDLE_KEY_FRAME_PATH");
            this.frameFolderName = intent.getStringExtra("foldername");
            this.frameNumber = intent.getStringExtra("framenumber");
            this.selectedFrames = (List<FrameItem2>) intent.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
            openEditor(EditorMode.PHOTO_FRAME);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.log("RUN", "MenuActivity");
        Log.e("", "");
        setContentView(R.layout.pf_activity_menu);
        ButterKnife.bind(this);
        backButton = findViewById(R.id.image_back);
        // OPEN_FIRST_APP defaults to true, so the first launch flips it to false and stores
        // isShowFullWhenActivityResult as false. Every later launch stores it as true.
        boolean is_first_open_app = PrefsStore.getBoolean("OPEN_FIRST_APP", true);
        if (is_first_open_app) {
            PrefsStore.putBoolean("OPEN_FIRST_APP", false);
        }
        PrefsStore.putBoolean("isShowFullWhenActivityResult", is_first_open_app ? false : true);
        createFolderAndFile(AppState.tempFolderPath, AppState.tempFilePath);
        createFolderAndFile(AppState.workFolderPath, AppState.workFilePath);
        AppState.fileProviderAuthority = getPackageName() + ".fileprovider";
        // initSocialLogin runs as the argument, so ad settings are loaded and the SDKs are started
        // before MenuNative begins its request.
        MenuNative.show(MenuActivity.this, initSocialLogin());
        AppUtils.getInstance().configure(MenuActivity.this, AppState.configValue);
        // Finds the dominant colour of a bundled drawable off the main thread, with white as the
        // fallback when no dominant swatch exists.
        Palette.from(BitmapFactory.decodeResource(getResources(), R.drawable.img_rate_dialog)).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                backgroundColor = palette.getDominantColor(getResources().getColor(R.color.white));
            }
        });
        backButton.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
