/*
 * Serves several seek bars, with the action code choosing which type the target field is cast to.
 * Action 0 drives the background changer's cut-out strength: progress 0 restores the unprocessed
 * edited bitmap at once, while any other value shows a non-cancelable progress dialog, starts
 * BackgroundTask2 on a new thread and lets ForegroundDismissListener show the result once that
 * task dismisses the dialog. Actions 1 to 3 scale or fade overlay views on art, neon and wing
 * layouts. Any other code sets the brush size on a ColorEditorFragment and, when the drag ends,
 * rebuilds its ColoredView's path and paints.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.editor.ColoredView;
import christmas.photo.frame.christmasphotoframe.layout.ArtLayout;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;

import com.google.android.gms.internal.measurement.K1_2;

import app.binding.ColorEditorFragment;
import dialogs.DialogUtils;

import java.util.Objects;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int action;
    /**
     * Cast per action: BackGroundChangerActivity, ArtLayout, NeonLayout, WingLayout, otherwise
     * ColorEditorFragment; a target that does not match its action throws ClassCastException on
     * the first change.
     */
    public final Object target;

    public EditorSeekBarListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (action) {
            case 0:
                BackGroundChangerActivity activity = (BackGroundChangerActivity) target;
                // Zero means no cut: the edited bitmap becomes both the current bitmapToEdit and
                // the preview, and the previous bitmapToEdit is kept in defaultBitmap.
                if (progress == 0) {
                    BackGroundChangerActivity.defaultBitmap = BackGroundChangerActivity.bitmapToEdit;
                    Bitmap bitmap = BackGroundChangerActivity.bitmapToEdit = activity.editedBitmap;
                    activity.preview.setImageBitmap(bitmap);
                } else {
                    Bitmap bitmap2 = activity.editedBitmap;
                    K1_2 shimmerBinding = K1_2.u(activity.getLayoutInflater());
                    Dialog dialog = new Dialog(activity, 2131951946);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setFlags(8, 8);
                        dialog.getWindow().getDecorView().setSystemUiVisibility(4866);
                    }
                    DialogUtils.applyDialogStyle(dialog);
                    dialog.setContentView((LinearLayout) shimmerBinding.u_3);
                    // Non-cancelable so the user cannot close it early; dismissal is left to the
                    // worker thread, and that dismissal is what puts the result on screen.
                    dialog.setCancelable(false);
                    String string = activity.getResources().getString(R.string.segmenting_image);
                    ((AppCompatTextView) shimmerBinding.v).setText(string);
                    dialog.show();
                    // The window flag set before show() is cleared again once the dialog is
                    // visible.
                    Objects.requireNonNull(dialog.getWindow()).clearFlags(8);
                    // One-slot array shared by the worker thread, which fills it, and the dismiss
                    // listener, which reads slot 0 when the worker dismisses the dialog.
                    Bitmap[] bitmapArr = new Bitmap[1];
                    new Thread(new BackgroundTask2(activity, bitmapArr, bitmap2, progress, dialog)).start();
                    dialog.setOnDismissListener(new ForegroundDismissListener(activity, bitmapArr));
                }
                return;
            case 1:
                // Scale grows linearly from 1: progress 0 gives 1.0, 50 gives 2.0 and 100 gives
                // 3.0; both drip views get the same factor on both axes.
                float f = 1.0f + (progress / 50.0f);
                ArtLayout artLayout = (ArtLayout) target;
                artLayout.dripViewBack.setScaleX(f);
                artLayout.dripViewFront.setScaleX(f);
                artLayout.dripViewBack.setScaleY(f);
                artLayout.dripViewFront.setScaleY(f);
                return;
            case 2:
                NeonLayout neonLayout = (NeonLayout) target;
                // Alpha is progress times 0.01, so 0..100 maps to 0..1; nothing changes unless
                // both views exist. imageViewFont is static and read through the class.
                if (neonLayout.imageViewBack != null && NeonLayout.imageViewFont != null) {
                    float alpha = progress * 0.01f;
                    neonLayout.imageViewBack.setAlpha(alpha);
                    NeonLayout.imageViewFont.setAlpha(alpha);
                }
                return;
            case 3:
                // Same 0.01 alpha mapping, skipped while the top drip view is null.
                if (((WingLayout) target).topDripView != null) {
                    ((WingLayout) target).topDripView.setAlpha(progress * 0.01f);
                }
                return;
            default:
                ((ColorEditorFragment) target).coloredView.setBrushBitmapSize(progress + 25);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only the default brush action does anything when the drag ends.
        switch (action) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Reset the brush path and paints to the current stroke width
                ColoredView coloredView = ((ColorEditorFragment) target).coloredView;
                // A fresh path and a cleared pathDrawn flag make the next stroke start anew.
                coloredView.drawPath = new Path();
                coloredView.pathDrawn = false;
                coloredView.erasePaint.setAntiAlias(true);
                coloredView.erasePaint.setDither(true);
                coloredView.erasePaint.setStyle(Paint.Style.FILL);
                coloredView.erasePaint.setStrokeJoin(Paint.Join.ROUND);
                coloredView.erasePaint.setStrokeCap(Paint.Cap.ROUND);
                coloredView.erasePaint.setStrokeWidth(coloredView.brushWidth);
                // The erase paint gets a normal blur of radius 15 and DST_OUT, so its strokes
                // clear existing pixels with soft edges.
                coloredView.erasePaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.NORMAL));
                coloredView.erasePaint.setStrokeWidth(coloredView.brushWidth);
                coloredView.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                // STROKE is set last and overrides the FILL set above; only the final values take
                // effect when drawing.
                coloredView.erasePaint.setStyle(Paint.Style.STROKE);
                coloredView.drawPaint.setAntiAlias(true);
                coloredView.drawPaint.setDither(true);
                coloredView.drawPaint.setStyle(Paint.Style.FILL);
                coloredView.drawPaint.setStrokeJoin(Paint.Join.ROUND);
                coloredView.drawPaint.setStrokeCap(Paint.Cap.ROUND);
                coloredView.drawPaint.setStrokeWidth(coloredView.brushWidth);
                // The draw paint uses SRC_OVER with the same brush width and no blur, so it paints
                // normally over the content.
                coloredView.drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                coloredView.drawPaint.setStyle(Paint.Style.STROKE);
                coloredView.drawPaint.setStrokeWidth(coloredView.brushWidth);
                // Requests a redraw so the new paint settings show at once.
                coloredView.invalidate();
                return;
        }
    }
}
