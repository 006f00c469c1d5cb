/*
 * Activity for the neon effect screen. A face bitmap handed in through setFaceBitmap is scaled to
 * the background view, and a segmentation task is started on it. The user then picks neon overlays
 * from a horizontal list, and each overlay is a front and back pair of webp images loaded into two
 * views over the photo. Both images are read from the cache directory when both files exist and
 * downloaded otherwise. Items past position 3 load only when b_2.t() returns true or their
 * position is in the unlocked list of the tab whose flag is set; otherwise they open an unlock
 * dialog. Static lists and preference flags hold the unlocked positions and the active tab until
 * onBackPressed resets them, and the sticker eraser exchanges bitmaps through static fields.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.adapter.NeonAdapter;
import app.collage.CollageUtils;
import app.media.BitmapUtils;
import app.util.ImageDownloadTask;
import app.dispatch.ObjectDispatcher;
import ads.AdsListener;
import consent.dialog.DispatchTask;
import prefs.Flag;
import dialogs.DialogUtils;
import download.DownloadCallback;
import listener.ImageTouchListener;
import listener.LayoutClickListener;
import segmentation.SegmentationTask;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorSeekBarListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.editor.DripView;
import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NeonLayout extends BaseActivity implements LayoutClickListener, AdsListener {

    /**
     * Input photo, set through setFaceBitmap before the activity starts; onCreate copies it into
     * selectedBitmap, and initBitmap does nothing while it is null.
     */
    private static Bitmap faceBitmap;
    /**
     * Static so the front overlay view can be reached without an instance; initViews reassigns it
     * each time the activity is created.
     */
    public static DripView imageViewFont;
    /**
     * Positions unlocked per tab during this session; onLayoutListClick checks them for items past
     * position 3, and onBackPressed empties them because, as statics, they would otherwise outlive
     * the activity.
     */
    public static List<Integer> tempPremiumNeonFrameList = new ArrayList();
    public static List<Integer> tempPremiumNeonShapeList = new ArrayList();
    public static List<Integer> tempPremiumNeonSpiralList = new ArrayList();
    /**
     * Filled by the sticker eraser screen; onActivityResult copies it into cutBitmap and the cover
     * view.
     */
    public static Bitmap resultBitmap;
    /**
     * Bitmap handed to the sticker eraser, and replaced by the eraser's result when it returns.
     */
    public Bitmap cutBitmap;
    public DripView imageViewBack;
    public DripView imageViewCover;
    LinearLayout linear_ad ;
    NeonAdapter neonAdapter;
    ProgressBar progressBar;
    RelativeLayout relativeLayoutRootView;
    SeekBar seekBarOpacity;

    public Bitmap selectedBitmap;
    ShimmerFrameLayout shimmerBanner;
    TextView textViewFrame;
    TextView textViewShape;
    TextView textViewSpiral;
    View viewFrame;
    View viewShape;
    View viewSpiral;
    private DripView imageViewBackground;
    private RecyclerView recyclerViewNeon;
    public Context context;

    public int count = 0;
    /**
     * Item names for the three tabs, each with "none" at position 0 and filled in onCreate; only
     * neonEffectList is placed in the adapter by seAdapterList.
     */
    ArrayList<String> neonEffectList = new ArrayList();
    ArrayList<String> shapeEffectList = new ArrayList();
    ArrayList<String> frameEffectList = new ArrayList();

    /**
     * Opens the unlock dialog for a locked item, passing the position, the clicked thumbnail and
     * the code 5 to PremiumUnlockTask.
     */
    public void alertDialog(int i, ImageView imageView) {
        DialogUtils.showDialog(this, 2, new PremiumUnlockTask(this, i, imageView, 5));
    }

    /**
     * str and str2 are the front and back download URLs, and str3 and str4 are the cache file
     * names without extension. The download is skipped only if both files are cached; if either is
     * missing, only the front URL goes to ImageDownloadTask, and the callback receives the back
     * URL, both names and both views. If str3 is "x_front", the file read is the cache directory
     * path followed by "x_front.webp".
     */
    public void checkFileExistOrDownloadAndSetDownloadFileTwo(String str, String str2, String str3, String str4, DripView imageView, DripView imageView2, ProgressBar progressBar) {
        File file = new File(FolderPaths.getCacheDirectory(this) + str3 + ".webp");
        File file2 = new File(FolderPaths.getCacheDirectory(this) + str4 + ".webp");
        if (file.exists() && file2.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
            imageView2.setImageBitmap(BitmapFactory.decodeFile(file2.getAbsolutePath(), options));
            return;
        }
        // Shown before the download starts; onLayoutListClick treats a visible bar as busy and
        // refuses new picks until the bar is hidden again.
        progressBar.setVisibility(View.VISIBLE);
        new ImageDownloadTask(this, new DownloadCallback(this, str3, progressBar, str4, imageView, imageView2, str2)).execute(str);
    }

    /**
     * The bitmap is fitted to imageViewBackground's current size, so the result is only usable
     * after that view has been laid out with a non-zero width and height.
     */
    public final void initBitmap() {
        if (faceBitmap != null) {
            selectedBitmap = BitmapUtils.scaleToFit(faceBitmap, imageViewBackground.getWidth(), imageViewBackground.getHeight());
            // The root container is resized to the scaled bitmap so the overlay views inside it
            // share the photo's bounds.
            relativeLayoutRootView.setLayoutParams(new LinearLayout.LayoutParams(selectedBitmap.getWidth(), selectedBitmap.getHeight()));
            Bitmap bitmap = selectedBitmap;
            if (!(bitmap == null || imageViewBackground == null)) {
                imageViewBackground.setImageBitmap(bitmap);
            }
            // Segmentation starts only once the scaled bitmap is in place.
            setStartNeon();
        }
    }

    /**
     * Must run after context and neonEffectList are set, because seAdapterList reads both.
     */
    public void initViews() {
        relativeLayoutRootView = (RelativeLayout) findViewById(2131363369);
        imageViewFont =  findViewById(2131362903);
        imageViewBack =  findViewById(2131362867);
        imageViewBackground =  findViewById(2131362868);
        imageViewCover =  findViewById(2131362894);
        recyclerViewNeon = (RecyclerView) findViewById(2131363594);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the list is not reversed.
        recyclerViewNeon.setLayoutManager(new LinearLayoutManager(this, 0, false));
        seAdapterList();
        textViewSpiral = (TextView) findViewById(2131364047);
        textViewShape = (TextView) findViewById(2131364046);
        textViewFrame = (TextView) findViewById(2131364036);
        viewSpiral =  findViewById(2131364298);
        viewShape =  findViewById(2131364297);
        viewFrame =  findViewById(2131364284);
        seekBarOpacity = (SeekBar) findViewById(2131363832);
        findViewById(2131363277).performClick();

        imageViewBackground.setRotationY(0.0f);
        // Posted so that it runs after the view is attached and laid out, which is when its size
        // becomes known.
        imageViewBackground.post(new DispatchTask(this, 14  ));
        // Spiral is the starting tab; onLayoutListClick tests the "sprial" flag first, then
        // "shape", then "frame".
        Flag.setFlag("sprial", true);
        seekBarOpacity.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 2));
        findViewById(2131362884).setOnClickListener(new NeonBackClickListener(this));
        findViewById(2131362929).setOnClickListener(new NeonSaveClickListener(this));
        findViewById(2131363277).setOnClickListener(new NeonSpiralTabListener( this ));
        findViewById(2131363276).setOnClickListener(new ShapeTabListener(this));
        findViewById(2131363260).setOnClickListener(new ButtonClickListener(this ));
        findViewById(2131363001).setOnClickListener(new ActionClickListener(this,1));
    }

    // Entry points used by the listener and callback classes of this layout.
    public static void requestInterstitial(NeonLayout layout, View view) {
        layout.showNeonInterstitial(view);
    }

    public static void requestRewardDialog(NeonLayout layout, int i, ImageView view) {
        layout.showRewardDialog(i, view);
    }

    public static void requestStickerEraser(NeonLayout layout) {
        layout.openStickerEraser();
    }

    /**
     * The bitmap goes through a static field of StickerEraseActivity rather than the intent;
     * onActivityResult matches the request code 1024.
     */
    private void openStickerEraser() {
        StickerEraseActivity.inputBitmap = cutBitmap;
        Intent intent1 = new Intent(this, StickerEraseActivity.class);
        intent1.putExtra("openFrom", "openFromNeon");
        startActivityForResult(intent1, 1024);
    }

    private void showNeonInterstitial(View view) {
        // Shows the interstitial placement named "Interstitial_Neon", with LayoutActionTask built
        // with code 6 as its callback.
        b_2.O(this, "Interstitial_Neon", new LayoutActionTask(this, 6));
    }

    /**
     * The dialog cannot be cancelled and is shown before the reward request starts. It is passed
     * to InterstitialAdCallback along with the position and thumbnail, and nothing in this method
     * dismisses it.
     */
    private void showRewardDialog(int i, ImageView imageView) {
        Dialog dialog = new Dialog(this, 16973830);
        dialog.setContentView(2131558629);
        dialog.setCancelable(false);
        dialog.show();
        b_2.S(this, "Reward_Neon", new InterstitialAdCallback(this,i,imageView,dialog,2));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; a cancelled eraser or a null resultBitmap leaves cutBitmap and
        // the cover view unchanged.
        if (i2 == -1 && i == 1024) {
            Bitmap bitmap = resultBitmap;
            if (bitmap != null) {
                this.cutBitmap = bitmap;
                imageViewCover.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The static lists and flags are reset after the default back handling, so a new launch
        // starts with nothing unlocked and only the tab flag that initViews sets.
        super.onBackPressed();
        tempPremiumNeonSpiralList.clear();
        tempPremiumNeonShapeList.clear();
        tempPremiumNeonFrameList.clear();
        Flag.setFlag("sprial", false);
        Flag.setFlag("shape", false);
        Flag.setFlag("frame", false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558722);
        // Paired with the unregister call in onDestroy.
        CollageUtils.registerPurchaseReceiver(this, this);
        linear_ad = (LinearLayout) findViewById(2131363291);
        shimmerBanner = (ShimmerFrameLayout) findViewById(2131363869);
        progressBar =  findViewById(2131362610);
        // Assigned before initViews because seAdapterList hands this field to the adapter.
        context = this;
        selectedBitmap = faceBitmap;
        b_2.N(this, linear_ad, shimmerBanner, "Banner_Neon");
        neonEffectList.add("none");
        shapeEffectList.add("none");
        frameEffectList.add("none");
        // Names count down: with FrameUtils.scaleWidth equal to 3 the list becomes none, line_3,
        // line_2, line_1, so position 1 holds the highest number.
        for (int i = FrameUtils.scaleWidth; i >= 1; i--) {
            ArrayList<String> arrayList = neonEffectList;
            arrayList.add("line_" + i);
        }
        for (int i2 = FrameUtils.scaleHeight; i2 >= 1; i2--) {
            ArrayList<String> arrayList2 = shapeEffectList;
            arrayList2.add("shape_" + i2);
        }
        for (int i3 = FrameUtils.getStringSpan; i3 >= 1; i3--) {
            ArrayList<String> arrayList3 = frameEffectList;
            arrayList3.add("frame_" + i3);
        }
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public void onLayoutListClick(View clickedView, final int position, ImageView image) {
        // Position 0 is the "none" item and clears both overlay views.
        if (position != 0) {
            // A visible progress bar means a download is still running, so the pick is refused
            // with a toast.
            if (progressBar.getVisibility() == View.VISIBLE) {
                Toast.makeText(this, getString(2131886746), Toast.LENGTH_SHORT).show();
            } else if (position > 3) {
                if (b_2.t()) {
                    // The URL and cache-name arguments are built by a_2.v from the item name at
                    // this position, with front and back folders and suffixes.
                    checkFileExistOrDownloadAndSetDownloadFileTwo(a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/front/"), (String) neonAdapter.items.get(position), "_front.webp"), a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/back/"), (String) neonAdapter.items.get(position), "_back.webp"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_front"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_back"), imageViewFont, imageViewBack, progressBar);

                } else if (Flag.preferences.getBoolean("sprial", false)) {
                    List<Integer> arrayList = tempPremiumNeonSpiralList;
                    // An empty list and a missing position both lead to the unlock dialog.
                    if (arrayList == null || arrayList.size() <= 0 || !tempPremiumNeonSpiralList.contains(position)) {
                        alertDialog(position, image);
                    } else {
                        checkFileExistOrDownloadAndSetDownloadFileTwo(a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/front/"), (String) neonAdapter.items.get(position), "_front.webp"), a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/back/"), (String) neonAdapter.items.get(position), "_back.webp"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_front"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_back"), imageViewFont, imageViewBack, progressBar);
                    }
                } else if (Flag.preferences.getBoolean("shape", false)) {
                    List<Integer> arrayList2 = tempPremiumNeonShapeList;
                    if (arrayList2 == null || arrayList2.size() <= 0 || !tempPremiumNeonShapeList.contains(position)) {
                        alertDialog(position, image);
                    } else {
                        checkFileExistOrDownloadAndSetDownloadFileTwo(a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/front/"), (String) neonAdapter.items.get(position), "_front.webp"), a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/back/"), (String) neonAdapter.items.get(position), "_back.webp"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_front"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_back"), imageViewFont, imageViewBack, progressBar);
                    }
                } else if (Flag.preferences.getBoolean("frame", false)) {
                    List<Integer> arrayList3 = tempPremiumNeonFrameList;
                    if (arrayList3 == null || arrayList3.size() <= 0 || !tempPremiumNeonFrameList.contains(position)) {
                        alertDialog(position, image);
                    } else {
                        checkFileExistOrDownloadAndSetDownloadFileTwo(a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/front/"), (String) neonAdapter.items.get(position), "_front.webp"), a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/back/"), (String) neonAdapter.items.get(position), "_back.webp"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_front"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_back"), imageViewFont, imageViewBack, progressBar);
                    }
                }
            } else {
                checkFileExistOrDownloadAndSetDownloadFileTwo(a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/front/"), (String) neonAdapter.items.get(position), "_front.webp"), a_2.v(new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/neon/back/"), (String) neonAdapter.items.get(position), "_back.webp"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_front"), a_2.v(new StringBuilder(), (String) neonAdapter.items.get(position), "_back"), imageViewFont, imageViewBack, progressBar);
            }
        } else {
            imageViewBack.setImageResource(0);
            imageViewFont.setImageResource(0);
        }
        // Set on every click, including position 0 and a refused pick, and each time replaces the
        // earlier listener.
        imageViewBack.setOnTouchListener(new ImageTouchListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a new adapter with every selection index at 0, gives it this activity as its layout,
     * and fills it with the neon list only.
     */
    public void seAdapterList() {
        Context context2 = this.context;
        NeonAdapter neonAdapter2 = new NeonAdapter();
        neonAdapter2.selectedIndex = 0;
        neonAdapter2.spiralSelection = 0;
        neonAdapter2.shapeSelection = 0;
        neonAdapter2.frameSelection = 0;
        neonAdapter2.items = new ArrayList();
        neonAdapter2.context = context2;
        this.neonAdapter = neonAdapter2;
        neonAdapter2.layout = this;
        recyclerViewNeon.setAdapter(neonAdapter2);
        NeonAdapter neonAdapter3 = this.neonAdapter;
        ArrayList items = neonAdapter3.items;
        items.clear();
        items.addAll(this.neonEffectList);
        neonAdapter3.notifyDataSetChanged();
    }

    public void setStartNeon() {
        // SegmentationTask is given an ObjectDispatcher built with code 17, this activity, and the
        // progress bar.
        new SegmentationTask(new ObjectDispatcher(this, 17), this, progressBar).execute(new Void[0]);
    }

    @Override
    public void updatePremium() {
        // Redraws the item list and hides the banner area and its shimmer placeholder.
        RecyclerView.Adapter adapter = this.neonAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        linear_ad.setVisibility(View.GONE);
        shimmerBanner.setVisibility(View.GONE);
    }

    /**
     * Must be called before the activity is created, because onCreate reads the field only once
     * into selectedBitmap.
     */
    public static void setFaceBitmap(Bitmap bitmap) {
        faceBitmap = bitmap;
    }
}
