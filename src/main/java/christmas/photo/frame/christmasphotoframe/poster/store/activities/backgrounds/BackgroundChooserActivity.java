/*
 * Shows the backgrounds of one store category as a three-column grid, and turns a cell action into
 * either a saved copy in the background collection or an opened crop screen. onCreate reads the
 * folder, count, lock flag and origin from the intent extras, then loadBackgrounds builds the
 * relative paths the adapter shows. downloadAndOpen looks for a local copy in two folders before
 * downloading through DownloadRequest, and OpenAfterDownload hands the finished file to openCrop.
 * The static instance is set in onCreate and cleared in onDestroy only while it still points at
 * this activity, so destroying an older chooser does not unset a newer one.
 */
package christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds;

import ads.AdsListener;

import app.backgrounds.click.ActionClickListener;
import app.backgrounds.click.ChooserActivityCallbacks;
import app.backgrounds.click.ProgressTextUpdater;
import app.background.AppBroadcastReceiver;
import app.collage.CollageUtils;
import app.editor.EditorUtils;
import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.gallery.adapter.BackgroundAdapter;
import app.messaging.MultiPurposeHolder;
import app.poster.PhotoHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;

import download.DownloadBuilder;
import download.DownloadRequest;
import steps.StepCallback;

/**
 * Grid of one background store category. The icon stores a background in the collection; a tap on
 * the cell fetches it if needed and opens the crop (the same crop the collection opens).
 */
public class BackgroundChooserActivity extends BaseActivity implements AdsListener {

    /**
     * The crop screen finishes the chooser through this once a background is chosen.
     */
    public static BackgroundChooserActivity instance;
    /**
     * Set to this in onCreate; downloadAndOpen uses it as the context of its toasts.
     */
    public BackgroundChooserActivity activity;
    public BackgroundAdapter gridAdapter;
    public RecyclerView recyclerView;
    public LinearLayout linear_ad;
    public ShimmerFrameLayout shimmerBanner;
    public String title;
    public String folderPath;
    /**
     * Number of backgrounds in the category, from TOTAL_COUNT; it is 0 when the extra is missing,
     * and then the grid is empty.
     */
    public int totalCount;
    /**
     * Lock flag from IS_PRO; null reaches the adapter as "0".
     */
    public String isPro;
    /**
     * True when the store was opened from the poster editor; it decides which crop screen openCrop
     * starts.
     */
    public boolean fromPosterActivity;
    /**
     * Rebuilt on each loadBackgrounds call, and the adapter is given this same list object.
     */
    public ArrayList<String> backgroundPaths;

    /**
     * Paths run from 1 to totalCount: folder "xmas" with 3 gives "xmas/1.webp" .. "xmas/3.webp".
     */
    public final void loadBackgrounds() {
        backgroundPaths = new ArrayList();
        // With totalCount 0 or less the loop adds nothing.
        for (int i = 1; i <= totalCount; i++) {
            backgroundPaths.add(folderPath + "/" + i + ".webp");
        }
        BackgroundAdapter backgroundAdapter = new BackgroundAdapter();
        backgroundAdapter.activity = this;
        backgroundAdapter.context = this;
        backgroundAdapter.backgroundPaths = backgroundPaths;
        // "0" is a free category; anything else is locked unless premium.
        backgroundAdapter.lockState = isPro == null ? "0" : isPro;
        gridAdapter = backgroundAdapter;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(backgroundAdapter);
    }

    /**
     * The local name is the last two path segments joined by "_". With store true the background
     * only goes into the collection; otherwise it is opened in the crop, fetched first if needed.
     */
    public final void downloadAndOpen(String str, boolean store, ProgressBar progressBar, TextView textView) {
        // The path needs at least one "/": with none, split gives one element, length - 2 is -1
        // and the index throws. "xmas/3.webp" gives str2 "xmas" and str3 "3.webp", so the local
        // name is "xmas_3.webp".
        String str2 = str.split("/")[str.split("/").length - 2];
        String str3 = str.split("/")[str.split("/").length - 1];
        String concat = EditorUtils.concat3(str2, "_", str3);
        // The folder is created before any check, so the download below has a folder to write
        // into.
        String dir = FolderPaths.backgroundCollectionPath;
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(EditorUtils.concat3(dir, "/", concat));
        File external = new File(EditorUtils.concat3(FolderPaths.backgroundCollectionExternalDirectory, "/", concat));
        // A copy in either the collection folder or the external collection folder counts as
        // present, and then nothing is downloaded.
        if (file.exists() || external.exists()) {
            if (store) {
                Toast.makeText(activity, getString(R.string.bg_already_saved), Toast.LENGTH_SHORT).show();
            } else {
                // When both copies exist, the one in the collection folder is opened.
                openCrop(file.exists() ? file : external);
            }
            return;
        }
        // This check comes after the local lookup, so saved backgrounds still open offline.
        if (!AppBroadcastReceiver.hasInternetCapability()) {
            Toast.makeText(activity, getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress views stay visible until a download callback hides them.
        progressBar.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        // The request gets the collection folder and the local name, the same pair that built
        // file, which the callbacks below are given.
        DownloadRequest request = DownloadBuilder.create(a_2.w(new StringBuilder(), FrameUtils.domain, "/graphic-store/", str), dir, concat).build();
        // Mode 0 is used when storing and mode 1 when opening.
        request.progressListener = new ProgressTextUpdater(textView, store ? 0 : 1);
        if (store) {
            // Storing hands the result to MultiPurposeHolder with mode 1; no crop is opened on
            // this path.
            request.start(new MultiPurposeHolder(progressBar, textView, file, this, 1));
        } else {
            request.start(new OpenAfterDownload(this, progressBar, textView, file));
        }
    }

    /**
     * Same crop as a tap in the collection: from the poster editor the crop keeps the poster's
     * ratio (CropActivityTwo), otherwise the picture is fitted to the screen (CropActivity).
     */
    public final void openCrop(File file) {
        Uri uri = Uri.fromFile(file);
        try {
            // The poster branch needs previewImage; when it is null, the full-screen crop below is
            // used even when the store was opened from the poster editor.
            if (fromPosterActivity && CutOutFramesActivity.previewImage != null) {
                int width = util.ViewUtils.pxToDp(this, CutOutFramesActivity.previewImage.getWidth());
                int height = util.ViewUtils.pxToDp(this, CutOutFramesActivity.previewImage.getHeight());
                // A side of 0 would put a 0 in the ratio, or divide by zero when both sides are 0,
                // so the method returns without opening a crop.
                if (width <= 0 || height <= 0) {
                    return;
                }
                // The ratio is reduced by the gcd: a preview of 1080x1350 dp has gcd 270 and gives
                // "4:5".
                int gcd = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
                // The bitmap reaches the crop through the static FrameUtils.cachedBitmapK, not
                // through the intent. It is loaded at the preview's pixel size, while the ratio is
                // worked out in dp.
                FrameUtils.cachedBitmapK = PhotoHelper.loadScaledBitmap(this, uri, CutOutFramesActivity.previewImage.getWidth(), CutOutFramesActivity.previewImage.getHeight());
                Intent intent = new Intent(this, CropActivityTwo.class);
                intent.putExtra("value", "image");
                intent.putExtra("ratio", width / gcd + ":" + height / gcd);
                startActivity(intent);
                return;
            }
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Outside the poster branch, the bitmap is scaled to the display's pixel size.
            FrameUtils.cachedBitmapK = PhotoHelper.loadScaledBitmap(this, uri, displayMetrics.widthPixels, displayMetrics.heightPixels);
            Intent intent = new Intent(this, CropActivity.class);
            intent.putExtra("value", "image");
            intent.putExtra("fromStore", true);
            startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to open this background", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving the chooser goes through an interstitial; ChooserActivityCallbacks finishes it.
        b_2.O(this, "Interstitial_Background", new ChooserActivityCallbacks(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_background_chooser);
        instance = this;
        activity = this;
        // Paired with unregisterPurchaseReceiver in onDestroy.
        CollageUtils.registerPurchaseReceiver(this, this);
        Bundle extras = getIntent().getExtras();
        // Without extras the fields keep their defaults: null title and folder, and count 0, which
        // gives an empty grid.
        if (extras != null) {
            title = extras.getString("ChristmasPhotoFrame");
            folderPath = extras.getString("FOLDER_PATH");
            totalCount = extras.getInt("TOTAL_COUNT", 0);
            isPro = extras.getString("IS_PRO");
            fromPosterActivity = extras.getBoolean("IsFromPosterActivity", false);
        }
        ((TextView) findViewById(R.id.textViewTitle)).setText(title);
        findViewById(R.id.imageViewBack).setOnClickListener(new ActionClickListener(this, 0));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        linear_ad = (LinearLayout) findViewById(R.id.linear_ad);
        shimmerBanner = (ShimmerFrameLayout) findViewById(R.id.shimmerBanner);
        // Must run after recyclerView is looked up, because loadBackgrounds sets its layout
        // manager and adapter.
        loadBackgrounds();
        b_2.N(this, linear_ad, shimmerBanner, "Banner_Background_Choose_Category");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void updatePremium() {
        // Hides the banner and redraws every cell; gridAdapter is null only before loadBackgrounds
        // has run.
        linear_ad.setVisibility(View.GONE);
        shimmerBanner.setVisibility(View.GONE);
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Download of a tapped cell: hides the progress and opens the crop, or says it failed.
     */
    public static final class OpenAfterDownload implements StepCallback {
        public final BackgroundChooserActivity activity;
        public final ProgressBar progressBar;
        public final TextView textView;
        public final File file;

        public OpenAfterDownload(BackgroundChooserActivity activity, ProgressBar progressBar, TextView textView, File file) {
            this.activity = activity;
            this.progressBar = progressBar;
            this.textView = textView;
            this.file = file;
        }

        /**
         * Success path: the grid is refreshed before the crop opens on the file the request wrote.
         */
        @Override
        public void onCheck() {
            progressBar.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            activity.gridAdapter.notifyDataSetChanged();
            activity.openCrop(file);
        }

        /**
         * Failure path: it hides the progress views and shows a toast, and nothing is opened.
         */
        @Override
        public void onStep() {
            progressBar.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            Toast.makeText(activity, activity.getString(R.string.bg_download_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
