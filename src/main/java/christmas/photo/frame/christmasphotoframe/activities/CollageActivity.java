/*
 * Runs a photo-collage editor screen: a grid view is filled from the image paths passed in the
 * launching intent, using the first layout offered for that many paths, and horizontal pickers,
 * tab bars and seek bars switch between tool panels that reshape, pad, recolor or decorate it.
 * Tool choices move the integer editState away from 1, and onBackPressed maps it through
 * AdStateHelper.ordinal to undo the panel change and restore the saved ratio, layout, padding,
 * radius or background. Image work goes through ImageTask in several modes, with results returning
 * via onImageLoaded and onBitmap. All views are reached through the binding built in onCreate, so
 * every other method assumes onCreate has run.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import app.editor.adapter.BackgroundAdapter;
import app.editor.adapter.BackgroundItem2;
import app.editor.adapter.BitmapCallback;
import app.editor.adapter.CollageAdapter;
import app.editor.adapter.CollageBackgroundAdapter;
import app.editor.adapter.ColorItem;
import app.editor.adapter.IconPagerAdapter;
import app.editor.adapter.CollageItem;
import app.editor.adapter.ItemPickerAdapter;
import app.editor.adapter.RatioAdapter;
import app.editor.adapter.ShapeListener;
import app.editor.adapter.PickerItem;
import app.editor.ImageItem;
import app.editor.TaskRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import app.binding.DialogBuilder;
import app.binding.ImageSink;
import app.binding.PremiumListener;
import app.collage.CollageUtils;
import app.dispatch.MultiCallbackAdapter;
import app.filter.FilterResources;
import app.fontpicker.ActionClickListener;
import app.gradient.DialogDismissListener;
import app.poster.PhotoHelper;
import app.sticker.overlay.DispatchHelper;
import app.sticker.overlay.LottieSourceHolder;
import app.sticker.overlay.StickerActions;
import app.util.SharedState;
import binding.EditorLayoutBinding;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.adapter.RecyclerTabLayout;
import christmas.photo.frame.christmasphotoframe.editor.CustomGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import ads.AdsListener;
import app.ui.tagged.TaggedHolder;
import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;
import stickers.DrawableSticker;
import stickerview.EditorIcon;
import grid.QueShotLayout;
import callback.FilterSelectListener;
import popup.AnchoredPopup;
import ratio.RatioSize;
import scaling.BitmapScaler;
import state.AdStateHelper;
import tasks.ViewTreeTask;
import views.ViewUtils;

import org.wysaid.nativePort.CGENativeLibrary;

public class CollageActivity extends BaseActivity implements ShapeListener, BitmapCallback, ImageLoadListener, FilterSelectListener, ImageSink, PremiumListener, AdsListener {
    /**
     * Static handle to the most recently created activity, set near the end of onCreate;
     * loadSelectedImage starts its task on this handle rather than on the receiving instance.
     */
    public static CollageActivity instance;
    public EditorLayoutBinding binding;
    public BackgroundItem2 backgroundInfo;
    /**
     * Saved ratio from before a ratio or layout panel opened; back cases 27, 34 and 35 reapply it
     * through onShapeSelected. onCreate starts it at 1:1.
     */
    public RatioSize aspectRatio;
    /**
     * Saved padding and corner value, written back to the grid by back cases 27, 34 and 35
     * together with queShotLayout.
     */
    public float collagePadding;
    public float collageRadian;
    /**
     * Current editor mode: 0 makes a back press leave the screen directly; 1 is set whenever a
     * tool panel is closed and the main tools return.
     */
    public int editState;
    public QueShotLayout queShotLayout;
    public ItemPickerAdapter mainAdapter;
    public ArrayList resultPaths;
    public Intent resultIntent;
    public final ArrayList filterItems = new ArrayList();
    public final ArrayList stickerItems = new ArrayList();
    public final ArrayList gridItems = new ArrayList();
    public DialogBuilder shareHelper;
    public int screenWidth = 0;
    /**
     * 0 until updatePremium runs, or until captureCollage sees b_2.t() return true; onCreate shows
     * the loading animation only while it is 0 and b_2.t() is false.
     */
    public int premiumState = 0;
    public AnchoredPopup popupWindow;

    /**
     * One listener, built with mode 7, serves every top-bar icon wired in onCreate; the other
     * CollageClickListener instances each get their own mode number.
     */
    public final CollageClickListener clickListener = new CollageClickListener(this, 7);
    public final SeekBarListener2 seekBarListener = new SeekBarListener2(this, 1);
    public final MultiCallbackAdapter queShotListener = new MultiCallbackAdapter(this, 16);
    public final ImageLoadCallback imageLoadCallback = new ImageLoadCallback(this);

    /**
     * Runs ImageTask in mode 0 on the single given path; results come back asynchronously through
     * the callbacks below.
     */
    @Override
    public final void applyFilter(String imagePath) {
        new ImageTask(this, 0).execute(new String[]{imagePath});
    }

    /**
     * Swaps the bitmap into the grid through replaceImage; which cell receives it is decided
     * inside CustomGridView.
     */
    @Override
    public final void onImageLoaded(Bitmap bitmap) {
        CustomGridView gridView = binding.gridView;
        gridView.replaceImage(bitmap);
    }

    /**
     * Wraps the bitmap in a drawable and adds it as a sticker on the grid, then hides the
     * tabContainerNine panel and shows the back icon so the user can leave sticker placement.
     */
    @Override
    public final void onBitmap(Bitmap bitmap) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        binding.gridView.addSticker(new DrawableSticker(bitmapDrawable));
        binding.tabContainerNine.setVisibility(View.GONE);
        binding.iconBack.setVisibility(View.VISIBLE);
    }

    /**
     * Sizes the grid to the largest box of the ratio that fits within screen width and overlay
     * height, then centres it. Portrait (height above width): height fills the overlay, width =
     * height × getRatio(); e.g. with overlay height 1500, screen width 1080 and getRatio() 0.5625
     * that gives 843 × 1500, and only a width of 1080 or more falls back to full width. Otherwise
     * width is the screen width and height = width ÷ getRatio(); getRatio() 1.0 gives 1080 × 1080,
     * and a height above the overlay refits from the height.
     */
    @Override
    public final void onShapeSelected(RatioSize ratioSize) {
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int containerHeight = binding.frameOverlay.getHeight();
        int adjustedWidth;
        int adjustedHeight;
        int[] dimensions;

        if (ratioSize.getHeight() > ratioSize.getWidth()) {
            adjustedHeight = containerHeight;
            // The cast truncates toward zero, so the grid can be a pixel narrower than the exact
            // ratio; the second check uses the truncated value.
            adjustedWidth = (int) (adjustedHeight * ratioSize.getRatio());

            if (adjustedWidth < screenSize.x) {
                dimensions = new int[]{adjustedWidth, adjustedHeight};
            } else {
                adjustedWidth = screenSize.x;
                adjustedHeight = (int) (adjustedWidth / ratioSize.getRatio());
                dimensions = new int[]{adjustedWidth, adjustedHeight};
            }
        } else {
            adjustedWidth = screenSize.x;
            adjustedHeight = (int) (adjustedWidth / ratioSize.getRatio());

            // Only wide ratios can overflow here; a height that fits keeps the full screen width.
            if (adjustedHeight > containerHeight) {
                adjustedHeight = containerHeight;
                adjustedWidth = (int) (adjustedHeight * ratioSize.getRatio());
                dimensions = new int[]{adjustedWidth, adjustedHeight};
            } else {
                adjustedWidth = screenSize.x;
                dimensions = new int[]{adjustedWidth, adjustedHeight};
            }
        }

        binding.gridView.setLayoutParams(new ConstraintLayout.LayoutParams(dimensions[0], dimensions[1]));
        // Cloning copies the overlay's current constraints, so only the grid's own edges change.
        // In ConstraintSet, 1, 2, 3 and 4 are LEFT, RIGHT, TOP and BOTTOM; tying every grid edge
        // to the same overlay edge centres the grid both ways.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.frameOverlay);
        constraintSet.connect(binding.gridView.getId(), 3, binding.frameOverlay.getId(), 3);
        constraintSet.connect(binding.gridView.getId(), 1, binding.frameOverlay.getId(), 1);
        constraintSet.connect(binding.gridView.getId(), 4, binding.frameOverlay.getId(), 4);
        constraintSet.connect(binding.gridView.getId(), 2, binding.frameOverlay.getId(), 2);
        constraintSet.applyTo(binding.frameOverlay);
        // The ratio is also handed to the grid, after the layout params, so its own drawing uses
        // the same shape as the new size.
        binding.gridView.setAspectRatio(ratioSize);
    }

    /**
     * Renders the grid twice and hands both bitmaps to ImageTask mode 3: slot 0 is a full image
     * 1920 px wide, slot 1 a copy at on-screen size. Nothing is rendered unless b_2.r(this)
     * returns true. The grid must be laid out with nonzero width and height, since both feed the
     * bitmap sizes.
     */
    public final void captureCollage() {
        if (android.support.v4.media.session.b_2.t()) premiumState = 1;
        if (android.support.v4.media.session.b_2.r(this)) {
            Bitmap[] bitmaps = new Bitmap[2];

            CustomGridView customGridView = binding.gridView;
            // All four selection fields and the pending piece list are reset, then the view is
            // invalidated, before either draw call.
            customGridView.handlingPiece = null;
            customGridView.previousHandlingPiece = null;
            customGridView.selectedPiece = null;
            customGridView.lastSelectedPiece = null;
            customGridView.needChangePieces.clear();
            customGridView.invalidate();
            float aspectRatio = (float) customGridView.getWidth() / customGridView.getHeight();
            // Height keeps the on-screen shape: a 1080 × 1080 grid gives ratio 1 and a 1920 × 1920
            // image; an 843 × 1500 grid gives ratio 0.562 and (int)(1920 ÷ 0.562) = 3416 rows.
            int targetHeight = (int) (1920 / aspectRatio);
            Bitmap fullBitmap = Bitmap.createBitmap(1920, targetHeight, Bitmap.Config.ARGB_8888);
            bitmaps[0] = fullBitmap;
            Canvas canvas = new Canvas(fullBitmap);
            // The grid draws at its on-screen size; scaled by 1920 / width it fills the image.
            canvas.scale(1920f / customGridView.getWidth(), 1920f / customGridView.getWidth());
            customGridView.draw(canvas);

            CustomGridView gridViewForThumbnail = binding.gridView;
            // The current sticker is cleared only before this second draw; the full-size draw
            // above ran with whatever sticker was current.
            gridViewForThumbnail.currentSticker = null;
            Bitmap thumbnailBitmap = Bitmap.createBitmap(gridViewForThumbnail.getWidth(), gridViewForThumbnail.getHeight(), Bitmap.Config.ARGB_8888);
            bitmaps[1] = thumbnailBitmap;
            Canvas thumbnailCanvas = new Canvas(thumbnailBitmap);
            gridViewForThumbnail.draw(thumbnailCanvas);

            // Both bitmaps are handed off together in one call; the order of the array slots is
            // what the mode-3 task receives.
            new ImageTask(CollageActivity.this, 3).execute(bitmaps);
        }
    }

    /**
     * Does nothing unless an activity result has been stored and the shared selection list exists;
     * only the first selected item's path is loaded, through ImageTask mode 2. A non-null list
     * must hold at least one item, or get(0) throws.
     */
    public final void loadSelectedImage() {
        if (resultIntent != null) {
            ArrayList selectedImages = SharedState.getInstance().items;
            if (selectedImages != null) {
                CollageActivity activity = instance;
                new ImageTask(activity, 2).execute(new String[]{((ImageItem) selectedImages.get(0)).path});
            }
        }
    }

    /**
     * Opens the texture tab: the list scrolls to the start and its adapter selection becomes -1,
     * so no swatch shows as chosen, and it is redrawn. The two sibling lists hide, one header text
     * turns white while two take the panel color, and separator D alone is shown.
     */
    public final void showGridMode() {
        binding.textureList.scrollToPosition(0);
        CollageBackgroundAdapter adapter = (CollageBackgroundAdapter) binding.textureList.getAdapter();
        Objects.requireNonNull(adapter);
        adapter.selectedIndex = -1;
        binding.textureList.getAdapter().notifyDataSetChanged();
        binding.textureList.setVisibility(View.VISIBLE);
        binding.fontList.setVisibility(View.GONE);
        binding.framesList.setVisibility(View.GONE);
        binding.valueText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.white));
        binding.counterText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_text));
        binding.titleText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_text));
        binding.separatorD.setVisibility(View.VISIBLE);
        binding.separatorE.setVisibility(View.INVISIBLE);
        binding.separatorA.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the padding tab and syncs both seek bars with the grid's current values; the float
     * values are truncated, so a padding of 6.0 shows as 6 and 15.7 would show as 15.
     */
    public final void showPaddingMode() {
        binding.stickersList.setVisibility(View.GONE);
        binding.borderList.setVisibility(View.GONE);
        binding.tabContainerSeven.setVisibility(View.VISIBLE);
        binding.valueText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_text));
        binding.subtitleText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.white));
        binding.labelText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_text));
        binding.separatorC.setVisibility(View.INVISIBLE);
        binding.separatorB.setVisibility(View.VISIBLE);
        binding.separatorF.setVisibility(View.INVISIBLE);
        binding.seekBarOpacity.setProgress((int) binding.gridView.getCollagePadding());
        binding.seekBarBlur.setProgress((int) binding.gridView.getCollageRadian());
    }

    /**
     * Hides the toolbar layout; showProgress makes it visible again.
     */
    public final void hideProgress() {
        binding.toolbarLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            resultIntent = data;
            if (requestCode == 101) {
                if (android.support.v4.media.session.b_2.t()) {
                    loadSelectedImage();
                } else {
                    android.support.v4.media.session.b_2.O(CollageActivity.this, "Interstitial_Photo_Picker", new CollageSaveCallback(CollageActivity.this));
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        int editMode = editState;
        if (editMode == 0) {
            super.onBackPressed();
            return;
        }

        try {
            int editStatus = AdStateHelper.ordinal(editMode);
            switch (editStatus) {
                case 0:
                    showExitDialog();
                    break;

                // Leaves sticker placement: any stickers still on the grid are removed and
                // deselected, the crop panel hides, and the grid becomes editable and touchable
                // again.
                case 15:
                    alignBelowCollage();
                    binding.filterList.setVisibility(View.VISIBLE);
                    binding.frameRight.setVisibility(View.GONE);
                    binding.frameLeft.setVisibility(View.GONE);
                    if (!binding.gridView.getStickers().isEmpty()) {
                        binding.gridView.getStickers().clear();
                        binding.gridView.setHandlingSticker(null);
                    }
                    editState = 1;
                    binding.cropPanel.setVisibility(View.GONE);
                    binding.gridView.setHandlingSticker(null);
                    showProgress();
                    binding.gridView.setEditable(true);
                    binding.gridView.setTouchEnable(true);
                    break;

                case 16:
                    alignBelowCollage();
                    binding.filterList.setVisibility(View.VISIBLE);
                    binding.frameCenter.setVisibility(View.GONE);
                    binding.sizeList.setVisibility(View.VISIBLE);
                    binding.gridView.setEditable(true);
                    binding.gridView.setTouchEnable(true);
                    binding.gridView.invalidate();
                    showProgress();
                    editState = 1;
                    break;

                // Only swaps panel visibility; the grid's state is not touched in this case.
                case 20:
                    binding.frameBottom.setVisibility(View.GONE);
                    binding.tabContainerNine.setVisibility(View.VISIBLE);
                    binding.filterList.setVisibility(View.VISIBLE);
                    binding.frameBackground.setVisibility(View.GONE);
                    editState = 1;
                    showProgress();
                    break;

                // Cancels a layout, padding or ratio edit: the grid gets back the layout, padding,
                // radius and ratio saved in the fields, and onShapeSelected recomputes its size
                // before it is made touchable again. The Display size read here is not used
                // afterwards.
                case 27:
                case 34:
                case 35:
                    alignBelowCollage();
                    binding.filterList.setVisibility(View.VISIBLE);
                    binding.panelEnd.setVisibility(View.GONE);
                    binding.sizeList.setVisibility(View.VISIBLE);
                    showProgress();
                    binding.gridView.updateLayout(queShotLayout);
                    binding.gridView.setCollagePadding(collagePadding);
                    binding.gridView.setCollageRadian(collageRadian);
                    editState = 1;
                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    onShapeSelected(aspectRatio);
                    binding.gridView.setAspectRatio(aspectRatio);
                    binding.gridView.setEditable(true);
                    binding.gridView.setTouchEnable(true);
                    break;

                // Restores the saved background. isColor uses resource mode 0 with value as a
                // color; useDrawable uses mode 2 with the stored drawable; otherwise mode 1 uses
                // the drawable when present, else value as a resource id, so value means a color
                // in one branch and a resource id in another.
                case 33:
                    alignBelowCollage();
                    binding.filterList.setVisibility(View.VISIBLE);
                    binding.panelStart.setVisibility(View.GONE);
                    binding.sizeList.setVisibility(View.VISIBLE);
                    binding.gridView.setEditable(true);
                    binding.gridView.setTouchEnable(true);
                    BackgroundItem2 backgroundItem = backgroundInfo;
                    if (backgroundItem.isColor) {
                        binding.gridView.setBackgroundResourceMode(0);
                        binding.gridView.setBackgroundColor(backgroundInfo.value);
                    } else if (backgroundItem.useDrawable) {
                        binding.gridView.setBackgroundResourceMode(2);
                        binding.gridView.setBackground(backgroundInfo.drawable);
                    } else {
                        binding.gridView.setBackgroundResourceMode(1);
                        Drawable drawable = backgroundInfo.drawable;
                        if (drawable != null) {
                            binding.gridView.setBackground(drawable);
                        } else {
                            binding.gridView.setBackgroundResource(backgroundInfo.value);
                        }
                    }
                    showProgress();
                    editState = 1;
                    break;

                case 37:
                    hideCellTools();
                    break;

                default:
                    super.onBackPressed();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Looks up a view of the inflated layout; a missing one fails with its resource name.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View found = ViewUtils.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) found;
    }

    /**
     * Inflates the editor layout and collects its views for the binding. Each requireView call
     * throws if its id is absent, so the lookups whose result is discarded still check that those
     * views exist. The constructor takes the views by position, so an added view must be inserted
     * at the matching place in both argument lists.
     */
    private EditorLayoutBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131558429, null, false);
        CustomGridView gridView = requireView(view, 2131362514);
        requireView(view, 2131362531);
        ConstraintLayout frameCenter = requireView(view, 2131362561);
        requireView(view, 2131362568);
        requireView(view, 2131362570);
        ConstraintLayout imagePanel = requireView(view, 2131362575);
        ConstraintLayout adjustPanel = requireView(view, 2131362576);
        ConstraintLayout cropPanel = requireView(view, 2131362577);
        ConstraintLayout maskPanel = requireView(view, 2131362582);
        requireView(view, 2131362583);
        requireView(view, 2131362556);
        requireView(view, 2131362557);
        ConstraintLayout editPanel = requireView(view, 2131362588);
        ConstraintLayout frameOverlay = requireView(view, 2131362589);
        RelativeLayout frameBackground = requireView(view, 2131362592);
        ConstraintLayout backgroundPanel = requireView(view, 2131362599);
        ConstraintLayout layoutPanel = requireView(view, 2131362598);
        requireView(view, 2131362596);
        requireView(view, 2131362597);
        FrameLayout frameContainer = requireView(view, 2131362747);
        Guideline guidelineStart = requireView(view, 2131362778);
        Guideline guidelineEnd = requireView(view, 2131362781);
        AppCompatImageView iconBack = requireView(view, 2131362862);
        AppCompatImageView iconSave = requireView(view, 2131362878);
        AppCompatImageView iconShare = requireView(view, 2131362880);
        AppCompatImageView iconUndo = requireView(view, 2131362995);
        AppCompatImageView iconRedo = requireView(view, 2131362888);
        AppCompatImageView iconFlip = requireView(view, 2131362890);
        AppCompatImageView iconRotate = requireView(view, 2131363002);
        AppCompatImageView iconZoom = requireView(view, 2131362922);
        AppCompatImageView iconDelete = requireView(view, 2131362924);
        AppCompatImageView iconLock = requireView(view, 2131363016);
        AppCompatImageView iconAdd = requireView(view, 2131362934);
        AppCompatImageView iconClose = requireView(view, 2131362936);
        LinearLayout tabContainerOne = requireView(view, 2131363291);
        LinearLayout tabContainerTwo = requireView(view, 2131363250);
        LinearLayout tabContainerThree = requireView(view, 2131363251);
        LinearLayout tabContainerFour = requireView(view, 2131363253);
        LinearLayout tabContainerFive = requireView(view, 2131363254);
        LinearLayout tabContainerSix = requireView(view, 2131363261);
        LinearLayout borderLayout = requireView(view, 2131363268);
        LinearLayout tabContainerNine = requireView(view, 2131363270);
        LinearLayout toolsLayout = requireView(view, 2131363310);
        TaggedHolder adContainer = TaggedHolder.bind(requireView(view, 2131363446));
        RecyclerTabLayout tabLayout = requireView(view, 2131363607);
        RecyclerView framesList = requireView(view, 2131363609);
        RecyclerView stickersList = requireView(view, 2131363611);
        RecyclerView textureList = requireView(view, 2131363612);
        RecyclerView extraList = requireView(view, 2131363615);
        RecyclerView fontList = requireView(view, 2131363618);
        RecyclerView ratioList = requireView(view, 2131363622);
        RecyclerView filterList = requireView(view, 2131363624);
        RecyclerView sizeList = requireView(view, 2131363625);
        RelativeLayout stickerOptionsLayout = requireView(view, 2131363684);
        RelativeLayout loadingLayout = requireView(view, 2131363685);
        RelativeLayout premiumLayout = requireView(view, 2131363723);
        SeekBar seekBarPadding = requireView(view, 2131363845);
        TextView seekBarLabel = requireView(view, 2131363838);
        SeekBar seekBarRadius = requireView(view, 2131363848);
        SeekBar seekBarOpacity = requireView(view, 2131363841);
        ViewPager viewPager = requireView(view, 2131363928);
        TextView titleText = requireView(view, 2131364027);
        TextView subtitleText = requireView(view, 2131364028);
        TextView valueText = requireView(view, 2131364030);
        requireView(view, 2131364031);
        requireView(view, 2131363984);
        TextView counterText = requireView(view, 2131364037);
        TextView labelText = requireView(view, 2131364044);
        TextView doneText = requireView(view, 2131364045);
        TextView headerText = requireView(view, 2131364130);
        View separatorA = requireView(view, 2131364278);
        View separatorB = requireView(view, 2131364279);
        View separatorC = requireView(view, 2131364281);
        View separatorD = requireView(view, 2131364282);
        View separatorE = requireView(view, 2131364285);
        View separatorF = requireView(view, 2131364294);
        LottieAnimationView loadingAnimation = requireView(view, 2131364305);
        EditorLayoutBinding layoutBinding = new EditorLayoutBinding((RelativeLayout) view, gridView, frameCenter, imagePanel,
                adjustPanel, cropPanel, maskPanel, editPanel,
                frameOverlay, frameBackground, backgroundPanel, layoutPanel,
                frameContainer, guidelineStart, guidelineEnd, iconBack,
                iconSave, iconShare, iconUndo, iconRedo, iconFlip,
                iconRotate, iconZoom, iconDelete, iconLock, iconAdd,
                iconClose, tabContainerOne, tabContainerTwo, tabContainerThree,
                tabContainerFour, tabContainerFive, tabContainerSix, borderLayout,
                tabContainerNine, toolsLayout, adContainer, tabLayout,
                framesList, stickersList, textureList, extraList, fontList,
                ratioList, filterList, sizeList, stickerOptionsLayout,
                loadingLayout, premiumLayout, seekBarPadding, seekBarLabel, seekBarRadius,
                seekBarOpacity, viewPager, titleText, subtitleText, valueText,
                counterText, labelText, doneText, headerText, separatorA,
                separatorB, separatorC, separatorD, separatorE, separatorF,
                loadingAnimation);
        // These four views are assigned after construction rather than passed to the constructor;
        // their ids were already checked above.
        layoutBinding.decorationItemsLayout = requireView(view, 2131362556);
        layoutBinding.decorationCategoriesLayout = requireView(view, 2131362557);
        layoutBinding.decorationControls = requireView(view, 2131362596);
        layoutBinding.decorationDoneBar = requireView(view, 2131362597);
        return layoutBinding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.rootLayout);
        if (Build.VERSION.SDK_INT < 30) {
            getWindow().setSoftInputMode(72);
        }

        CollageUtils.registerPurchaseReceiver(this, this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        binding.iconRotate.setOnClickListener(new CollageClickListener(this, 9));
        android.support.v4.media.session.b_2.N(this, binding.tabContainerOne, (ShimmerFrameLayout) binding.adContainer.target, "Banner_Collage");
        // Main tool picker: each CollageItem pairs a label and icon with an integer passed as its
        // third argument; adapter and activity are assigned by field before the list is attached.
        ItemPickerAdapter pickerAdapter = new ItemPickerAdapter(1);
        ArrayList arrayList = new ArrayList();
        pickerAdapter.items = arrayList;
        pickerAdapter.activity = CollageActivity.this;
        arrayList.add(new CollageItem(getString(R.string.expert), R.drawable.ic_expert, 35));
        arrayList.add(new CollageItem(getString(R.string.cart), R.drawable.ic_cart_new, 36));
        arrayList.add(new CollageItem(getString(R.string.overlay), R.drawable.ic_overlay, 28));
        arrayList.add(new CollageItem(getString(R.string.grid), R.drawable.ic_grid, 16));
        arrayList.add(new CollageItem(getString(R.string.background), R.drawable.ic_background, 34));
        arrayList.add(new CollageItem(getString(R.string.free_edit), R.drawable.ic_free_edit, 17));
        arrayList.add(new CollageItem(getString(R.string.shadow), R.drawable.ic_shadow, 21));
        mainAdapter = pickerAdapter;
        android.support.v4.media.session.a_2.y(0, binding.filterList);
        binding.filterList.setAdapter(mainAdapter);
        // Size/shape picker with its own item set, built the same way as the main picker but of
        // type PickerItem and laid out horizontally.
        ItemPickerAdapter sizeAdapter = new ItemPickerAdapter(0);
        ArrayList arrayList2 = new ArrayList();
        sizeAdapter.items = arrayList2;
        sizeAdapter.activity = CollageActivity.this;
        arrayList2.add(new PickerItem(getString(R.string.smart), R.drawable.ic_smart, 37));
        arrayList2.add(new PickerItem(getString(R.string.square), R.drawable.ic_square, 13));
        arrayList2.add(new PickerItem(getString(R.string.rectangle), R.drawable.ic_rectangle, 14));
        arrayList2.add(new PickerItem(getString(R.string.instagram), R.drawable.ic_instagram, 12));
        arrayList2.add(new PickerItem(getString(R.string.facebook), R.drawable.ic_facebook_new, 20));
        binding.sizeList.setLayoutManager(new LinearLayoutManager(binding.sizeList.getContext(), 0, false));
        binding.sizeList.setAdapter(sizeAdapter);
        binding.seekBarOpacity.setOnSeekBarChangeListener(seekBarListener);
        binding.seekBarBlur.setOnSeekBarChangeListener(seekBarListener);
        // The extra must be present; its size selects the grid layouts, and a missing list makes
        // size() throw.
        resultPaths = getIntent().getStringArrayListExtra("KEY_DATA_RESULT");
        binding.cropPanel.setVisibility(View.GONE);
        // The first layout listed for this photo count becomes the starting layout; the same list
        // later fills the layout picker. At least one layout must exist for the count, or get(0)
        // throws.
        queShotLayout = (QueShotLayout) ViewUtils.layoutsFor(resultPaths.size()).get(0);
        binding.gridView.setQueShotLayout(queShotLayout);
        binding.gridView.setTouchEnable(true);
        binding.gridView.setNeedDrawLine(false);
        binding.gridView.setNeedDrawOuterLine(false);
        binding.gridView.setLineSize(4);
        // Starting values for padding and corner radius; back cases 27, 34 and 35 restore from the
        // separate fields instead.
        binding.gridView.setCollagePadding(6.0f);
        binding.gridView.setCollageRadian(15.0f);
        binding.gridView.setLineColor(ContextCompat.getColor(CollageActivity.this, R.color.white));
        binding.gridView.setSelectedLineColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_accent_strong));
        binding.gridView.setHandleBarColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_accent_strong));
        binding.gridView.setAnimateDuration(300);
        binding.gridView.setOnQueShotSelectedListener(new CollageSaveCallback(CollageActivity.this));
        binding.gridView.setOnQueShotUnSelectedListener(new CollageSaveCallback(CollageActivity.this));
        // Posting runs this ImageLoadRunnable (mode 2) after the grid's pending layout pass.
        binding.gridView.post(new ImageLoadRunnable(this, 2));
        binding.iconDelete.setOnClickListener(clickListener);
        binding.iconShare.setOnClickListener(clickListener);
        binding.iconAdd.setOnClickListener(clickListener);
        binding.iconRedo.setOnClickListener(clickListener);
        binding.iconFlip.setOnClickListener(clickListener);
        binding.iconUndo.setOnClickListener(clickListener);
        binding.iconZoom.setOnClickListener(clickListener);
        binding.iconClose.setOnClickListener(clickListener);
        binding.iconLock.setOnClickListener(clickListener);
        binding.iconSave.setOnClickListener(clickListener);
        binding.tabContainerFour.setOnClickListener(new CollageClickListener(this, 1));
        binding.tabContainerThree.setOnClickListener(new CollageClickListener(this, 2));
        binding.tabContainerEight.setOnClickListener(new CollageClickListener(this, 3));
        binding.tabContainerFive.setOnClickListener(new CollageClickListener(this, 4));
        binding.tabContainerSix.setOnClickListener(new CollageClickListener(this, 5));
        binding.tabContainerTwo.setOnClickListener(new CollageClickListener(this, 6));
        // The layout adapter is first given empty lists, then the layouts for the photo count and
        // a null bitmap list before notifyDataSetChanged redraws it.
        CollageAdapter collageAdapter = new CollageAdapter();
        collageAdapter.bitmaps = new ArrayList();
        collageAdapter.layouts = new ArrayList();
        collageAdapter.selectedIndex = 0;
        binding.stickersList.setLayoutManager(new LinearLayoutManager(binding.stickersList.getContext(), 0, false));
        binding.stickersList.setAdapter(collageAdapter);
        collageAdapter.layouts = ViewUtils.layoutsFor(resultPaths.size());
        collageAdapter.bitmaps = null;
        collageAdapter.notifyDataSetChanged();
        collageAdapter.activity = this;
        RatioAdapter ratioAdapter = new RatioAdapter();
        ratioAdapter.listener = CollageActivity.this;
        android.support.v4.media.session.a_2.y(0, binding.borderList);
        binding.borderList.setAdapter(ratioAdapter);
        binding.seekBarRadius.setVisibility(View.GONE);
        binding.iconRedo.setVisibility(View.GONE);
        binding.seekBarRadius.setOnSeekBarChangeListener(new SeekBarListener2(this, 0));
        binding.cropPanel.setOnClickListener(new CollageClickListener(this, 10));
        binding.hintText.setOnClickListener(new CollageClickListener(this, 11));
        binding.iconBack.setVisibility(View.GONE);
        binding.iconBack.setOnClickListener(new CollageClickListener(this, 0));
        // Four sticker control icons, each with a drawable, an integer position or type, a name
        // and a listener object; the grid receives them as a list and showIcons turns their
        // drawing on.
        EditorIcon[] editorIcons = new EditorIcon[4];

        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close);
        EditorIcon icon1 = new EditorIcon(drawable1, 0, "DELETE");
        icon1.listener = new LottieSourceHolder(20);
        editorIcons[0] = icon1;
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale);
        EditorIcon icon2 = new EditorIcon(drawable2, 3, "SCALE");
        icon2.listener = new StickerActions(21);
        editorIcons[1] = icon2;
        Drawable drawable3 = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip);
        EditorIcon icon3 = new EditorIcon(drawable3, 1, "FLIP");
        icon3.listener = new DispatchHelper(21);
        editorIcons[2] = icon3;
        Drawable drawable4 = ContextCompat.getDrawable(this, R.drawable.sticker_ic_rotate);
        EditorIcon icon4 = new EditorIcon(drawable4, 3, "ROTATE");
        icon4.listener = new StickerActions(21);
        editorIcons[3] = icon4;
        binding.gridView.setIcons(Arrays.asList(editorIcons));
        CustomGridView gridView = binding.gridView;
        gridView.showIcons = true;
        gridView.postInvalidate();
        binding.gridView.onStickerOperationListener = queShotListener;
        binding.viewPager.setAdapter(new CollagePagerAdapter(CollageActivity.this, 0));
        RecyclerTabLayout recyclerTabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;
        Context context = getApplicationContext();
        recyclerTabLayout.setUpWithAdapter(new IconPagerAdapter(viewPager, context));
        binding.tabLayout.setPositionThreshold(0.5f);
        binding.tabLayout.setBackgroundColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_background));
        BitmapScaler.initialize(getApplicationContext(), 0);
        popupWindow = new AnchoredPopup(this);
        AnchoredPopup anchoredPopup = popupWindow;
        ActivityHolder activityHolder = new ActivityHolder(CollageActivity.this, 0);
        anchoredPopup.listeners.add(activityHolder);
        // Starts with the loading layout hidden and window touches allowed.
        setLoadingVisible(false);
        int color = Color.parseColor("#ffffff");
        // Default background is plain white as a color item; back case 33 restores whatever is
        // stored here.
        BackgroundItem2 backgroundItem2 = new BackgroundItem2();
        backgroundItem2.value = color;
        backgroundItem2.isColor = true;
        backgroundInfo = backgroundItem2;
        binding.textureList.setLayoutManager(new LinearLayoutManager(binding.textureList.getContext(), 0, false));
        binding.textureList.setHasFixedSize(true);
        RecyclerView recyclerView = binding.textureList;
        CollageBackgroundAdapter adapter = new CollageBackgroundAdapter();
        adapter.selectedIndex = 0;
        ArrayList arr = new ArrayList<>();
        adapter.items = arr;
        adapter.activity = this;
        ArrayList colorCodes = FilterResources.colorCodes();
        // The last two color codes are not offered as backgrounds.
        for (int i = 0; i < colorCodes.size() - 2; i++) {
            ArrayList items3 = adapter.items;
            int parsedColor = Color.parseColor((String) colorCodes.get(i));
            ColorItem colorItem = new ColorItem();
            colorItem.color = parsedColor;
            colorItem.isColor = true;
            items3.add(colorItem);
        }
        recyclerView.setAdapter(adapter);
        binding.fontList.setLayoutManager(new LinearLayoutManager(binding.fontList.getContext(), 0, false));
        binding.fontList.setHasFixedSize(true);
        RecyclerView recyclerView1 = binding.fontList;
        BackgroundAdapter adapter2 = new BackgroundAdapter(this);
        recyclerView1.setAdapter(adapter2);

        binding.framesList.setLayoutManager(new LinearLayoutManager(binding.framesList.getContext(), 0, false));
        binding.framesList.setHasFixedSize(true);
        RecyclerView recyclerView2 = binding.framesList;
        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(this);
        recyclerView2.setAdapter(backgroundAdapter);
        Display display2 = getWindowManager().getDefaultDisplay();
        Point size2 = new Point();
        display2.getSize(size2);
        // The grid starts as a square as wide as the screen, matching the 1:1 ratio stored next.
        ConstraintLayout.LayoutParams collageLayoutParams = (ConstraintLayout.LayoutParams) binding.gridView.getLayoutParams();
        collageLayoutParams.width = size2.x;
        collageLayoutParams.height = size2.x;
        binding.gridView.setLayoutParams(collageLayoutParams);
        aspectRatio = new RatioSize(1, 1);
        binding.gridView.setAspectRatio(new RatioSize(1, 1));
        editState = 1;
        // Registers the activity's image-load callback with the native library; the second
        // argument is null.
        CGENativeLibrary.setLoadImageCallback(imageLoadCallback, null);
        instance = this;

        // The size list starts fully transparent.
        binding.sizeList.setAlpha(0f);
        binding.frameTop.post(new ImageLoadRunnable(this, 0));

        Handler handler = new Handler();
        // Two more loaders: mode 0 after the top frame's next layout, mode 1 one second later on
        // the main thread.
        handler.postDelayed(new ImageLoadRunnable(this, 1), 1000);
        if (!android.support.v4.media.session.b_2.t() && premiumState == 0) {
            binding.loadingAnimation.bringToFront();
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            binding.loadingAnimation.setOnClickListener(new CollageClickListener(this, 8));
        } else {
            binding.loadingAnimation.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CollageUtils.unregisterPurchaseReceiver(this, this);
        try {
            CustomGridView gridView = binding.gridView;
            gridView.reset();
            QueShotLayout queShotLayout2 = gridView.queShotLayout;
            if (queShotLayout2 != null) {
                queShotLayout2.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AnchoredPopup popup = popupWindow;
        popup.getClass();
        StickerActions.dispatchToAll(new Object[0]);
        ViewTreeObserver viewTreeObserver = popup.anchorView.getViewTreeObserver();
        ViewTreeTask onGlobalLayoutListener = new ViewTreeTask(popup, 9);
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
        popup.dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnchoredPopup popup = popupWindow;
        popup.getClass();
        StickerActions.dispatchToAll(new Object[0]);
        View findViewById = popup.activity.findViewById(android.R.id.content);
        popup.contentView = findViewById;
        if (findViewById != null) {
            findViewById.post(new TaskRunnable(popup, 5));
        }
    }

    /**
     * Keeps the overlay's left and right on the top frame and puts its bottom on the top of
     * guidelineStart; alignBelowCollage differs only in using guidelineEnd.
     */
    public final void alignTopToCollage() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.frameTop);
        constraintSet.connect(binding.frameOverlay.getId(), 1, binding.frameTop.getId(), 1);
        constraintSet.connect(binding.frameOverlay.getId(), 4, binding.guidelineStart.getId(), 3);
        constraintSet.connect(binding.frameOverlay.getId(), 2, binding.frameTop.getId(), 2);
        constraintSet.applyTo(binding.frameTop);
    }

    public final void alignBelowCollage() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.frameTop);
        constraintSet.connect(binding.frameOverlay.getId(), 1, binding.frameTop.getId(), 1);
        constraintSet.connect(binding.frameOverlay.getId(), 4, binding.guidelineEnd.getId(), 3);
        constraintSet.connect(binding.frameOverlay.getId(), 2, binding.frameTop.getId(), 2);
        constraintSet.applyTo(binding.frameTop);
    }

    /**
     * Opens the sticker-list tab: only the stickers list is visible, one header text is white and
     * separator C alone is shown.
     */
    public final void showStickerMode() {
        binding.stickersList.setVisibility(View.VISIBLE);
        binding.borderList.setVisibility(View.GONE);
        binding.tabContainerSeven.setVisibility(View.GONE);
        binding.valueText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.white));
        binding.subtitleText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_text));
        binding.labelText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_text));
        binding.separatorC.setVisibility(View.VISIBLE);
        binding.separatorB.setVisibility(View.INVISIBLE);
        binding.separatorF.setVisibility(View.INVISIBLE);
    }

    // Blocks touches on the window while the loading layout is shown.
    public final void setLoadingVisible(boolean b10) {
        // true also shows the adjust panel; false restores touches and hides it.
        if (b10) {
            getWindow().setFlags(16, 16);
            binding.adjustPanel.setVisibility(View.VISIBLE);
            return;
        }
        getWindow().clearFlags(16);
        binding.adjustPanel.setVisibility(View.GONE);
    }

    /**
     * Animates from rest to one view height lower, using the height at call time; a view with
     * height 0 does not move.
     */
    public void slideDown(View view) {
        ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0f, (float) view.getHeight()}).start();
    }

    /**
     * Reverse of slideDown: starts one view height lower and returns to rest.
     */
    public void slideUp(View view) {
        ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getHeight(), 0.0f}).start();
    }

    /**
     * Skipped while the activity is finishing. The dialog fills the screen, cannot be cancelled by
     * back or outside touch, and is closed by its handlers: the background layout and OK button
     * dismiss it, while cancel and don't-show go to DialogClickListener2 with modes 0 and 1.
     */
    public final void showExitDialog() {
        if (!isFinishing()) {
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog_Alert);
            dialog.setContentView(R.layout.dialog_alert);
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.Animation_Dialog;
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().getDecorView().setSystemUiVisibility(4098);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.are_you_sure));
            Button button = (Button) dialog.findViewById(R.id.ok);
            Button button2 = (Button) dialog.findViewById(R.id.cancel);
            Button button3 = (Button) dialog.findViewById(R.id.dont_show);
            RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.layout);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.btnLayout);
            relativeLayout.setOnClickListener(new DialogDismissListener(dialog, 10));
            linearLayout.setOnClickListener(new ActionClickListener(1));
            PhotoHelper.attachTouchHandler(this, button);
            PhotoHelper.attachTouchHandler(this, button2);
            PhotoHelper.attachTouchHandler(this, button3);
            button.setOnClickListener(new DialogDismissListener(dialog, 11));
            button2.setOnClickListener(new DialogClickListener2(this, dialog, 0));
            button3.setOnClickListener(new DialogClickListener2(this, dialog, 1));
            dialog.show();
        }
    }

    /**
     * Opens the ratio tab: only the border list is visible, the label text is white and separator
     * F alone is shown.
     */
    public final void showBackgroundMode() {
        binding.stickersList.setVisibility(View.GONE);
        binding.borderList.setVisibility(View.VISIBLE);
        binding.tabContainerSeven.setVisibility(View.GONE);
        binding.valueText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_text));
        binding.subtitleText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.editor_panel_text));
        binding.labelText.setTextColor(ContextCompat.getColor(CollageActivity.this, R.color.white));
        binding.separatorC.setVisibility(View.INVISIBLE);
        binding.separatorB.setVisibility(View.INVISIBLE);
        binding.separatorF.setVisibility(View.VISIBLE);
    }

    @Override
    public final void updatePremium() {
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.maskPanel.setVisibility(View.GONE);
        premiumState = 1;
    }

    /**
     * Back from the cell tools, or a touch outside every cell: the main tools come back, the cell
     * tools slide down and hide, and the grid's current and previous selected cell are cleared.
     */
    public final void hideCellTools() {
        showProgress();
        alignBelowCollage();
        binding.filterList.setVisibility(View.VISIBLE);
        binding.sizeList.setVisibility(View.GONE);
        slideDown(binding.sizeList);
        // editState is set to 1 twice; either write alone leaves it the same.
        editState = 1;
        // Clears both the current and previously handled cell on the grid, then invalidates it.
        binding.gridView.setQueShotGrid(null);
        binding.gridView.setPrevHandlingQueShotGrid(null);
        binding.gridView.invalidate();
        editState = 1;
    }

    /**
     * Shows the toolbar layout again; every back case that returns to the main tools calls it.
     */
    public final void showProgress() {
        binding.toolbarLayout.setVisibility(View.VISIBLE);
    }
}
