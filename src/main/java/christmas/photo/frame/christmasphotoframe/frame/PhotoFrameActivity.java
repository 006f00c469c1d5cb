/*
 * Shows one category of photo frames in a non-swipeable pager under a header carrying the category
 * title, and hands the chosen frame back to whoever started it. onCreate builds the view binding
 * and reads the category, folder and frame number from the launching intent. openFrame either uses
 * a frame image already saved under the app's files folder or starts DownloadFrameActivity for it.
 * That activity's result is copied into this one's own result before it finishes. When b_2.r(this)
 * is false, media or storage permissions are requested instead, and a lasting denial ends in an
 * info dialog.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import holders.BrushPaintHolder;

import app.backgrounds.click.PageChangeListener;

import app.background.AppBroadcastReceiver;

import app.media.BitmapUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

import app.binding.RecyclerAdapterBridge;

import app.editor.ActionCallbacks;
import app.editor.FrameCallback;
import app.editor.TabPagerAdapter;
import app.editor.PlainSerializable;

import app.poster.PhotoHelper;

import views.ViewUtils;

import ads.AdRequestBuilder;

import android.support.v4.media.session.b_2;

public class PhotoFrameActivity extends BaseActivity implements FrameCallback {

    /**
     * Read from the "frame" intent extra in onCreate; it must be present, since its title is read
     * right away.
     */
    public FrameCategory category;
    /**
     * framePath and folderName are set by openFrame once a saved image is found; frameNumber comes
     * from the launching intent and is passed back in the result.
     */
    public String framePath, frameNumber, folderName;
    public AdRequestBuilder binding;
    /**
     * Index last passed to openFrame, used in the saved image's file name.
     */
    public int position;
    public static final int DEFAULT_INT = 0;

    public PhotoFrameActivity() {
        System.currentTimeMillis();
        System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = getLayoutInflater().inflate(R.layout.main_frame_activity_alt, null, false);
        // missingId always names the view currently being looked for, so the exception below
        // reports the first absent one; the lookups stop at the first null.
        int missingId = R.id.adHolderLayout;
        if (((LinearLayout) ViewUtils.findChildViewById(R.id.adHolderLayout, inflate)) != null) {
            missingId = R.id.contentPager;
            final NonSwipeableViewPager nonSwipeableViewPager = (NonSwipeableViewPager) ViewUtils.findChildViewById(R.id.contentPager, inflate);
            if (nonSwipeableViewPager != null) {
                missingId = R.id.header_layout;
                final View headerView = ViewUtils.findChildViewById(R.id.header_layout, inflate);
                if (headerView != null) {
                    // Header children are tracked separately and copied into missingId only if one
                    // is absent, e.g. a missing imgMore leaves missingHeaderId at imgMore and the
                    // exception names it.
                    int missingHeaderId = R.id.imgBackIcon;
                    final LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(R.id.imgBackIcon, headerView);
                    if (linearLayout != null) {
                        missingHeaderId = R.id.imgHomeLogo;
                        final ImageView imageView = (ImageView) ViewUtils.findChildViewById(R.id.imgHomeLogo, headerView);
                        if (imageView != null) {
                            missingHeaderId = R.id.imgMore;
                            if (((ImageView) ViewUtils.findChildViewById(R.id.imgMore, headerView)) != null) {
                                final RelativeLayout relativeLayout = (RelativeLayout) headerView;
                                missingHeaderId = R.id.lblTabTitle;
                                final TextView textView = (TextView) ViewUtils.findChildViewById(R.id.lblTabTitle, headerView);
                                if (textView != null) {
                                    BrushPaintHolder header = new BrushPaintHolder(linearLayout, imageView, textView, 19);
                                    binding = new AdRequestBuilder();
                                    binding.pager = nonSwipeableViewPager;
                                    binding.header = header;
                                    // The content view is set only after every required view is
                                    // found.
                                    setContentView((LinearLayout) inflate);
                                    final Bundle extras = getIntent().getExtras();
                                    if (extras != null) {
                                        extras.getBoolean("MENU_GO_PHOTO_FRAME", true);
                                    }
                                    ((ImageView) ((BrushPaintHolder) binding.header).icon).setVisibility(View.GONE);
                                    PhotoHelper.getInstance().attachTouchListenerAlt((LinearLayout) ((BrushPaintHolder) binding.header).container, new RecyclerAdapterBridge(this));
                                    ((ViewPager) binding.pager).addOnPageChangeListener(new PageChangeListener(this, 5));
                                    // The intent must carry a FrameCategory under "frame", or the
                                    // title lookup below throws.
                                    category = (FrameCategory) getIntent().getSerializableExtra("frame");
                                    folderName = getIntent().getStringExtra("folder");
                                    frameNumber = getIntent().getStringExtra("framenumber");

                                    String title = category.getTitle();
                                    ((TextView) ((BrushPaintHolder) binding.header).label).setText(title);
                                    // Without internet the pager gets no adapter and the activity
                                    // finishes; either branch then returns, skipping the
                                    // exception.
                                    if (AppBroadcastReceiver.hasInternetCapability()) {
                                        category.getId();
                                        ((ViewPager) binding.pager).setAdapter(new TabPagerAdapter
                                                (this, PhotoFrameActivity.this.getSupportFragmentManager(), 0));


                                    } else {
                                        finish();
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    missingId = missingHeaderId;
                }

            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void openFrame(PlainSerializable interstitialCloseCallback, int position, String folderName) {
        this.position = position;
        if (b_2.r(this)) {
            // For example, position 3 and folder "xmas" give <filesDir>/xmas/.image_3.png;
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            String format = String.format(Locale.ENGLISH, "" + getFilesDir().getAbsolutePath() + "/" + folderName + "/.image_%d.png", new Object[]{Integer.valueOf(this.position)});
            if (new File(format).exists()) {
                this.framePath = format;
                // Path and folder are recorded on the activity before b_2.O is called with a new
                // ActionCallbacks bound to it.
                this.folderName = folderName;
                b_2.O(this, "Interstitial_Photo_frame", new ActionCallbacks(this));
            } else if (AppBroadcastReceiver.hasInternetCapability()) {
                Intent intent = new Intent(this, DownloadFrameActivity.class);
                intent.putExtra("FOLDERNAME", folderName);
                intent.putExtra("POSITION", position);
                // Request code 1 is the only one onActivityResult handles.
                startActivityForResult(intent, 1);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES"}, 1212);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1212);
        } else {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1212);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String folderExtra;
        super.onActivityResult(requestCode, resultCode, intent);
        // A download that returns no data leaves this screen open.
        if (requestCode != 1 || intent == null) {
            return;
        }
        String framePathExtra = intent.getStringExtra("BUNDLE_KEY_FRAME_PATH");
        folderExtra = intent.getStringExtra("foldername");
        // Forwards the downloaded frame's path and folder, plus this screen's own frame number,
        // with RESULT_OK (-1), then finishes so the caller receives it directly.
        Intent result = new Intent();
        result.putExtra("BUNDLE_KEY_FRAME_PATH", framePathExtra);
        result.putExtra("foldername", folderExtra);
        result.putExtra("framenumber", frameNumber);
        result.putExtra("BUNDLE_KEY_FRAME_SELECTED", (Serializable) null);
        setResult(-1, result);
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1212) {
            // A grant (0) needs no action, and an empty result array, as when the request is
            // interrupted, returns at the next check.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                // Only a denial (-1) for which no rationale would be shown, usually meaning the
                // user chose not to be asked again, reaches the dialog; the check uses
                // READ_MEDIA_IMAGES from API 33 and the storage permission below it.
                if ((grantResults.length <= 0 || grantResults[0] != -1) || (Build.VERSION.SDK_INT >= 33 ? shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES") : shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    return;
                }
                BitmapUtils.showInfoDialog(this);
            }
        }
    }

    /**
     * Opens one frame of a see-all list on top of this screen: the page gets the frame's index
     * and its category title as arguments.
     */
    public void openFrameScreen(androidx.fragment.app.Fragment fragment, int index, String title) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("title", title);
        fragment.setArguments(args);
        // Added over android.R.id.content rather than replacing it; the back-stack entry named by
        // title lets Back remove it.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(title).commit();
    }
}
