/*
 * One dismiss listener class serves several screens: kind picks the branch, and target is cast to
 * the type that branch expects, so a mismatched pair fails with ClassCastException at dismissal.
 * Kind 0 continues a CutOutFramesActivity flow, either reporting an error or preparing the layout
 * and handing a MultiCallback on. Kind 1 builds the erasing canvas of an EraserBgActivity. Kind 2
 * cancels a RateDialogHolder's pending handler work and passes each of its five star fields to
 * dismissDialog. Any other kind only calls getClass on the target.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.scheduling.MultiCallback;
import app.editor.FrameUtils;
import library.versions.DelegatingHolder;
import rating.RateDialogHolder;
import tracking.TrackedHolder;
import util.ViewUtils;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.eraser.eraser.EraseView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {

    public final int kind;

    public final Object target;

    public DialogDismissHandler(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Object obj = target;
        switch (kind) {
            case 0:
                CutOutFramesActivity cutOutActivity = (CutOutFramesActivity) obj;
                // When isEditing is false, the user gets a try-again dialog and a SOMETHING_WRONG
                // bundle is sent to analytics, and the branch returns without touching the layout.
                if (!cutOutActivity.isEditing) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(cutOutActivity, android.R.style.Theme_DeviceDefault_Dialog);
                    Typeface typeface = Typeface.DEFAULT;
                    builder.setMessage(FrameUtils.getStringSpan(cutOutActivity, R.string.please_try_again_later)).setPositiveButton(FrameUtils.getStringSpan(cutOutActivity, R.string.ok), new DialogButtonListener(1)).create().show();
                    Bundle bundle = new Bundle();
                    bundle.putString("SOMETHING_WRONG", "Something went's wrong");
                    FirebaseAnalytics.getInstance(cutOutActivity).a(bundle, "SOMETHING_WRONG");
                    return;
                }

                // The drawing cache is enabled just to check whether relativeLayout6 can produce
                // one. It is switched off again only when a cache exists; when it is null, the
                // cache stays enabled and the branch ends with nothing else done.
                cutOutActivity.binding.relativeLayout6.setDrawingCacheEnabled(true);
                if (cutOutActivity.binding.relativeLayout6.getDrawingCache() != null) {
                    cutOutActivity.binding.relativeLayout6.setDrawingCacheEnabled(false);
                    if (android.support.v4.media.session.b_2.t()) {
                        cutOutActivity.binding.linearLayout30.setVisibility(View.GONE);
                    } else {
                        cutOutActivity.binding.linearLayout30.setVisibility(View.VISIBLE);
                    }
                    cutOutActivity.binding.appCompatImageView36.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("Save_poster", "");
                    FirebaseAnalytics.getInstance(cutOutActivity).a(bundle, "Save_poster");
                    // Ends the branch by passing the placement name and a MultiCallback of kind
                    // 11, owned by this handler; what runs next is decided by that callback.
                    android.support.v4.media.session.b_2.O(cutOutActivity,"Interstitial_Save_Poster_Screen", new MultiCallback(this,11));
                }
                return;
            case 1:
                EraserBgActivity activity = (EraserBgActivity)obj;
                // A failed load shows the can't-load message and closes the activity without
                // building any views.
                if (activity.loadFailed) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.can_not_load_image), Toast.LENGTH_SHORT).show();
                    activity.finish();

                } else {
                    int frameState = FrameUtils.state;
                    // A fresh EraseView and mask ImageView are created on each pass, replacing any
                    // earlier ones. Both are added to canvasContainer further down.
                    activity.eraseView = new EraseView(activity);
                    activity.maskImageView = new ImageView(activity);
                    activity.eraseView.setImageBitmap(EraserBgActivity.originalBitmap);


                    ImageView imageView=activity.maskImageView;
                    Bitmap imageBitmap = EraserBgActivity.originalBitmap;



                    Bitmap maskBitmap=null;
                    try{
                        Bitmap transparentPatternBitmap = null;
                        Bitmap outerRectBitmap = null;
                        Paint paint = new Paint();
                        paint.setColor(Color.GREEN);
                        paint.setAlpha(80);

                        // Padding of 42 dp is added on every side. At 3x density that is 126 px,
                        // so a 1000x800 image gives a 1252x1052 canvas.
                        int padding = (int) (ViewUtils.dpToPx(activity,42));

                        int newWidth = EraserBgActivity.bitmapWidth + padding + padding;
                        int newHeight = EraserBgActivity.bitmapHeight + padding + padding;
                        Bitmap.Config config = imageBitmap.getConfig();
                        // getConfig can return null for some bitmaps; requireNonNull turns that
                        // into an exception, which the catch below absorbs.
                        Objects.requireNonNull(config);
                        outerRectBitmap = Bitmap.createBitmap(newWidth, newHeight, config);
                        Canvas outerRectCanvas = new Canvas(outerRectBitmap);
                        outerRectCanvas.drawColor(Color.TRANSPARENT); // Transparent background

                        // photoBitmap is drawn at the padding offset. Then a translucent green
                        // rectangle (alpha 80 of 255) covers exactly its bounds, leaving the
                        // border transparent.
                        outerRectCanvas.drawBitmap(activity.photoBitmap, padding, padding, null);
                        outerRectCanvas.drawRect(padding, padding, EraserBgActivity.bitmapWidth + padding, EraserBgActivity.bitmapHeight+ padding, paint);


                        transparentPatternBitmap = Bitmap.createBitmap(EraserBgActivity.bitmapWidth + padding + padding, EraserBgActivity.bitmapHeight + padding + padding, imageBitmap.getConfig());

                        // Padded copy of the photo used for the pattern shader
                        Canvas imageCanvas = new Canvas(transparentPatternBitmap);
                        imageCanvas.drawColor(Color.TRANSPARENT);
                        imageCanvas.drawBitmap(activity.photoBitmap, padding, padding, null);

                        // Create a shader for the pattern
                        BitmapShader shader = new BitmapShader(
                                ViewUtils.scaleBitmap(transparentPatternBitmap,activity.screenWidth,activity.availableHeight),
                                Shader.TileMode.REPEAT,
                                Shader.TileMode.REPEAT
                        );


                        // The mask is the padded, tinted canvas scaled to the screen width and to
                        // availableHeight.
                        maskBitmap=ViewUtils.scaleBitmap(
                                outerRectBitmap,
                                activity.screenWidth,
                                activity.availableHeight
                        );
                    }catch (Exception | OutOfMemoryError e){
                        // the mask stays empty when the bitmaps can't be built
                    }




                    // If the try failed, maskBitmap is still null and the ImageView gets no image,
                    // but the rest of the setup runs either way.
                    imageView.setImageBitmap(maskBitmap);
                    activity.eraseView.invalidate();
                    activity.eraseView.enableTouchClear(true);
                    activity.binding.canvasContainer.setOnTouchListener(null);
                    activity.eraseView.setMODE(1);
                    activity.eraseView.invalidate();
                    // The seek bar shows the view's offset shifted by 150, so an offset of -20
                    // appears as progress 130.
                    activity.binding.offsetSeekBar.setProgress(activity.eraseView.getOffset() + 150);
                    activity.binding.opacitySeekBar.setProgress(18);
                    activity.binding.softnessSeekBar.setProgress(20);
                    // The container is emptied and its scale reset, then the mask is added first
                    // and the erase view second. Later children draw on top, so the erase view
                    // sits above the mask.
                    activity.binding.canvasContainer.removeAllViews();
                    activity.binding.canvasContainer.setScaleX(1.0f);
                    activity.binding.canvasContainer.setScaleY(1.0f);
                    activity.binding.canvasContainer.addView(activity.maskImageView);
                    activity.binding.canvasContainer.addView(activity.eraseView);

                    activity.eraseView.invalidate();
                    // 8 is View.GONE, so the green mask is not displayed after setup.
                    activity.maskImageView.setVisibility(8);
                    activity.eraseView.setUndoRedoListener(new DelegatingHolder(activity,20));
                    // The static source bitmap is recycled here but the field keeps its reference,
                    // so onDestroy finds it non-null and recycles it again.
                    EraserBgActivity.originalBitmap.recycle();
                }

                return;
            case 2:
                // Removing all pending callbacks and messages first means nothing the rating
                // dialog posted can run after it closes.
                RateDialogHolder dialogHolder = ((RateDialogHolder) obj);
                dialogHolder.handler.removeCallbacksAndMessages(null);
                RateDialogHolder.dismissDialog(dialogHolder.star1);
                RateDialogHolder.dismissDialog(dialogHolder.star2);
                RateDialogHolder.dismissDialog(dialogHolder.star3);
                RateDialogHolder.dismissDialog(dialogHolder.star4);
                RateDialogHolder.dismissDialog(dialogHolder.star5);
                return;
            default:
                ((TrackedHolder) obj).getClass();
        }
    }
}
