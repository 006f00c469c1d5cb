/*
 * Runs the eraser screen for a cut-out made on another screen. onCreate wires the buttons and both
 * seek bars and posts a task to the canvas container. importImageFromUri picks the input bitmap by
 * openFrom, records the container's size and starts a BitmapPrepareTask of type 2 behind a
 * progress dialog; setImageBitmap then builds a fresh EraseView from eraseBitmap. Until that
 * EraseView exists only Back responds, and the static bitmap fields are the channel shared with
 * the screens that open this one.
 */
package christmas.photo.frame.christmasphotoframe.eraser;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.core.DispatchTask;
import app.scheduling.MultiCallback;
import util.ViewUtils;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.eraser.eraser.EraseView;
import christmas.photo.frame.christmasphotoframe.eraser.eraser.UndoRedoListener;
import christmas.photo.frame.christmasphotoframe.layout.ArtLayout;
import christmas.photo.frame.christmasphotoframe.layout.DripLayout;
import christmas.photo.frame.christmasphotoframe.layout.MotionLayout;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;

/**
 * Refines a cut-out with the EraseView (erase, restore, undo, redo). The cut-out comes in through
 * the static field the opening screen sets (inputBitmap, stickerBitmap or sourceImage) and the
 * "openFrom" extra names that screen; the refined cut-out goes back through that screen's static
 * result field with RESULT_OK (request code 1024 on the caller's side).
 */
public class StickerEraseActivity extends BaseActivity implements View.OnClickListener, UndoRedoListener {
    /**
     * Set by the opening screen before this activity starts; importImageFromUri uses it for every
     * openFrom value except openFromWing and openFromMotion, including a missing extra.
     */
    public static Bitmap inputBitmap;
    /**
     * Read only when openFrom is openFromWing.
     */
    public static Bitmap stickerBitmap;
    /**
     * Read only when openFrom is openFromMotion.
     */
    public static Bitmap sourceImage;
    /**
     * The bitmap being prepared and then erased: padded by 42 dp and fitted to the view.
     */
    public static Bitmap eraseBitmap;
    /**
     * Size of the cut-out before padding; finishWithResult scales the padded result to these plus
     * twice the padding and then crops them out, so they must hold the original size before it
     * runs.
     */
    public static int orgBitWidth;
    public static int orgBitHeight;
    public Bitmap orgBitmap;
    public EraseView eraseView;
    /**
     * Parent of the EraseView; its size, read in importImageFromUri, bounds the prepared bitmap.
     */
    public RelativeLayout canvasContainer;
    public ImageView undoButton;
    public ImageView redoButton;
    public SeekBar sizeSeekBar;
    public SeekBar offsetSeekBar;
    public String openFrom;
    /**
     * Container size as captured by importImageFromUri.
     */
    public int width;
    public int height;
    /**
     * Set by BitmapPrepareTask when there is nothing to erase; the dismiss listener then closes.
     */
    public boolean showDialog = false;

    /**
     * Crops the padding back off, restores the original size and hands the result to the screen
     * that opened the eraser.
     */
    public static void finishWithResult(StickerEraseActivity activity) {
        // With no EraseView yet, or no bitmap in it, the screen closes without setResult, so the
        // caller sees the default cancelled result.
        Bitmap result = activity.eraseView == null ? null : activity.eraseView.getFinalBitmap();
        if (result == null) {
            activity.finish();
            return;
        }
        try {
            // Example: if 42 dp comes to 84 px and the original was 500 x 400, the erased bitmap
            // is scaled to 668 x 568 and the 500 x 400 area starting at (84, 84) is cut out,
            // removing the padding on every side.
            int padding = ViewUtils.dpToPx(activity, 42.0f);
            Bitmap padded = Bitmap.createScaledBitmap(result, orgBitWidth + padding + padding, orgBitHeight + padding + padding, true);
            Bitmap cropped = Bitmap.createBitmap(padded, padding, padding, orgBitWidth, orgBitHeight);
            // Only the five known openFrom values store the result; any other value, or none,
            // stores nothing yet still returns RESULT_OK.
            String from = activity.openFrom;
            if ("openFromNeon".equals(from)) {
                NeonLayout.resultBitmap = cropped;
            } else if ("openFromWing".equals(from)) {
                WingLayout.wingBitmap = cropped;
            } else if ("openFromMotion".equals(from)) {
                MotionLayout.resultBitmap = cropped;
            } else if ("openFromArt".equals(from)) {
                ArtLayout.resultBitmap = cropped;
            } else if ("openFromDrip".equals(from)) {
                DripLayout.resultBitmap = cropped;
            }
            activity.setResult(RESULT_OK);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    /**
     * Takes the cut-out the opening screen left, then prepares it off the UI thread behind a
     * progress dialog; the dismiss listener shows it.
     */
    public void importImageFromUri() {
        Bitmap bitmap = inputBitmap;
        if ("openFromWing".equals(openFrom)) {
            bitmap = stickerBitmap;
        } else if ("openFromMotion".equals(openFrom)) {
            bitmap = sourceImage;
        }
        // eraseBitmap is what gets prepared, so it must be set before the worker thread starts.
        eraseBitmap = bitmap;
        // Read here, so this must run after the container is laid out; any earlier, the size would
        // still be 0 x 0.
        width = canvasContainer.getWidth();
        height = canvasContainer.getHeight();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_text));
        // Not cancelable, so the buttons cannot be used before the EraseView exists; dismissing it
        // is what leads to the display step.
        progressDialog.setCancelable(false);
        progressDialog.setOnDismissListener(new EraseDismissListener(this));
        progressDialog.show();
        new Thread(new BitmapPrepareTask(this, progressDialog, 2)).start();
    }

    @Override
    public void onClick(View view) {
        // Until setImageBitmap has created the EraseView every button but Back is ignored, which
        // keeps the mode calls below from reaching a null view.
        if (eraseView == null && view.getId() != R.id.btnBack) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.btnErase) {
            eraseView.setMODE(EraseView.ERASE);
        } else if (id == R.id.btnRestore) {
            eraseView.setMODE(EraseView.REDRAW);
        } else if (id == R.id.btnLasso) {
            eraseView.setMODE(EraseView.LASSO);
        } else if (id == R.id.btnZoom) {
            eraseView.setMODE(EraseView.NONE);
        } else if (id == R.id.btnRevert) {
            // This dialog is created but not shown; type 0 here and type 1 below end in undoChange
            // and redoChange on the UI thread through PrepareUiRunnable.
            ProgressDialog progressDialog = new ProgressDialog(this);
            new Thread(new BitmapPrepareTask(this, progressDialog, 0)).start();
        } else if (id == R.id.btnRedo) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            new Thread(new BitmapPrepareTask(this, progressDialog, 1)).start();
        } else if (id == R.id.btnDone) {
            // Done is handed to b_2.O with a MultiCallback of kind 17 rather than finishing here.
            b_2.O(this, "Interstitial_Eraser", new MultiCallback(this, 17));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sticker_erase);
        openFrom = getIntent().getStringExtra("openFrom");
        canvasContainer = (RelativeLayout) findViewById(R.id.canvasContainer);
        undoButton = (ImageView) findViewById(R.id.btnRevert);
        redoButton = (ImageView) findViewById(R.id.btnRedo);
        sizeSeekBar = (SeekBar) findViewById(R.id.sizeSeekBar);
        offsetSeekBar = (SeekBar) findViewById(R.id.offsetSeekBar);
        int[] ids = {R.id.btnBack, R.id.btnErase, R.id.btnRestore, R.id.btnLasso, R.id.btnZoom, R.id.btnRevert, R.id.btnRedo, R.id.btnDone};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        // One listener serves both bars and tells them apart by identity.
        EraseSizeListener seekListener = new EraseSizeListener(this);
        sizeSeekBar.setOnSeekBarChangeListener(seekListener);
        offsetSeekBar.setOnSeekBarChangeListener(seekListener);
        // Both start disabled; EraseView's notifyHistory sets them through updateUndoState and
        // updateRedoState.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        // Runs once the container has its size, which bounds the prepared bitmap.
        canvasContainer.post(new DispatchTask(this, 13));
    }

    @Override
    public void onDestroy() {
        // A ProgressDialog still showing when the activity is destroyed would outlive its window,
        // so it is dismissed first.
        if (eraseView != null && eraseView.pd != null && eraseView.pd.isShowing()) {
            eraseView.pd.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Puts the prepared bitmap into a new EraseView in the container.
     */
    public void setImageBitmap() {
        // A new EraseView each time, with removeAllViews first, so repeated calls replace the
        // canvas rather than stacking views; its history starts empty.
        eraseView = new EraseView(this);
        eraseView.setUndoRedoListener(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        canvasContainer.removeAllViews();
        canvasContainer.addView(eraseView, params);
        eraseView.setImageBitmap(eraseBitmap);
        // Progress plus 10 is the brush radius, the same rule as the seek listener below: progress
        // 0 gives radius 10, drawn as a 20 px wide stroke.
        eraseView.setRadius(sizeSeekBar.getProgress() + 10);
        eraseView.setOffset(offsetSeekBar.getProgress());
        // Erase is the starting mode even if another was chosen before, because MODE is static in
        // EraseView.
        eraseView.setMODE(EraseView.ERASE);
    }

    @Override
    public void updateRedoState(int i, boolean states) {
        // The step count i is ignored; only the flag decides whether the button is enabled.
        redoButton.setEnabled(states);
    }

    @Override
    public void updateUndoState(int i, boolean states) {
        undoButton.setEnabled(states);
    }

    /**
     * Brush size and cursor offset of the eraser.
     */
    public static final class EraseSizeListener implements SeekBar.OnSeekBarChangeListener {
        public final StickerEraseActivity activity;

        public EraseSizeListener(StickerEraseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Bars moved before the EraseView exists change nothing now, but setImageBitmap reads
            // their progress later, so the setting is not lost.
            EraseView eraseView = activity.eraseView;
            if (eraseView == null) {
                return;
            }
            if (seekBar == activity.sizeSeekBar) {
                eraseView.setRadius(progress + 10);
            } else {
                eraseView.setOffset(progress);
            }
            // Redraws so the new radius or offset shows at once.
            eraseView.invalidate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
