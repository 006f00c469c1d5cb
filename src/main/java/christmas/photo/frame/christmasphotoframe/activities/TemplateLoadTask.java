/*
 * Background task that applies one template to `CutOutFramesActivity`. `doInBackground` parses the
 * template index from its first argument and copies that `TemplateItem`'s id and ratio into
 * activity fields. It also resets the image path, opacity mode and alpha. `onPostExecute` runs on
 * the main thread. It resets the opacity overlay and sliders from those fields and shows the
 * background by the `tempPathKey` type. It then queues a `BackgroundTask` on the activity's
 * `backgroundExecutor`, the same executor as the background job.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.TemplateItem;

import java.util.ArrayList;

import app.callbacks.DispatchTask;
import app.cutout.FrameGalleryAdapter;
import app.editor.CustomTypefaceSpan;
import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.util.SharedState;

public final class TemplateLoadTask extends AsyncTask {

    /**
     * Template position taken from the first execute argument.
     */
    public int index = 0;
    public final String defaultValue = "1";
    public final CutOutFramesActivity activity;

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        SpannableString ss = new SpannableString(this.activity.getResources().getString(R.string.loading_frame));
        AssetManager asset = this.activity.getAssets();
        String rootPath = FolderPaths.cameraDirectory;
        Typeface font = Typeface.createFromAsset(asset, "fonts/f1.ttf");
        // 33 is `Spannable.SPAN_EXCLUSIVE_EXCLUSIVE`, and a 1f size keeps the text at normal size.
        ss.setSpan(new RelativeSizeSpan(1f), 0, ss.length(), 33);
        ss.setSpan(new CustomTypefaceSpan(font), 0, ss.length(), 0);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        // The first argument must be a numeric `String`; anything else throws
        // `NumberFormatException`.
        String op = (String) objects[0];
        this.index = Integer.parseInt(op);
        ArrayList items = this.activity.templateItems;
        // An empty list or an index past the end leaves every activity field unchanged, but the
        // task still returns true and `onPostExecute` still runs.
        if (items != null && items.size() > 0 && this.index < this.activity.templateItems.size()) {
            TemplateItem item = (TemplateItem) this.activity.templateItems.get(this.index);
            CutOutFramesActivity activity = this.activity;
            // `currentIndex` takes the template's id, not its list position, and the id is also
            // stored in `SharedState.total`.
            activity.currentIndex = item.getId();
            SharedState.getInstance().total = activity.currentIndex;
            // `"Background"` selects the executor branch of the switch in `onPostExecute`.
            activity.tempPathKey = "Background";
            activity.aspectRatio = item.getRatio();
            String tab = this.activity.aspectRatio;
            if (tab != null) {
                // A `"16:7"` ratio gives a design height of 821 and any other ratio 1080. A null
                // ratio leaves the previous height in place.
                boolean isStory = tab.equals("16:7");
                if (isStory) {
                    FrameUtils.designHeight = 821;
                } else {
                    FrameUtils.designHeight = 1080;
                }
            }
            // Clears per-template state: no image path, no opacity overlay and full alpha of 255.
            this.activity.lastImagePath = "";
            this.activity.opacityMode = "";
            this.activity.alphaProgress = 255;
            Integer.parseInt("90");
        }
        return true;
    }

    @Override
    public final void onPostExecute(Object objects) {
        super.onPostExecute(((Boolean) objects));

        // `opacityMode` has the form `"o"` plus a number. For example, `"o3"` selects gallery
        // position 3 and shows the drawable named `o3` in the overlay image.
        if (this.activity.opacityMode != null && !this.activity.opacityMode.equals("")) {
            FrameGalleryAdapter galleryAdapter = activity.colorAdapter;
            galleryAdapter.selectedPosition = Integer.parseInt(activity.opacityMode.replace("o", ""));
            galleryAdapter.notifyDataSetChanged();
            int drawableId = this.activity.getResources().getIdentifier(this.activity.opacityMode, "drawable", this.activity.getPackageName());
            this.activity.binding.appCompatImageView46.setVisibility(View.VISIBLE);
            this.activity.binding.appCompatImageView46.setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), drawableId));
        }

        // An empty or `"o0"` mode is normalized to `"o0"`. The first entry is selected and the
        // overlay is hidden by setting its alpha to 0.
        if (this.activity.opacityMode.equals("") || this.activity.opacityMode.equals("o0")) {
            activity.opacityMode = "o0";
            FrameGalleryAdapter galleryAdapter = activity.colorAdapter;
            galleryAdapter.selectedPosition = 0;
            galleryAdapter.notifyDataSetChanged();
            activity.binding.appCompatImageView46.setImageAlpha(0);
            activity.binding.seekBar3.setProgress(0);
        }

        this.activity.binding.seekBar3.setProgress(0);
        this.activity.binding.seekBar6.setProgress(0);
        this.activity.binding.appCompatImageView25.setImageAlpha(0);
        // After a valid template this is 255, the alpha set in `doInBackground`.
        this.activity.binding.seekBar2.setProgress(this.activity.alphaProgress);
        String item = String.valueOf(Integer.parseInt(this.defaultValue));

        String tab = this.activity.tempPathKey;
        this.activity.binding.linearLayout2.setVisibility(View.VISIBLE);
        Integer.parseInt(item);

        // For `"Color"`, `lastImagePath` holds hex digits without `#`, which fill a 500×650
        // bitmap. For `"Background"`, a `DispatchTask` is queued unless the executor is shut down,
        // since a shut-down executor rejects new work. `"no"` and other keys show nothing.
        switch (tab) {
            case "no":
                break;
            case "Color":
                // Background
                // color
                String hexColor = this.activity.lastImagePath;
                Bitmap bitmap1 = Bitmap.createBitmap(500, 650, Bitmap.Config.ARGB_8888);
                bitmap1.eraseColor(Color.parseColor("#" + hexColor));
                this.activity.showPreviewBitmap(tab, bitmap1, "created");
                break;
            case "Background":
                // background
                if (!this.activity.backgroundExecutor.isShutdown())
                    this.activity.backgroundExecutor.execute(new DispatchTask(this.activity, tab, "created", 2));
                break;
            default:
                break;
        }
        // the template's text and image components (request for currentIndex), asked after the
        // background on the same executor: they are placed on the poster's size, which showing the
        // background sets
        if (!this.activity.backgroundExecutor.isShutdown())
            new BackgroundTask(this.activity, 0).executeOnExecutor(this.activity.backgroundExecutor);

    }

    public TemplateLoadTask(CutOutFramesActivity activity) {
        super();
        this.activity = activity;
    }
}
