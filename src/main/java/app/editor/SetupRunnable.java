/*
 * Deferred setup work for the photo editor, chosen by mode. Mode 0 wires the step panel: a
 * ProgressBinding shared by both arrow buttons, an empty header click listener and a horizontal
 * RecyclerView fed by a FrameAdapter. It then stores that binding as the activity's popupHelper.
 * Any other mode performs one zoom step on the preview and reposts the activity's tapListener.
 */
package app.editor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.TutorialBinding;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import app.backgrounds.click.ActivityBinding;
import app.poster.PhotoHelper;
import constraints.tracker.ProgressBinding;

public final class SetupRunnable implements Runnable {
    public final int mode;
    public final PhotoEditorActivity editorActivity;

    public SetupRunnable(PhotoEditorActivity editorActivity2, int i) {
        this.mode = i;
        this.editorActivity = editorActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PhotoEditorActivity editor;
        TutorialBinding binding;
        ProgressBinding ui;
        ActivityBinding stepBinding;
        switch (this.mode) {
            case 0:
                editor = this.editorActivity;
                binding = editor.tutorialBinding;
                FrameLayout frameLayout = binding.frameThree;
                String title = editor.photoTitle;
                String name = editor.photoName;
                String path = editor.framePath;
                // One ProgressBinding serves both arrow buttons, so they act on the same binding,
                // frame path and activity.
                ui = new ProgressBinding();
                ui.binding = binding;
                ui.framePath = path;
                ui.activity = editor;
                ui.owner = editor;
                stepBinding = binding.stepBinding;
                ((LinearLayout) stepBinding.header).setOnClickListener(new EmptyClickListener());
                PhotoHelper photoHelper = PhotoHelper.getInstance();
                ImageView leftButton = (ImageView) stepBinding.imageLeft;
                PhotoHelper.attachTouchListener(leftButton, ui);
                PhotoHelper photoHelper2 = PhotoHelper.getInstance();
                ImageView rightButton = (ImageView) stepBinding.imageRight;
                PhotoHelper.attachTouchListener(rightButton, ui);
                // Orientation 0 is horizontal and not reversed, giving a sideways strip of frames.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(editor, 0, false);
                RecyclerView recyclerView = (RecyclerView) stepBinding.recycler;
                recyclerView.setLayoutManager(linearLayoutManager);
                FrameAdapter frameAdapter = new FrameAdapter();
                // hasMore starts false; the photo title is passed as folder and the photo name as
                // countText.
                frameAdapter.hasMore = false;
                frameAdapter.editor = editor;
                frameAdapter.holderFactory = editor;
                frameAdapter.folder = title;
                frameAdapter.countText = name;
                recyclerView.setAdapter(frameAdapter);
                // popupHelper is set last, after the recycler and the buttons are wired to the
                // same binding.
                editor.popupHelper = ui;
                break;
            default:
                // Steps the zoom by 0.05 towards the 1x..8x limits and schedules the next step
                editor = this.editorActivity;
                // initialMode 1 zooms in with +0.05; any other value zooms out with -0.05.
                editor.scaleStep = editor.initialMode == 1 ? 0.05f : -0.05f;
                View view = editor.tutorialBinding.tutorialController.previewContainer.getChildAt(0);
                float scaleX = view.getScaleX();
                float scaleY = view.getScaleY();
                // Zoom out: at or below 1x, X is pinned to 1.0 with Y unchanged; above 1x, both
                // shrink. From 1.02, one step gives 0.97, and the next run pins X back to 1.0.
                if (editor.initialMode != 1) {
                    if (scaleX <= 1.0f) {
                        editor.applyZoomScale(view, 1.0f, scaleY);
                    } else if (scaleX > 1.0f) {
                        float scaleX2 = scaleX + editor.scaleStep;
                        editor.applyZoomScale(view, scaleX2, scaleY + editor.scaleStep);
                    }
                } else if (scaleX > 8.0f) {
                    editor.applyZoomScale(view, 8.0f, scaleY);
                } else if (scaleX < 8.0f) {
                    float scaleX3 = scaleX + editor.scaleStep;
                    editor.applyZoomScale(view, scaleX3, scaleY + editor.scaleStep);
                }
                // Reposted after 30 ms on every run whatever the scale, so this run never ends the
                // repetition itself.
                editor.mainHandler.postDelayed(editor.tapListener, 30L);
                break;
        }
    }
}
