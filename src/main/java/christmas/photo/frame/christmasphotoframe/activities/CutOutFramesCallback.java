/*
 * Implements several callback interfaces for CutOutFramesActivity in one class, with the mode from
 * the constructor deciding which branch each callback takes. An option change either sets a text
 * background on text stickers with a visible border (mode 0) or switches the overlay drawable and
 * its opacity (any other mode). Activity results apply a font from a returned path (mode 8), a
 * font theme (mode 9) or a sticker (mode 12); any other mode loads the camera photo into the
 * canvas. The tab strategy labels tabs from the activity's category names, and font selection
 * updates the stickers and the tool list adapter.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import app.editor.adapter.ToolListAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import app.editor.StickerTextView;
import cutout.OptionListener;
import callbacks.DialogCallback;
import app.callbacks.DispatchTask;
import app.dispatch.ObjectDispatcher;
import app.poster.PhotoHelper;
import util.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class CutOutFramesCallback implements OptionListener, TabLayoutMediator.TabConfigurationStrategy, DialogCallback, ActivityResultCallback {
    /**
     * One mode serves every interface of an instance, so each object must be built with the mode
     * that fits the callback it is registered for, e.g. 8, 9 or 12 for activity results.
     */
    public final int mode;

    public final CutOutFramesActivity activity;

    public CutOutFramesCallback(CutOutFramesActivity cutOutFramesActivity, int i) {
        this.mode = i;
        this.activity = cutOutFramesActivity;
    }

    @Override
    public void onOptionChanged(int i) {
        switch (this.mode) {
            case 0:
                final CutOutFramesActivity cutOutFramesActivity = this.activity;
                AppCompatImageView appCompatImageView = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.getClass();
                // The option index maps to a drawable name, e.g. option 3 gives "text_bg_3";
                // option 0 gives "text_bg_0", which is handled below as a fully transparent
                // background.
                String concat = "text_bg_".concat(String.valueOf(i));
                int childCount = cutOutFramesActivity.binding.relativeLayout12.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    final View childAt = cutOutFramesActivity.binding.relativeLayout12.getChildAt(i2);
                    if (childAt instanceof StickerTextView) {
                        StickerTextView stickerTextView = (StickerTextView) childAt;
                        // Only stickers whose border is visible are changed; if none is visible,
                        // the loop changes nothing and backgroundDrawable keeps its old value.
                        if (stickerTextView.getBorderVisibility()) {
                            stickerTextView.setBgDrawable(concat);
                            cutOutFramesActivity.backgroundDrawable = stickerTextView.getBgDrawable();
                            // Background 0 forces alpha 0; any other background takes the current
                            // seekBar4 progress as its alpha.
                            if (concat.equals("text_bg_0")) {
                                stickerTextView.setBgAlpha(0);
                            } else {
                                stickerTextView.setBgAlpha(cutOutFramesActivity.binding.seekBar4.getProgress());
                                cutOutFramesActivity.binding.seekBar4.getProgress();
                            }
                        }
                    }
                }
                return;
            default:
                CutOutFramesActivity cutOutFramesActivity2 = this.activity;
                AppCompatImageView appCompatImageView2 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity2.getClass();
                // The option index becomes the drawable name, e.g. option 2 gives "o2"; if it
                // equals defaultTag, that overlay is already applied and the method stops here.
                String str = "o" + i;
                cutOutFramesActivity2.opacityMode = str;
                if (cutOutFramesActivity2.defaultTag.equals(str)) {
                    return;
                }
                cutOutFramesActivity2.defaultTag = cutOutFramesActivity2.opacityMode;
                // getIdentifier returns 0 when the package has no drawable of that name.
                int identifier = cutOutFramesActivity2.getResources().getIdentifier(cutOutFramesActivity2.opacityMode, "drawable", cutOutFramesActivity2.getPackageName());
                cutOutFramesActivity2.binding.appCompatImageView46.setVisibility(0);
                cutOutFramesActivity2.binding.appCompatImageView46.setImageBitmap(BitmapFactory.decodeResource(cutOutFramesActivity2.getResources(), identifier));
                // A new choice that lands on an overlay with alpha 0 would stay invisible, so
                // alpha and seekBar2 are both set to 80 unless the choice is "o0".
                if (cutOutFramesActivity2.binding.appCompatImageView46.getImageAlpha() == 0 && !cutOutFramesActivity2.opacityMode.equals("o0")) {
                    cutOutFramesActivity2.binding.seekBar2.setProgress(80);
                    cutOutFramesActivity2.binding.appCompatImageView46.setImageAlpha(80);
                }
                // "o0" always ends with seekBar2 and the overlay alpha at 0, even though the image
                // view was made visible above.
                if (cutOutFramesActivity2.opacityMode.equals("o0")) {
                    cutOutFramesActivity2.binding.seekBar2.setProgress(0);
                    cutOutFramesActivity2.binding.appCompatImageView46.setImageAlpha(0);
                    return;
                }
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        CutOutFramesActivity cutOutFramesActivity = this.activity;
        AppCompatImageView appCompatImageView = CutOutFramesActivity.previewImageView;
        switch (this.mode) {
            case 8:
                cutOutFramesActivity.getClass();
                // Each result branch goes on only when the result code is -1 (Activity.RESULT_OK)
                // and data is present; cancelled or empty results return without any change.
                if (((androidx.activity.result.ActivityResult) obj).getResultCode() == -1) {
                    Intent intent = ((androidx.activity.result.ActivityResult) obj).getData();
                    if (intent != null) {
                        final String stringExtra = intent.getStringExtra("finalBackgroundPath");
                        if (stringExtra == null || stringExtra.isEmpty()) {
                            return;
                        }
                        // fontName keeps only the part after the last "/", e.g. "/x/fonts/a.ttf"
                        // gives "a.ttf"; a path without "/" is kept whole because lastIndexOf
                        // returns -1.
                        cutOutFramesActivity.fontName = stringExtra.substring(stringExtra.lastIndexOf("/") + 1);
                        int childCount = cutOutFramesActivity.binding.relativeLayout12.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            final View childAt = cutOutFramesActivity.binding.relativeLayout12.getChildAt(i);
                            if (childAt instanceof StickerTextView) {
                                StickerTextView stickerTextView = (StickerTextView) childAt;
                                if (stickerTextView.getBorderVisibility()) {
                                    // The full path goes to stickers with a visible border, while
                                    // fontName holds only the file name.
                                    stickerTextView.setTextFontFromStore(stringExtra);
                                }
                            }
                        }
                        // Mode 5 of CutOutFramesTask rebuilds the font name list on a new thread,
                        // so the file listing runs off the UI thread.
                        new Thread(new CutOutFramesTask(cutOutFramesActivity, 5)).start();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                CutOutFramesActivity cutOutFramesActivity2 = this.activity;
                AppCompatImageView appCompatImageView2 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity2.getClass();
                if (((androidx.activity.result.ActivityResult) obj).getResultCode() == -1) {
                    Intent intent2 = ((androidx.activity.result.ActivityResult) obj).getData();
                    if (intent2 != null) {
                        String stringExtra2 = intent2.getStringExtra("finalFontsPath");
                        String stringExtra3 = intent2.getStringExtra("finalThemePath");
                        String stringExtra4 = intent2.getStringExtra("finalThemeThumbPath");
                        String stringExtra5 = intent2.getStringExtra("finalBorderThemeThumbPath");
                        String stringExtra6 = intent2.getStringExtra("finalShadowThemeThumbPath");
                        // Only the theme thumbnail path is required; the other four extras may be
                        // null and are passed unchanged to applyFontToStickers.
                        if (stringExtra4 == null || stringExtra4.isEmpty()) {
                            return;
                        }
                        cutOutFramesActivity2.applyFontToStickers(stringExtra2, stringExtra3, stringExtra4, stringExtra5, stringExtra6);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                CutOutFramesActivity cutOutFramesActivity3 = this.activity;
                AppCompatImageView appCompatImageView3 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity3.getClass();
                if (((androidx.activity.result.ActivityResult) obj).getResultCode() == -1) {
                    Intent intent3 = ((androidx.activity.result.ActivityResult) obj).getData();
                    if (intent3 != null) {
                        final String stringExtra7 = intent3.getStringExtra("finalStickerPath");
                        if (stringExtra7 == null || stringExtra7.isEmpty()) {
                            return;
                        }
                        cutOutFramesActivity3.addSticker(stringExtra7);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Loads the captured photo and rotates it to its stored orientation
                CutOutFramesActivity cutOutFramesActivity4 = this.activity;
                AppCompatImageView appCompatImageView4 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity4.getClass();
                if (((androidx.activity.result.ActivityResult) obj).getResultCode() == -1) {
                    // Reads the cameraImageUri stored on the activity; a null URI is only logged.
                    Uri uri = cutOutFramesActivity4.cameraImageUri;
                    if (uri != null) {
                        try {
                            // The file path is needed only for the orientation lookup, while the
                            // bitmap itself is read from the URI through the content resolver.
                            String path = ViewUtils.getPathFromUri(cutOutFramesActivity4, uri);
                            if (path != null) {
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(cutOutFramesActivity4.getContentResolver(), cutOutFramesActivity4.cameraImageUri);
                                if (bitmap != null) {
                                    int cameraPhotoOrientation = BaseActivity.getCameraPhotoOrientation(path);
                                    Matrix matrix = new Matrix();
                                    // The angle from getCameraPhotoOrientation goes into a Matrix,
                                    // e.g. 90 rotates the bitmap a quarter turn; bitmap and matrix
                                    // go to DispatchTask mode 4, posted to appCompatImageView2 so
                                    // it runs on the UI thread.
                                    matrix.postRotate(cameraPhotoOrientation);
                                    cutOutFramesActivity4.binding.appCompatImageView2.post(new DispatchTask(cutOutFramesActivity4, bitmap, matrix, 4));
                                    // Both panels are set to View.GONE once a bitmap has been
                                    // loaded.
                                    cutOutFramesActivity4.binding.relativeLayout10.setVisibility(8);
                                    cutOutFramesActivity4.binding.relativeLayout8.setVisibility(8);
                                    return;
                                }
                                return;
                            }
                            Log.e("contentUri", "Failed to get image path");
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("contentUri", "Failed to load image");
                            return;
                        }
                    }
                    Log.e("contentUri", "Image URI is null");
                    return;
                }
                return;
        }
    }

    public void onFontSelected(Integer num, Object obj, Activity activity) {
        final String str = (String) obj;
        CutOutFramesActivity cutOutFramesActivity = this.activity;
        // Here fontName is the value passed in as is, not cut down to a file name as in the result
        // branch.
        cutOutFramesActivity.fontName = str;
        int childCount = cutOutFramesActivity.binding.relativeLayout12.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childAt = cutOutFramesActivity.binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView stickerTextView = (StickerTextView) childAt;
                if (stickerTextView.getBorderVisibility()) {
                    stickerTextView.setTextFont(str);
                }
            }
        }
        // The adapter stored in adManager gets num as its selected value and is fully refreshed
        // with notifyDataSetChanged.
        ToolListAdapter toolListAdapter = cutOutFramesActivity.adManager;
        toolListAdapter.selected = num;
        toolListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tabItem, int i) {
        // Tab i takes entry i of categoryNames, so the list must have at least as many entries as
        // there are tabs.
        tabItem.setText((CharSequence) this.activity.categoryNames.get(i));
    }

    @Override
    public void showRewardDialog() {
        final CutOutFramesActivity cutOutFramesActivity = this.activity;
        cutOutFramesActivity.getClass();
        // Uses the static CutOutFramesActivity.instance here, not the activity held by this
        // callback.
        PhotoHelper.getInstance().postIfAlive(CutOutFramesActivity.instance);
        android.support.v4.media.session.b_2.S(cutOutFramesActivity, "Reward_Poster", new ObjectDispatcher(cutOutFramesActivity, 14));
    }
}
