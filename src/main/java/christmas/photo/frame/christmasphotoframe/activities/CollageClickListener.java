/*
 * Single click listener shared by many CollageActivity controls, where the mode fixed at
 * construction decides what a click does. Most modes switch the activity into an editing panel or
 * toggle which list and labels are visible. Mode 7 inspects the clicked view's id to either leave
 * the screen or commit the open panel's changes back into the activity's fields. Other modes start
 * saving, sharing or capturing the collage, always acting on the activity passed to the
 * constructor and its binding.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.editor.adapter.BackgroundAdapter;
import app.editor.adapter.BackgroundItem2;
import app.binding.DialogBuilder;
import app.delegate.MultiTypeDelegate;
import grid.GridItem;
import dialogs.DialogUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.content.ContextCompat;

public final class CollageClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 10 have their own cases, and any other value captures the
     * collage.
     */
    public final int mode;
    public final CollageActivity activity;

    public CollageClickListener(CollageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageActivity collage = this.activity;
        switch (mode) {
            case 0:
                // Takes the decoration panel from its item list back to its category list by
                // swapping the two layouts' visibility.
                collage.binding.decorationItemsLayout.setVisibility(8);
                collage.binding.decorationCategoriesLayout.setVisibility(0);
                return;
            // Modes 1 to 4 each delegate to one of the activity's show methods, so the panel setup
            // itself lives in CollageActivity.
            case 1:
                {
                    CollageActivity activity = CollageActivity.instance;
                    collage.showStickerMode();
                    return;
                }
            case 2:
                {
                    CollageActivity activity = CollageActivity.instance;
                    collage.showPaddingMode();
                    return;
                }
            case 3:
                {
                    CollageActivity activity = CollageActivity.instance;
                    collage.showBackgroundMode();
                    return;
                }
            case 4:
                {
                    CollageActivity activity = CollageActivity.instance;
                    collage.showGridMode();
                    return;
                }
            case 5:
                {
                    // Scrolls the font list to the top, sets the adapter's selection to -1 so no
                    // item is marked, then notifies the adapter so the rows redraw without a
                    // highlight.
                    collage.binding.fontList.scrollToPosition(0);
                    RecyclerView.Adapter adapter = collage.binding.fontList.getAdapter();
                    // Throws NullPointerException if the list has no adapter yet; the cast below
                    // also requires that adapter to be a BackgroundAdapter.
                    Objects.requireNonNull(adapter);
                    ((BackgroundAdapter) adapter).selectedPosition = -1;
                    collage.binding.fontList.getAdapter().notifyDataSetChanged();
                    // Only one of the three lists stays visible, and the label colors and
                    // separators follow it. Cases 5 and 6 set the same views in mirrored form, so
                    // a change to one tab must be matched in the other.
                    collage.binding.textureList.setVisibility(8);
                    collage.binding.fontList.setVisibility(0);
                    collage.binding.framesList.setVisibility(8);
                    collage.binding.valueText.setTextColor(ContextCompat.getColor(collage, 2131099898));
                    collage.binding.counterText.setTextColor(ContextCompat.getColor(collage, 2131100463));
                    collage.binding.titleText.setTextColor(ContextCompat.getColor(collage, 2131099898));
                    collage.binding.separatorD.setVisibility(4);
                    collage.binding.separatorE.setVisibility(0);
                    collage.binding.separatorA.setVisibility(4);
                    return;
                }
            case 6:
                {
                    CollageActivity activity = CollageActivity.instance;
                    collage.getClass();
                    // Builds image backgrounds from the photos placed in the grid.
                    ArrayList list = new ArrayList<>();
                    // Collects one drawable per grid cell, in the order getQueShotGrids returns
                    // them; an empty grid yields an adapter with no items.
                    for (GridItem gridItem : collage.binding.gridView.getQueShotGrids()) {
                        list.add(gridItem.drawable);
                    }
                    collage.getApplicationContext();
                    // Items and host are assigned directly on the new adapter, and both must be
                    // set before it is attached to framesList.
                    BackgroundAdapter adapter = new BackgroundAdapter();
                    adapter.selectedPosition = 0;
                    adapter.items = new ArrayList<>();
                    adapter.host = collage;
                    for (Drawable drawable : (ArrayList<Drawable>) list) {
                        ArrayList items = adapter.items;
                        BackgroundItem2 item = new BackgroundItem2();
                        // Each entry is marked as an image item carrying the cell's drawable;
                        // color is set, but isColor is false.
                        item.color = 1;
                        item.isColor = false;
                        item.isImage = true;
                        item.drawable = drawable;
                        items.add(item);
                    }
                    // Selection ends at -1, overwriting the earlier 0, so no background appears
                    // chosen when the list opens.
                    adapter.selectedPosition = -1;
                    collage.binding.framesList.setAdapter(adapter);
                    collage.binding.textureList.setVisibility(8);
                    collage.binding.fontList.setVisibility(8);
                    collage.binding.framesList.setVisibility(0);
                    collage.binding.valueText.setTextColor(ContextCompat.getColor(collage, 2131099898));
                    collage.binding.counterText.setTextColor(ContextCompat.getColor(collage, 2131099898));
                    collage.binding.titleText.setTextColor(ContextCompat.getColor(collage, 2131100463));
                    collage.binding.separatorD.setVisibility(4);
                    collage.binding.separatorE.setVisibility(4);
                    collage.binding.separatorA.setVisibility(0);
                    return;
                }
            case 7:
                {
                    CollageActivity activity = CollageActivity.instance;
                    collage.getClass();
                    // The first five ids all show progress and go back. The remaining ids close
                    // their panel, restore the tab bar and commit the panel's result, and any id
                    // not listed does nothing.
                    if (view.getId() == 2131362890) {
                        collage.showProgress();
                        collage.onBackPressed();
                    } else if (view.getId() == 2131362878) {
                        collage.showProgress();
                        collage.onBackPressed();
                    } else if (view.getId() == 2131362880) {
                        collage.showProgress();
                        collage.onBackPressed();
                    } else if (view.getId() == 2131362995) {
                        collage.showProgress();
                        collage.onBackPressed();
                    } else if (view.getId() == 2131362888) {
                        collage.showProgress();
                        collage.onBackPressed();
                    } else if (view.getId() == 2131362936) {
                        collage.alignBelowCollage();
                        collage.binding.tabContainerNine.setVisibility(0);
                        collage.binding.panelStart.setVisibility(8);
                        collage.binding.filterList.setVisibility(0);
                        collage.showProgress();
                        collage.binding.gridView.refreshCollage(true);
                        collage.binding.gridView.setTouchEnable(true);
                        // Remembers the applied background by its resource mode.
                        if (collage.binding.gridView.getBackgroundResourceMode() == 0) {
                            BackgroundItem2 backgroundItem = collage.backgroundInfo;
                            backgroundItem.isColor = true;
                            backgroundItem.isImage = false;
                            backgroundItem.color = ((ColorDrawable) collage.binding.gridView.getBackground()).getColor();
                            collage.backgroundInfo.drawable = null;
                        } else if (collage.binding.gridView.getBackgroundResourceMode() == 1) {
                            BackgroundItem2 backgroundItem = collage.backgroundInfo;
                            backgroundItem.isColor = false;
                            backgroundItem.isImage = false;
                            backgroundItem.drawable = collage.binding.gridView.getBackground();
                        } else {
                            BackgroundItem2 backgroundItem = collage.backgroundInfo;
                            backgroundItem.isColor = false;
                            backgroundItem.isImage = true;
                            backgroundItem.drawable = collage.binding.gridView.getBackground();
                        }
                        // Every commit branch sets editState to 1 after closing its panel.
                        collage.editState = 1;
                    } else if (view.getId() == 2131362922) {
                        collage.alignBelowCollage();
                        collage.binding.tabContainerNine.setVisibility(0);
                        collage.binding.frameBackground.setVisibility(8);
                        collage.binding.filterList.setVisibility(0);
                        collage.editState = 1;
                        collage.showProgress();
                    } else if (view.getId() == 2131362934) {
                        collage.alignBelowCollage();
                        collage.binding.tabContainerNine.setVisibility(0);
                        collage.binding.frameRight.setVisibility(8);
                        collage.binding.frameLeft.setVisibility(8);
                        collage.binding.gridView.setHandlingSticker(null);
                        collage.binding.gridView.refreshCollage(true);
                        collage.binding.cropPanel.setVisibility(8);
                        collage.showProgress();
                        collage.editState = 1;
                    } else if (view.getId() == 2131362924) {
                        collage.alignBelowCollage();
                        collage.binding.tabContainerNine.setVisibility(0);
                        collage.binding.panelEnd.setVisibility(8);
                        collage.showProgress();
                        collage.binding.filterList.setVisibility(0);
                        // Copies the layout, corner radian, padding and aspect ratio from the grid
                        // into activity fields, so later code sees the values chosen in this
                        // panel.
                        collage.queShotLayout = collage.binding.gridView.getQueShotLayout();
                        collage.collageRadian = collage.binding.gridView.getCollageRadian();
                        collage.collagePadding = collage.binding.gridView.getCollagePadding();
                        collage.binding.gridView.refreshCollage(true);
                        collage.binding.gridView.setTouchEnable(true);
                        collage.aspectRatio = collage.binding.gridView.getAspectRatio();
                        collage.editState = 1;
                    } else if (view.getId() == 2131363016) {
                        collage.alignBelowCollage();
                        collage.binding.tabContainerNine.setVisibility(0);
                        collage.binding.frameCenter.setVisibility(8);
                        // Clears the selected sticker and resets the decoration panel to its
                        // category list before the collage is refreshed.
                        collage.binding.decorationControls.setVisibility(8);
                        collage.binding.gridView.setHandlingSticker(null);
                        collage.binding.decorationDoneBar.setVisibility(8);
                        collage.binding.decorationItemsLayout.setVisibility(8);
                        collage.binding.decorationCategoriesLayout.setVisibility(0);
                        collage.showProgress();
                        collage.binding.gridView.refreshCollage(true);
                        collage.binding.gridView.setTouchEnable(true);
                        collage.editState = 1;
                        collage.binding.decorationCategoriesLayout.setVisibility(0);
                        collage.binding.filterList.setVisibility(0);
                        collage.showProgress();
                    }
                    return;
                }
            case 8:
                {
                    CollageActivity activity = CollageActivity.instance;
                    collage.getClass();
                    // Mode 8 calls DialogUtils.showDialog with 1 and a CollageSaveCallback bound
                    // to this activity.
                    DialogUtils.showDialog(collage, 1, new CollageSaveCallback(collage));
                    return;
                }
            case 9:
                {
                    CollageActivity activity = CollageActivity.instance;
                    collage.onBackPressed();
                    return;
                }
            case 10:
                // Clears the handled sticker first, then stores a new DialogBuilder in shareHelper
                // and gives it a MultiTypeDelegate with selector 13 as its callback.
                collage.binding.gridView.setHandlingSticker(null);
                (collage.shareHelper = DialogBuilder.create(collage)).callback = new MultiTypeDelegate(collage, 13);
                return;
            default:
                {
                    CollageActivity activity = CollageActivity.instance;
                    // Any mode outside 0 to 10 captures the collage.
                    collage.captureCollage();
                    return;
                }
        }
    }
}
