package christmas.photo.frame.christmasphotoframe.frame;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import android.support.v4.media.session.b_2;
import app.binding.FrameResponseHandler;
import app.editor.CloseClickListener;
import app.editor.FrameUtils;
import app.editor.OnStickerClickListenerLibSticker;
import app.network.NetworkClient;
import app.sticker.DragPositionHolder;
import app.sticker.overlay.DispatchHelper;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.activities.BitmapTarget;

/**
 * Sticker picker of the frame editor: one page per sticker folder from the content server
 * (FrameResponseHandler builds the pages), a grid per folder (StickerLibFragment). A tapped
 * sticker is fetched, stored under the app files and its path returned as
 * BUNDLE_KEY_STICKER_PATH with RESULT_OK (BitmapTarget); the editor asks with request code 109.
 */
public class StickerActivityLibSticker extends BaseActivity implements OnStickerClickListenerLibSticker {

    public StickerActivityLibSticker context;
    public List stickerLists = new ArrayList();
    public boolean hasSelectedFolder;
    public String selectedFolder;
    public int currentPosition = 0;
    public View progressView;
    public TextView titleText;
    public ViewPager viewPager;
    public TabIconIndicatorLibSticker tabIndicator;
    public DispatchHelper dispatchHelper;
    /**
     * The tapped sticker (folder and 1-based position); kept while the storage permission is asked.
     */
    public DragPositionHolder pendingSticker;

    /**
     * Fetches the pending sticker; BitmapTarget stores it and returns its path.
     */
    public void addPendingSticker() {
        DragPositionHolder holder = this.pendingSticker;
        if (holder == null) {
            return;
        }
        String url = String.format(Locale.ENGLISH, FrameUtils.domain + FrameUtils.stickerPath, ((ListSticker) holder.sticker).getFolder(), Integer.valueOf(holder.position));
        Glide.with(this).asBitmap().load(url).into(new BitmapTarget(this, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sticker_lib);
        this.context = this;
        progressView = findViewById(R.id.progressView);
        titleText = (TextView) findViewById(R.id.titleText);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabIndicator = (TabIconIndicatorLibSticker) findViewById(R.id.tabIndicator);
        tabIndicator.setVisibility(View.GONE);
        findViewById(R.id.imageViewClose).setOnClickListener(new CloseClickListener(this));
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("SELECTED_FOLDER") != null) {
            selectedFolder = extras.getString("SELECTED_FOLDER");
            hasSelectedFolder = true;
        }
        progressView.setVisibility(View.VISIBLE);
        HashMap hashMap = new HashMap();
        hashMap.put("package_id", getPackageName());
        hashMap.put("is_cache_enable", FrameUtils.defaultValue);
        NetworkClient.getInstance().sendRequest(this, FrameUtils.domain, "/api/latest-sticker-store", hashMap, new FrameResponseHandler(this, 3));
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (b_2.r(this)) {
            addPendingSticker();
        } else {
            Toast.makeText(this, getString(R.string.no_image_selected), Toast.LENGTH_SHORT).show();
        }
    }
}
