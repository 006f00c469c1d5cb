/*
 * Routes a View click to one of sixteen numbered handlers, or to a fallback, and acts on the
 * object the listener was built with. The handler is fixed by an int set at construction. The
 * target's expected type depends on that int: chooser activities, font and theme-font list
 * holders, store fragments, editor and collage item holders, the eraser activity, and the loading
 * activity for every other id. Most item-holder handlers read the clicked item from the holder's
 * adapter and store its action as the host activity's edit mode. They then switch panels, start
 * background tasks, or open dialogs and screens for that mode. The collage handlers share snapshot
 * fields on the activity: some save the grid layout, padding, corner radius, aspect ratio,
 * background and drawables, and one writes them back.
 */
package app.backgrounds.click;

import app.ads.AdHelpers;
import androidx.constraintlayout.widget.ConstraintSet;
import brush.BrushController;
import app.binding.CropFragment;
import app.binding.DialogBuilder;
import app.binding.HslFragment;
import app.delegate.MultiTypeDelegate;
import app.editor.adapter.AdPhotoViewHolder;
import app.editor.adapter.AdjustmentAdapter;
import app.editor.adapter.BackgroundItem2;
import app.editor.adapter.CollageAdapter;
import app.editor.adapter.CollageItem;
import app.editor.adapter.CollageItemHolder;
import app.editor.adapter.EditorItemViewHolder;
import app.editor.adapter.EditorOptionAdapter;
import app.editor.adapter.EffectItem;
import app.editor.adapter.FontItem;
import app.editor.adapter.IconLabelItemViewHolder;
import app.editor.adapter.IconLabelViewHolder;
import app.editor.adapter.ItemPickerAdapter;
import app.editor.adapter.PhotoItem;
import app.editor.adapter.RatioAdapter;
import app.editor.adapter.TabItem;
import app.editor.adapter.TabItemViewHolder;
import app.editor.adapter.ToolItem;
import glview.CgeFilterView;
import app.fontpicker.FontItemHolder;
import app.fontpicker.FontListAdapter;
import app.fonts.ui.FontImportFragment;
import app.fonts.ui.FontListFragment;
import app.gradient.BackgroundsFragment;
import app.gradient.GradientFragment;
import grid.GridItem;
import util.ViewUtils;
import state.AdStateHelper;
import app.sticker.ui.LatestStickerStoreFragment;
import app.themefonts.ThemeFontItemHolder;
import theme.fonts.store.ThemeFontListFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import christmas.photo.frame.christmasphotoframe.activities.BitmapEffectTask;
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;
import christmas.photo.frame.christmasphotoframe.activities.CollageTask;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorImageTask;
import christmas.photo.frame.christmasphotoframe.activities.EraserBgActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingAdCallback;
import christmas.photo.frame.christmasphotoframe.layout.BlurLayout;
import christmas.photo.frame.christmasphotoframe.layout.SplashLayout;
import christmas.photo.frame.christmasphotoframe.poster.model.FontModel;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.utils.DegreeSeekBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

// Click listener shared by several screens; actionId selects the handler and target is the object it acts on.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * @param target   object the click is forwarded to (activity, fragment or view holder)
     * @param actionId selects which handler runs on click
     */
    public ActionClickListener(java.lang.Object target, int actionId) {
        // Both values are final and set once here with no checks. A target whose type doesn't
        // match the cast for actionId fails only when the view is clicked, with
        // ClassCastException.
        this.actionId = actionId;
        this.target = target;
    } // ActionClickListener

    /**
     * Picks the branch in onClick: each of 0 to 15 has its own case, and every other value falls
     * to the LoadingActivity branch.
     */
    public final int actionId;

    /**
     * Receiver of the click; its runtime type must match the type the case for actionId casts it
     * to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        java.lang.Object obj = this.target;
        // Each case casts target to the type it expects before acting on it. Visibility 0 and 8 in
        // the cases below are View.VISIBLE and View.GONE.
        switch (this.actionId) {
            // Closes the background chooser through its own onBackPressed, the same path the back
            // key takes.
            case 0:
                BackgroundChooserActivity chooserInstance = BackgroundChooserActivity.instance;
                ((BackgroundChooserActivity) obj).onBackPressed();
                break;
            // The sticker chooser goes through its OnBackPressedDispatcher instead, so enabled
            // back callbacks registered there run before the default back handling.
            case 1:
                int stickerResultCode = StickerChooserActivity.RESULT_CANCELED;
                ((StickerChooserActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                break;
            // Same back handling for the theme-font chooser, called directly on the activity.
            case 2:
                int themeFontResultCode = ThemeFontChooserActivity.RESULT_CANCELED;
                ((ThemeFontChooserActivity) obj).onBackPressed();
                break;
            case 3:
                FontItemHolder fontItemHolder = (FontItemHolder) obj;
                // The row's layout position picks the FontModel whose path is handed on. The chain
                // assumes the adapter's fragment is a FontListFragment whose listener is a
                // FontCollectionActivity, and copyFontAndFinish receives only the font path.
                FontListAdapter fontListAdapter = fontItemHolder.adapter;
                ((FontCollectionActivity) ((FontListFragment) fontListAdapter.fragment).listener).copyFontAndFinish(((FontModel) fontListAdapter.items.get(fontItemHolder.getLayoutPosition())).getFontPath());
                break;
            case 4:
                ThemeFontItemHolder themeFontItemHolder = (ThemeFontItemHolder) obj;
                FontListAdapter themeFontListAdapter = themeFontItemHolder.adapter;
                ThemeFontListFragment themeFontListFragment = (ThemeFontListFragment) themeFontListAdapter.fragment;
                int themeFontPosition = themeFontItemHolder.getLayoutPosition();
                ArrayList themeFonts = themeFontListAdapter.items;
                // Five fields of the ThemeFontFileModel at the row's position are gathered and
                // passed together to finishWithFonts on the collection activity, in the order font
                // path, font image path, masking image, border colour, shadow colour.
                String fontPath = ((ThemeFontFileModel) themeFonts.get(themeFontPosition)).getFontPath();
                String fontImagePath = ((ThemeFontFileModel) themeFonts.get(themeFontItemHolder.getLayoutPosition())).getFontImagePath();
                String maskingImage = ((ThemeFontFileModel) themeFonts.get(themeFontItemHolder.getLayoutPosition())).getMaskingImage();
                String borderColor = ((ThemeFontFileModel) themeFonts.get(themeFontItemHolder.getLayoutPosition())).getBorderColor();
                String shadowColor = ((ThemeFontFileModel) themeFonts.get(themeFontItemHolder.getLayoutPosition())).getShadowColor();
                ((ThemeFontCollectionActivity) themeFontListFragment.listener)
                        .finishWithFonts(fontPath, fontImagePath, maskingImage, borderColor, shadowColor);
                break;
            case 5:
                BackgroundsFragment backgroundsFragment = (BackgroundsFragment) obj;
                // getActivity() is null while the fragment is detached, and then the click does
                // nothing. When attached, the host is cast to BackgroundCollectionActivity and its
                // pager moves to index 1, the second page.
                if (backgroundsFragment.getActivity() != null) {
                    ((BackgroundCollectionActivity) backgroundsFragment.getActivity()).binding.pager.setCurrentItem(1);
                    break;
                }
                break;
            case 6:
                GradientFragment gradientFragment = (GradientFragment) obj;
                FragmentActivity activity = gradientFragment.hostActivity;
                // hostActivity is the fragment's own field, and a null value makes the click a
                // no-op. Otherwise b_2.O receives the activity, a fixed key string and a
                // BaseActivity built from this fragment with code 13.
                if (activity != null) {
                    b_2.O(activity, "Interstitial_Gradient_Background", new BaseActivity(gradientFragment, 13));
                }
                break;
            case 7:
                FontImportFragment fontImportFragment = (FontImportFragment) obj;
                // Calling getClass() makes a null target fail here with NullPointerException
                // before any Intent is built.
                fontImportFragment.getClass();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                fontImportFragment.pickFontLauncher.launch(intent);
                break;
            case 8:
                LatestStickerStoreFragment latestStickerStoreFragment = (LatestStickerStoreFragment) obj;
                // The progress bar is set to GONE first, then loadStickers is called with 0.
                latestStickerStoreFragment.binding.progressBar.setVisibility(8);
                latestStickerStoreFragment.loadStickers(0);
                break;
            case 9:
                AdPhotoViewHolder adPhotoViewHolder = (AdPhotoViewHolder) obj;
                // Adapter position, not layout position, selects the item. A holder without a
                // position gives RecyclerView.NO_POSITION (-1), and the list lookup below then
                // throws.
                int adapterPosition = adPhotoViewHolder.getAdapterPosition();
                AdjustmentAdapter adjustmentAdapter = adPhotoViewHolder.adapter;
                // selectedPosition is written before notifyDataSetChanged at the end of this case,
                // so the rebind already sees the new selection.
                adjustmentAdapter.selectedPosition = adapterPosition;
                PhotoItem photoItem = (PhotoItem) ((ArrayList) adjustmentAdapter.adjustments).get(adapterPosition);
                // The adapter's list field is cast to EditorActivity only to reach its rotation
                // seek bar.
                DegreeSeekBar degreeSeekBar = ((EditorActivity) adjustmentAdapter.list).binding.rotationSeekBar;
                float scale = photoItem.scale;
                float width = photoItem.width;
                float height = photoItem.height;
                // maps the item's value from the [width, height] range onto the seek bar's -50..50 range
                degreeSeekBar.setCurrentDegrees((int) ((scale - width) / ((height - ((width + height) / 2.0f)) / 50.0f)) - 50);
                adjustmentAdapter.notifyDataSetChanged();
                break;
            // Editor option row: the item's action becomes editMode, and the int that
            // AdStateHelper.ordinal returns for it picks among 1, 2, 6, 17 and 18. Any other value
            // changes nothing except the handled sticker after the branches.
            case 10:
                EditorItemViewHolder editorItemViewHolder = (EditorItemViewHolder) obj;
                EditorOptionAdapter editorOptionAdapter = editorItemViewHolder.adapter;
                EditorActivity editorActivity = editorOptionAdapter.activity;
                // The item at the adapter position is cast to FontItem. Its action is written to
                // the activity before the ordinal is taken, so the branches and the activity see
                // the same mode.
                editorActivity.editMode = ((FontItem) editorOptionAdapter.items.get(editorItemViewHolder.getAdapterPosition())).action;
                int actionId = AdStateHelper.ordinal(editorActivity.editMode);
                if (actionId == 1) {
                    editorActivity.showEffectPanel();
                    // setBusy(true) brackets the visibility changes and is cleared before the
                    // constraints are rebuilt. The controller is therefore no longer busy when
                    // setMode and refreshCanvas run.
                    editorActivity.editorController.setBusy(true);
                    editorActivity.binding.alignPanel.setVisibility(0);
                    editorActivity.binding.photoList.setVisibility(8);
                    editorActivity.binding.framePanel.setVisibility(8);
                    editorActivity.binding.textPanel.setVisibility(8);
                    editorActivity.binding.alignPanel.setVisibility(0);
                    editorActivity.binding.opacityPanel.setVisibility(0);
                    editorActivity.editorController.setBusy(false);
                    editorActivity.hideSplashPanel();
                    editorActivity.setToolsVisible(true);
                    // Cloning from shadowPanel keeps all of its existing constraints. Only
                    // fontSheet's edges are replaced, and applyTo writes the set back to the same
                    // layout.
                    ConstraintSet layoutConstraints = new ConstraintSet();
                    layoutConstraints.clone(editorActivity.binding.shadowPanel);
                    // The three connect calls are the same for modes 1, 2 and 3 apart from the
                    // anchor for side 4. That anchor is the panel shown: alignPanel here, rotatePanel
                    // in mode 2 and backgroundPanel in mode 3 (the pairs the back key hides).
                    layoutConstraints.connect(editorActivity.binding.fontSheet.getId(), 1, editorActivity.binding.shadowPanel.getId(), 1);
                    layoutConstraints.connect(editorActivity.binding.fontSheet.getId(), 4, editorActivity.binding.alignPanel.getId(), 3);
                    layoutConstraints.connect(editorActivity.binding.fontSheet.getId(), 2, editorActivity.binding.shadowPanel.getId(), 2);
                    layoutConstraints.applyTo(editorActivity.binding.shadowPanel);
                    // setMode takes 1, 2 or 3 for ordinals 1, 2 and 18 respectively. refreshCanvas
                    // is called last, after the new mode is set.
                    editorActivity.editorController.setMode(1);
                    editorActivity.refreshCanvas();
                } else if (actionId == 2) {
                    editorActivity.showFilterPanel();
                    editorActivity.editorController.setBusy(true);
                    editorActivity.binding.photoList.setVisibility(8);
                    editorActivity.binding.layerPanel.setVisibility(0);
                    editorActivity.binding.framePanel.setVisibility(8);
                    editorActivity.binding.textPanel.setVisibility(8);
                    editorActivity.binding.rotatePanel.setVisibility(0);
                    editorActivity.editorController.setBusy(false);
                    editorActivity.hideSplashPanel();
                    editorActivity.setToolsVisible(true);
                    ConstraintSet layoutConstraints2 = new ConstraintSet();
                    layoutConstraints2.clone(editorActivity.binding.shadowPanel);
                    layoutConstraints2.connect(editorActivity.binding.fontSheet.getId(), 1, editorActivity.binding.shadowPanel.getId(), 1);
                    layoutConstraints2.connect(editorActivity.binding.fontSheet.getId(), 4, editorActivity.binding.rotatePanel.getId(), 3);
                    layoutConstraints2.connect(editorActivity.binding.fontSheet.getId(), 2, editorActivity.binding.shadowPanel.getId(), 2);
                    layoutConstraints2.applyTo(editorActivity.binding.shadowPanel);
                    editorActivity.editorController.setMode(2);
                    editorActivity.refreshCanvas();
                } else if (actionId == 6) {
                    new EditorImageTask(editorActivity, 20).execute(new Void[0]);
                    editorActivity.binding.framePanel.setVisibility(8);
                    editorActivity.showMainLayout();
                } else if (actionId != 17) {
                    // Ordinal 18 follows the same steps as mode 1 for the magic brush panel: it
                    // shows backgroundPanel and shapePanel and anchors the sheet to
                    // backgroundPanel.
                    if (actionId == 18) {
                        editorActivity.showMagicBrushPanel();
                        editorActivity.editorController.setBusy(true);
                        editorActivity.binding.photoList.setVisibility(8);
                        editorActivity.binding.framePanel.setVisibility(8);
                        editorActivity.binding.backgroundPanel.setVisibility(0);
                        editorActivity.binding.shapePanel.setVisibility(0);
                        editorActivity.editorController.setBusy(false);
                        editorActivity.hideSplashPanel();
                        editorActivity.setToolsVisible(true);
                        ConstraintSet layoutConstraints3 = new ConstraintSet();
                        layoutConstraints3.clone(editorActivity.binding.shadowPanel);
                        layoutConstraints3.connect(editorActivity.binding.fontSheet.getId(), 1, editorActivity.binding.shadowPanel.getId(), 1);
                        layoutConstraints3.connect(editorActivity.binding.fontSheet.getId(), 4, editorActivity.binding.backgroundPanel.getId(), 3);
                        layoutConstraints3.connect(editorActivity.binding.fontSheet.getId(), 2, editorActivity.binding.shadowPanel.getId(), 2);
                        layoutConstraints3.applyTo(editorActivity.binding.shadowPanel);
                        editorActivity.editorController.setMode(3);
                        editorActivity.refreshCanvas();
                    }
                } else {
                    new EditorImageTask(editorActivity, 16).execute(new Void[0]);
                    editorActivity.binding.framePanel.setVisibility(8);
                    editorActivity.showMainLayout();
                }
                // Runs for every ordinal, handled or not, so no sticker on the canvas stays under
                // handling after a menu choice.
                editorActivity.binding.editorCanvasView.setHandlingSticker(null);
                break;
            // Effect row: the same edit-mode pattern. Ordinals 2, 22, 30 and 38 to 42 have
            // branches, and every other value only clears the handled sticker.
            case 11:
                IconLabelViewHolder iconLabelViewHolder = (IconLabelViewHolder) obj;
                EffectItem effectItem = (EffectItem) iconLabelViewHolder.owner.items.get(iconLabelViewHolder.getAdapterPosition());
                EditorOptionAdapter editorOptionAdapter2 = iconLabelViewHolder.owner;
                EditorActivity editorActivity2 = editorOptionAdapter2.activity;
                editorActivity2.editMode = effectItem.action;
                int actionId2 = AdStateHelper.ordinal(editorActivity2.editMode);
                // Ordinal 2 hides borderPanel and returns to the main layout before starting
                // EditorImageTask 14.
                if (actionId2 == 2) {
                    editorActivity2.binding.borderPanel.setVisibility(8);
                    editorActivity2.showMainLayout();
                    new EditorImageTask(editorActivity2, 14).execute(new Void[0]);
                } else if (actionId2 == 22) {
                    editorActivity2.hideSplashPanel();
                    editorActivity2.binding.colorPanel.setVisibility(0);
                    new EditorImageTask(editorActivity2, 10).execute(new Void[0]);
                    new EditorImageTask(editorActivity2, 6).execute(new Void[0]);
                    new EditorImageTask(editorActivity2, 9).execute(new Void[0]);
                    new EditorImageTask(editorActivity2, 8).execute(new Void[0]);
                    new EditorImageTask(editorActivity2, 7).execute(new Void[0]);
                    new EditorImageTask(editorActivity2, 5).execute(new Void[0]);
                    editorActivity2.binding.sizePanel.setVisibility(0);
                } else if (actionId2 != 30) {
                    // Ordinals 38 to 42 each hide borderPanel, return to the main layout and start
                    // one EditorImageTask (21, 3, 13, 4 and 22). Ordinal 40 starts its task before
                    // showMainLayout; the others start theirs after.
                    switch (actionId2) {
                        case 38:
                            editorActivity2.binding.borderPanel.setVisibility(8);
                            editorActivity2.showMainLayout();
                            new EditorImageTask(editorActivity2, 21).execute(new Void[0]);
                            break;
                        case 39:
                            editorActivity2.binding.borderPanel.setVisibility(8);
                            editorActivity2.showMainLayout();
                            new EditorImageTask(editorActivity2, 3).execute(new Void[0]);
                            break;
                        case 40:
                            editorActivity2.binding.borderPanel.setVisibility(8);
                            new EditorImageTask(editorActivity2, 13).execute(new Void[0]);
                            editorActivity2.showMainLayout();
                            break;
                        case 41:
                            editorActivity2.binding.borderPanel.setVisibility(8);
                            editorActivity2.showMainLayout();
                            new EditorImageTask(editorActivity2, 4).execute(new Void[0]);
                            break;
                        case 42:
                            editorActivity2.binding.borderPanel.setVisibility(8);
                            editorActivity2.showMainLayout();
                            new EditorImageTask(editorActivity2, 22).execute(new Void[0]);
                            break;
                    }
                } else {
                    editorActivity2.binding.borderPanel.setVisibility(8);
                    editorActivity2.showMainLayout();
                    // For ordinal 30 the current canvas bitmap is stored in the static
                    // AdHelpers.cachedBitmap before SplashLayout is started with request code 900.
                    // The Intent itself carries no extras.
                    AdHelpers.cachedBitmap = editorActivity2.binding.editorCanvasView.getCurrentBitmap();
                    editorActivity2.startActivityForResult(new Intent(editorActivity2, SplashLayout.class), 900);
                    // overridePendingTransition takes the enter and exit animation resource ids
                    // for this screen switch.
                    editorActivity2.overridePendingTransition(2130772008, 2130772010);
                }
                // The handled sticker is cleared for every ordinal, including those without a
                // branch.
                editorActivity2.binding.editorCanvasView.setHandlingSticker(null);
                break;
            // Collage tool row: the item's action becomes editState, and its ordinal picks among
            // 15, 16, 20, 27 and 33 to 35. Any other value leaves the screen unchanged.
            case 12:
                CollageItemHolder collageItemHolder = (CollageItemHolder) obj;
                CollageItem collageItem = (CollageItem) collageItemHolder.adapter.items.get(collageItemHolder.getAdapterPosition());
                ItemPickerAdapter itemPickerAdapter = collageItemHolder.adapter;
                CollageActivity collageActivity = itemPickerAdapter.activity;
                collageActivity.editState = collageItem.action;
                int actionId3 = AdStateHelper.ordinal(collageActivity.editState);
                // stickerItems holds the grid drawables captured by ordinal 16 and written back by
                // ordinal 20.
                ArrayList arrayList = collageActivity.stickerItems;
                // Ordinal 15 locks the grid against touch and interaction, then builds a new
                // DialogBuilder. Its callback is set right after create, with MultiTypeDelegate
                // code 13, before frameRight, frameLeft and cropPanel are shown.
                if (actionId3 == 15) {
                    collageActivity.binding.gridView.setTouchEnable(false);
                    collageActivity.hideProgress();
                    collageActivity.alignTopToCollage();
                    collageActivity.binding.gridView.setInteractive(false);
                    collageActivity.shareHelper = DialogBuilder.create(collageActivity);
                    collageActivity.shareHelper.callback = new MultiTypeDelegate(collageActivity, 13);
                    collageActivity.binding.frameRight.setVisibility(0);
                    collageActivity.binding.filterList.setVisibility(8);
                    collageActivity.binding.frameLeft.setVisibility(0);
                    collageActivity.binding.cropPanel.setVisibility(0);
                    break;
                } else if (actionId3 != 16) {
                    // The nested tests send 20 and 27 to their own branches below. Values 33 to 35
                    // go to the inner switch.
                    if (actionId3 != 20) {
                        if (actionId3 != 27) {
                            switch (actionId3) {
                                case 33:
                                    collageActivity.alignTopToCollage();
                                    collageActivity.binding.panelStart.setVisibility(0);
                                    collageActivity.binding.filterList.setVisibility(8);
                                    collageActivity.binding.sizeList.setVisibility(8);
                                    collageActivity.binding.gridView.setInteractive(false);
                                    collageActivity.binding.gridView.setTouchEnable(false);
                                    collageActivity.hideProgress();
                                    collageActivity.showGridMode();
                                    // Ordinal 33 records the grid's current background in
                                    // backgroundInfo for ordinal 20 to read. Mode 0 is stored as a
                                    // colour taken by casting the background to ColorDrawable, so
                                    // any other drawable under mode 0 throws ClassCastException.
                                    if (collageActivity.binding.gridView.getBackgroundResourceMode() == 0) {
                                        BackgroundItem2 backgroundItem2 = collageActivity.backgroundInfo;
                                        backgroundItem2.isColor = true;
                                        backgroundItem2.isTexture = false;
                                        backgroundItem2.value = ((ColorDrawable) collageActivity.binding.gridView.getBackground()).getColor();
                                        break;
                                    } else if (collageActivity.binding.gridView.getBackgroundResourceMode() == 2
                                            || (collageActivity.binding.gridView.getBackground() instanceof ColorDrawable)) {
                                        // Reached only when the mode isn't 0. Mode 2, or a
                                        // ColorDrawable under another mode, is stored as a
                                        // texture: the drawable object itself is kept and isColor
                                        // is cleared.
                                        BackgroundItem2 backgroundItem22 = collageActivity.backgroundInfo;
                                        backgroundItem22.isTexture = true;
                                        backgroundItem22.isColor = false;
                                        backgroundItem22.drawable = collageActivity.binding.gridView.getBackground();
                                        break;
                                    } else if (collageActivity.binding.gridView.getBackground() instanceof GradientDrawable) {
                                        // A GradientDrawable under any other mode is stored with
                                        // both flags false. Ordinal 20 tests only isColor, so it
                                        // restores this like a texture.
                                        BackgroundItem2 backgroundItem23 = collageActivity.backgroundInfo;
                                        backgroundItem23.isTexture = false;
                                        backgroundItem23.isColor = false;
                                        backgroundItem23.drawable = collageActivity.binding.gridView.getBackground();
                                        break;
                                    }
                                    // Any other background leaves backgroundInfo as it was.
                                    break;
                                case 34:
                                    collageActivity.showStickerMode();
                                    collageActivity.alignTopToCollage();
                                    collageActivity.binding.panelEnd.setVisibility(0);
                                    collageActivity.binding.filterList.setVisibility(8);
                                    collageActivity.binding.sizeList.setVisibility(8);
                                    // Ordinal 34 opens sticker mode and saves the grid's layout,
                                    // aspect ratio, corner radius and padding into activity
                                    // fields, which ordinal 20 writes back.
                                    collageActivity.queShotLayout = collageActivity.binding.gridView.getQueShotLayout();
                                    collageActivity.aspectRatio = collageActivity.binding.gridView.getAspectRatio();
                                    collageActivity.collageRadian = collageActivity.binding.gridView.getCollageRadian();
                                    collageActivity.collagePadding = collageActivity.binding.gridView.getCollagePadding();
                                    collageActivity.binding.stickersList.scrollToPosition(0);
                                    CollageAdapter collageAdapter = (CollageAdapter) collageActivity.binding.stickersList.getAdapter();
                                    // requireNonNull makes a list without an adapter fail here,
                                    // before the field write. The -1 index then clears the
                                    // selection, and notifyDataSetChanged redraws the list without
                                    // it.
                                    Objects.requireNonNull(collageAdapter);
                                    collageAdapter.selectedIndex = -1;
                                    collageActivity.binding.stickersList.getAdapter().notifyDataSetChanged();
                                    collageActivity.binding.borderList.scrollToPosition(0);
                                    RatioAdapter ratioAdapter = (RatioAdapter) collageActivity.binding.borderList.getAdapter();
                                    Objects.requireNonNull(ratioAdapter);
                                    ratioAdapter.selectedPosition = -1;
                                    collageActivity.binding.borderList.getAdapter().notifyDataSetChanged();
                                    collageActivity.binding.gridView.setInteractive(false);
                                    collageActivity.binding.gridView.setTouchEnable(false);
                                    collageActivity.hideProgress();
                                    break;
                                case 35:
                                    // Ordinal 35 runs the same snapshot and list resets as 34, but
                                    // opens padding mode.
                                    collageActivity.showPaddingMode();
                                    collageActivity.alignTopToCollage();
                                    collageActivity.binding.panelEnd.setVisibility(0);
                                    collageActivity.binding.filterList.setVisibility(8);
                                    collageActivity.binding.sizeList.setVisibility(8);
                                    collageActivity.queShotLayout = collageActivity.binding.gridView.getQueShotLayout();
                                    collageActivity.aspectRatio = collageActivity.binding.gridView.getAspectRatio();
                                    collageActivity.collageRadian = collageActivity.binding.gridView.getCollageRadian();
                                    collageActivity.collagePadding = collageActivity.binding.gridView.getCollagePadding();
                                    collageActivity.binding.stickersList.scrollToPosition(0);
                                    CollageAdapter collageAdapter2 = (CollageAdapter) collageActivity.binding.stickersList.getAdapter();
                                    Objects.requireNonNull(collageAdapter2);
                                    collageAdapter2.selectedIndex = -1;
                                    collageActivity.binding.stickersList.getAdapter().notifyDataSetChanged();
                                    collageActivity.binding.borderList.scrollToPosition(0);
                                    RatioAdapter ratioAdapter2 = (RatioAdapter) collageActivity.binding.borderList.getAdapter();
                                    Objects.requireNonNull(ratioAdapter2);
                                    ratioAdapter2.selectedPosition = -1;
                                    collageActivity.binding.borderList.getAdapter().notifyDataSetChanged();
                                    collageActivity.binding.gridView.setInteractive(false);
                                    collageActivity.binding.gridView.setTouchEnable(false);
                                    collageActivity.hideProgress();
                                    break;
                            }
                        } else {
                            // Ordinal 27 repeats the same snapshot and reset sequence for
                            // background mode.
                            collageActivity.showBackgroundMode();
                            collageActivity.alignTopToCollage();
                            collageActivity.binding.panelEnd.setVisibility(0);
                            collageActivity.binding.filterList.setVisibility(8);
                            collageActivity.binding.sizeList.setVisibility(8);
                            collageActivity.queShotLayout = collageActivity.binding.gridView.getQueShotLayout();
                            collageActivity.aspectRatio = collageActivity.binding.gridView.getAspectRatio();
                            collageActivity.collageRadian = collageActivity.binding.gridView.getCollageRadian();
                            collageActivity.collagePadding = collageActivity.binding.gridView.getCollagePadding();
                            collageActivity.binding.stickersList.scrollToPosition(0);
                            CollageAdapter collageAdapter3 = (CollageAdapter) collageActivity.binding.stickersList.getAdapter();
                            Objects.requireNonNull(collageAdapter3);
                            collageAdapter3.selectedIndex = -1;
                            collageActivity.binding.stickersList.getAdapter().notifyDataSetChanged();
                            collageActivity.binding.borderList.scrollToPosition(0);
                            RatioAdapter ratioAdapter3 = (RatioAdapter) collageActivity.binding.borderList.getAdapter();
                            Objects.requireNonNull(ratioAdapter3);
                            ratioAdapter3.selectedPosition = -1;
                            collageActivity.binding.borderList.getAdapter().notifyDataSetChanged();
                            collageActivity.binding.gridView.setInteractive(false);
                            collageActivity.binding.gridView.setTouchEnable(false);
                            collageActivity.hideProgress();
                        }
                    } else {
                        // Ordinal 20 restores the state saved by the other branches. Layout,
                        // padding, radius and aspect ratio go back to the grid first, so the
                        // drawables below are set on the grids of the restored layout.
                        collageActivity.alignTopToCollage();
                        collageActivity.binding.frameBottom.setVisibility(0);
                        collageActivity.binding.filterList.setVisibility(8);
                        collageActivity.binding.frameBackground.setVisibility(0);
                        collageActivity.binding.sizeList.setVisibility(8);
                        collageActivity.binding.gridView.setQueShotLayout(collageActivity.queShotLayout);
                        collageActivity.binding.gridView.setCollagePadding(collageActivity.collagePadding);
                        collageActivity.binding.gridView.setCollageRadian(collageActivity.collageRadian);
                        Point point = new Point();
                        collageActivity.getWindowManager().getDefaultDisplay().getSize(point);
                        collageActivity.onShapeSelected(collageActivity.aspectRatio);
                        collageActivity.binding.gridView.setAspectRatio(collageActivity.aspectRatio);
                        // The i-th saved drawable goes to the i-th grid. The grid list must be at
                        // least as long as stickerItems or get(i) throws
                        // IndexOutOfBoundsException, and an empty list sets nothing.
                        for (int i = 0; i < arrayList.size(); i++) {
                            ((GridItem) collageActivity.binding.gridView.getQueShotGrids().get(i)).setDrawable((Drawable) arrayList.get(i));
                        }
                        collageActivity.binding.gridView.invalidate();
                        // isColor selects background mode 0 with the stored colour. Otherwise mode
                        // 1 uses the stored drawable, or value as a resource id when no drawable
                        // was kept.
                        if (collageActivity.backgroundInfo.isColor) {
                            collageActivity.binding.gridView.setBackgroundResourceMode(0);
                            collageActivity.binding.gridView.setBackgroundColor(collageActivity.backgroundInfo.value);
                        } else {
                            collageActivity.binding.gridView.setBackgroundResourceMode(1);
                            BackgroundItem2 backgroundItem24 = collageActivity.backgroundInfo;
                            Drawable drawable = backgroundItem24.drawable;
                            if (drawable != null) {
                                collageActivity.binding.gridView.setBackground(drawable);
                            } else {
                                collageActivity.binding.gridView.setBackgroundResource(backgroundItem24.value);
                            }
                        }
                        collageActivity.hideProgress();
                        collageActivity.binding.gridView.setInteractive(false);
                        collageActivity.binding.gridView.setTouchEnable(false);
                        collageActivity.binding.frameContainer.setVisibility(0);
                    }
                } else {
                    // Ordinal 16 copies each grid's drawable into stickerItems only while the list
                    // is empty. The first call takes the snapshot and later calls keep it, then
                    // CollageTask 4 starts.
                    if (arrayList.isEmpty()) {
                        Iterator it = collageActivity.binding.gridView.getQueShotGrids().iterator();
                        while (it.hasNext()) {
                            arrayList.add(((GridItem) it.next()).drawable);
                        }
                    }
                    new CollageTask(collageActivity, 4).execute(new Void[0]);
                    collageActivity.hideProgress();
                }
                break;
            // Tool row: ordinals 7 to 10 and 14 each hide the footer and start one
            // BitmapEffectTask. The task arguments map 7 to 0, 8 to 3, 9 to 2, 10 to 1 and 14 to
            // 4.
            case 13:
                IconLabelItemViewHolder iconLabelItemViewHolder = (IconLabelItemViewHolder) obj;
                EditorOptionAdapter editorOptionAdapter4 = iconLabelItemViewHolder.owner;
                EditorActivity editorActivity4 = editorOptionAdapter4.activity;
                editorActivity4.editMode = ((ToolItem) editorOptionAdapter4.items.get(iconLabelItemViewHolder.getAdapterPosition())).action;
                int actionId4 = AdStateHelper.ordinal(editorActivity4.editMode);
                if (actionId4 != 14) {
                    switch (actionId4) {
                        case 7:
                            editorActivity4.binding.footerLayout.setVisibility(8);
                            new BitmapEffectTask(editorActivity4, 0).execute(new Void[0]);
                            break;
                        case 8:
                            editorActivity4.binding.footerLayout.setVisibility(8);
                            new BitmapEffectTask(editorActivity4, 3).execute(new Void[0]);
                            break;
                        case 9:
                            editorActivity4.binding.footerLayout.setVisibility(8);
                            new BitmapEffectTask(editorActivity4, 2).execute(new Void[0]);
                            break;
                        case 10:
                            editorActivity4.binding.footerLayout.setVisibility(8);
                            new BitmapEffectTask(editorActivity4, 1).execute(new Void[0]);
                            break;
                        // Other ordinals start nothing and only clear the handled sticker after
                        // the switch.
                        default:
                            break;
                    }
                } else {
                    editorActivity4.binding.footerLayout.setVisibility(8);
                    new BitmapEffectTask(editorActivity4, 4).execute(new Void[0]);
                }
                // Clearing the handled sticker happens after the task is started, for every
                // ordinal.
                editorActivity4.binding.editorCanvasView.setHandlingSticker(null);
                break;
            // Tab row: the ordinal of the tab's action picks the panel change. Most branches first
            // hide footerLayout, borderPanel and framePanel, so only the chosen tool stays open.
            case 14:
                TabItemViewHolder tabViewHolder = (TabItemViewHolder) obj;
                TabItem tabItem = (TabItem) tabViewHolder.owner.items.get(tabViewHolder.getAdapterPosition());
                EditorOptionAdapter editorOptionAdapter3 = tabViewHolder.owner;
                EditorActivity editorActivity3 = editorOptionAdapter3.activity;
                editorActivity3.editMode = tabItem.action;
                switch (AdStateHelper.ordinal(editorActivity3.editMode)) {
                    // Ordinals 4, 27 and 28 start EditorImageTask 19, 15 and 18 respectively and
                    // return to the main layout.
                    case 4:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        new EditorImageTask(editorActivity3, 19).execute(new Void[0]);
                        editorActivity3.showMainLayout();
                        break;
                    case 5:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        // Ordinal 5 opens CropFragment on the current canvas bitmap. Its bitmap
                        // and baseActivity fields are filled before show is called with the tag
                        // "TAG".
                        Bitmap currentBitmap2 = editorActivity3.binding.editorCanvasView.getCurrentBitmap();
                        CropFragment cropFragment = new CropFragment();
                        cropFragment.bitmap = currentBitmap2;
                        cropFragment.baseActivity = editorActivity3;
                        cropFragment.show(editorActivity3.getSupportFragmentManager(), "TAG");
                        editorActivity3.showMainLayout();
                        break;
                    // Ordinal 15 disables canvas interaction and builds a DialogBuilder with a
                    // MultiTypeDelegate callback (code 15). It then slides photoList down and
                    // textPanel up and shows filterPanel.
                    case 15:
                        editorActivity3.hideSplashPanel();
                        editorActivity3.constrainToStartLayout();
                        editorActivity3.binding.editorCanvasView.setInteractive(false);
                        editorActivity3.dialogBuilder = DialogBuilder.create(editorActivity3);
                        editorActivity3.dialogBuilder.callback = new MultiTypeDelegate(editorActivity3, 15);
                        editorActivity3.viewSlideDown(editorActivity3.binding.photoList);
                        editorActivity3.viewSlideUp(editorActivity3.binding.textPanel);
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        editorActivity3.binding.filterPanel.setVisibility(0);
                        break;
                    // Ordinal 16 hides the panels and the splash panel, then starts
                    // EditorImageTask 17 without returning to the main layout.
                    case 16:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        editorActivity3.hideSplashPanel();
                        new EditorImageTask(editorActivity3, 17).execute(new Void[0]);
                        break;
                    // Ordinal 19 opens HslFragment on the current bitmap, with its fields filled
                    // before show as in the crop branch.
                    case 19:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        Bitmap currentBitmap = editorActivity3.binding.editorCanvasView.getCurrentBitmap();
                        HslFragment hslFragment = new HslFragment();
                        hslFragment.previewBitmap = currentBitmap;
                        hslFragment.editorActivity = editorActivity3;
                        hslFragment.show(editorActivity3.getSupportFragmentManager(), "TAG");
                        editorActivity3.showMainLayout();
                        break;
                    case 20:
                        editorActivity3.hideSplashPanel();
                        editorActivity3.constrainToStartLayout();
                        editorActivity3.binding.editorCanvasView.setInteractive(false);
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        editorActivity3.binding.stickerPanel.setVisibility(0);
                        editorActivity3.binding.filterTabs.setVisibility(0);
                        // Ordinal 20 shows the sticker panel and tabs. Any stickers already on the
                        // canvas are removed and the handled sticker is cleared, and both steps
                        // are skipped when the list is empty.
                        if (!editorActivity3.binding.editorCanvasView.getStickers().isEmpty()) {
                            editorActivity3.binding.editorCanvasView.getStickers().clear();
                            editorActivity3.binding.editorCanvasView.setHandlingSticker(null);
                        }
                        editorActivity3.viewSlideDown(editorActivity3.binding.photoList);
                        editorActivity3.viewSlideUp(editorActivity3.binding.bottomBar);
                        break;
                    // Ordinals 21, 23 and 25 slide up borderPanel, framePanel and footerLayout
                    // respectively and hide the other two.
                    case 21:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        editorActivity3.viewSlideUp(editorActivity3.binding.borderPanel);
                        break;
                    case 23:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.viewSlideUp(editorActivity3.binding.framePanel);
                        break;
                    case 25:
                        editorActivity3.viewSlideUp(editorActivity3.binding.footerLayout);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        break;
                    case 26:
                        editorActivity3.hideSplashPanel();
                        editorActivity3.constrainToEndLayout();
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        editorActivity3.viewSlideDown(editorActivity3.binding.photoList);
                        editorActivity3.viewSlideUp(editorActivity3.binding.headerLayout);
                        // Ordinal 26 resets the rotation seek bar to 0 and installs a fresh
                        // AdjustmentAdapter as both stickerAdapter and the stickerList adapter.
                        editorActivity3.binding.rotationSeekBar.setCurrentDegrees(0);
                        AdjustmentAdapter adjustmentAdapter2 = new AdjustmentAdapter(editorActivity3.getApplicationContext(), editorActivity3);
                        editorActivity3.stickerAdapter = adjustmentAdapter2;
                        editorActivity3.binding.stickerList.setAdapter(adjustmentAdapter2);
                        BrushController brushController = editorActivity3.editorController;
                        // The summary is read through stickerAdapter, so the assignment above must
                        // come first. The summary becomes the filter config of the controller's
                        // filter view, cast to CgeFilterView.
                        String adjustmentSummary = editorActivity3.stickerAdapter.getAdjustmentSummary();
                        ((CgeFilterView) brushController.filterView).setFilterWithConfig(adjustmentSummary);
                        break;
                    case 27:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        new EditorImageTask(editorActivity3, 15).execute(new Void[0]);
                        editorActivity3.showMainLayout();
                        break;
                    case 28:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        new EditorImageTask(editorActivity3, 18).execute(new Void[0]);
                        editorActivity3.showMainLayout();
                        break;
                    case 43:
                        editorActivity3.binding.footerLayout.setVisibility(8);
                        editorActivity3.binding.borderPanel.setVisibility(8);
                        editorActivity3.binding.framePanel.setVisibility(8);
                        editorActivity3.showMainLayout();
                        // Ordinal 43 uses the same static-bitmap handoff as effect ordinal 30, but
                        // starts BlurLayout, again with request code 900.
                        AdHelpers.cachedBitmap = editorActivity3.binding.editorCanvasView.getCurrentBitmap();
                        editorActivity3.startActivityForResult(new Intent(editorActivity3, BlurLayout.class), 900);
                        editorActivity3.overridePendingTransition(2130772008, 2130772010);
                        break;
                }
                // As in the other item cases, the handled sticker is cleared for every ordinal,
                // including ones with no branch.
                editorActivity3.binding.editorCanvasView.setHandlingSticker(null);
                break;
            case 15:
                Bitmap bitmap = EraserBgActivity.resultBitmap;
                EraserBgActivity eraserBgActivity = (EraserBgActivity) obj;
                // getClass() makes a null target fail here with NullPointerException.
                eraserBgActivity.getClass();
                // EraserBgActivity.mode is static, so every instance shares the step. Each click
                // moves 1 to 2, 2 to 3 and so on up to 6 back to 1, and a mode outside 1 to 6
                // leaves everything unchanged.
                int currentMode = EraserBgActivity.mode;
                if (currentMode == 1) {
                    EraserBgActivity.mode = 2;
                    // The view's image is set to null before the next bitmap is loaded. The same
                    // drawable id is then passed to ViewUtils.releaseBitmap after loading.
                    eraserBgActivity.binding.photoView.setImageBitmap(null);
                    // loadScaledBitmap receives the activity with the resource id, the activity's
                    // screenWidth and its availableHeight.
                    eraserBgActivity.binding.photoView.setImageBitmap(ViewUtils.loadScaledBitmap(eraserBgActivity, 2131232305, eraserBgActivity.screenWidth, eraserBgActivity.availableHeight));
                    ViewUtils.releaseBitmap(eraserBgActivity, 2131232305);
                } else if (currentMode == 2) {
                    EraserBgActivity.mode = 3;
                    eraserBgActivity.binding.photoView.setImageBitmap(null);
                    eraserBgActivity.binding.photoView.setImageBitmap(ViewUtils.loadScaledBitmap(eraserBgActivity, 2131232304, eraserBgActivity.screenWidth, eraserBgActivity.availableHeight));
                    ViewUtils.releaseBitmap(eraserBgActivity, 2131232304);
                } else if (currentMode == 3) {
                    EraserBgActivity.mode = 4;
                    eraserBgActivity.binding.photoView.setImageBitmap(null);
                    eraserBgActivity.binding.photoView.setImageBitmap(ViewUtils.loadScaledBitmap(eraserBgActivity, 2131232307, eraserBgActivity.screenWidth, eraserBgActivity.availableHeight));
                    ViewUtils.releaseBitmap(eraserBgActivity, 2131232307);
                } else if (currentMode == 4) {
                    EraserBgActivity.mode = 5;
                    eraserBgActivity.binding.photoView.setImageBitmap(null);
                    eraserBgActivity.binding.photoView.setImageBitmap(ViewUtils.loadScaledBitmap(eraserBgActivity, 2131232308, eraserBgActivity.screenWidth, eraserBgActivity.availableHeight));
                    ViewUtils.releaseBitmap(eraserBgActivity, 2131232308);
                } else if (currentMode == 5) {
                    EraserBgActivity.mode = 6;
                    eraserBgActivity.binding.photoView.setImageBitmap(null);
                    eraserBgActivity.binding.photoView.setImageBitmap(ViewUtils.loadScaledBitmap(eraserBgActivity, 2131232309, eraserBgActivity.screenWidth, eraserBgActivity.availableHeight));
                    ViewUtils.releaseBitmap(eraserBgActivity, 2131232309);
                } else if (currentMode == 6) {
                    // Mode 6 wraps back to 1, closing the six-step cycle.
                    EraserBgActivity.mode = 1;
                    eraserBgActivity.binding.photoView.setImageBitmap(null);
                    eraserBgActivity.binding.photoView.setImageBitmap(ViewUtils.loadScaledBitmap(eraserBgActivity, 2131232306, eraserBgActivity.screenWidth, eraserBgActivity.availableHeight));
                    ViewUtils.releaseBitmap(eraserBgActivity, 2131232306);
                }
                break;
            // Every actionId without a case ends here, so the target must be a LoadingActivity.
            default:
                int loadingFlag = LoadingActivity.DEFAULT_FLAG;
                LoadingActivity loadingActivity = (LoadingActivity) obj;
                // getClass() makes a null target fail with NullPointerException before the call
                // below.
                loadingActivity.getClass();
                // b_2.P receives the activity, a fixed key string and a new LoadingAdCallback
                // built for that activity.
                b_2.P(loadingActivity, "Interstitial_Splash_Screen", new LoadingAdCallback(loadingActivity));
                break;
        }
    } // onClick
} // ActionClickListener
