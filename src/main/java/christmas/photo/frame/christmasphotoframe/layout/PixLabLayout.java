/*
 * Activity for the lab style screen: the user picks a style from a horizontal list, and its webp
 * image is loaded into the back view over the photo. The image comes from the cache directory when
 * present and is downloaded otherwise, and any load is refused while the progress bar is showing.
 * Items past position 3 load only when b_2.t() returns true or their position is in the static
 * premiumStyleList; otherwise they open an unlock dialog. onColorSelected tints the mask bitmap
 * for the front view and applies the same color to the frame and the back view.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import app.editor.FolderPaths;
import app.editor.FrameUtils;
import app.editor.adapter.ColorOption;
import app.editor.adapter.ColorSelectListener;
import app.editor.adapter.MultiStyleAdapter;
import app.editor.adapter.ToolListAdapter;
import app.collage.CollageUtils;
import app.util.ImageDownloadTask;
import ads.AdsListener;
import consent.dialog.DispatchTask;
import constraints.tracker.ProgressBinding;
import app.editor.GestureTouchListener;
import dialogs.DialogUtils;
import listener.LayoutClickListener;
import crash.CrashReportHandler;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import util.ViewUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.editor.DripView;
import christmas.photo.frame.christmasphotoframe.widget.DripFrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;

public class PixLabLayout extends BaseActivity implements LayoutClickListener, ColorSelectListener, AdsListener {

    public ToolListAdapter toolAdapter;
    public LinearLayout bannerContainer;
    public ShimmerFrameLayout shimmerBanner;
    public ProgressBar progressBar;
    public Bitmap selectedBitmap;
    public DripView imageViewFront;
    public DripView imageViewBack;
    public DripView imageViewBackground;
    public DripFrameLayout frameLayout;
    public static Bitmap sharedBitmap;
    /**
     * Positions unlocked during this session, compared as boxed Integer values by
     * onLayoutListClick; because the list is static, onBackPressed clears it.
     */
    public static final ArrayList premiumStyleList = new ArrayList();
    public RecyclerView toolRecyclerView;
    public Bitmap sourceBitmap = null;
    /**
     * Style names in counting-down order, filled in onCreate and copied into toolAdapter.
     */
    public final ArrayList styleNames = new ArrayList();

    /**
     * Unlike the neon screen, the busy check sits here: while the progress bar is visible every
     * load is refused with a toast. If str2 is "style_2", the cache file is the cache directory
     * path plus "style_2.webp", decoded on the UI thread when present; otherwise str is downloaded
     * with a ProgressBinding that carries the file name and target view.
     */
    public final void checkFileExistOrDownloadAndSetDownloadFile(String str, String str2, DripView imageView, ProgressBar progressBar) {
        if (progressBar.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, "Please wait", Toast.LENGTH_SHORT).show();
            return;
        }
        String string = FolderPaths.getCacheDirectory(this) + str2 + ".webp";
        File file = new File(string);
        if (file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        ProgressBinding binding = new ProgressBinding();
        binding.activity = this;
        binding.progressBar = progressBar;
        binding.fileName = str2;
        binding.imageView = imageView;
        new ImageDownloadTask(this, binding).execute(str);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Cleared after the default back handling so unlocks do not carry over to the next launch.
        premiumStyleList.clear();
    }

    @Override
    public final void onColorSelected(ColorOption color) {
        // color.index is used as an ARGB color int, and maskBitmap must already be assigned when a
        // color is picked.
        Bitmap tinted = ViewUtils.tintBitmap(maskBitmap, color.index);
        imageViewFront.setImageBitmap(tinted);
        frameLayout.setBackgroundColor(color.index);
        imageViewFront.setBackgroundColor(color.index);
        imageViewBack.setColorFilter(color.index);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558723);
        // Replaces the process-wide default handler for uncaught exceptions every time this
        // activity is created.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, 1));
        CollageUtils.registerPurchaseReceiver(this, this);
        bannerContainer = (LinearLayout) findViewById(2131363291);
        shimmerBanner = (ShimmerFrameLayout) findViewById(2131363869);
        progressBar = (ProgressBar) findViewById(2131363539);
        imageViewFront = (DripView) findViewById(2131362676);
        imageViewBack = (DripView) findViewById(2131362679);
        imageViewBackground = (DripView) findViewById(2131362674);
        frameLayout = (DripFrameLayout) findViewById(2131362736);
        noInternetView = findViewById(R.id.noInternetView);
        imageViewBackground.setOnTouchListenerCustom(new GestureTouchListener());
        b_2.N(this, bannerContainer, shimmerBanner, "Banner_PixLab");
        findViewById(2131362887).setOnClickListener(new PixLabClickListener(this, 0));
        findViewById(2131362933).setOnClickListener(new PixLabClickListener(this, 1));
        ArrayList list = styleNames;
        // With FrameUtils.saveBitmap equal to 4 the list is style_4, style_3, style_2, style_1;
        // there is no "none" entry, so position 0 is a real style.
        for (int i = FrameUtils.saveBitmap; i >= 1; i--) {
            list.add("style_" + i);
        }
        RecyclerView recyclerView = findViewById(2131363584);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        recyclerView.setAdapter(new MultiStyleAdapter(this));
        recyclerView.setVisibility(View.VISIBLE);
        toolRecyclerView = (RecyclerView) findViewById(2131363602);
        toolRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // Adapter fields are set directly, and layout and host both point at this activity.
        ToolListAdapter adapter = new ToolListAdapter(2);
        adapter.selected = 0;
        adapter.items = new ArrayList();
        adapter.layout = this;
        toolAdapter = adapter;
        adapter.host = this;
        toolRecyclerView.setAdapter(adapter);
        ToolListAdapter adapter2 = toolAdapter;
        ArrayList items = (ArrayList) adapter2.items;
        items.clear();
        items.addAll(list);
        adapter2.notifyDataSetChanged();
        // Posted so that it runs after the background view is attached and laid out.
        imageViewBackground.post(new DispatchTask(this, 15));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
    }

    @Override
    public final void onLayoutListClick(View view, int position, ImageView imageView) {
        // Positions 0 to 3 load with no check.
        if (position > 3) {
            if (b_2.t()) {
                StringBuilder sb = new StringBuilder();
                sb.append(FrameUtils.domain);
                sb.append("/Christmasphotoframedata/lab/");
                String str = (String) ((ArrayList) toolAdapter.items).get(position);
                String join = a_2.v(sb, str, ".webp");
                String str2 = (String) ((ArrayList) toolAdapter.items).get(position);
                checkFileExistOrDownloadAndSetDownloadFile(join, str2, imageViewBack, progressBar);
            } else {
                ArrayList arrayList = premiumStyleList;
                // An empty list and a position not in the list both open the unlock dialog with
                // code 6.
                if (arrayList.isEmpty()) {
                    DialogUtils.showDialog(this, 2, new PremiumUnlockTask(this, position,imageView, 6));
                    return;
                }
                if (arrayList.contains(position)) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(FrameUtils.domain);
                    sb4.append("/Christmasphotoframedata/lab/");
                    String str3 = (String) ((ArrayList) toolAdapter.items).get(position);
                    String join2 = a_2.v(sb4, str3, ".webp");
                    String str4 = (String) ((ArrayList) toolAdapter.items).get(position);
                    checkFileExistOrDownloadAndSetDownloadFile(join2, str4, imageViewBack, progressBar);
                    return;
                }
                DialogUtils.showDialog(this, 2, new PremiumUnlockTask(this, position, imageView,6));
            }
        }
        else {
            StringBuilder sb7 = new StringBuilder();
            sb7.append(FrameUtils.domain);
            sb7.append("/Christmasphotoframedata/lab/");
            String str5 = (String) ((ArrayList) toolAdapter.items).get(position);
            String join3 = a_2.v(sb7, str5, ".webp");
            String str6 = (String) ((ArrayList) toolAdapter.items).get(position);
            checkFileExistOrDownloadAndSetDownloadFile(join3, str6, imageViewBack, progressBar);
        }
    }

    @Override
    public final void updatePremium() {
        RecyclerView.Adapter adapter = toolAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        bannerContainer.setVisibility(View.GONE);
        shimmerBanner.setVisibility(View.GONE);
    }

    /** The white mask scaled to the photo's size, laid over it pixel for pixel. */
    public Bitmap maskBitmap;
    public View noInternetView;
}
