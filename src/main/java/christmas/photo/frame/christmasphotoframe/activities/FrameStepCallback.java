/*
 * Moves a two-phase download loop forward, one item per callback. Mode 0 steps `downloadIndex`
 * through the frame images. Any other mode steps `tempIndex` through the asset files. Both indexes
 * and the download methods live on the shared `CutOutFramesActivity`. When the frame phase reaches
 * `target`, the sticker directory is cleared and the asset phase starts at 0. When the asset phase
 * reaches its target, the components are added to the canvas.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import java.io.File;

import app.editor.StoragePaths;
import steps.StepCallback;

// Mode 0 walks through the frame images, any other mode through the asset files.
public final class FrameStepCallback implements StepCallback {
    /**
     * Set from the constructor's `direction` argument: 0 selects the frame phase, any other value
     * the asset phase.
     */
    public final int mode;
    public final CutOutFramesActivity activity;
    /**
     * Index at which `onCheck` stops advancing and moves to the next phase.
     */
    public final int target;

    public FrameStepCallback(CutOutFramesActivity activity, CutOutFramesActivity context, int target, int direction) {
        this.mode = direction;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onStep() {
        // Unlike `onCheck`, this advances with no target test. Repeated calls can push the index
        // past `target`.
        switch (this.mode) {
                case 0:
                    this.activity.downloadIndex++;
                    this.activity.downloadFrameImages(activity.downloadIndex);
                    return;
            default:
                    this.activity.tempIndex++;
                    this.activity.downloadAssetFile(activity.tempIndex);
                    return;
        }

    }

    @Override
    public final void onCheck() {
        switch (this.mode) {
                case 0:
                    // Example with target 3: at `downloadIndex` 2 the index becomes 3 and image 3
                    // is requested; the next check sees 3 and starts the asset phase.
                    if (this.activity.downloadIndex == this.target) {
                        File file = new File(StoragePaths.stickerDirectory);
                        if (file.exists()) {
                            // The sticker folder is wiped before any asset file is fetched into
                            // it.
                            deleteRecursively(file);
                        }
                        this.activity.downloadAssetFile(0);
                    } else {
                        this.activity.downloadIndex++;
                        this.activity.downloadFrameImages(activity.downloadIndex);
                    }
                    return;
                default:
                    if (this.activity.tempIndex == this.target) {
                        this.activity.addComponentsToCanvas();
                    } else {
                        this.activity.tempIndex++;
                        this.activity.downloadAssetFile(activity.tempIndex);
                    }
                    return;
        }
    }

    /**
     * `listFiles` returns null for a plain file or on an I/O error, and the null check covers both
     * cases. Children are removed first because `File.delete` fails on a non-empty directory.
     * Delete failures are ignored.
     */
    static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
