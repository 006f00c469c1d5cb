/*
 * Lets the user overlay a wing image on a photo. A horizontal list offers "none" followed by
 * wing_N names from FrameUtils.wingCount down to 1. Picking an item loads that wing into
 * topDripView, from the cache directory when the file exists or by downloading it otherwise.
 * Positions 1 to 3 are free. Higher positions load only when b_2.t() is true or the position is in
 * the static selectedWings list, and otherwise an unlock dialog appears. selectedWings outlives
 * the instance until a back press clears it, while banner ads and the purchase receiver follow the
 * same register and unregister pattern as the other editor screens.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import crash.CrashReportHandler;

import app.editor.adapter.ToolListAdapter;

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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.util.ImageDownloadTask;
import app.messaging.MultiPurposeHolder;
import app.collage.CollageUtils;
import consent.dialog.DispatchTask;
import dialogs.DialogUtils;
import ads.AdsListener;
import listener.LayoutClickListener;
import layoutlist.WingTouchListener;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorSeekBarListener;
import christmas.photo.frame.christmasphotoframe.editor.DripView;

import com.facebook.shimmer.ShimmerFrameLayout;

import android.support.v4.media.session.b_2;

import java.io.File;
import java.util.ArrayList;

public class WingLayout extends BaseActivity implements LayoutClickListener, AdsListener {

    public DripView bottomDripView, previewView;
    public ShimmerFrameLayout bannerLayout;
    /**
     * Takes the value of pendingBitmap when onCreate runs.
     */
    public Bitmap wingBitmapCache;
    /**
     * wingBitmap is read when a result with request code 1024 arrives. pendingBitmap is copied
     * into wingBitmapCache on creation.
     */
    public static Bitmap wingBitmap, pendingBitmap;
    public LinearLayout bannerContainer;
    public ProgressBar progressBar;
    public ToolListAdapter wingAdapter;
    public Bitmap selectedBitmap;
    public final ArrayList wingItems = new ArrayList();
    /**
     * Holds Integer list positions of paid wings unlocked while this screen is in use.
     */
    public static final ArrayList selectedWings = new ArrayList();
    public DripView topDripView;
    public RelativeLayout dripLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wing);
        CollageUtils.registerPurchaseReceiver(this, this);
        this.bannerContainer = findViewById(R.id.container);
        this.bannerLayout = findViewById(R.id.shimmer_view_container);
        this.progressBar = findViewById(R.id.pb);
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, 1));
        this.wingBitmapCache = WingLayout.pendingBitmap;
        b_2.N(this, this.bannerContainer, this.bannerLayout, "Banner_Wing");
        this.wingItems.add("none");
        // Counts down, so with a wingCount of 5 the list reads "none", "wing_5" … "wing_1".
        // Position 1 is therefore the highest-numbered wing.
        for (int i = FrameUtils.wingCount; i >= 1; i--) {
            this.wingItems.add("wing_" + i);
        }

        dripLayout = findViewById(R.id.fl_dripping);
        topDripView = findViewById(R.id.img_view3);
        previewView = findViewById(R.id.fl_icon);
        bottomDripView = findViewById(R.id.imgBackgroundOfImage);

        RecyclerView recyclerView = findViewById(R.id.rv_frame);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        wingAdapter =  new ToolListAdapter(3);
        wingAdapter.selected = 0;
        wingAdapter.layout = new ArrayList();
        wingAdapter.items = this;
        // This activity fills both roles, so clicks come back through onLayoutListClick.
        wingAdapter.host = this;

        recyclerView.setAdapter(wingAdapter);
        ToolListAdapter toolListAdapter = wingAdapter;
        // The adapter's own list is emptied and refilled from wingItems, then redrawn. Positions
        // in onLayoutListClick therefore index wingItems.
        ArrayList adapterList = (ArrayList)toolListAdapter.layout;
        adapterList.clear();// remove old items
        adapterList.addAll(wingItems); // add new items
        toolListAdapter.notifyDataSetChanged(); // notify adapter that data changed

        this.findViewById(R.id.iv_saveimage).setOnClickListener(new WingBackListener(this));
        // The task is posted to the view so it runs on the UI thread after onCreate has finished.
        bottomDripView.post(new DispatchTask(this, 16));
        ((SeekBar) findViewById(R.id.frame_width_seekbar))
                .setOnSeekBarChangeListener(new EditorSeekBarListener(this,  3));
        findViewById(R.id.tv_wing_2).setOnClickListener(new WingInterstitialListener(this));
        findViewById(R.id.three_img).setOnClickListener(new WingAdListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Unlocks are dropped after leaving by back, so paid wings need unlocking again on the
        // next visit.
        selectedWings.clear();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) for request 1024 with a non-null wingBitmap updates the selection
        // and preview.
        if (resultCode == -1 && requestCode == 1024) {
            if (wingBitmap != null) {
                this.selectedBitmap = wingBitmap;
                previewView.setImageBitmap(wingBitmap);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public final void onLayoutListClick(View data, int position, ImageView img) {
        // Resource id 0 clears the overlay, which is how "none" removes a wing.
        if (position == 0) {
            topDripView.setImageResource(0);
        } else {
            // The name at the position is used twice, once inside the download URL and once as the
            // cache file name.
            if (position <= 3) {
                checkFileExistOrDownloadAndSetDownloadFile(
                        FrameUtils.domain + "/Christmasphotoframedata/wings/" + ((ArrayList)wingAdapter.layout).get(position) + ".webp",
                        (String)((ArrayList)wingAdapter.layout).get(position),
                        topDripView,
                        progressBar);
            } else {
                // When b_2.t() is true, every wing loads without an unlock.
                boolean isReward = b_2.t();
                if (isReward) {
                    checkFileExistOrDownloadAndSetDownloadFile(
                            FrameUtils.domain + "/Christmasphotoframedata/wings/" + ((ArrayList)wingAdapter.layout).get(position) + ".webp",
                            (String)((ArrayList)wingAdapter.layout).get(position),
                            topDripView,
                            progressBar);
                } else {
                    if (selectedWings.size() != 0) {
                        if (selectedWings.contains(Integer.valueOf(position))) {
                            checkFileExistOrDownloadAndSetDownloadFile(
                                    FrameUtils.domain + "/Christmasphotoframedata/wings/" + ((ArrayList)wingAdapter.layout).get(position) + ".webp",
                                    (String)((ArrayList)wingAdapter.layout).get(position),
                                    topDripView,
                                    progressBar);
                        } else {
                            // The unlock task receives the position and the tapped image, so it
                            // can act on that item.
                            DialogUtils.showDialog(this, 2, new PremiumUnlockTask(this, position, img, 7));
                        }
                    } else {
                        DialogUtils.showDialog(this, 2, new PremiumUnlockTask(this, position, img, 7));
                    }
                }
            }
        }
        // The touch listener is attached after every click, including "none" and locked items.
        topDripView.setOnTouchListener(new WingTouchListener(this));
    }

    /**
     * Downloads the named wing into the view, or decodes the cached copy. The visible progress bar
     * serves as a busy flag, so only one download runs at a time.
     */
    public final void checkFileExistOrDownloadAndSetDownloadFile(String wingUrl, String name, DripView wingView, ProgressBar pb) {
        // 0 is View.VISIBLE, meaning a download is still in progress, so the tap is refused with a
        // toast.
        if (pb.getVisibility() == 0) {
            Toast.makeText(this, getString(R.string.wait), 0).show();
            return;
        }
        // The path is plain string concatenation, so getCacheDirectory must return a path ending
        // in a separator for the file to sit inside that directory.
        File file = new File(FolderPaths.getCacheDirectory(this) + name + ".webp");
        if (!file.exists()) {
            pb.setVisibility(View.VISIBLE);
            // The progress bar is made visible before the task starts, and it is passed to the
            // holder together with the name and target view.
            new ImageDownloadTask(this, new MultiPurposeHolder(this, pb, name, wingView, 10)).execute(wingUrl);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The cached file is decoded on the UI thread. decodeFile returns null for an
            // undecodable file, which leaves the view empty.
            wingView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
        }

    }

    @Override
    public void updatePremium() {
        // The null check covers a purchase update arriving before onCreate has created the
        // adapter.
        RecyclerView.Adapter adapter = wingAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.bannerContainer.setVisibility(View.GONE);
        this.bannerLayout.setVisibility(View.GONE);
    }
}
