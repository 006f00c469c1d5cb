/*
 * Runs the drip editor: onCreate builds the style and background name lists, wires three
 * horizontal lists and five buttons, and posts DispatchTask 12 so that initBitmap runs after
 * layout and starts SegmentationTask. The static helpers are the targets of the listener and
 * callback classes. applySegmentation stores the scaled cut-out and hands its display to
 * LayoutRunnable 1, save and edit clicks go through b_2 with DripLayoutCallback, and the eraser
 * round trip uses static bitmap fields with request code 1024. Style and background picks share
 * one progress bar, so only one download runs at a time and save is refused while the bar shows.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.adapter.BackgroundListAdapter;
import app.editor.adapter.ColorOption;
import app.editor.adapter.ColorSelectListener;
import app.editor.adapter.DripListAdapter;
import app.editor.adapter.MultiStyleAdapter;
import app.collage.CollageUtils;
import app.media.BitmapUtils;
import app.messaging.MultiPurposeHolder;
import app.util.ImageDownloadTask;
import ads.AdsListener;
import consent.dialog.DispatchTask;
import dialogs.DialogUtils;
import listener.LayoutClickListener;
import segmentation.SegmentationTask;
import android.support.v4.media.session.b_2;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.editor.DripView;
import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Drip effect screen: the cut-out of the photo handed in through setFaceBitmap stands on a drip
 * style (tinted with a picked colour) over a background picked from a list. Save returns the
 * composite through AdHelpers.cachedBitmap with result "done" (CaptureTask mode 1).
 */
public class DripLayout extends BaseActivity implements LayoutClickListener, ColorSelectListener, AdsListener {

    /**
     * If this is never set, initBitmap does nothing and no cut-out is made.
     */
    private static Bitmap faceBitmap;
    /**
     * Positions unlocked in this visit; emptied on back.
     */
    public static List<Integer> tempPremiumDripList = new ArrayList();
    /**
     * The sticker eraser writes the refined cut-out here (request code 1024).
     */
    public static Bitmap resultBitmap;
    /**
     * The unscaled photo until initBitmap fits it to the view; background position 0 puts it back.
     */
    public Bitmap selectedBitmap;
    /**
     * The cut-out, scaled to selectedBitmap's size; it is replaced by the eraser result.
     */
    public Bitmap cutBitmap;
    public FrameLayout frameLayoutBackground;
    public DripView imageViewBackground;
    /**
     * The drip style layer; it is tinted by onColorSelected and cleared by style position 0.
     */
    public DripView dripViewStyle;
    public DripView dripViewImage;
    public ProgressBar progressBar;
    public LinearLayout linear_ad;
    public ShimmerFrameLayout shimmerBanner;
    public RecyclerView recyclerViewStyle;
    public RecyclerView recyclerViewBackground;
    public RecyclerView recyclerViewColor;
    public DripListAdapter dripItemAdapter;
    public BackgroundListAdapter backgroundAdapter;
    /**
     * Both lists put "none" at index 0, followed by names counting down to 1.
     */
    ArrayList<String> dripEffectList = new ArrayList();
    ArrayList<String> backgroundList = new ArrayList();

    public static void setFaceBitmap(Bitmap bitmap) {
        faceBitmap = bitmap;
    }

    // Entry points used by DripLayoutClickListener, DripLayoutCallback and LayoutRunnable.
    public static void onCloseClick(DripLayout layout, View view) {
        // Going through onBackPressed means closing also empties the unlock list.
        layout.onBackPressed();
    }

    public static void onSaveClick(DripLayout layout, View view) {
        // While a download or the capture is running, save is refused with a toast.
        if (layout.progressBar.getVisibility() == View.VISIBLE) {
            Toast.makeText(layout, layout.getString(R.string.alert_till_save_complete), Toast.LENGTH_SHORT).show();
        } else {
            // The layout, "Interstitial_Drip" and DripLayoutCallback 0 go to b_2.P; the same
            // callback kind is also used for segmentation in initBitmap.
            b_2.P(layout, "Interstitial_Drip", new DripLayoutCallback(layout, 0));
        }
    }

    public static void onEditClick(DripLayout layout, View view) {
        // Goes to b_2.O with DripLayoutCallback 1.
        b_2.O(layout, "Interstitial_Drip", new DripLayoutCallback(layout, 1));
    }

    public static void onColorClick(DripLayout layout, View view) {
        // Shows the colour list alone, hiding both other lists.
        layout.recyclerViewStyle.setVisibility(View.GONE);
        layout.recyclerViewBackground.setVisibility(View.GONE);
        layout.recyclerViewColor.setVisibility(View.VISIBLE);
    }

    public static void onDripClick(DripLayout layout, View view) {
        layout.recyclerViewColor.setVisibility(View.GONE);
        // The drip button switches between the style list and the background list.
        if (layout.recyclerViewStyle.getVisibility() == View.VISIBLE) {
            layout.recyclerViewStyle.setVisibility(View.GONE);
            layout.recyclerViewBackground.setVisibility(View.VISIBLE);
        } else {
            layout.recyclerViewBackground.setVisibility(View.GONE);
            layout.recyclerViewStyle.setVisibility(View.VISIBLE);
        }
    }

    public static void proceedAfterAd(DripLayout layout) {
        // The progress bar stays visible during the capture, which also blocks new downloads and a
        // second save.
        layout.progressBar.setVisibility(View.VISIBLE);
        new CaptureTask(layout, 1).execute(new String[0]);
    }

    public static void resumeAfterAd(DripLayout layout) {
        // The eraser reads its input from this static field, so the field must be set before the
        // intent starts.
        StickerEraseActivity.inputBitmap = layout.cutBitmap;
        Intent intent = new Intent(layout, StickerEraseActivity.class);
        intent.putExtra("openFrom", "openFromDrip");
        layout.startActivityForResult(intent, 1024);
    }

    public static void applySegmentation(DripLayout layout, Bitmap croppedBitmap, Bitmap maskBitmap, int minX, int minY) {
        if (croppedBitmap != null && layout.selectedBitmap != null) {
            // Scaled without filtering to the exact size of selectedBitmap, so that the cut-out
            // lines up over the photo in the same frame.
            layout.cutBitmap = Bitmap.createScaledBitmap(croppedBitmap, layout.selectedBitmap.getWidth(), layout.selectedBitmap.getHeight(), false);
        }
        // Runs even when nothing was stored, and hands the view work to the UI thread.
        layout.runOnUiThread(new LayoutRunnable(layout, 1));
    }

    public static void loadImage(DripLayout layout) {
        // A missing cut-out shows a toast and leaves the view unchanged.
        if (layout.cutBitmap == null) {
            Toast.makeText(layout, layout.getString(R.string.file_is_deleted_or_corrupted), Toast.LENGTH_SHORT).show();
            return;
        }
        layout.dripViewImage.setImageBitmap(layout.cutBitmap);
    }

    public static void showRewardDialog(DripLayout layout, int i, ImageView imageView) {
        Dialog dialog = new Dialog(layout, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.dialog_ad_loading);
        dialog.setCancelable(false);
        dialog.show();
        // Mode 1 of InterstitialAdCallback, with the tapped position and image; the dialog is
        // passed along as well.
        b_2.S(layout, "Reward_Drip", new InterstitialAdCallback(layout, i, imageView, dialog, 1));
    }

    /**
     * Shows a cached drip file or downloads it; one download at a time.
     */
    public final void checkFileExistOrDownloadAndSetDownloadFile(String url, String name, DripView dripView, ProgressBar pb) {
        // The visible progress bar means a download is in progress, so a second request is
        // refused.
        if (pb.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
            return;
        }
        // For example name "drip_4" looks for the cache directory followed by "drip_4.webp".
        File file = new File(FolderPaths.getCacheDirectory(this) + name + ".webp");
        if (!file.exists()) {
            pb.setVisibility(View.VISIBLE);
            // MultiPurposeHolder kind 9 gets the progress bar, the cache name and the target view.
            new ImageDownloadTask(this, new MultiPurposeHolder(this, pb, name, dripView, 9)).execute(url);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            dripView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
        }
    }

    /**
     * Scales the photo to the laid-out background view, then starts the cut-out.
     */
    public final void initBitmap() {
        if (faceBitmap != null) {
            selectedBitmap = BitmapUtils.scaleToFit(faceBitmap, imageViewBackground.getWidth(), imageViewBackground.getHeight());
            frameLayoutBackground.setLayoutParams(new LinearLayout.LayoutParams(selectedBitmap.getWidth(), selectedBitmap.getHeight()));
            imageViewBackground.setImageBitmap(selectedBitmap);
            new SegmentationTask(new DripLayoutCallback(this, 0), this, progressBar).execute(new Void[0]);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Result -1 is RESULT_OK; any other result, or any other request, keeps the current
        // cut-out.
        if (i2 == -1 && i == 1024) {
            Bitmap bitmap = resultBitmap;
            if (bitmap != null) {
                this.cutBitmap = bitmap;
                dripViewImage.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        tempPremiumDripList.clear();
    }

    public void onBackgroundListClick(View view, int position) {
        // Position 0 brings the photo back as the background.
        if (position == 0) {
            imageViewBackground.setImageBitmap(selectedBitmap);
            return;
        }
        // For example, with three backgrounds position 1 is "background_3", fetched from
        // FrameUtils.domain followed by
        // "/Christmasphotoframedata/drip/background/background_3.webp".
        String name = backgroundList.get(position);
        checkFileExistOrDownloadAndSetDownloadFile(FrameUtils.domain + "/Christmasphotoframedata/drip/background/" + name + ".webp", name, imageViewBackground, progressBar);
    }

    @Override
    public void onColorSelected(ColorOption color) {
        // The option's index is passed to setColorFilter as the tint colour.
        dripViewStyle.setColorFilter(color.index);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_drip);
        CollageUtils.registerPurchaseReceiver(this, this);
        linear_ad = (LinearLayout) findViewById(R.id.linear_ad);
        shimmerBanner = (ShimmerFrameLayout) findViewById(R.id.shimmerBanner);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        frameLayoutBackground = (FrameLayout) findViewById(R.id.frameLayoutBackground);
        imageViewBackground = (DripView) findViewById(R.id.imageViewBackground);
        dripViewStyle = (DripView) findViewById(R.id.dripViewStyle);
        dripViewImage = (DripView) findViewById(R.id.dripViewImage);
        selectedBitmap = faceBitmap;
        b_2.N(this, linear_ad, shimmerBanner, "Banner_Drip");
        dripEffectList.add("none");
        // For example a count of 4 gives ["none","drip_4","drip_3","drip_2","drip_1"].
        for (int i = FrameUtils.dripCount; i >= 1; i--) {
            dripEffectList.add("drip_" + i);
        }
        backgroundList.add("none");
        for (int i = FrameUtils.dripBackgroundCount; i >= 1; i--) {
            backgroundList.add("background_" + i);
        }
        recyclerViewStyle = (RecyclerView) findViewById(R.id.recyclerViewStyle);
        recyclerViewStyle.setLayoutManager(new LinearLayoutManager(this, 0, false));
        DripListAdapter dripListAdapter = new DripListAdapter();
        dripListAdapter.paths = dripEffectList;
        dripListAdapter.hostLayout = this;
        dripListAdapter.dripLayout = this;
        dripItemAdapter = dripListAdapter;
        recyclerViewStyle.setAdapter(dripListAdapter);
        recyclerViewBackground = (RecyclerView) findViewById(R.id.recyclerViewBackground);
        recyclerViewBackground.setLayoutManager(new LinearLayoutManager(this, 0, false));
        BackgroundListAdapter backgroundListAdapter = new BackgroundListAdapter();
        backgroundListAdapter.paths = backgroundList;
        backgroundListAdapter.hostLayout = this;
        backgroundListAdapter.dripLayout = this;
        backgroundAdapter = backgroundListAdapter;
        recyclerViewBackground.setAdapter(backgroundListAdapter);
        recyclerViewColor = (RecyclerView) findViewById(R.id.recyclerViewColor);
        recyclerViewColor.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // This adapter is given the layout as host, and its picks arrive at onColorSelected.
        recyclerViewColor.setAdapter(new MultiStyleAdapter(this));
        findViewById(R.id.imageViewClose).setOnClickListener(new DripLayoutClickListener(this, 0));
        findViewById(R.id.imageViewSave).setOnClickListener(new DripLayoutClickListener(this, 1));
        findViewById(R.id.imageViewErase).setOnClickListener(new DripLayoutClickListener(this, 2));
        findViewById(R.id.linearLayoutColorTab).setOnClickListener(new DripLayoutClickListener(this, 3));
        findViewById(R.id.linearLayoutStyleTab).setOnClickListener(new DripLayoutClickListener(this, 4));
        // Runs once the background view has its size.
        imageViewBackground.post(new DispatchTask(this, 12));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public void onLayoutListClick(View view, int position, ImageView image) {
        if (position == 0) {
            // Clearing comes before the premium check, so "none" is always free.
            dripViewStyle.setImageResource(0);
            return;
        }
        // Positions above 3 are premium unless bought or unlocked by a reward in this visit.
        if (position > 3 && !b_2.t() && !tempPremiumDripList.contains(position)) {
            // The dialog kind 2 gets a PremiumUnlockTask of type 4 that holds the position and the
            // tapped image.
            DialogUtils.showDialog(this, 2, new PremiumUnlockTask(this, position, image, 4));
            return;
        }
        String name = dripEffectList.get(position);
        // The style file lives under FrameUtils.domain in drip/style, and its cache name is the
        // bare name.
        checkFileExistOrDownloadAndSetDownloadFile(FrameUtils.domain + "/Christmasphotoframedata/drip/style/" + name + ".webp", name, dripViewStyle, progressBar);
    }

    @Override
    public void updatePremium() {
        RecyclerView.Adapter adapter = this.dripItemAdapter;
        if (adapter != null) {
            // Only the style list is redrawn; the background adapter is not notified.
            adapter.notifyDataSetChanged();
        }
        linear_ad.setVisibility(View.GONE);
        shimmerBanner.setVisibility(View.GONE);
    }
}
