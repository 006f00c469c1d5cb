/*
 * Lets the user preview GPU filter effects on one image, tune the chosen effect with a seek bar,
 * and return the filtered result to the caller. onCreate loads the image from the path extra into
 * the GPUImageView and builds the effect list on a worker thread, merging the catalog with lock
 * states kept as JSON in PrefsStore under EFFECTS_LOCK. Each effect row reports a tap through
 * onFilterSelected, which swaps the filter and builds a FilterAdjustState that the seek bar then
 * drives. Apply asks for write-storage permission with request code 101, renders the filtered
 * bitmap on a worker thread, saves it as a JPEG and finishes with its path.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import christmas.photo.frame.christmasphotoframe.AppState;
import christmas.photo.frame.christmasphotoframe.PermissionHelper;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.ui.components.effect.EffectCatalog;
import christmas.photo.frame.christmasphotoframe.ui.components.effect.EffectRecord;
import christmas.photo.frame.christmasphotoframe.ui.components.effect.LayoutEffects;
import christmas.photo.frame.christmasphotoframe.ui.listener.UnlockAdsListener;

import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import common.util.AppSettingsOpener;
import common.util.AppUtils;
import common.util.Logger;
import common.util.PrefsStore;
import common.util.ToastUtils;

import java.io.File;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterEffectsActivity extends BaseActivity implements View.OnClickListener, LayoutEffects.FilterSelectListener, SeekBar.OnSeekBarChangeListener, UnlockAdsListener {
    /**
     * Key for the input image path in the launching intent and for the saved path in the result.
     */
    public static String EXTRA_FILTER_PATH = "PHOTO_APPLY_FILTER_PATH";
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;
    @BindView(R.id.gpu_image_photo)
    GPUImageView gpuImage;
    @BindView(R.id.effectApply)
    ImageView imageApply;
    @BindView(R.id.effectCancel)
    ImageView imageCancel;
    @BindView(R.id.imageOriginEffect)
    ImageView imageOrigin;
    @BindView(R.id.linear_loading)
    LinearLayout layoutLoading;
    @BindView(R.id.layoutSeekBar)
    LinearLayout layoutSeerBar;
    @BindView(R.id.listEffect)
    LinearLayout linearListEffects;
    @BindView(R.id.loadingListEffect)
    ProgressBar loadingEffect;
    @BindView(R.id.relative_original)
    RelativeLayout relativeOriginal;
    @BindView(R.id.seekBarAdjusterEffect)
    SeekBar seekBarAdjuster;
    @BindView(R.id.txtPercentageAdjuster)
    TextView textPercent;
    /**
     * Filter shown now; applyFilter compares its class to skip reapplying the same effect.
     */
    private GPUImageFilter currentFilter;
    /**
     * Wraps currentFilter for the seek bar; null until the first effect is picked, so seek moves
     * before that only re-render.
     */
    private EffectCatalog.FilterAdjustState adjuster;
    /**
     * Read from the intent in onCreate; the extra is required, since new File(null) throws a
     * NullPointerException.
     */
    private String imagePath;
{
    String str = "";
    long timeStamp=System.currentTimeMillis();
    str=str+timeStamp;
}
    /**
     * Saves at once when the permission is held; otherwise a request goes out with code 101 and
     * onRequestPermissionsResult resumes the save.
     */
    private void checkPermissionThenProcess() {
        if (hasPermission(
                101, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            saveImageInBackground();
    }

    /**
     * -1 matches no row, because rows are indexed from 0, so every row is deselected.
     */
    private void clearEffectSelection() {
        deselectOthers(-1);
    }

    /**
     * Runs on the effect-loading thread. Returns null when nothing is stored yet, which
     * LoadEffectsTask treats as a first run; otherwise only the lock list of the stored record is
     * used.
     */
    private List<LayoutEffects.LockType> loadSavedEffects() {
        String lockJson = PrefsStore.getString("EFFECTS_LOCK", "");
        if(TextUtils.isEmpty(lockJson)) return null;
        Gson gsonGetter = new Gson();
        EffectRecord r = gsonGetter.fromJson(lockJson, EffectRecord.class);
        return r.getLockTypes();
    }

    private void hideLoading() {
        aviLoading.a();
        layoutLoading.setVisibility(View.GONE);
    }

    private void loadEffectsAsync() {
        loadingEffect.setVisibility(View.VISIBLE);
        new Thread(new LoadEffectsTask()).start();
    }

    private void bindClickListeners() {
        relativeOriginal.setOnClickListener(this);
        imageApply.setOnClickListener(this);
        imageCancel.setOnClickListener(this);
    }


    private void showPermissionDeniedDialog() {
        PermissionHelper.showSettingsDialog(this, new OpenSettingsListener(), new NoOpClickListener());
    }

    /**
     * While this overlay is shown, onBackPressed ignores back presses.
     */
    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
        aviLoading.setIndicator("BallSpinFadeLoaderIndicator");
        aviLoading.b();
    }

    private void saveImageInBackground() {
        showLoading();
        new Thread(new ImageSaveTask()).start();
    }

    public static void start2(Activity activity, String str, int i) {
        Intent intent = new Intent(activity, FilterEffectsActivity.class);
        intent.putExtra(EXTRA_FILTER_PATH, str);
        activity.startActivityForResult(intent, i);
    }

    /**
     * Stores lock states with titles so later launches read them back instead of the catalog
     * defaults.
     */
    private void saveEffectLock(EffectCatalog.EffectCatalogData cat) {
        PrefsStore.putString("EFFECTS_LOCK",
                new Gson().toJson((Object) new EffectRecord(cat.lockTypes, cat.titles))
        );
    }

    /**
     * Uri.fromFile yields a file: URI, so the image is set from its path; CENTER_INSIDE fits the
     * whole image in the view without cropping.
     */
    private void loadOriginal(File file) {
        Uri parse = Uri.fromFile(file);
        if ("file".equals(parse.getScheme()))
            gpuImage.setImage(new File(parse.getPath()));
        else
            gpuImage.setImage(parse);
        gpuImage.getGPUImage().c();
        gpuImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
    }

    /**
     * -1 is Activity.RESULT_OK; the caller reads the saved path under EXTRA_FILTER_PATH.
     */
    private void finishWithResult(String path) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_FILTER_PATH, path);
        setResult(-1, intent);
        finish();
    }

    /**
     * Nothing changes when a filter is already set and the new one is null or of the same class,
     * so tapping the active effect again keeps its adjuster and strength. Otherwise a fresh
     * FilterAdjustState is built, and the seek bar row shows only for adjustable filters;
     * INVISIBLE keeps its layout space.
     */
    private void applyFilter(GPUImageFilter filter) {
        if(currentFilter!=null && (
                filter==null || currentFilter.getClass().equals(filter.getClass()) )
        ) return;
        currentFilter = filter;
        gpuImage.setFilter(currentFilter);
        adjuster = new EffectCatalog.FilterAdjustState(currentFilter);
        layoutSeerBar.setVisibility(adjuster.isAdjustable() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * True only when already granted; on false a request has been sent and the answer arrives in
     * onRequestPermissionsResult.
     */
    private boolean hasPermission(int code, String permission) {
        if (PermissionHelper.hasPermission(this, permission)) {
            return true;
        } else {
            PermissionHelper.requestPermission(this, permission, code);
            return false;
        }
    }

    private void handleSavedPath(String savedPath) {
        finishWithResult(savedPath);
    }

    /**
     * The positive button asks again with the same request code, so the answer returns to the same
     * case in onRequestPermissionsResult.
     */
    private void showRationaleDialog(final String permission, final int requestCode) {
        PermissionHelper.showRationaleDialog(this,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionHelper.requestPermission(FilterEffectsActivity.this, permission, requestCode);
                    }
                }, new DismissClickListener()
        );
    }

    /**
     * Every child is cast to LayoutEffects, so only effect rows may be added to linearListEffects;
     * the row whose index equals id keeps its state.
     */
    private void deselectOthers(int id) {
        for(int i = 0, count = linearListEffects.getChildCount(); i<count; i++){
            LayoutEffects layoutEffect = (LayoutEffects) linearListEffects.getChildAt(i);
            if(layoutEffect.getIndex()!=id)
                layoutEffect.setItemSelected(false);
        }
    }

    /**
     * Deselects the other rows, applies the filter and renders once. A brightness of -1 shows as
     * 0; when the value changes, setProgress runs onProgressChanged, which adjusts the new filter
     * to it.
     */
    @Override
    public void onFilterSelected(String name, GPUImageFilter filter, int brightnessProgress, int indexItem) {
        Logger.log("onFIlterClicked: "+indexItem);
        deselectOthers(indexItem);
        applyFilter(filter);
        gpuImage.requestRender();
        seekBarAdjuster.setProgress(brightnessProgress==-1 ? 0 : brightnessProgress);
    }

    @Override
    public void onBackPressed() {
        if(!aviLoading.isShown()) super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.effectApply:
                checkPermissionThenProcess(); break;
            case R.id.effectCancel:
                finish(); break;
            case R.id.relative_original:
                // Clears every row and sets a plain GPUImageFilter, so the image shows unfiltered
                // and the seek bar row hides.
                clearEffectSelection();
                currentFilter = new GPUImageFilter();
                gpuImage.setFilter(currentFilter);
                seekBarAdjuster.setProgress(0);
                layoutSeerBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * ButterKnife.bind must come first because every later step uses the bound view fields.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pf_activity_filter_effects);
        ButterKnife.bind(this);

        hideLoading();
        seekBarAdjuster.setOnSeekBarChangeListener(this);
        layoutSeerBar.setVisibility(View.INVISIBLE);
        imagePath = getIntent().getStringExtra(EXTRA_FILTER_PATH);
        bindClickListeners();
        loadOriginal(new File(imagePath));
        loadEffectsAsync();
        LinearLayout layoutLoading = findViewById(R.id.layoutAds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs for user drags and setProgress calls. With an adjuster, e.g. progress 40, the label
     * reads "40%" and 40 goes to the filter; the view re-renders either way.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(adjuster != null){
            textPercent.setText(progress + "%");
            adjuster.adjust(progress);
        }
        gpuImage.requestRender();
    }

    /**
     * Checks the permission again instead of reading grantResults. When denied, a rationale dialog
     * appears if the system suggests one, otherwise a dialog leading to app settings.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
            {
                if (PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    saveImageInBackground();
                else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    showRationaleDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, 101);
                else
                    showPermissionDeniedDialog();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /*------------------------------------------------- MARK: - Classes---------------------- */
    class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Renders and writes the bitmap off the UI thread, then returns to the UI thread to report the
     * outcome.
     */
    class ImageSaveTask implements Runnable{
        ImageSaveTask(){}

        @Override
        public void run() {
            final String str = AppState.saveDirectory;
            AppSettingsOpener.createFolder(str);
            // The name is appended without a separator, so saveDirectory must end with one, e.g.
            // "/pics/" gives "/pics/.ImageEffect.jpg"; each save overwrites that file.
            final String savedPath = str + ".ImageEffect.jpg";
            final boolean saved = AppSettingsOpener.saveBitmapJpg(gpuImage.getGPUImage().getBitmapWithFilterApplied(), savedPath);
            runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    // Success finishes with the path; failure shows a save error when online and a
                    // no-network message when offline. The overlay hides in both cases.
                    if(saved)
                        handleSavedPath(savedPath);
                    else{
                        ToastUtils.show( (AppUtils.getInstance().isNetworkAvailable(getBaseContext()))
                                                    ? R.string.pc_error_save_image
                                                    : R.string.pc_message_not_connect_network);

                    }
                    hideLoading();
                }
            });
        }
    }

    class LoadEffectsTask implements Runnable {
        LoadEffectsTask(){}
        @Override
        public void run() {
            // Catalog building and the preference read stay on this worker thread; only view
            // creation moves to the UI thread.
            final EffectCatalog.EffectCatalogData catalog = EffectCatalog.load();
            List<LayoutEffects.LockType> lockTypes = loadSavedEffects();
            // First run: the catalog defaults are used and written to preferences so later
            // launches read them back.
            if(lockTypes==null){
                lockTypes = catalog.lockTypes;
                // Save the default lock states
                saveEffectLock(catalog);
            }
            final List<LayoutEffects.LockType> finalLockTypes = lockTypes;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Titles, thumbnail ids and the lock list are indexed by effect position. A
                    // stored lock list shorter than the catalog falls back to the catalog default.
                    for(int i = 0, count = catalog.effects.size(); i < count; i++) {
                        final LayoutEffects effectView = new LayoutEffects(FilterEffectsActivity.this);
                        effectView.setListenerForUnlockAds(FilterEffectsActivity.this);
                        effectView.setIndex(i);
                        effectView.setTitle(catalog.titles.get(i));
                        effectView.setEffect(catalog.effects.get(i), catalog.thumbnailIds.get(i));
                        effectView.setLockType(i < finalLockTypes.size() ? finalLockTypes.get(i) : catalog.lockTypes.get(i));
                        effectView.setItemSelected(false);
                        effectView.setFilterListener(FilterEffectsActivity.this);
                        linearListEffects.addView(effectView);
                    }
                    loadingEffect.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    class NoOpClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    class OpenSettingsListener implements DialogInterface.OnClickListener {
        OpenSettingsListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Opens this app's system settings page so the permission can be granted there.
            AppSettingsOpener.openAppSettings( FilterEffectsActivity.this, getPackageName());
        }
    }
    /*--------------------------------------------------------------------------------------- End Classes--------------*/
}
