/*
 * Static helpers for ad placements, image files and small conversions. loadAdTimerIds parses a
 * stored JSON array into the static per-placement ID fields and the interstitial timer.
 * showInterstitialAd and afterAdCompleted pass those fields to AdManager, so loadAdTimerIds has to
 * run before either of them. shouldShowAd reads a second stored JSON list to decide whether a
 * placement is visible. Bitmap helpers write PNG temp files under getAppPicturesPath through
 * AsyncTask and read them back by the same file names; they also write timestamped JPEGs under the
 * public DCIM folder and register them with MediaStore and the media scanner. The remaining
 * methods stand alone: color and theme math, shape splitting, image flipping, lenient formatting,
 * EXIF rotation, stream copying, Kotlin and reactive-stream helpers, and mapping ad request extras
 * to type codes.
 */
package app.adutil;

import christmas.photo.frame.christmasphotoframe.R;
import kotlin.jvm.internal.Intrinsics;

import placement.AdPlacementSource;

import app.util.MediaScanListener;

import app.share.SaveBitmapTask;

import app.collage.CollageUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.media.session.b_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzdui;
import com.google.android.gms.internal.ads.zzfhc;
import com.google.android.gms.internal.ads.zzfmg;
import com.google.android.gms.internal.measurement.N_2;
import com.jaltanix.customadstimer.AdDismissListener;
import com.jaltanix.customadstimer.AdManager;
import com.jaltanix.customadstimer.models.AdTimerIdsModel;
import com.jaltanix.customadstimer.models.AdsShowModel;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import adclient.QueryInfo;
import adclient.QueryPayload;
import adclient.AdsComponents;

import subscription.ErrorReporter;
import subscription.ValueEmitter;

import result.Failure;
import subscriber.Subscriber;
import function.Mapper;
import publisher.PublisherSource;
import checks.ObjectHelper;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import duration.TimeUnitHolder;
import segment.EdgeSegment;
import segment.SegmentShape;
import logging.LogEventTask;
import state.AdStateHelper;
import androidx.core.graphics.ColorUtils;
import com.google.gson.Gson;
import utils.ViewUtils;

public abstract class AdUtils implements AdPlacementSource {
    /**
     * Each placement keeps three IDs, in the order the config entry gives them. Only
     * loadAdTimerIds assigns them, so any ad call made before it runs receives whatever these
     * fields already hold.
     */
    public static String AppOpenAdId1 = "", AppOpenAdId2 = "", AppOpenAdId3 = "";
    public static String BannerAdId1 = "", BannerAdId2 = "", BannerAdId3 = "";
    public static String Banner_Collapsible_AdId1 = "", Banner_Collapsible_AdId2 = "", Banner_Collapsible_AdId3 = "";
    public static String Banner_Large_AdId1 = "", Banner_Large_AdId2 = "", Banner_Large_AdId3 = "";
    public static String Banner_Medium_Rectangle_AdId1 = "", Banner_Medium_Rectangle_AdId2 = "", Banner_Medium_Rectangle_AdId3 = "";
    public static String InterstitialAdId1 = "", InterstitialAdId2 = "", InterstitialAdId3 = "";
    public static String NativeAdId1 = "", NativeAdId2 = "", NativeAdId3 = "";
    public static String RewardAdId1 = "", RewardAdId2 = "", RewardAdId3 = "";
    public static boolean isAdsEnabled = false;
    /**
     * Copied from the "Interstitial" entry's timer and passed unchanged to AdManager for both
     * showing and preloading.
     */
    public static int interstitialShowTimer =0 ;
    public static String selectedText;
    public static int selectedIndex;
    public static int itemCount;

    /**
     * Reads the JSON array stored under "ad_data_ids" and copies each entry's three IDs into the
     * static fields for its placement type. Entries are processed in array order, so a later entry
     * with the same type overwrites an earlier one, and unknown types are skipped. A null or empty
     * stored string leaves every field as it was. Malformed JSON makes Gson throw, and an entry
     * with a null placement type makes the String switch throw NullPointerException.
     */
    public static void loadAdTimerIds() {
        String apiList = ViewUtils.getString("ad_data_ids");
        if (apiList != null && !apiList.isEmpty()) {
            Gson gson = new Gson();
            AdTimerIdsModel[] adIds = (AdTimerIdsModel[]) gson.fromJson(apiList, AdTimerIdsModel[].class);
            for (AdTimerIdsModel adId : adIds) {
                switch (adId.getPlacementType()) {
                    case "AppOpen":
                        AppOpenAdId1 = adId.getAdId1();
                        AppOpenAdId2 = adId.getAdId2();
                        AppOpenAdId3 = adId.getAdId3();
                        break;
                    case "Banner":
                        BannerAdId1 = adId.getAdId1();
                        BannerAdId2 = adId.getAdId2();
                        BannerAdId3 = adId.getAdId3();
                        break;
                    case "Banner_Collapsible_Google":
                        Banner_Collapsible_AdId1 = adId.getAdId1();
                        Banner_Collapsible_AdId2 = adId.getAdId2();
                        Banner_Collapsible_AdId3 = adId.getAdId3();
                        break;
                    case "Banner_Large":
                        Banner_Large_AdId1 = adId.getAdId1();
                        Banner_Large_AdId2 = adId.getAdId2();
                        Banner_Large_AdId3 = adId.getAdId3();
                        break;
                    case "Banner_Medium_Rectangle":
                        Banner_Medium_Rectangle_AdId1 = adId.getAdId1();
                        Banner_Medium_Rectangle_AdId2 = adId.getAdId2();
                        Banner_Medium_Rectangle_AdId3 = adId.getAdId3();
                        break;
                    case "Interstitial":
                        InterstitialAdId1 = adId.getAdId1();
                        InterstitialAdId2 = adId.getAdId2();
                        InterstitialAdId3 = adId.getAdId3();
                        // Interstitial is the only case that also stores a timer in a field.
                        interstitialShowTimer = adId.getTimer();
                        break;
                    case "Interstitial_Streaming":
                        String Interstitial_StreamingAdId1 = adId.getAdId1();
                        String Interstitial_StreamingAdId2 = adId.getAdId2();
                        String Interstitial_StreamingAdId3 = adId.getAdId3();
                        int TimerStreaming_Ad = adId.getTimer();
                        break;
                    case "Native":
                        NativeAdId1 = adId.getAdId1();
                        NativeAdId2 = adId.getAdId2();
                        NativeAdId3 = adId.getAdId3();
                        break;
                    case "Native_Streaming":
                        String Native_StreamingAdId1 = adId.getAdId1();
                        String Native_StreamingAdId2 = adId.getAdId2();
                        String Native_StreamingAdId3 = adId.getAdId3();
                        break;
                    case "Reward":
                        RewardAdId1 = adId.getAdId1();
                        RewardAdId2 = adId.getAdId2();
                        RewardAdId3 = adId.getAdId3();
                        break;
                }
            }
        }
    }

    /**
     * Parses the stored "show_key_of_ads" list again on every call and returns the flag of the
     * first entry whose name matches. For example, with [{A,true},{A,false}], the call
     * shouldShowAd("A") returns true. It returns false for a null or empty name, a missing config,
     * or no match. Each entry needs a non-null placement name, because equals is called on it.
     */
    public static boolean shouldShowAd(String placementName) {
        if (placementName == null || placementName.isEmpty()) {
            return false;
        }
        String jsonShow = ViewUtils.getString("show_key_of_ads");
        if (jsonShow == null || jsonShow.isEmpty()) {
            return false;
        }

        Gson gson = new Gson();
        AdsShowModel[] adList = (AdsShowModel[]) gson.fromJson(jsonShow, AdsShowModel[].class);
        // Guards against fromJson producing no array, so the loop never iterates over null.
        if (adList == null) return false;
        for (AdsShowModel ad : adList) {
            if (ad.getPlacementName().equals(placementName)) {
                return ad.isShowAd();
            }
        }
        return false;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the layout gives back the space the ad took. A null view
     * is ignored.
     */
    public static void hideView(View view, String placementName) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Notifies the listener before hiding the view, and each of the two steps skips a null
     * argument on its own.
     */
    public static void hideAdView(AdDismissListener listener, View view, String placementName, String adId) {
        if (listener != null) {
            listener.onDismissed();
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run from cheapest to costliest: a null activity or a premium flag returns at once,
     * then a failed network check returns. Only after both does AdManager get the static IDs and
     * timer. The stored "show_interstitial_ad" flag is forwarded as the last argument.
     */
    public static void showInterstitialAd(Activity activity) {
        if (activity == null || ViewUtils.getBoolean("is_premium_user")) {
            return;
        }
        if (!CollageUtils.isNetworkValidated(activity)) {
            return;
        }
        boolean showOurs = ViewUtils.getBoolean("show_interstitial_ad");

        AdManager.showInterstitialAd(activity, InterstitialAdId1, InterstitialAdId2, InterstitialAdId3,
                interstitialShowTimer, showOurs);
    }

    /**
     * After a placement is over, the next interstitial is preloaded with the same IDs and timer
     * showInterstitialAd uses; loadInterstitialAd skips premium users and offline devices.
     */
    public static void afterAdCompleted(Activity activity) {
        // Unlike showInterstitialAd, this method makes no null, premium or network check of its
        // own before the call.
        AdManager.loadInterstitialAd(activity, InterstitialAdId1, InterstitialAdId2, InterstitialAdId3,
                interstitialShowTimer);
    }

    /**
     * Writes the bitmap as PNG, overwriting any file with the same name. PNG is lossless, so the
     * quality value 100 has no effect. A null bitmap returns without touching the disk. Every
     * exception is caught and printed, so the caller cannot tell whether the file was written.
     */
    public static void savePngToPictures(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) return;
        String FILE_PATH = getAppPicturesPath(context);
        File directory = new File(FILE_PATH);
        if (!directory.exists()) {
            // The mkdirs result is not checked. If the directory still does not exist, opening the
            // stream fails and the catch below handles it.
            directory.mkdirs();
        }

        File file = new File(directory, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below Android 10 the path is the shared external storage root with the app_root_dir string
     * appended directly, so that resource must start with its own separator. From Android 10 on,
     * the path is the app-specific Pictures directory. getExternalFilesDir returns null when
     * shared storage is unavailable, and the following getAbsolutePath call would then throw.
     */
    public static String getAppPicturesPath(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() +
                    context.getResources().getString(R.string.app_root_dir);
        } else {
            return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
    }

    /**
     * Prefers the application context so the returned preferences do not keep the caller's context
     * alive, and falls back to the given context when no application context is returned.
     */
    public static SharedPreferences getFirebaseMessagingPrefs(Context context) {
        Context contextWrapper = context.getApplicationContext();
        if (contextWrapper == null) {
            contextWrapper = context;
        }
        return contextWrapper.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
    /**
     * A null bitmap removes the previous cropped temp file and sets tempCropPending; a non-null
     * bitmap clears the flag. In both cases a SaveBitmapTask with index 0 is queued on AsyncTask's
     * serial executor. The write therefore happens off the calling thread, after earlier queued
     * AsyncTask work.
     */
    public static void saveTempCroppedBitmap(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            deleteTempFile(activity, "temp_croped_bitmap.png");
            tempCropPending=true;
        } else {
            tempCropPending=false;
        }
        AsyncTask.execute(new SaveBitmapTask(activity, bitmap, 0));
    }

    /**
     * Same pattern as saveTempCroppedBitmap with index 1 and the mask file name, but it does not
     * touch tempCropPending.
     */
    public static void saveTempCroppedMaskBitmap(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            deleteTempFile(activity, "temp_croped_mask_bitmap.png");
        }
        AsyncTask.execute(new SaveBitmapTask(activity, bitmap, 1));
    }

    /**
     * Same pattern with index 2 and the original-image file name.
     */
    public static void saveTempOriginalBitmap(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            deleteTempFile(activity, "temp_original_bitmap.png");
        }
        AsyncTask.execute(new SaveBitmapTask(activity, bitmap, 2));
    }
    /**
     * Builds the path the same way deleteTempFile does. BitmapFactory.decodeFile returns null when
     * the file is missing or cannot be decoded, so a null result follows a cleared temp image.
     * Because saves are queued asynchronously, a load has to wait for the queued task to finish
     * before it sees the new image.
     */
    public static Bitmap loadTempBitmap(Activity activity, String fileName) {
        String FILE_PATH = getAppPicturesPath(activity);
        File tempFile = new File(FILE_PATH + "/" + fileName);
        return BitmapFactory.decodeFile(tempFile.getAbsolutePath());
    }
    /**
     * Removes the named file from the same directory the temp loaders read. A missing file is a
     * no-op, and the delete result is not checked.
     */
    public static void deleteTempFile(Activity activity, String fileName) {
        String FILE_PATH = getAppPicturesPath(activity);
        File tempFile = new File(FILE_PATH + "/" + fileName);
        if (tempFile.exists()) {
            tempFile.delete();
        }
    }
    /**
     * Set to true only by saveTempCroppedBitmap when it is given a null bitmap, and reset to false
     * when it is given a real one.
     */
    public static boolean tempCropPending=false;
    /**
     * Fully transparent black returns false before any math is done. Otherwise relative luminance
     * must exceed 0.5; because luminance is computed on linearized channels, mid gray 0xFF808080
     * gives about 0.22 and counts as dark, while white gives 1.0.
     */
    public static boolean isColorLight(int color) {
        if (color == Color.TRANSPARENT) return false;
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * Passes the view's context and its canonical class name to CollageUtils. getCanonicalName
     * returns null for anonymous and local classes.
     */
    public static int resolveThemeColor(int themeAttrId, View view) {
        String packageAndClassName = view.getClass().getCanonicalName();
        Context context = view.getContext();
        return CollageUtils.getThemeAttributeData(context, themeAttrId, packageAndClassName);
    }

    /**
     * Returns the raw data word of the resolved attribute, or defaultValue when CollageUtils
     * resolves nothing.
     */
    public static int resolveThemeValue(Context context, int resourceId, int defaultValue) {
        TypedValue value = CollageUtils.resolveThemeAttribute(context, resourceId);
        if (value != null) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * Scales the color's existing alpha by alpha/255 using integer division, which truncates. For
     * example, an existing alpha of 200 with alpha 128 gives 25600/255 = 100.
     */
    public static int applyAlphaToColor(int color, int alpha) {
        int alphaValue = (Color.alpha(color) * alpha) / 255;
        return ColorUtils.setAlphaComponent(color, alphaValue);
    }

    /**
     * Scales the alpha of background by the float, then draws that color on top of color, because
     * compositeColors takes the foreground first. For example, opaque white with alpha 0.5 gets
     * alpha round(127.5) = 128, and over opaque black the result is about 0xFF808080.
     */
    public static int applyAlphaOverlay(float alpha, int color, int background) {
        int newAlpha = (int) Math.round(Color.alpha(background) * alpha);
        int colorWithAlpha = ColorUtils.setAlphaComponent(background, newAlpha);
        return ColorUtils.compositeColors(colorWithAlpha, color);
    }

    /**
     * The cast truncates toward zero. For example, 10dp at density 2.625 gives 26.25, which
     * becomes 26 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Edge index 1 gives a horizontal cut across the shape at startY + height*fraction. Edge index
     * 2 gives a vertical cut at startX + width*fraction. Any other index leaves both points at
     * (0,0). For example, with startY 100, height 400 and fraction 0.25, index 1 gives y = 200
     * from startX to endX. Index 1 copies the shape's neighbour edges unchanged, index 2 swaps top
     * with bottom and left with right, and scale always records the fraction.
     */
    public static EdgeSegment buildEdgeSegment(SegmentShape shape, int edgeIndex, float fraction) {
        PointF start = new PointF();
        PointF end = new PointF();

        if (edgeIndex == 1) {
            start.x = shape.getStartX();
            start.y = shape.getStartY() + shape.getHeight() * fraction;
            end.x = shape.getEndX();
            end.y = shape.getStartY() + shape.getHeight() * fraction;
        } else if (edgeIndex == 2) {
            start.x = shape.getStartX() + shape.getWidth() * fraction;
            start.y = shape.getStartY();
            end.x = shape.getStartX() + shape.getWidth() * fraction;
            end.y = shape.getEndY();
        }

        EdgeSegment segment = new EdgeSegment(start, end);

        if (edgeIndex == 1) {
            segment.topEdge = shape.topEdge;
            segment.leftEdge = shape.leftEdge;
            segment.rightEdge = shape.rightEdge;
            segment.bottomEdge = shape.bottomEdge;
        } else if (edgeIndex == 2) {
            segment.topEdge = shape.bottomEdge;
            segment.leftEdge = shape.rightEdge;
            segment.rightEdge = shape.leftEdge;
            segment.bottomEdge = shape.topEdge;
        }

        segment.scale = fraction;
        return segment;
    }

    /**
     * Replaces the image with a mirrored copy of its bitmap; the source bitmap is left as it is.
     * The drawable must be a BitmapDrawable, otherwise the cast throws ClassCastException. A null
     * drawable sets a null image.
     */
    public static void flipImageView(ImageView iv, int direction) {
        Drawable d = iv.getDrawable();
        BitmapDrawable bd = null;
        Bitmap modifiedBitmap = null;

        if (d != null) {
            Bitmap src = ((BitmapDrawable) d).getBitmap();
            Resources res = Resources.getSystem();

            // Ordinal 1 mirrors left to right and ordinal 0 mirrors top to bottom. Any other
            // ordinal leaves modifiedBitmap null, so the view then gets a drawable without a
            // bitmap.
            switch (AdStateHelper.ordinal(direction)) {
                case 1:
                    Matrix matrix = new Matrix();
                    matrix.postScale(-1, 1, src.getWidth() / 2, src.getHeight() / 2);
                    // Filtering is off because a pure flip changes no pixel sizes, so no
                    // resampling is needed.
                    modifiedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
                    break;

                case 0:
                    Matrix verticalMatrix = new Matrix();
                    verticalMatrix.postScale(1, -1, src.getWidth() / 2, src.getHeight() / 2);
                    modifiedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), verticalMatrix, false);
                    break;
            }

            bd = new BitmapDrawable(res, modifiedBitmap);
        }
        iv.setImageDrawable(bd);
    }

    /**
     * Lenient %s formatting. Each placeholder takes the next argument in order. Placeholders left
     * without an argument stay literal, and extra arguments are appended in brackets. For example,
     * ("a=%s b=%s", 1) gives "a=1 b=%s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]". A null template
     * becomes "null". The caller's args array is overwritten with the string forms.
     */
    public static String formatMessage(String template, Object... args) {
        String koolTemplate = String.valueOf(template);
        for (int i = 0; i < args.length; ++i) {
            Object placeholder;

            if (args[i] == null) {
                placeholder = "null";
            } else {
                // A toString that throws does not abort formatting. The exception is logged and
                // the argument is replaced by a marker naming its class, identity hash and
                // exception type.
                try {
                    placeholder = args[i].toString();
                } catch (Exception exception) {
                    String objectToString = args[i].getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(args[i]));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectToString, exception);
                    placeholder = "<" + objectToString + " threw " + exception.getClass().getName() + ">";
                }
            }

            args[i] = placeholder;
        }

        // Reserves about 16 characters per argument as a sizing hint; the builder grows if the
        // output is longer.
        StringBuilder rawMessage = new StringBuilder(koolTemplate.length() + 16 * args.length);
        int stringTemplateIndex = 0;
        int placeIndex;
        int argsIndex;

        for (argsIndex = 0; argsIndex < args.length; ++argsIndex) {
            placeIndex = koolTemplate.indexOf("%s", stringTemplateIndex);

            if (placeIndex == -1) {
                break;
            }

            rawMessage.append(koolTemplate, stringTemplateIndex, placeIndex);
            rawMessage.append(args[argsIndex]);
            // Skips the two characters of "%s" so the next search starts after this placeholder.
            stringTemplateIndex = placeIndex + 2;
        }

        // Copies the rest of the template after the last placeholder that was filled, including
        // any unfilled %s.
        rawMessage.append(koolTemplate, stringTemplateIndex, koolTemplate.length());

        if (argsIndex < args.length) {
            rawMessage.append(" [").append(args[argsIndex++]);

            while (argsIndex < args.length) {
                rawMessage.append(", ").append(args[argsIndex++]);
            }

            rawMessage.append(']');
        }

        return rawMessage.toString();
    }

    /**
     * Converts the EXIF orientation tag into clockwise degrees. Only the three pure rotations map
     * to non-zero values: for example, tag 6 gives 90. Normal and mirrored orientations give 0. A
     * missing tag, a non-numeric value or any exception, such as an unreadable file, also gives 0.
     */
    public static int getExifRotation(String imagePath) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            String value = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (TextUtils.isEmpty(value)) return 0;
            int orientation = Integer.parseInt(value);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Writes a quality-100 JPEG named by the current millisecond into DCIM/ChristmasPhotoFrame,
     * then inserts it into MediaStore and asks the media scanner to index it. Two saves within the
     * same millisecond get the same name, and the second overwrites the first. IOExceptions reach
     * the caller. The steps match saveBitmapToGallery; the two methods differ only in the
     * MediaScanListener argument.
     */
    public static File saveBitmapToGalleryAndNotify(Context context, Bitmap bitmap) throws IOException {
        String customFolder = "ChristmasPhotoFrame";

        String imageFileName = System.currentTimeMillis() + ".jpg";
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + customFolder + "/";

        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, imageFileName);

        try {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); // Compress to JPEG with 100% quality
                out.flush();
            }

            // Add the image to the gallery
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());

            // Notify the gallery about the new image
            MediaScannerConnection.scanFile(
                    context,
                    new String[]{file.getAbsolutePath()},
                    null,
                    new MediaScanListener(1)
            );
        } catch (IOException e) {
            throw e; // Re-throw the exception if it occurs
        }

        return file;
    }

    /**
     * Same steps as saveBitmapToGalleryAndNotify, passing 0 to MediaScanListener, and returns the
     * written file.
     */
    public static File saveBitmapToGallery(Context context, Bitmap bitmap) throws IOException {
        String customFolderName = "ChristmasPhotoFrame";

        // Generate a unique file name using the current timestamp
        Long tsLong = System.currentTimeMillis();
        String fileName = tsLong.toString() + ".jpg";
        String fullPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + customFolderName + "/";

        // Create the directory if it doesn't exist
        File dir = new File(fullPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File imageFile = new File(dir, fileName);

        try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }

            // Insert the image into MediaStore for gallery access
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), imageFile.getName());

            // Scan the file to notify the system about the new image
            MediaScannerConnection.scanFile(
                    context,
                    new String[]{imageFile.getAbsolutePath()},
                    null,
                    new MediaScanListener(0)
            );
        } catch (IOException e) {
            throw e;
        }

        return imageFile;
    }

    /**
     * Deletes only the regular files directly inside appFolder/targetFolderName; subfolders and
     * their contents stay. A missing folder, or listFiles returning null on an I/O error, leaves
     * everything as it is. Delete results are not checked.
     */
    public static void deleteFilesInDir(File appFolder, String targetFolderName) {
        File targetFolder = new File(appFolder, targetFolderName);
        if (targetFolder.isDirectory()) {
            File[] files = targetFolder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Accepts null and swallows IOException. Runtime exceptions thrown by close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Overwrites destFile with the whole stream in 1 KB chunks and returns true only after it
     * reaches end of stream. On IOException it logs the error and returns false, possibly leaving
     * a partial file. The input stream is not closed here; the caller owns it.
     */
    public static boolean copyToFile(File destFile, InputStream is) {
        // Temporarily permits disk writes on this thread so a call from the main thread raises no
        // StrictMode violation. The finally block restores the previous policy on every path.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();

        FileOutputStream fostr = null;
        boolean isWritten = false;
        try {
            try {
                fostr = new FileOutputStream(destFile, false);

                byte[] buffer = new byte[1024];
                int size;
                while ((size = is.read(buffer)) != -1) {
                    fostr.write(buffer, 0, size);
                }
                isWritten = true;
            } catch (IOException exc) {
                isWritten = false;
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + exc.getMessage());
            }
        } finally {
            // fostr is still null when opening the file failed, and closeQuietly accepts that.
            closeQuietly(fostr);
            StrictMode.setThreadPolicy(oldPolicy);
        }

        return isWritten;
    }

    /**
     * If value is a Failure, its stored exception is rethrown without being declared; any other
     * value, including null, returns normally. The result of createFailure is meant to be passed
     * here.
     */
    public static final void throwOnFailure(Object value) {
        if (value instanceof Failure) {
            // sneakyThrow never returns. The outer throw only tells the compiler that control ends
            // here.
            throw sneakyThrow(((Failure) value).exception);
        }
    }

    /**
     * Rejects a null exception through Kotlin's parameter check before wrapping it.
     */
    public static final Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    public static final long convertDuration(long value, TimeUnitHolder sourceUnit, TimeUnitHolder targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // The conversion is called on the target holder's unit with the source holder's unit as
        // its argument, which is the reverse of the parameter order.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * Returns the boxed wrapper class for a primitive KClass, for example int gives Integer.class
     * and void gives Void.class, and returns any other class unchanged. The cast requires the
     * ClassReference implementation; another KClass implementation throws ClassCastException.
     */
    public static final Class getJavaObjectType(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class type = ((ClassReference) kClass).getJClass();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * A null handler yields null instead of a proxy. type must be an interface visible from
     * AdUtils' class loader, otherwise Proxy throws IllegalArgumentException.
     */
    public static Object createProxy(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(AdUtils.class.getClassLoader(), new Class[]{type}, handler));
    }

    /**
     * Checks only the first count entries and throws NullPointerException at the first null one. A
     * count larger than the array's length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkElementsNotNull(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                throw new NullPointerException(N_2.i(index, "at index "));
            }
        }
    }

    /**
     * Fast path for sources that are also Callable: the value is taken synchronously instead of
     * subscribing. It returns false only for a non-Callable source, and the caller must then
     * subscribe the usual way. Any other outcome returns true: an exception routes to onError, a
     * null value completes, the mapped publisher is subscribed, or, if that publisher is also
     * Callable, its value is emitted directly through a ValueEmitter.
     */
    public static boolean subscribeCallableSource(PublisherSource source, Subscriber subscriber, Mapper mapper) {
        if (source instanceof Callable) {
            Object value;
            try {
                value = ((Callable) source).call();
            } catch (Throwable throwable) {
                b_2.T(throwable);
                ErrorReporter.error(throwable, subscriber);
                return true;
            }
            if (value == null) {
                ErrorReporter.complete(subscriber);
                return true;
            }

            PublisherSource pub;
            try {
                Object apply = mapper.apply(value);
                // A null mapper result throws inside the try, so it reaches the subscriber as an
                // error like any other mapping failure.
                ObjectHelper.requireNonNull(apply, "The mapper returned a null Publisher");
                pub = (PublisherSource) apply;
            } catch (Throwable throwable) {
                b_2.T(throwable);
                ErrorReporter.error(throwable, subscriber);
                return true;
            }

            if (pub instanceof Callable) {
                Object result;
                try {
                    result = ((Callable) pub).call();
                } catch (Throwable ex) {
                    b_2.T(ex);
                    ErrorReporter.error(ex, subscriber);
                    return true;
                }
                if (result == null) {
                    ErrorReporter.complete(subscriber);
                    return true;
                }
                subscriber.onSubscribe(new ValueEmitter(subscriber, result));
            } else {
                pub.subscribe(subscriber);
            }

            return true;
        }
        return false;
    }

    /**
     * Reads "query_info_type" from the nested bundle stored under the adapter key when that bundle
     * exists, and otherwise from the top-level bundle. Each known requester string maps to one
     * request type, and empty or unknown values give SCAR_REQUEST_TYPE_UNSPECIFIED. A null bundle
     * throws.
     */
    public static zzfmg getScarRequestType(Bundle bundle) {
        Bundle nestedBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        Bundle targetBundle = (nestedBundle != null) ? nestedBundle : bundle;

        String queryInfoType = targetBundle.getString("query_info_type");

        if (TextUtils.isEmpty(queryInfoType)) {
            return zzfmg.SCAR_REQUEST_TYPE_UNSPECIFIED;
        }

        switch (queryInfoType) {
            case "requester_type_1":
                return zzfmg.SCAR_REQUEST_TYPE_INBOUND_MEDIATION;
            case "requester_type_2":
                return zzfmg.SCAR_REQUEST_TYPE_GBID;
            case "requester_type_0":
                return zzfmg.SCAR_REQUEST_TYPE_ADMOB;
            case "requester_type_3":
                return zzfmg.SCAR_REQUEST_TYPE_GOLDENEYE;
            case "requester_type_4":
                return zzfmg.SCAR_REQUEST_TYPE_YAVIN;
            case "requester_type_5":
                return zzfmg.SCAR_REQUEST_TYPE_UNITY;
            case "requester_type_6":
                return zzfmg.SCAR_REQUEST_TYPE_PAW;
            case "requester_type_7":
                return zzfmg.SCAR_REQUEST_TYPE_GUILDER;
            case "requester_type_8":
                return zzfmg.SCAR_REQUEST_TYPE_GAM_S2S;
            default:
                return zzfmg.SCAR_REQUEST_TYPE_UNSPECIFIED;
        }
    }

    /**
     * Strips the prefix from the nine known requester strings, for example "requester_type_3"
     * gives "3". Null or empty input gives "unspecified", and unknown strings are returned
     * unchanged.
     */
    public static String requesterTypeToString(String scarRequestString) {
        if (TextUtils.isEmpty(scarRequestString)) {
            return "unspecified";
        }

        switch (scarRequestString) {
            case "requester_type_0":
                return "0";

            case "requester_type_1":
                return "1";

            case "requester_type_2":
                return "2";

            case "requester_type_3":
                return "3";

            case "requester_type_4":
                return "4";

            case "requester_type_5":
                return "5";

            case "requester_type_6":
                return "6";

            case "requester_type_7":
                return "7";

            case "requester_type_8":
                return "8";

            default:
                return scarRequestString;
        }
    }

    /**
     * Gives "unspecified" only when queryInfo or its extras are null. When the extras exist but
     * lack the key, getString returns null, so callers can still receive null.
     */
    public static String getQueryInfoType(QueryInfo queryInfo) {
        if (queryInfo != null) {
            BaseBundle b = queryInfo.extras;
            if (b != null) {
                return b.getString("query_info_type");
            }
        }
        return "unspecified";
    }

    /**
     * Does nothing unless the flag read from AdsComponents is true. Otherwise the event name and
     * pairs are handed to a LogEventTask on the zzcan.zza executor, so the caller does not wait
     * for logging.
     */
    public static void logEventAsync(zzdui eventLogger, String eventName, Pair<String, String>... pairs) {
        if (((Boolean) AdsComponents.instance.flags.zza(zzbcv.zzgK)).booleanValue()) {
            zzcan.zza.execute(new LogEventTask(eventLogger, eventName, pairs, 3));
        }
    }

    /**
     * Returns 2 when zzr is set. Otherwise the code depends on the query info: neither payload nor
     * requester gives 1, payload only gives 3, requester only gives 4, and both give 5. adRequest
     * and its zzd must be non-null.
     */
    public static int getAdRequestType(zzfhc adRequest) {
        if (adRequest.zzr) {
            return 2;
        } else {
            QueryInfo queryInfo = adRequest.zzd;
            QueryPayload payload = queryInfo.payload;
            String str = queryInfo.requester;
            if (payload != null || str != null) {
                // Traces the nested ternary: if both are set the condition is false, giving 5; if
                // only payload is set, payload != null gives 3; if only the requester is set, it
                // gives 4.
                return (payload == null || str == null) ? payload != null ? 3 : 4 : 5;
            }
            return 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, while
        // the compiler sees no checked exception to declare.
        throw (T) thrown;
    }

    /** The file name of the last cropped cut-out, kept in the cache "image" folder. */
    public static String cachedPath;

    /** Offsets of the last segmentation mask against the original, reused on a cache hit. */
    public static int cachedWidth;
    public static int cachedHeight;
}
