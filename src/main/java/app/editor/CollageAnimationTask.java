/*
 * Runnable that performs one step of a repeated zoom or rotate on the collage's selected item and
 * then schedules the collage's next step on its handler. Mode 0 zooms in when cellHeight is 2 and
 * zooms out otherwise. In that mode the step either changes itemContainer.scale directly, when
 * DimenUtils.mode is 2, or calls the view's own zoomIn or zoomOut. Any other mode rotates left
 * when cellWidth is 1 and right otherwise. Each run ends by posting dragListener or modeListener
 * after collage.minSize, whether or not an item is selected.
 */
package app.editor;

import common.DimenUtils;

import christmas.photo.frame.christmasphotoframe.frame.CollageItemContainer;
import christmas.photo.frame.christmasphotoframe.frame.ImageViewCollage;
import christmas.photo.frame.christmasphotoframe.frame.ManagerCollage;

public final class CollageAnimationTask implements Runnable {

    public final ManagerCollage collage;
    /**
     * Chooses the action: 0 zooms the selected item and any other value rotates it.
     */
    public final int mode;

    public CollageAnimationTask(ManagerCollage collage, int mode) {
        this.mode = mode;
        this.collage = collage;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
                ManagerCollage collage = this.collage;
                CollageItemContainer itemContainer = collage.selectedItem;

                if (itemContainer != null)
                {
                    // A cellHeight of 2 grows the item; any other value shrinks it.
                    if (collage.cellHeight == 2)
                    {
                        ImageViewCollage collageView = itemContainer.collageView;
                        if (collageView != null)
                        {
                            // In DimenUtils.mode 2 the scale is stepped here by hand instead of
                            // through the view's zoom methods.
                            if (DimenUtils.mode == 2)
                            {
                                // Each tick adds 0.02, with a cap of 8.0, so a scale of 1.0
                                // reaches the cap after 350 ticks.
                                itemContainer.scale += 0.02f;

                                if (itemContainer.scale > 8.0f)
                                {
                                    itemContainer.scale = 8.0f;
                                }

                                // The sign of the current view scale is kept, so an item mirrored
                                // with a negative scale stays mirrored; only the magnitude comes
                                // from itemContainer.scale.
                                if (collageView.getScaleX() < 0.0f) {
                                    itemContainer.collageView.setScaleX(-itemContainer.scale);
                                } else {
                                    itemContainer.collageView.setScaleX(itemContainer.scale);
                                }

                                if (itemContainer.collageView.getScaleY() < 0.0f) {
                                    itemContainer.collageView.setScaleY(-itemContainer.scale);
                                } else {
                                    itemContainer.collageView.setScaleY(itemContainer.scale);
                                }

                            } else {
                                collageView.zoomIn();
                            }
                        }
                    }
                    else
                    {
                        ImageViewCollage collageView = itemContainer.collageView;
                        if (collageView != null)
                        {
                            if (DimenUtils.mode == 2)
                            {
                                // Each tick subtracts 0.02, with a floor of 0.1, so a scale of 1.0
                                // reaches the floor after 45 ticks.
                                itemContainer.scale -= 0.02f;

                                if (itemContainer.scale < 0.1f)
                                {
                                    itemContainer.scale = 0.1f;
                                }

                                // As in the zoom-in branch, a negative axis keeps its sign and
                                // takes only the new magnitude.
                                if (collageView.getScaleX() < 0.0f) {
                                    itemContainer.collageView.setScaleX(-itemContainer.scale);
                                } else {
                                    itemContainer.collageView.setScaleX(itemContainer.scale);
                                }

                                if (itemContainer.collageView.getScaleY() < 0.0f) {
                                    itemContainer.collageView.setScaleY(-itemContainer.scale);
                                } else {
                                    itemContainer.collageView.setScaleY(itemContainer.scale);
                                }
                            }
                            else
                            {
                                collageView.zoomOut();
                            }
                        }
                    }
                }

                // repeats while the zoom button is held
                collage.handler.postDelayed(collage.dragListener, collage.minSize);
                break;
            default:
                // Any mode other than 0 rotates the selected item: cellWidth 1 rotates left and
                // any other value rotates right.
                ManagerCollage collage2 = this.collage;
                CollageItemContainer itemContainer2 = collage2.selectedItem;

                if (itemContainer2 != null)
                {
                    if (collage2.cellWidth == 1) {
                        itemContainer2.rotateLeft();
                    } else {
                        itemContainer2.rotateRight();
                    }
                }

                // Posts modeListener after minSize milliseconds, so rotation steps keep coming at
                // that interval even while no item is selected.
                collage2.handler.postDelayed(collage2.modeListener, collage2.minSize);
                break;
        }
    }
}
