/*
 * Drives the photo editor's top bar: it binds the back and save buttons and the bar layout from
 * the activity's window, routes their touches, and decides what happens before a save reaches the
 * editor listener. Construction sets the activity as listener, initialises AdConfig, creates and
 * loads an AdController whose completion callback triggers the save, then binds the views. A save
 * tap shows a loading indicator and, depending on AdConfig.adNetwork, either goes through the
 * interstitialAd callbacks or straight to the AdController; both paths can end in
 * listener.onSaveClick. Back taps are throttled to one per second.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import christmas.photo.frame.christmasphotoframe.MainApplication;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.adutils.AdController;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.ui.activity.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.ui.listener.EditorToolsListener;

import common.util.AppSettingsOpener;
import common.util.AppUtils;
import common.util.Logger;

import com.google.android.gms.ads.f0.a_2;
import com.google.android.gms.ads.n;

public class ToolsTop implements TouchListener {
    EditorToolsListener listener;

    @BindView(R.id.btn_top_back)
    ImageView btnBack;

    @BindView(R.id.btn_top_save)
    ImageView btnSave;
    PhotoEditorActivity activity;
    AdController adManager;
    /**
     * Time in milliseconds of the last accepted back tap; it starts at 0, so the first tap always
     * passes.
     */
    private long lastClickTime = 0;
    com.google.android.gms.ads.f0.b_2 interstitialAd;
    /**
     * Read by showCallback before it forwards a save; only the a(a_2) callback sets it, and
     * nothing resets it.
     */
    boolean adLoaded = false;

    /**
     * Filled from the bar's measured height on the first global layout pass.
     */
    private int height;

    @BindView(R.id.layoutTopPhotoEditor)
    RelativeLayout layoutTopPhotoEditor;

    private void setListener(EditorToolsListener editorToolsListener) {
        this.listener = editorToolsListener;
    }

    private void bindViews() {
        // Binds the annotated fields against the decor view, so the activity's content must
        // already be set when the constructor calls this.
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        layoutTopPhotoEditor.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());
        AppUtils.getInstance().setTouchListener(btnBack, this);
        AppUtils.getInstance().setTouchListener(btnSave, this);
    }

    private void loadInterstitialAd() {
        // A new instance is created on each save tap and replaces any earlier one held in this
        // field.
        interstitialAd = new com.google.android.gms.ads.f0.b_2(activity, AdConfig.saveAdUnitId);
        com.google.android.gms.ads.f0.c_2 showCallback = new com.google.android.gms.ads.f0.c_2() {
            @Override
            public void a() {
                // Forwards the save only if adLoaded was set earlier by the other a callback and a
                // listener exists.
                if (adLoaded && listener != null) {
                    listener.onSaveClick();
                }
            }

            @Override
            public void a(a_2 adError) {
                adLoaded = true;
            }

            @Override
            public void b() {

            }
        };
        com.google.android.gms.ads.f0.d_2 loadCallback = new com.google.android.gms.ads.f0.d_2() {
            @Override
            public void a() {
                // Both load outcomes hide the loading indicator shown by the save tap before
                // moving on.
                AppUtils.getInstance().hideLoading();
                interstitialAd.a(activity, showCallback);
            }

            // On a failed load the ad controller is shown instead
            @Override
            public void a(n loadAdError) {
                AppUtils.getInstance().hideLoading();
                adManager.show();
            }
        };
        // Starts the load with a freshly built request object; the result arrives in loadCallback.
        interstitialAd.a(new com.google.android.gms.ads.e_2.a_2().a(), loadCallback);
    }

    private void loadAdForSave() {
        // This is a case-sensitive exact match; any other value, including null, falls back to the
        // AdController.
        if ("Google".equals(AdConfig.adNetwork))
            loadInterstitialAd();
        else
            adManager.show();
    }

    public ToolsTop(PhotoEditorActivity photoEditorActivity) {
        new MainApplication();
        this.activity = photoEditorActivity;
        setListener(photoEditorActivity);
        // AdConfig must be initialised here before its id fields are read for the AdController on
        // the next line.
        AdConfig.init(photoEditorActivity, false);
        adManager = new AdController(photoEditorActivity, AdConfig.adPrimaryId, AdConfig.adSecondaryId, AdConfig.adTertiaryId, false, new AdCloseListener());
        // Loaded once at construction so it is ready when a save falls back to it.
        adManager.load();
        bindViews();
    }

    public void setLayoutVisible(int visible) {
        Logger.log("PhotoEditorActivity", "ToolsTop: " + visible);
        // Skips the UI post when the bar is not bound yet or already has the requested visibility,
        // so repeated calls don't restart the fade.
        if (layoutTopPhotoEditor != null && layoutTopPhotoEditor.getVisibility() != visible) {
            AppUtils.getInstance().runOnUi(new UiTask() {
                @Override
                public void run() {
                    layoutTopPhotoEditor.setVisibility(visible);
                    // 0 is View.VISIBLE, so showing fades in, while both INVISIBLE and GONE fade
                    // out.
                    if (visible == 0) {
                        layoutTopPhotoEditor.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    } else {
                        layoutTopPhotoEditor.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
                    }
                }
            });
        }
    }

    class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        LayoutListener() {
        }

        @Override
        public void onGlobalLayout() {

            height = layoutTopPhotoEditor.getHeight();

            // Passes itself to removeLayoutListener right after recording the height.
            AppSettingsOpener.removeLayoutListener(layoutTopPhotoEditor, this);
        }
    }

    @Override
    public void onTouch(View view1, MotionEvent args) {
        switch (view1.getId()) {
            case R.id.btn_top_back:
                // With no listener, a back tap falls through to the break below without updating
                // lastClickTime.
                if (listener != null) {
                    // Ignore repeated back taps within one second
                    if (System.currentTimeMillis() - lastClickTime < 1000) {
                        return;
                    }
                    // Only accepted taps update the time: after a tap accepted at 0 ms, a tap at
                    // 600 ms is ignored and one at 1200 ms is accepted, since 1200 − 0 ≥ 1000.
                    lastClickTime = System.currentTimeMillis();
                    listener.onBackClick();
                    break;
                }
                break;
            case R.id.btn_top_save:
                // The indicator is hidden only in the interstitialAd load callbacks; the
                // AdController path does not hide it here.
                AppUtils.getInstance().showLoading(activity);
                loadAdForSave();
                break;
        }
    }

    class AdCloseListener implements AdController.AdCompletionListener {
        @Override
        public void onComplete() {
            if (listener != null) {
                listener.onSaveClick();
            }
        }
    }

    public boolean isShown() {
        // Reports View.isShown, which also requires every ancestor to be visible.
        return layoutTopPhotoEditor.isShown();
    }
}
