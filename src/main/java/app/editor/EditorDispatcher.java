/*
 * Holds one `kind` code and two untyped slots, `target` and `holder`, and each method casts those
 * slots to the types it needs. Depending on how it was built, the same object does one of several
 * jobs. It can forward Maybe or Single callbacks to a wrapped observer, relay HTTP results onto
 * the call's executor, or validate purchase parameters. It can also keep an int position array
 * with a list of span entries that shift on insert or remove, scale a pressed view, or pad a card
 * for its shadow. For the photo editor it reads the launch bundle and later wires every tool
 * panel. A method called on an object whose slots hold other types fails with ClassCastException,
 * so each instance must only be used through the methods that match what its constructor stored.
 */
package app.editor;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.anim.ShakeAnimation;
import app.anim.ShakeConfig;
import billing.ProductDetailsItem;
import billing.ProductParams;
import brush.BrushPaintHolder;
import app.callbacks.DispatchTask;
import app.collage.CollageUtils;
import app.delegate.MultiTypeDelegate;
import app.dispatch.MultiCallbackAdapter;
import app.dispatch.ObjectDispatcher;
import app.function.ErrorConsumer;
import app.gallery.adapter.MultiTypeListAdapter;
import tasks.ViewTreeTask;
import app.overlay.OverlayPanel;
import app.poster.PhotoHelper;
import app.recycler.FullSpanEntry;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import androidx.core.content.ContextCompat;
import app.rx.MaybeResultObserver;
import app.rx.SingleResultObserver;
import app.rx.disposable.DisposableHandle;
import app.rx.error.CombinedException;
import app.rx.internal.DisposableUtils;
import app.rx.maybe.MaybeBridge;
import app.rx.single.ErrorPeekSingle;
import app.seek.SeekPanelLoader;
import app.sticker.overlay.CacheHolderSettings;
import app.sticker.overlay.LottieSourceHolder;
import app.sticker.overlay.StickerActions;
import app.messaging.AdRequestConfig;
import app.theme.ThemeViews;
import app.ui.tagged.TaggedHolder;
import utils.ViewUtils;
import app.widget.MediaControls;
import binding.SeekItemBinding;
import binding.TutorialBinding;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.frame.ScaleImageView;
import christmas.photo.frame.christmasphotoframe.frame.StickerView;
import com.google.android.gms.internal.measurement.K1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The implemented interfaces share method names such as onSubscribe, onSuccess and onError. Those
 * methods use `kind` to decide whether `target` is read as a Maybe or a Single observer.
 */
public final class EditorDispatcher implements PhotoTaskCallback, GestureListener2, MaybeResultObserver, HttpCallback, SingleResultObserver {
    /**
     * Set once by a constructor. Kind 2 selects the Maybe paths in onSubscribe, onError and
     * onSuccess, kind 0 makes onComplete run setupStickers, and constructors fix 8 for a card and
     * 9 for a context.
     */
    public final int kind;
    /**
     * Meaning depends on use: downstream observer, pressed view, product details, the int position
     * array or the cached directory File. Methods replace it in place, for example ensureSize and
     * getCacheDirectory.
     */
    public Object target;
    /**
     * Second slot: MaybeBridge, ErrorPeekSingle, HttpCall, click callback, editor activity, offer
     * token, span-entry list, Context or CardView, depending on which constructor or setter filled
     * it.
     */
    public Object holder;

    @Override
    public void onSubscribe(DisposableHandle disposable) {
        // For kind 2 the disposable is attached to the MaybeBridge held in `holder` instead of
        // being passed on. Every other kind hands it straight to the Single observer in `target`.
        switch (kind) {
            case 2: {
                DisposableUtils.attach((MaybeBridge) holder, disposable);
                return;
            }
            default:
                ((SingleResultObserver) target).onSubscribe(disposable);
                return;
        }
    }

    /**
     * Nothing happens when the gesture starts. The shrink is applied in onEnd, and onTouch or
     * onCancel bring the view back to full size.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        // Shrinks the view in `target` to 90% on both axes. onTouch and onCancel later reset it to
        // 1.0, so the two must stay paired or the view stays shrunk.
        View view = (View) target;
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
    }

    /**
     * Expects setProductInfo to have filled `target` with the product and, for offers, `holder`
     * with the token. A product whose `offers` is non-null but with no token stored throws here
     * instead of building incomplete parameters. ProductParams then reads this object.
     */
    public ProductParams build() {
        ProductDetailsItem product = (ProductDetailsItem) target;
        if (product == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (product.offers != null && ((String) holder) == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        return new ProductParams(this);
    }

    /**
     * Runs with the launch Bundle in `target` and the editor activity in `holder`. Tab type and
     * sort flag are always copied. The rest is chosen by the editor mode: single photo, collage,
     * or frame. Any other mode leaves the activity with only those first fields set.
     */
    @Override
    public void runInBackground() {
        Bundle bundle = (Bundle) target;
        // getSerializable returns null when the key is absent, so stickerType can be null here.
        // setupStickers later calls ordinal() on it when the sort-tab flag is true.
        EffectType firstTab = (EffectType) bundle.getSerializable("BUNDLE_KEY_FIRST_TAB_NAME");
        PhotoEditorActivity activity = (PhotoEditorActivity) holder;
        activity.stickerType = firstTab;
        activity.hasSortTabs = bundle.getBoolean("IS_SORT_TAB", false);
        EditorMode type = (EditorMode) bundle.getSerializable("BUNDLE_KEY_TYPE_PHOTO_EDITOR");
        activity.editorMode = type;
        // Single-photo mode: back press may exit directly, the draw view accepts touch, and the
        // indices start at 1 and 0. The photo path defaults to "" when the bundle lacks it. The
        // zoom tutorial is posted to the UI thread with its flag true.
        if (type == EditorMode.PHOTO_EDITOR) {
            activity.canExitDirectly = true;
            activity.binding.editorLayout.drawView.setEnableTouch(true);
            activity.lastIndexX = 1;
            activity.lastIndexY = 0;
            activity.lastPath = bundle.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");
            activity.binding.editorLayout.drawView.setListener(new editor.EditorZoomListener(activity));
            activity.loadPhotoFromPath(activity.lastPath, true);
            activity.runOnUiThread(new ZoomTutorialRunnable(activity, true, 0));
        } else {
            // Collage mode disables touch on the draw view. Grid style and image index come from
            // the bundle, and Bundle.getInt yields 0 for a missing key. The list of picked images
            // is kept in stickerList for setUpCollage below.
            if (type == EditorMode.PHOTO_COLLAGE) {
                activity.canExitDirectly = false;
                activity.binding.editorLayout.drawView.setEnableTouch(false);
                activity.lastIndexX = bundle.getInt("BUNDLE_KEY_GRID_STYLE");
                activity.lastIndexY = bundle.getInt("BUNDLE_KEY_IMAGE_INDEX");
                activity.stickerList = bundle.getStringArrayList("BUNDLE_KEY_LIST_IMG_PICK");
                TutorialBinding panel = activity.binding;
                FrameLayout frame = panel.frameThree;
                int gridStyle = activity.lastIndexX;
                // Builds the collage bottom panel by hand. It gets the binding, the activity as
                // host and listener, and the grid style just read, with no view selected yet.
                PanelController panelController = new PanelController();
                panelController.selectedView = null;
                panelController.binding = panel;
                panelController.editorActivity = activity;
                panelController.gridStyle = gridStyle;
                panelController.listener = activity;
                AdRequestConfig presenter = panel.tutorialPresenter;
                ((LinearLayout) presenter.root).setOnClickListener(new EmptyClickListener2());
                PhotoHelper.getInstance().attachTouchListener((ImageView) presenter.editText, panelController);
                PhotoHelper.getInstance().attachTouchListener((ImageView) presenter.textColor, panelController);
                // Bar height is 12% of CollageUtils.sequenceNumber, truncated. For example, 1920
                // gives 230.4, stored as 230. Icon and item size are then 70% of that bar, so 230
                // gives 161.
                panelController.barHeight = (int) (CollageUtils.sequenceNumber / 100.0f * 12.0f);
                ((LinearLayout) presenter.btnPromoNext).getLayoutParams().height = panelController.barHeight;
                panelController.itemSize = panelController.iconSize = (int) (panelController.barHeight / 100.0f * 70.0f);
                MigrationBillingHelper helper = new MigrationBillingHelper();
                helper.secondary = panelController;
                // The billing helper, pointing back at the panel, runs in the background. The
                // MultiTypeDelegate built with the panel and code 27 is passed along with it.
                PhotoHelper.getInstance().runInBackground(helper, new MultiTypeDelegate(panelController, 27));
                activity.collagePanel = panelController;
                // The collage view is set up only after collagePanel is stored on the activity.
                // The activity is passed twice, as context and as listener.
                activity.binding.editorLayout.collageView.setUpCollage(activity, CollageUtils.lastErrorCode, activity.stickerList, 0, 1, 1, activity);
                FrameLayout frame3 = activity.binding.frameThree;
            } else if (type == EditorMode.PHOTO_FRAME) {
                activity.canExitDirectly = false;
                activity.binding.editorLayout.drawView.setEnableTouch(false);
                activity.framePath = bundle.getString("BUNDLE_KEY_PATH_FILE_FRAME", "");
                bundle.getString("BUNDLE_KEY_PATH_FILE_FRAME", "");
                activity.photoTitle = bundle.getString("folder", "");
                activity.photoName = bundle.getString("framenumber", "");
                activity.lastIndexX = MultiTypeListAdapter.collageNum;
                activity.lastIndexY = MultiTypeListAdapter.collageType;
                activity.runOnUiThread(new SetupRunnable(activity, 0));
                // decodeFile returns null when the file is missing or cannot be decoded. In that
                // case no save task is posted, and only the tutorial runnable below still runs.
                Bitmap bitmap = BitmapFactory.decodeFile(activity.framePath);
                if (bitmap != null) {
                    // With the "is_masking" preference exactly "True", a target height is derived
                    // from the saved crop ratio, which defaults to "3:4" when absent or empty. A
                    // ratio without a colon or with non-numeric parts throws while parsing.
                    if (ViewUtils.preferences.getString("is_masking", "").equals("True")) {
                        int widthOrigin = FrameUtils.scaleWidth;
                        String getCropRatio = ViewUtils.preferences.getString("ratio", "3:4");
                        if (getCropRatio.isEmpty()) {
                            getCropRatio = "3:4";
                        }
                        int height;
                        int scale;
                        // Integer division sets a per-unit scale from a base width of 810, 821 or
                        // 1080. Examples: "9:16" gives 810/9=90, times 16 is 1440. "16:7" gives
                        // 821/16=51, times 7 is 357. "3:4" gives 1080/3=360, times 4 is 1440.
                        // "1:1" gives 1080.
                        if (getCropRatio.equals("9:16")) {
                            String[] split = getCropRatio.split(":");
                            int width = Integer.parseInt(split[0]);
                            height = Integer.parseInt(split[1]);
                            scale = 810 / width;
                        } else if (getCropRatio.equals("16:7")) {
                            String[] split2 = getCropRatio.split(":");
                            int width2 = Integer.parseInt(split2[0]);
                            height = Integer.parseInt(split2[1]);
                            scale = 821 / width2;
                        } else {
                            String[] split3 = getCropRatio.split(":");
                            int width3 = Integer.parseInt(split3[0]);
                            height = Integer.parseInt(split3[1]);
                            scale = 1080 / width3;
                        }
                        int scaledHeight = scale * height;
                        PhotoHelper.getInstance().postMessage(new ResizedSaveTask(activity, getCropRatio, bitmap, scaledHeight, 0));
                    } else if (ViewUtils.preferences.getString("is_masking", "").equals("False")) {
                        PhotoHelper.getInstance().postMessage(new SaveBitmapTask(activity, bitmap, 0));
                    } else {
                        PhotoHelper.getInstance().postMessage(new SaveBitmapTask(activity, bitmap, 1));
                    }
                }
                // Frame mode posts the same tutorial runnable as single-photo mode, but with its
                // flag false.
                activity.runOnUiThread(new ZoomTutorialRunnable(activity, false, 0));
            }
        }
        Objects.toString(activity.editorMode);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse result) {
        ((HttpCall) holder).callbackExecutor.execute(new DispatchTask(this, (HttpCallback) target, result, 6));
    }

    /**
     * Marks every stored position as unset (-1) but keeps the array's size. It also drops the
     * whole span-entry list, which the offset methods then skip while it is null.
     */
    public void clear() {
        int[] iArr = (int[]) target;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        holder = null;
    }

    /**
     * Grows the array so index i is valid, doubling until the length exceeds i. For example,
     * length 11 with i=30 becomes 22, then 44. Old values are copied and new slots set to -1. With
     * no array yet, it allocates max(i,10)+1 slots: i=3 gives 11, i=25 gives 26.
     */
    public void ensureSize(int i) {
        int[] iArr = (int[]) target;
        if (iArr != null) {
            if (i >= iArr.length) {
                int newCapacity = iArr.length;
                while (newCapacity <= i) {
                    newCapacity *= 2;
                }
                int[] iArr2 = new int[newCapacity];
                System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
                target = iArr2;
                Arrays.fill((int[]) target, iArr.length, ((int[]) target).length, -1);
            }
        } else {
            int[] iArr3 = new int[Math.max(i, 10) + 1];
            target = iArr3;
            Arrays.fill(iArr3, -1);
        }
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
        View pressedView = (View) target;
        pressedView.setScaleX(1.0f);
        pressedView.setScaleY(1.0f);
        ClickCallback callback = (ClickCallback) holder;
        if (callback != null) {
            callback.onClick2(view);
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable th) {
        ((HttpCall) holder).callbackExecutor.execute(new DispatchTask(this, (HttpCallback) target, th, 7));
    }

    @Override
    public void onCancel() {
        View view = (View) target;
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }

    /**
     * Created lazily from the Context in `holder` and cached in `target`, so later calls return
     * the same File. Constructing a File does not create the directory on disk.
     */
    public File getCacheDirectory() {
        if (((File) target) == null) {
            target = new File(((Context) holder).getCacheDir(), "volley");
        }
        return (File) target;
    }

    /**
     * Kind 9 marks the cache-directory use. `target` starts null so the first getCacheDirectory
     * call builds the File.
     */
    public EditorDispatcher(Context context) {
        kind = 9;
        holder = context;
        target = null;
    }

    /**
     * Needs the editor activity in `holder` and its binding already inflated. Every view looked up
     * by id must exist in the layout, or the calls made on it fail. It installs sticker handles,
     * the bottom bar, the side menu, the overlay panel, the text panel and four seek-bar tools,
     * then applies the sort-tab icon.
     */
    public void setupStickers() {
        // Three handles are built, each from a drawable scaled by thumbnailOf, a position code (0,
        // 3 and 1) and its own listener. They are installed together by setIcons.
        StickerItem[] icons = new StickerItem[3];
        PhotoEditorActivity activity = (PhotoEditorActivity) holder;
        activity.binding.editorLayout.stickerView.operationListener = activity.gestureHelper;
        BitmapDrawable removeIcon = activity.thumbnailOf(ContextCompat.getDrawable(activity, 2131232285));
        StickerItem removeItem = new StickerItem(removeIcon, 0);
        removeItem.stickerListener = new LottieSourceHolder(22);
        icons[0] = removeItem;
        BitmapDrawable editorIcon = activity.thumbnailOf(ContextCompat.getDrawable(activity, 2131232287));
        StickerItem editorItem = new StickerItem(editorIcon, 3);
        editorItem.stickerListener = new StickerActions(24);
        icons[1] = editorItem;
        BitmapDrawable flipIcon = activity.thumbnailOf(ContextCompat.getDrawable(activity, 2131232286));
        StickerItem flipItem = new StickerItem(flipIcon, 1);
        flipItem.stickerListener = new CacheHolderSettings(22);
        icons[2] = flipItem;
        activity.binding.editorLayout.stickerView.setIcons(Arrays.asList(icons));
        // The minimum sticker scale width is 1.3 times the first handle's intrinsic width. A
        // 48-pixel icon, for example, gives 62.4.
        activity.binding.editorLayout.stickerView.setMinScaleWidth(removeItem.drawable.getIntrinsicWidth() * 1.3f);
        activity.binding.editorLayout.stickerView.setBackgroundColor(0);
        activity.binding.editorLayout.stickerView.invalidate();
        StickerView stickerViewContainer = activity.binding.editorLayout.stickerView;
        // The transparent background and visible handles take effect on the next draw. Both
        // invalidate and postInvalidate request one.
        stickerViewContainer.showIcons = true;
        stickerViewContainer.postInvalidate();
        TutorialBinding panel = activity.binding;
        StickerView view = panel.editorLayout.stickerView;
        // One StickerAlphaListener, mode 1, serves the three media icons and the seek bar. It is
        // stored as the activity's bottomBar so other code can reach it.
        StickerAlphaListener stickerAlphaListener = new StickerAlphaListener();
        stickerAlphaListener.mode = 1;
        stickerAlphaListener.editorActivity = activity;
        stickerAlphaListener.stickerView = view;
        stickerAlphaListener.panel = panel;
        stickerAlphaListener.toolListener = activity;
        MediaControls mediaHolder = panel.mediaHolder;
        PhotoHelper.getInstance().attachTouchListener((ImageView) mediaHolder.firstIcon, stickerAlphaListener);
        PhotoHelper.getInstance().attachTouchListener((ImageView) mediaHolder.secondIcon, stickerAlphaListener);
        PhotoHelper.getInstance().attachTouchListener((ImageView) mediaHolder.thirdIcon, stickerAlphaListener);
        ((SeekBar) mediaHolder.seekBar).setOnSeekBarChangeListener(stickerAlphaListener);
        activity.bottomBar = stickerAlphaListener;
        // The side menu handler gets the activity as state and the current editor mode as tab
        // controller. It also collects all its toolbars, icons and labels by resource id before
        // any listener is attached.
        EditorClickHandler editClickListener = new EditorClickHandler();
        editClickListener.state = activity;
        editClickListener.tabController = activity.editorMode;
        editClickListener.menuContainer = (LinearLayout) activity.findViewById(2131362396);
        editClickListener.drawToolsBar = (LinearLayout) activity.findViewById(2131362398);
        editClickListener.eraseToolsBar = (LinearLayout) activity.findViewById(2131362394);
        editClickListener.cropToolsBar = (LinearLayout) activity.findViewById(2131362411);
        editClickListener.rotateToolsBar = (LinearLayout) activity.findViewById(2131362412);
        editClickListener.flipToolsBar = (LinearLayout) activity.findViewById(2131362415);
        editClickListener.opacityToolsBar = (LinearLayout) activity.findViewById(2131362418);
        editClickListener.filterToolsBar = (LinearLayout) activity.findViewById(2131362423);
        editClickListener.adjustToolsBar = (LinearLayout) activity.findViewById(2131362395);
        editClickListener.stickerToolsBar = (LinearLayout) activity.findViewById(2131362460);
        editClickListener.frameToolsBar = (LinearLayout) activity.findViewById(2131362436);
        editClickListener.textToolsBar = (LinearLayout) activity.findViewById(2131362437);
        editClickListener.filterIcon = (ImageView) activity.findViewById(2131362810);
        editClickListener.adjustIcon = (ImageView) activity.findViewById(2131362809);
        editClickListener.frameIcon = (ImageView) activity.findViewById(2131362811);
        editClickListener.stickerIcon = (ImageView) activity.findViewById(2131362813);
        editClickListener.textIcon = (ImageView) activity.findViewById(2131362814);
        editClickListener.drawIcon = (ImageView) activity.findViewById(2131362817);
        editClickListener.eraseIcon = (ImageView) activity.findViewById(2131362818);
        editClickListener.cropIcon = (ImageView) activity.findViewById(2131362830);
        editClickListener.rotateIcon = (ImageView) activity.findViewById(2131362831);
        editClickListener.flipIcon = (ImageView) activity.findViewById(2131362829);
        editClickListener.opacityIcon = (ImageView) activity.findViewById(2131362822);
        editClickListener.galleryIcon = (ImageView) activity.findViewById(2131362823);
        editClickListener.galleryToolsBar = (LinearLayout) activity.findViewById(2131363219);
        editClickListener.titleText = (TextView) activity.findViewById(2131364197);
        editClickListener.subtitleText = (TextView) activity.findViewById(2131364240);
        editClickListener.hintText = (TextView) activity.findViewById(2131364239);
        editClickListener.statusText = (TextView) activity.findViewById(2131364248);
        editClickListener.counterText = (TextView) activity.findViewById(2131364245);
        editClickListener.labelText = (TextView) activity.findViewById(2131364246);
        editClickListener.captionText = (TextView) activity.findViewById(2131364238);
        // The gallery toolbar waits for layout through a ViewTreeTask with code 7. Every child is
        // then made visible, and each child must be a LinearLayout or the cast throws.
        editClickListener.galleryToolsBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeTask(editClickListener, 7));
        for (int i = 0; i < editClickListener.galleryToolsBar.getChildCount(); i++) {
            ((LinearLayout) editClickListener.galleryToolsBar.getChildAt(i)).setVisibility(View.VISIBLE);
        }
        // Twelve toolbars share one touch handler. The gallery toolbar is not among them and only
        // gets the layout listener above.
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.flipToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.frameToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.rotateToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.cropToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.textToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.eraseToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.filterToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.adjustToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.stickerToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.menuContainer, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.opacityToolsBar, editClickListener);
        PhotoHelper.getInstance().attachTouchListenerAlt(editClickListener.drawToolsBar, editClickListener);
        // Photo editor hides four panels, collage hides three and frame hides four; the filter
        // (menuContainer) keeps its entry in the photo editor and frame modes. Any other mode
        // keeps all panels visible.
        if (editClickListener.tabController == EditorMode.PHOTO_EDITOR) {
            editClickListener.opacityToolsBar.setVisibility(View.GONE);
            editClickListener.drawToolsBar.setVisibility(View.GONE);
            editClickListener.eraseToolsBar.setVisibility(View.GONE);
            editClickListener.flipToolsBar.setVisibility(View.GONE);
        } else if (editClickListener.tabController == EditorMode.PHOTO_COLLAGE) {
            editClickListener.menuContainer.setVisibility(View.GONE);
            editClickListener.flipToolsBar.setVisibility(View.GONE);
            editClickListener.cropToolsBar.setVisibility(View.GONE);
        } else if (editClickListener.tabController == EditorMode.PHOTO_FRAME) {
            editClickListener.opacityToolsBar.setVisibility(View.GONE);
            editClickListener.drawToolsBar.setVisibility(View.GONE);
            editClickListener.eraseToolsBar.setVisibility(View.GONE);
            editClickListener.cropToolsBar.setVisibility(View.GONE);
        }
        // Every one of the twelve toolbars gets the same width, CollageUtils.lastErrorCode divided
        // by 5.5 and truncated. For example, 1080 gives 196.36, stored as 196. This applies even
        // to the bars just hidden for the current mode.
        int sideMenuWidth = (int) (CollageUtils.lastErrorCode / 5.5f);
        editClickListener.flipToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.frameToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.rotateToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.cropToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.textToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.eraseToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.filterToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.adjustToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.stickerToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.menuContainer.getLayoutParams().width = sideMenuWidth;
        editClickListener.opacityToolsBar.getLayoutParams().width = sideMenuWidth;
        editClickListener.drawToolsBar.getLayoutParams().width = sideMenuWidth;
        // A single ShakeAnimation instance is built once, with a duration of 2000 and type, axis
        // and repeat of 1. All twelve tool icons start this same instance.
        ShakeConfig builder = new ShakeConfig();
        builder.type = 1;
        builder.duration = 2000;
        builder.axis = 1;
        builder.repeat = 1;
        ShakeAnimation flipShakeAnimation = new ShakeAnimation(builder);
        editClickListener.opacityIcon.startAnimation(flipShakeAnimation);
        editClickListener.stickerIcon.startAnimation(flipShakeAnimation);
        editClickListener.textIcon.startAnimation(flipShakeAnimation);
        editClickListener.filterIcon.startAnimation(flipShakeAnimation);
        editClickListener.galleryIcon.startAnimation(flipShakeAnimation);
        editClickListener.cropIcon.startAnimation(flipShakeAnimation);
        editClickListener.rotateIcon.startAnimation(flipShakeAnimation);
        editClickListener.flipIcon.startAnimation(flipShakeAnimation);
        editClickListener.eraseIcon.startAnimation(flipShakeAnimation);
        editClickListener.adjustIcon.startAnimation(flipShakeAnimation);
        editClickListener.frameIcon.startAnimation(flipShakeAnimation);
        editClickListener.drawIcon.startAnimation(flipShakeAnimation);
        // The activity reference is set only after listeners and animations are in place. Handler
        // callbacks that need the activity depend on this assignment happening within this same
        // setup.
        editClickListener.activity = activity;
        TextView textView = editClickListener.subtitleText;
        AssetManager assets = activity.getAssets();
        String fontFolder = FolderPaths.cameraDirectory;
        // Seven labels each load "fonts/f1.ttf" separately through Typeface.createFromAsset. If
        // the asset is missing, that call throws and the rest of the setup does not run.
        textView.setTypeface(Typeface.createFromAsset(assets, "fonts/f1.ttf"));
        editClickListener.titleText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/f1.ttf"));
        editClickListener.hintText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/f1.ttf"));
        editClickListener.statusText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/f1.ttf"));
        editClickListener.counterText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/f1.ttf"));
        editClickListener.labelText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/f1.ttf"));
        editClickListener.captionText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/f1.ttf"));
        // The overlay panel starts with a zero timestamp. It gets two image buttons and a
        // container that waits for layout through a ViewTreeTask with code 8, and is stored as
        // activity.overlayPanel.
        OverlayPanel overlayPanelHelper = new OverlayPanel();
        overlayPanelHelper.timestamp = 0L;
        overlayPanelHelper.activity = activity;
        overlayPanelHelper.listener = activity;
        overlayPanelHelper.firstButton = (ImageView) activity.findViewById(2131362456);
        overlayPanelHelper.secondButton = (ImageView) activity.findViewById(2131362457);
        View container = (RelativeLayout) activity.findViewById(2131363220);
        overlayPanelHelper.container = container;
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeTask(overlayPanelHelper, 8));
        PhotoHelper.getInstance().attachTouchListener((ImageView) overlayPanelHelper.firstButton, overlayPanelHelper);
        PhotoHelper.getInstance().attachTouchListener((ImageView) overlayPanelHelper.secondButton, overlayPanelHelper);
        activity.overlayPanel = overlayPanelHelper;
        TutorialBinding tutorialPanel3 = activity.binding;
        // Built with code 25. It is tied to the binding and activity, and every theme button is
        // passed to registerButton before it is stored as activity.textEditor with the activity as
        // listener.
        BrushPaintHolder brushHolder = new BrushPaintHolder(25, false);
        brushHolder.binding = tutorialPanel3;
        brushHolder.activity = activity;
        ((LinearLayout) tutorialPanel3.themeBinding.tenth).setOnClickListener(new NoOpClickListener4());
        ThemeViews theme = tutorialPanel3.themeBinding;
        brushHolder.registerButton((LinearLayout) theme.first);
        brushHolder.registerButton((LinearLayout) theme.third);
        brushHolder.registerButton((LinearLayout) theme.seventh);
        brushHolder.registerButton((LinearLayout) theme.eighth);
        LinearLayout fifth = (LinearLayout) theme.fifth;
        brushHolder.registerButton(fifth);
        brushHolder.registerButton((LinearLayout) theme.second);
        brushHolder.registerButton(fifth);
        brushHolder.registerButton((LinearLayout) theme.sixth);
        brushHolder.registerButton((LinearLayout) theme.fourth);
        brushHolder.registerButton((ImageView) theme.twelfth);
        brushHolder.registerButton((ImageView) theme.eleventh);
        brushHolder.listener = activity;
        activity.textEditor = brushHolder;
        TutorialBinding tutorialPanel4 = activity.binding;
        ScaleImageView primaryImage = tutorialPanel4.editorLayout.primaryImage;
        // The opacity tool starts with no bitmap change recorded. It uses the primary image and
        // the presenterTwo row, and both icons, the thumb and the seek bar report to it.
        ImageOpacityListener opacityListener = new ImageOpacityListener();
        opacityListener.bitmapChanged = false;
        opacityListener.panel = tutorialPanel4;
        opacityListener.editorActivity = activity;
        opacityListener.imageView = primaryImage;
        opacityListener.thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131232151);
        opacityListener.listener = activity;
        SeekItemBinding primaryPanel = tutorialPanel4.presenterTwo;
        primaryPanel.bottomRow.setOnClickListener(new IdleClickListener());
        PhotoHelper.getInstance().attachTouchListener(primaryPanel.iconRight, opacityListener);
        PhotoHelper.getInstance().attachTouchListener(primaryPanel.iconLeft, opacityListener);
        View primaryThumb = primaryPanel.rightPanel;
        PhotoHelper.getInstance().attachTouchListener(primaryThumb, opacityListener);
        primaryPanel.seekBar.setOnSeekBarChangeListener(opacityListener);
        // The row height is 12% of CollageUtils.sequenceNumber, and the thumb width is 80% of that
        // height. For example, 1920 gives a height of 230 and a width of 184. The three
        // ToolSeekBarListener blocks below repeat the same sizing.
        opacityListener.itemHeight = (int) (CollageUtils.sequenceNumber / 100.0f * 12.0f);
        ViewGroup.LayoutParams layoutParams = primaryPanel.bottomRow.getLayoutParams();
        int height = opacityListener.itemHeight;
        layoutParams.height = height;
        opacityListener.thumbHeight = height;
        opacityListener.thumbWidth = (int) (height / 10.0f * 8.0f);
        primaryThumb.getLayoutParams().width = opacityListener.thumbWidth;
        primaryThumb.getLayoutParams().height = opacityListener.thumbHeight;
        // Loading for the opacity tool starts in the background only after its sizes are set. The
        // result callback is a TaggedHolder with code 29.
        PhotoHelper.getInstance().runInBackground(new ContentHolder(opacityListener, 0), new TaggedHolder(opacityListener, 29));
        activity.primaryToolListener = opacityListener;
        TutorialBinding tutorialPanel6 = activity.binding;
        ScaleImageView secondaryImage = tutorialPanel6.editorLayout.secondaryImage;
        // The secondary tool uses mode 2 with the secondary image and the presenterFour row. The
        // tertiary tool uses mode 0 with presenterOne, and the quaternary tool uses mode 1 with
        // presenterThree. All three share the same thumb drawable.
        ToolSeekBarListener secondaryTool = new ToolSeekBarListener(2);
        secondaryTool.bindings = tutorialPanel6;
        secondaryTool.editorActivity = activity;
        secondaryTool.previewView = secondaryImage;
        secondaryTool.thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131232151);
        secondaryTool.host = activity;
        SeekItemBinding secondaryPanel = tutorialPanel6.presenterFour;
        secondaryPanel.bottomRow.setOnClickListener(new NoOpClickListener2());
        PhotoHelper.getInstance().attachTouchListener(secondaryPanel.iconRight, secondaryTool);
        PhotoHelper.getInstance().attachTouchListener(secondaryPanel.iconLeft, secondaryTool);
        View secondaryThumb = secondaryPanel.rightPanel;
        PhotoHelper.getInstance().attachTouchListener(secondaryThumb, secondaryTool);
        secondaryPanel.seekBar.setOnSeekBarChangeListener(secondaryTool);
        secondaryTool.itemHeight = (int) (CollageUtils.sequenceNumber / 100.0f * 12.0f);
        ViewGroup.LayoutParams layoutParams1 = secondaryPanel.bottomRow.getLayoutParams();
        int height1 = secondaryTool.itemHeight;
        layoutParams1.height = height1;
        secondaryTool.thumbHeight = height1;
        secondaryTool.thumbWidth = (int) (height1 / 10.0f * 8.0f);
        secondaryThumb.getLayoutParams().width = secondaryTool.thumbWidth;
        secondaryThumb.getLayoutParams().height = secondaryTool.thumbHeight;
        PhotoHelper.getInstance().runInBackground(new ContentHolder(secondaryTool, 1), new MultiCallbackAdapter(secondaryTool, 29));
        activity.secondaryToolListener = secondaryTool;
        TutorialBinding tutorialPanel5 = activity.binding;
        ScaleImageView tertiaryImage = tutorialPanel5.editorLayout.tertiaryImage;
        ToolSeekBarListener tertiaryTool = new ToolSeekBarListener(0);
        tertiaryTool.bindings = tutorialPanel5;
        tertiaryTool.editorActivity = activity;
        tertiaryTool.previewView = tertiaryImage;
        tertiaryTool.thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131232151);
        tertiaryTool.host = activity;
        SeekItemBinding tertiaryPanel = tutorialPanel5.presenterOne;
        tertiaryPanel.bottomRow.setOnClickListener(new NoOpClickListener3());
        PhotoHelper.getInstance().attachTouchListener(tertiaryPanel.iconRight, tertiaryTool);
        PhotoHelper.getInstance().attachTouchListener(tertiaryPanel.iconLeft, tertiaryTool);
        View tertiaryThumb = tertiaryPanel.rightPanel;
        PhotoHelper.getInstance().attachTouchListener(tertiaryThumb, tertiaryTool);
        tertiaryPanel.seekBar.setOnSeekBarChangeListener(tertiaryTool);
        tertiaryTool.itemHeight = (int) (CollageUtils.sequenceNumber / 100.0f * 12.0f);
        ViewGroup.LayoutParams layoutParams2 = tertiaryPanel.bottomRow.getLayoutParams();
        int height2 = tertiaryTool.itemHeight;
        layoutParams2.height = height2;
        tertiaryTool.thumbHeight = height2;
        tertiaryTool.thumbWidth = (int) (height2 / 10.0f * 8.0f);
        tertiaryThumb.getLayoutParams().width = tertiaryTool.thumbWidth;
        tertiaryThumb.getLayoutParams().height = tertiaryTool.thumbHeight;
        // The tertiary tool starts background work through K1_2 with code 27. Its result goes to
        // an ObjectDispatcher with code 28, and the quaternary tool below pairs code 28 with
        // SeekPanelLoader.
        PhotoHelper.getInstance().runInBackground(new K1_2(tertiaryTool, 27), new ObjectDispatcher(tertiaryTool, 28));
        activity.tertiaryToolListener = tertiaryTool;
        TutorialBinding tutorialPanel8 = activity.binding;
        ScaleImageView quaternaryImage = tutorialPanel8.editorLayout.quaternaryImage;
        ToolSeekBarListener quaternaryTool = new ToolSeekBarListener(1);
        quaternaryTool.bindings = tutorialPanel8;
        quaternaryTool.editorActivity = activity;
        quaternaryTool.previewView = quaternaryImage;
        quaternaryTool.thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131232151);
        quaternaryTool.host = activity;
        SeekItemBinding quaternaryPanel = tutorialPanel8.presenterThree;
        quaternaryPanel.bottomRow.setOnClickListener(new NoOpClickListener());
        PhotoHelper.getInstance().attachTouchListener(quaternaryPanel.iconRight, quaternaryTool);
        PhotoHelper.getInstance().attachTouchListener(quaternaryPanel.iconLeft, quaternaryTool);
        View quaternaryThumb = quaternaryPanel.rightPanel;
        PhotoHelper.getInstance().attachTouchListener(quaternaryThumb, quaternaryTool);
        quaternaryPanel.seekBar.setOnSeekBarChangeListener(quaternaryTool);
        quaternaryTool.itemHeight = (int) (CollageUtils.sequenceNumber / 100.0f * 12.0f);
        ViewGroup.LayoutParams layoutParams3 = quaternaryPanel.bottomRow.getLayoutParams();
        int height3 = quaternaryTool.itemHeight;
        layoutParams3.height = height3;
        quaternaryTool.thumbHeight = height3;
        quaternaryTool.thumbWidth = (int) (height3 / 10.0f * 8.0f);
        quaternaryThumb.getLayoutParams().width = quaternaryTool.thumbWidth;
        quaternaryThumb.getLayoutParams().height = quaternaryTool.thumbHeight;
        PhotoHelper.getInstance().runInBackground(new K1_2(quaternaryTool, 28), new SeekPanelLoader(quaternaryTool, 2));
        activity.quaternaryToolListener = quaternaryTool;
        // Only when the sort-tab flag came in through the bundle, the first tab's ordinal picks a
        // background drawable for the opacity icon and a title string. Ordinals 1 to 5 have their
        // own pair, and 0 or any other ordinal uses the default pair.
        if (activity.hasSortTabs) {
            int resIdFrag;
            int resIdTitle;
            switch (activity.stickerType.ordinal()) {
                case 1:
                    resIdFrag = 2131232021;
                    resIdTitle = 2131886727;
                    break;
                case 2:
                    resIdFrag = 2131231968;
                    resIdTitle = 2131886707;
                    break;
                case 3:
                    resIdFrag = 2131231979;
                    resIdTitle = 2131886717;
                    break;
                case 4:
                    resIdFrag = 2131231974;
                    resIdTitle = 2131886712;
                    break;
                case 5:
                    resIdFrag = 2131231988;
                    resIdTitle = 2131886724;
                    break;
                default:
                    resIdFrag = 2131231972;
                    resIdTitle = 2131886725;
                    break;
            }
            editClickListener.opacityIcon.setBackgroundResource(resIdFrag);
            editClickListener.titleText.setText(editClickListener.state.getString(resIdTitle));
        }
        // The refresh is scheduled once, after every panel and listener above has been wired.
        PhotoHelper.getInstance().scheduleRefresh();
    }

    // Shifts stored positions right by count from start, marking the gap as unset.
    public void offsetForAddition(int i, int i2) {
        // Does nothing when no array exists or when start lies past its end. ensureSize(end) runs
        // first so the copy never writes out of bounds. For example, length 11, start 2, count 3
        // copies 6 slots from 2 to 5. The old last three slots are lost and slots 2 to 4 become
        // -1.
        int[] iArr = (int[]) target;
        if (iArr != null && i < iArr.length) {
            int end = i + i2;
            ensureSize(end);
            int[] iArr2 = (int[]) target;
            System.arraycopy(iArr2, i, iArr2, end, iArr2.length - i - i2);
            Arrays.fill((int[]) target, i, end, -1);
            List items = (ArrayList) holder;
            if (items != null) {
                // Span entries at or after the start move up by the count, so an entry at 4
                // becomes 7 when 3 items are added at 2. Entries before the start keep their
                // positions.
                for (int i3 = items.size() - 1; i3 >= 0; i3--) {
                    FullSpanEntry spanEntry = (FullSpanEntry) ((ArrayList) holder).get(i3);
                    int i4 = spanEntry.position;
                    if (i4 >= i) {
                        spanEntry.position = i4 + i2;
                    }
                }
            }
        }
    }

    // Shifts stored positions left by count, dropping entries inside the removed range.
    public void offsetForRemoval(int i, int i2) {
        // Uses the same guard as insertion. Slots from the end of the removed range are copied
        // down over it, and the last `count` slots are then set to -1. For example, start 2, count
        // 3 moves slot 5 to 2 and clears the final three slots.
        int[] iArr = (int[]) target;
        if (iArr != null && i < iArr.length) {
            int end = i + i2;
            ensureSize(end);
            int[] iArr2 = (int[]) target;
            System.arraycopy(iArr2, end, iArr2, i, iArr2.length - i - i2);
            int[] iArr3 = (int[]) target;
            Arrays.fill(iArr3, iArr3.length - i2, iArr3.length, -1);
            List items = (ArrayList) holder;
            if (items != null) {
                // Walks the list backwards so removing entry i3 does not shift the entries still
                // to be visited. With start 2 and count 3, an entry at 3 is dropped and an entry
                // at 7 becomes 4.
                for (int i3 = items.size() - 1; i3 >= 0; i3--) {
                    FullSpanEntry spanEntry = (FullSpanEntry) ((ArrayList) holder).get(i3);
                    int i4 = spanEntry.position;
                    if (i4 >= i) {
                        if (i4 < end) {
                            ((ArrayList) holder).remove(i3);
                        } else {
                            spanEntry.position = i4 - i2;
                        }
                    }
                }
            }
        }
    }

    /**
     * target must be a Maybe observer here for every kind but 0.
     */
    @Override
    public void onComplete() {
        // Kind 0 is the frame editor's setup: its second step wires the sticker and tool panels.
        if (kind == 0) {
            // Completion is consumed here: setupStickers runs and no observer in `target` is told
            // about it.
            setupStickers();
            return;
        }
        ((MaybeResultObserver) target).onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // Kind 2 forwards the error unchanged to the Maybe observer. Every other kind first passes
        // it to the error consumer of the ErrorPeekSingle in `holder`.
        switch (kind) {
            case 2: {
                ((MaybeResultObserver) target).onError(th);
                return;
            }
            default:
                try {
                    ((ErrorConsumer) ((ErrorPeekSingle) holder).errorConsumer).accept(th);
                } catch (Throwable th2) {
                    android.support.v4.media.session.b_2.T(th2);
                    th = new CombinedException(th, th2);
                }
                ((SingleResultObserver) target).onError(th);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Passes the value through unchanged. Only the observer type differs: Maybe for kind 2,
        // Single for every other kind.
        switch (kind) {
            case 2: {
                ((MaybeResultObserver) target).onSuccess(obj);
                return;
            }
            default:
                ((SingleResultObserver) target).onSuccess(obj);
                return;
        }
    }

    /**
     * Argument order here is holder first, then kind, then target.
     */
    public EditorDispatcher(Object obj, int i, Object obj2) {
        kind = i;
        holder = obj;
        target = obj2;
    }

    /**
     * The two objects come in the reverse order of the previous constructor: the first object
     * becomes `target` and the second becomes `holder`. The boolean is never read.
     */
    public EditorDispatcher(int i, Object obj, Object obj2, boolean z) {
        kind = i;
        target = obj;
        holder = obj2;
    }

    /**
     * Must run before build. The product goes into `target`, and the token is copied into `holder`
     * only when offer details exist and carry a non-null token. Otherwise `holder` keeps whatever
     * it held before.
     */
    public void setProductInfo(ProductDetailsItem product) {
        target = product;
        if (product.getOfferDetails() != null) {
            product.getOfferDetails().getClass();
            String token = product.getOfferDetails().token;
            if (token != null) {
                holder = token;
            }
        }
    }

    /**
     * Needs the CardView in `holder`, as stored by the kind 8 constructor. The given insets are
     * recorded as the shadow bounds, then each side's raw padding becomes shadow inset plus the
     * card's content padding. For example, shadow 4,6,4,6 with content padding 10 on every side
     * gives 14,16,14,16.
     */
    public void setShadowPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) holder;
        androidx.cardview.widget.CardViewAccess.shadowBounds(cardView).set(i, i2, i3, i4);
        Rect rect = androidx.cardview.widget.CardViewAccess.contentPadding(cardView);
        androidx.cardview.widget.CardViewAccess.setRawPadding(cardView, i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom);
    }

    /**
     * Only the kind is set, so both slots stay null until a setter, ensureSize or
     * getCacheDirectory fills them.
     */
    public EditorDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 8 marks the card use. setShadowPadding reads the card from `holder`, while setPadding
     * uses the separate cardView field.
     */
    public EditorDispatcher(CardView cardView) {
        kind = 8;
        holder = cardView;
    }

    /** As the card's view delegate: the card's shadow background and the card itself. */
    public Object background;
    public Object cardView;

    /** As the card's view delegate: pads the card so its content clears the shadow. */
    public void setPadding(int left, int top, int right, int bottom) {
        ((android.view.View) this.cardView).setPadding(left, top, right, bottom);
    }
}
