/*
 * Runs one of two background jobs, chosen by which constructor built it, using generic Object
 * fields whose meaning depends on mode. Mode 0 cuts the activity's edited foreground out with two
 * mask bitmaps from getClippedBitmap, writes the composite (or null on failure) into slot 0 of the
 * caller's array and dismisses the dialog, so the dialog's dismiss listener can read the result.
 * Mode 1 posts a rating and review to api/v3/app-review through the shared RequestClient, but only
 * when an app_id is stored and the review text is non-empty.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;

import com.google.android.gms.internal.measurement.K1_2;
import com.jaltanix.customadstimer.ApiCallback;
import com.jaltanix.customadstimer.AppDataUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import utils.ViewUtils;
import app.helpers.LayoutInflaterUtils;
import app.network.RequestClient;

public final class BackgroundTask2 implements Runnable {
    /**
     * 0 for the compositing constructor, 1 for the review constructor; run() treats every value
     * other than 0 as the review job.
     */
    public final int mode;
    public final Object context;
    /**
     * Mode 0: a one-slot Bitmap array owned by the caller that receives the result; mode 1: the
     * device name string.
     */
    public final Serializable output;
    public final Object input;
    /**
     * Mode 0: the strength passed to getClippedBitmap, taken from the seek bar progress; mode 1:
     * the star rating, sent as a string.
     */
    public final int rating;
    public final Object target;

    /**
     * Compositing job; the array needs at least one slot and the dialog should be showing, since
     * run() dismisses it to signal that the result is ready.
     */
    public BackgroundTask2(BackGroundChangerActivity context, Bitmap[] output, Bitmap input, int rating, Dialog target) {
        this.mode = 0;
        this.context = context;
        this.output = output;
        this.input = input;
        this.rating = rating;
        this.target = target;
    }

    @Override
    public final void run() {
        Object input = this.input;
        Serializable output = this.output;
        int rating = this.rating;
        Object context = this.context;
        Object target = this.target;

        switch (mode) {
            case 0:
                {
                    Bitmap source = (Bitmap) input;
                    Bitmap resultBitmap = BackGroundChangerActivity.resultBitmap;
                    Bitmap result = null;

                    try {
                        // The intermediate uses the source's config; requireNonNull throws on a
                        // null config, which the catch below turns into a null result.
                        Bitmap blurredBitmap = Bitmap.createBitmap(
                                source.getWidth(),
                                source.getHeight(),
                                Objects.requireNonNull(source.getConfig())
                        );

                        // The edited foreground is stretched to the source's size without
                        // filtering, so every layer lines up pixel for pixel with the masks.
                        Bitmap foregroundBitmap = Bitmap.createScaledBitmap(
                                ((BackGroundChangerActivity)context).editedBitmap,
                                source.getWidth(),
                                source.getHeight(),
                                false
                        );

                        Bitmap[] variants = BackGroundChangerActivity.getClippedBitmap(
                                source,
                                rating
                        );

                        // Step 1: keep the scaled foreground only where the second variant is drawn
                        Canvas tempCanvas = new Canvas();
                        tempCanvas.setBitmap(blurredBitmap);

                        Paint paint1 = new Paint();
                        paint1.setAntiAlias(true);
                        tempCanvas.drawBitmap(variants[1], 0, 0, paint1);

                        // SRC_IN keeps the foreground's pixels only where the mask just drawn has
                        // alpha, scaled by that alpha; a mask pixel at half alpha leaves the
                        // foreground pixel at half its alpha.
                        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        tempCanvas.drawBitmap(foregroundBitmap, 0, 0, paint1);

                        // Step 2: keep that result only where the first variant is drawn
                        result = Bitmap.createBitmap(
                                source.getWidth(),
                                source.getHeight(),
                                source.getConfig()
                        );

                        Canvas finalCanvas = new Canvas();
                        finalCanvas.setBitmap(result);

                        Paint paint2 = new Paint();
                        paint2.setAntiAlias(true);
                        finalCanvas.drawBitmap(variants[0], 0, 0, paint2);

                        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        // The second pass repeats the cut with variants[0], so a pixel survives
                        // only where both masks cover it.
                        finalCanvas.drawBitmap(blurredBitmap, 0, 0, paint2);

                    } catch (Exception | OutOfMemoryError e) {
                        // Any exception or running out of memory yields a null result instead of
                        // ending the thread abnormally; the array is still written and the dialog
                        // still dismissed afterwards.
                        e.printStackTrace();
                        result = null;
                    }

                    ((Bitmap[]) output)[0] = result;
                    ((Dialog) target).dismiss();
                    break;
                }
            default:
                {
                    Handler handler = AppDataUtils.mainHandler;
                    String appId = ViewUtils.getString("app_id");
                    K1_2 binding = (K1_2)target;
                    // With no stored app_id, or a null or empty review, nothing is sent and the
                    // task ends without any feedback.
                    if (appId != null && !appId.isEmpty()) {
                        String review = (String)context;
                        if (review != null && !review.isEmpty()) {
                            // The request body carries app_id, rating, device_name, review and an
                            // empty hint.
                            HashMap params = LayoutInflaterUtils.mapOf("app_id", appId);
                            params.put("rating", String.valueOf(rating));
                            params.put("device_name", (String)output);
                            params.put("review", review);
                            params.put("hint", "");
                            // RequestClient is created on first use and then shared through the static
                            // instance.
                            if (RequestClient.instance == null) {
                                RequestClient.instance = new RequestClient(5);
                            }
                            String storeDomain = ViewUtils.getString("store_domain");
                            ApiCallback callback = new ApiCallback(binding, 1);
                            // Posts to the stored store_domain with the share activity as the
                            // calling context; the callback is built around the binding passed in
                            // as target.
                            RequestClient.post((PhotoShareActivity)input, storeDomain, "api/v3/app-review", params, callback);
                        }
                    }
                    break;
                }
        }
    }

    /**
     * Review job: context holds the review text, output the device name, input the activity used
     * for the request and target the binding handed to the callback.
     */
    public BackgroundTask2(final String context, final int rating, String output, PhotoShareActivity input, final K1_2 target) {
        mode = 1;
        this.context = context;
        this.rating = rating;
        this.output = output;
        this.input = input;
        this.target = target;
    }
}
