/*
 * Builds the art effect screen in stages: onCreate fills the name list and calls initViews, which
 * wires the two lists and the buttons and posts DispatchTask 10 to run after layout, and
 * initBitmap then scales the static photo and starts SegmentationTask. A tap in onLayoutListClick
 * either clears both art layers, is refused while progressBar shows, sends a premium position to a
 * dialog, or loads the front and back images from the cache or the network. A colour tap replaces
 * the background with a solid colour or a resource. The eraser round trip swaps the cut-out
 * through the static inputBitmap and resultBitmap fields under request code 1024, and the static
 * photo and unlock list are shared by every instance.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.adapter.ArtAdapter;
import app.editor.adapter.ArtColorListener;
import app.editor.adapter.MultiStyleAdapter;
import app.editor.adapter.SelectedArtColor;
import app.collage.CollageUtils;
import app.filter.FilterResources;
import app.media.BitmapUtils;
import app.util.ImageDownloadTask;
import ads.AdsListener;
import consent.dialog.DispatchTask;
import dialogs.DialogUtils;
import download.DownloadCallback;
import library.versions.DelegatingHolder;
import listener.LayoutClickListener;
import segmentation.SegmentationTask;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorSeekBarListener;
import christmas.photo.frame.christmasphotoframe.editor.DripView;
import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Art effect screen: the cut-out of the photo handed in through setFaceBitmap stands between a
 * back and a front art image picked from a list, over the photo or a plain colour. Save returns
 * the composite through AdHelpers.cachedBitmap with result "done" (CaptureTask mode 0).
 */
public class ArtLayout extends BaseActivity implements LayoutClickListener, ArtColorListener, AdsListener {

    /**
     * Set before the activity starts (HomeFragment, EditorImageTask).
     */
    private static Bitmap faceBitmap;
    /**
     * Positions unlocked in this visit; emptied on back.
     */
    public static List<Integer> tempPremiumArtList = new ArrayList();
    /**
     * The sticker eraser writes the refined cut-out here (request code 1024).
     */
    public static Bitmap resultBitmap;
    /**
     * Starts as the unscaled faceBitmap in onCreate and is replaced by the copy fitted to
     * imageViewBackground in initBitmap.
     */
    public Bitmap selectedBitmap;
    /**
     * The current cut-out; it is handed to the eraser and replaced by resultBitmap when the eraser
     * returns with a result.
     */
    public Bitmap cutBitmap;
    /**
     * Front art layer; it is cleared by position 0 and filled from the cached or downloaded front
     * image.
     */
    public DripView dripViewFront;
    /**
     * Back art layer, loaded together with the front one from a second file.
     */
    public DripView dripViewBack;
    public DripView dripViewImage;
    /**
     * Shows the photo or, after a colour pick, a plain colour or a resource.
     */
    public DripView imageViewBackground;
    public FrameLayout frameLayoutBackground;
    public ProgressBar progressBar;
    public LinearLayout linearLayoutStyle;
    public LinearLayout linearLayoutBg;
    public LinearLayout linear_ad;
    public ShimmerFrameLayout shimmerBanner;
    public ArtAdapter artAdapter;
    public MultiStyleAdapter colorAdapter;
    public SeekBar seekBarSize;
    /**
     * Index 0 is "none", followed by "art_N" counting down to "art_1", so a position maps straight
     * to a name.
     */
    ArrayList<String> artEffectList = new ArrayList();

    /**
     * If this is never called, faceBitmap stays null and initBitmap neither scales nor segments
     * anything.
     */
    public static void setFaceBitmap(Bitmap bitmap) {
        faceBitmap = bitmap;
    }

    // Entry points used by the listener and callback classes of this layout.
    public static void dispatchInitViewsClick(ArtLayout layout, View view) {
        // The view argument is not read; the layout, the "Interstitial_Art" string and a
        // LayoutActionTask of type 2 go to b_2.O.
        b_2.O(layout, "Interstitial_Art", new LayoutActionTask(layout, 2));
    }

    public static void dispatchArtRefresh(ArtLayout layout) {
        // The eraser takes its input from this static field, so the field must be set before the
        // intent starts.
        StickerEraseActivity.inputBitmap = layout.cutBitmap;
        Intent intent = new Intent(layout, StickerEraseActivity.class);
        intent.putExtra("openFrom", "openFromArt");
        // Request code 1024 is the one onActivityResult matches to take the refined cut-out.
        layout.startActivityForResult(intent, 1024);
    }

    public static void showRewardDialog(ArtLayout layout, int i, ImageView imageView) {
        Dialog dialog = new Dialog(layout, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.dialog_ad_loading);
        // The dialog cannot be dismissed with back; the dialog itself goes to
        // InterstitialAdCallback with mode 0, the position i and the tapped image.
        dialog.setCancelable(false);
        dialog.show();
        b_2.S(layout, "Reward_Art", new InterstitialAdCallback(layout, i, imageView, dialog, 0));
    }

    /**
     * Loads the front and back art from the cache, or downloads both when either is missing.
     */
    public void checkFileExistOrDownloadAndSetDownloadFileTwo(String str, String str2, String str3, String str4, DripView imageView, DripView imageView2, ProgressBar progressBar) {
        // The cache file is named from str3 plus ".webp", so for example a str3 of "x" gives the
        // cache directory followed by "x.webp"; str4 names the back file the same way.
        File file = new File(FolderPaths.getCacheDirectory(this) + str3 + ".webp");
        File file2 = new File(FolderPaths.getCacheDirectory(this) + str4 + ".webp");
        // Both files must be present; if only one is cached, both are fetched again.
        if (file.exists() && file2.exists()) {
            // One Options object is shared by both decodes, with its defaults.
            BitmapFactory.Options options = new BitmapFactory.Options();
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
            imageView2.setImageBitmap(BitmapFactory.decodeFile(file2.getAbsolutePath(), options));
            return;
        }
        // The visible progress bar is what onLayoutListClick checks to refuse another pick until
        // the download ends.
        progressBar.setVisibility(View.VISIBLE);
        // Only the front URL str goes to ImageDownloadTask; the back URL str2, both cache names
        // and both views travel in the DownloadCallback.
        new ImageDownloadTask(this, new DownloadCallback(this, str3, progressBar, str4, imageView, imageView2, str2)).execute(str);
    }

    /**
     * Scales the photo to the laid-out background view, then starts the cut-out (DelegatingHolder
     * kind 21 receives it and consent DispatchTask 11 shows it).
     */
    public final void initBitmap() {
        if (faceBitmap != null) {
            selectedBitmap = BitmapUtils.scaleToFit(faceBitmap, imageViewBackground.getWidth(), imageViewBackground.getHeight());
            // Resizes the frame to the fitted bitmap so that the stacked layers share the photo's
            // exact width and height.
            frameLayoutBackground.setLayoutParams(new LinearLayout.LayoutParams(selectedBitmap.getWidth(), selectedBitmap.getHeight()));
            imageViewBackground.setImageBitmap(selectedBitmap);
            new SegmentationTask(new DelegatingHolder(this, 21), this, progressBar).execute(new Void[0]);
        }
    }

    /**
     * Called from onCreate after artEffectList is filled, because the adapter keeps a reference to
     * that same list.
     */
    public void initViews() {
        frameLayoutBackground = (FrameLayout) findViewById(R.id.frameLayoutBackground);
        imageViewBackground = (DripView) findViewById(R.id.imageViewBackground);
        dripViewBack = (DripView) findViewById(R.id.dripViewBack);
        dripViewImage = (DripView) findViewById(R.id.dripViewImage);
        dripViewFront = (DripView) findViewById(R.id.dripViewFront);
        linearLayoutStyle = (LinearLayout) findViewById(R.id.linearLayoutStyle);
        linearLayoutBg = (LinearLayout) findViewById(R.id.linearLayoutBg);
        RecyclerView recyclerViewStyle = (RecyclerView) findViewById(R.id.recyclerViewStyle);
        // Orientation 0 is horizontal, not reversed.
        recyclerViewStyle.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ArtAdapter artAdapter2 = new ArtAdapter();
        artAdapter2.contextLayout = this;
        artAdapter2.artLayout = this;
        // Index 0 starts selected, which is the "none" entry.
        artAdapter2.selectedIndex = 0;
        artAdapter2.iconNames = artEffectList;
        artAdapter = artAdapter2;
        recyclerViewStyle.setAdapter(artAdapter2);
        RecyclerView recyclerViewColor = (RecyclerView) findViewById(R.id.recyclerViewColor);
        recyclerViewColor.setLayoutManager(new LinearLayoutManager(this, 0, false));
        MultiStyleAdapter multiStyleAdapter = new MultiStyleAdapter(0);
        multiStyleAdapter.host = this;
        ArrayList colors = new ArrayList();
        ArrayList palette = FilterResources.getColorPalette();
        for (int i = 0; i < palette.size(); i++) {
            SelectedArtColor selectedArtColor = new SelectedArtColor();
            // Each palette entry goes through Color.parseColor, which throws
            // IllegalArgumentException on a string it cannot parse.
            selectedArtColor.color = Color.parseColor((String) palette.get(i));
            // Marking the entry true makes onArtColorSelected treat the value as a colour int
            // rather than a resource id.
            selectedArtColor.isGradient = true;
            colors.add(selectedArtColor);
        }
        multiStyleAdapter.items = colors;
        colorAdapter = multiStyleAdapter;
        recyclerViewColor.setAdapter(multiStyleAdapter);
        seekBarSize = (SeekBar) findViewById(R.id.seekBarSize);
        seekBarSize.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 1));
        findViewById(R.id.imageViewClose).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.imageViewSave).setOnClickListener(new ArtClickListener(this));
        findViewById(R.id.linearLayoutStyleTab).setOnClickListener(new ArtStyleClickListener(this));
        findViewById(R.id.linearLayoutBgTab).setOnClickListener(new ArtBackgroundClickListener(this));
        findViewById(R.id.imageViewFlip).setOnClickListener(new ArtDripClickListener(this));
        findViewById(R.id.imageViewErase).setOnClickListener(new ActionClickListener(this, 0));
        // Runs once the background view has its size.
        imageViewBackground.post(new DispatchTask(this, 10));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Result -1 is RESULT_OK; any other result, or any other request, keeps the current
        // cut-out.
        if (i2 == -1 && i == 1024) {
            Bitmap bitmap = resultBitmap;
            // A null result leaves the previous cut-out in place.
            if (bitmap != null) {
                this.cutBitmap = bitmap;
                dripViewImage.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onArtColorSelected(SelectedArtColor color) {
        // Clears the photo first so that the colour or resource set on the view background becomes
        // visible.
        imageViewBackground.setImageBitmap(null);
        if (color.isGradient) {
            imageViewBackground.setBackgroundColor(color.color);
        } else {
            // When the entry is not marked, the same int is used as a drawable resource id.
            imageViewBackground.setBackgroundResource(color.color);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The list is static, so without this the unlocks would carry over into the next visit.
        tempPremiumArtList.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_art);
        // Paired with the unregister call in onDestroy; updatePremium is this listener's callback.
        CollageUtils.registerPurchaseReceiver(this, this);
        linear_ad = (LinearLayout) findViewById(R.id.linear_ad);
        shimmerBanner = (ShimmerFrameLayout) findViewById(R.id.shimmerBanner);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        selectedBitmap = faceBitmap;
        b_2.N(this, linear_ad, shimmerBanner, "Banner_Art");
        // Index 0 is "none", which clears both art images.
        artEffectList.add("none");
        // Counts down from FrameUtils.createGridBitmap; for example a value of 3 gives
        // ["none","art_3","art_2","art_1"], so position 1 is the highest-numbered art.
        for (int i = FrameUtils.createGridBitmap; i >= 1; i--) {
            artEffectList.add("art_" + i);
        }
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public void onLayoutListClick(View view, int position, ImageView image) {
        // This check comes before the busy check, so "none" clears the layers even while a
        // download is running.
        if (position == 0) {
            dripViewBack.setImageResource(0);
            dripViewFront.setImageResource(0);
            return;
        }
        if (progressBar.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
            return;
        }
        // Positions above 3 are premium unless bought or unlocked by a reward in this visit.
        if (position > 3 && !b_2.t() && !tempPremiumArtList.contains(position)) {
            // The dialog kind 2 gets a PremiumUnlockTask of type 3 that holds the position and the
            // tapped image.
            DialogUtils.showDialog(this, 2, new PremiumUnlockTask(this, position, image, 3));
            return;
        }
        String name = artEffectList.get(position);
        // Front and back URLs sit under FrameUtils.domain in art/front and art/back; the cache
        // names are built from the same name with "_front" and "_back".
        checkFileExistOrDownloadAndSetDownloadFileTwo(a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/art/front/"), name, "_front.webp"), a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/art/back/"), name, "_back.webp"), a_2.v(new StringBuilder(), name, "_front"), a_2.v(new StringBuilder(), name, "_back"), dripViewFront, dripViewBack, progressBar);
    }

    @Override
    public void updatePremium() {
        RecyclerView.Adapter adapter = this.artAdapter;
        if (adapter != null) {
            // Redraws the list, presumably so that the item badges reflect the new premium state.
            adapter.notifyDataSetChanged();
        }
        // Hides the banner and its shimmer placeholder once premium applies.
        linear_ad.setVisibility(View.GONE);
        shimmerBanner.setVisibility(View.GONE);
    }
}
