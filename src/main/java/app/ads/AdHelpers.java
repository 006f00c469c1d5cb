/*
 * Shared static helpers for custom ads and several unrelated utilities. The banner and
 * interstitial methods read one JSON settings string through utils.ViewUtils, parse it into
 * CustomAdModel arrays on every call, keep the models of one ad type and pick one at random.
 * Banners are drawn into a caller's container, and interstitial links open as a browser tab. Both
 * showInterstitialAd and openCustomTab set the shared static AdUtils.isAdsEnabled before they
 * launch a tab. The rest are stand-alone tools: rounding integer math, precondition checks with
 * formatted messages, scroll metrics for laid-out child views, a zip end-record reader, duration
 * packing, and feature and font lookups.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.N_2;
import com.jaltanix.customadstimer.AdClickListener;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.GestureTouchListener;
import com.jaltanix.customadstimer.OnAdCompleteListener;
import com.jaltanix.customadstimer.models.CustomAdModel;

import state.AdStateHelper;
import app.adutil.AdUtils;
import animvalue.AnimatableValue;
import animvalue.AnimatableVectorValue;
import checks.NullChecks;
import app.collage.CollageUtils;
import composition.AnimationComposition;
import androidx.core.app.BundleCompat;
import com.google.android.gms.tasks.Tasks;
import display.DisplayScale;
import duration.TimeUnitHolder;
import exceptionutil.ExceptionWrapper;
import app.fontpicker.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import jsonreader.BaseJsonReader;
import jsonreader.BufferedJsonReader;
import keyframes.KeyframeParser;
import keyframes.ValueParsers;
import androidx.core.content.ContextCompat;
import app.messaging.DeferredAction;
import platform.PlatformHolder;
import recycler.LayoutManagerHelper;
import recycler.OrientationMeasurer;
import recycler.ScrollState;
import rxexceptions.BackpressureException;
import rxexceptions.CompositeErrorException;
import rxexceptions.NotImplementedErrorException;
import rxplugins.UndeliveredErrorException;
import schedulers.TaskScheduler;
import com.google.android.gms.tasks.TaskCompletionSource;
import analytics.ViewUtils;
import webview.compat.BaseFeature;
import webfeature.Feature;
import webfeature.FeatureRegistry;
import webfeature.VersionFeature;
import zip.CentralDirectoryInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipException;

/**
 * The class is abstract, and every method except loadFontFromResource is static, so that one
 * method needs an instance of a subclass.
 */
public abstract class AdHelpers {
   public static MediaPlayer mediaPlayer;
   public static Bitmap cachedBitmap;
   public static ImageView imageView;
   public static boolean pending;
   public static boolean enabled = true;

   public AdHelpers() {
      new ConcurrentHashMap<>();
   }

   /**
    * Returns the base-2 logarithm of a positive int, rounded by mode, and throws
    * IllegalArgumentException for zero or a negative value. For example, 10 gives 3 under DOWN or
    * FLOOR and 4 under UP or CEILING.
    */
   public static int log2Rounded(int value, RoundingMode mode) {
      if (value <= 0) {
         throw new IllegalArgumentException(a_2.q(value, "x (", ") must be > 0"));
      } else {
         switch (mode) {
            case UNNECESSARY:
               // value & (value - 1) clears the lowest set bit, so the result is zero only when a
               // single bit is set. For example, 8 passes and 12 throws.
               if (!(value > 0 & (value & (value - 1)) == 0)) {
                  throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
               }
               break;
            // For a positive value, truncating and flooring agree, so both cases break out to the
            // shared floor expression at the end.
            case DOWN:
            case FLOOR:
               break;
            case UP:
            case CEILING:
               // Using value - 1 keeps exact powers from rounding up. For example, 8 gives 32 - 29
               // = 3, while 9 gives 32 - 28 = 4.
               return 32 - Integer.numberOfLeadingZeros(value - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
               // Rounds up when the value lies above 2^k * sqrt(2)
               int leadingZeros = Integer.numberOfLeadingZeros(value);
               // The double ~ leaves the number unchanged. The subtraction turns negative when
               // value lies above the shifted threshold, and >>> 31 turns that sign bit into a 0
               // or 1 added to the floor result. All three half modes share this path because the
               // log of an integer is never exactly halfway between two integers.
               return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - value) >>> 31);
            }
            default:
               throw new AssertionError();
         }

         // Gives the index of the highest set bit, so 10 (binary 1010) gives 31 - 28 = 3.
         return 31 - Integer.numberOfLeadingZeros(value);
      }
   }

   /**
    * Level 2 is Log.VERBOSE, so nothing is written unless verbose logging is enabled for this tag.
    */
   public static void logVerbose(String message) {
      if (Log.isLoggable("InstallReferrerClient", 2)) {
         Log.v("InstallReferrerClient", message);
      }

   }

   /**
    * Level 5 is Log.WARN, so the message is written only when warnings are loggable for this tag.
    */
   public static void logWarning(String message) {
      if (Log.isLoggable("InstallReferrerClient", 5)) {
         Log.w("InstallReferrerClient", message);
      }

   }

   /**
    * Prints the stack trace, then hands the error straight to the current thread's
    * uncaught-exception handler. A null error becomes a NullPointerException. The six listed
    * exception types pass through unchanged, and any other type is wrapped in
    * UndeliveredErrorException with the original as its cause.
    */
   public static void deliverUncaughtError(Throwable error) {
      Throwable delivered = error;
      if (error == null) {
         delivered = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
      } else if (!(error instanceof NotImplementedErrorException) && !(error instanceof BackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeErrorException)) {
         delivered = new UndeliveredErrorException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + error, error);
      }

      delivered.printStackTrace();
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, delivered);
   }

   /**
    * If the check at the top holds, only a short toast with the checking-subscription string
    * appears. Otherwise WeeklyPremiumActivity starts with one extra stored under extraKey.
    */
   public static void showPremiumPrompt(Context context, String extraKey, Boolean extraValue) {
      if (b_2.t()) {
         Toast.makeText(context, context.getResources().getString(R.string.checking_subscription), Toast.LENGTH_SHORT).show();
      } else {
         Intent intent = new Intent(context, WeeklyPremiumActivity.class);
         intent.putExtra(extraKey, extraValue);
         context.startActivity(intent);
      }
   }

   /**
    * Parses keyframes at scale 1.0 with the default value parser. The trailing int passed to the
    * value constructor differs in each of these four factories.
    */
   public static AnimatableValue createScaledSourceDefault(BufferedJsonReader reader, AnimationComposition composition) {
      return new AnimatableValue(KeyframeParser.parse(reader, composition, 1.0F, ValueParsers.defaultParser, false), 0);
   }

   /**
    * When scaled is true, values are multiplied by the display density from DisplayScale.
    * Otherwise they keep their JSON units.
    */
   public static AnimatableVectorValue createScaledSourceOptional(BaseJsonReader reader, AnimationComposition composition, boolean scaled) {
      float scale;
      if (scaled) {
         scale = DisplayScale.density();
      } else {
         scale = 1.0F;
      }

      return new AnimatableVectorValue(KeyframeParser.parse(reader, composition, scale, ValueParsers.optionalScaleParser, false), 6);
   }

   public static AnimatableValue createSourceWithMode(BufferedJsonReader reader, AnimationComposition composition) {
      return new AnimatableValue(KeyframeParser.parse(reader, composition, 1.0F, ValueParsers.modeParser, false), 2);
   }

   /**
    * Unlike the other three factories, this one always scales by density and passes true as the
    * last parse flag.
    */
   public static AnimatableValue createSourceSmoothed(BufferedJsonReader reader, AnimationComposition composition) {
      float scale = DisplayScale.density();
      return new AnimatableValue(KeyframeParser.parse(reader, composition, scale, ValueParsers.smoothedParser, true), 3);
   }

   /**
    * Two different ViewUtils classes are used: utils.ViewUtils reads the settings flag, and
    * analytics.ViewUtils logs the event. Nothing is logged while "enable_ad_status_event" is off.
    */
   public static void logAdEvent(Activity activity, String eventName) {
      if (utils.ViewUtils.getBoolean("enable_ad_status_event")) {
         ViewUtils.logEvent(activity, eventName);
      }

   }

   /**
    * Does nothing unless the "show_banner_ad" flag is on and both activity and container are
    * non-null. When the ad string is missing or empty, AppDataUtils.initAdsIfAllowed runs instead.
    * Any exception while parsing or building views is caught and dropped, which leaves the
    * container as it was.
    */
   public static void showBannerAd(Activity activity, ViewGroup container, int sizeType) {
      if (utils.ViewUtils.getBoolean("show_banner_ad") && activity != null && container != null) {
         String adData = utils.ViewUtils.getString("custom_ad_data_of_interstitial_native_and_banner");
         if (adData != null && !adData.isEmpty()) {
            try {
               // Gson returns null for JSON text that is the literal null, and the check below
               // covers that case.
               CustomAdModel[] models = (CustomAdModel[]) new Gson().fromJson(adData, CustomAdModel[].class);
               ArrayList<CustomAdModel> bannerAds = new ArrayList<>();
               if (models != null) {
                  for (CustomAdModel model : models) {
                     // Type 2 selects banner models. showInterstitialAd filters the same array for
                     // type 3.
                     if (model.getAdType() == 2) {
                        bannerAds.add(model);
                     }
                  }

                  // The two impression events are logged before the media URL is checked, so they
                  // fire even when the chosen model ends up adding no view.
                  if (!bannerAds.isEmpty()) {
                     ViewUtils.logEventValue(activity, "store_ad_impression", "Banner");
                     logAdEvent(activity, "custom_banner_show");
                     // The list is non-empty at this point, so nextInt(size) gives an index from 0
                     // to size - 1 and picks each banner with equal chance.
                     CustomAdModel selected = bannerAds.get((new Random()).nextInt(bannerAds.size()));
                     if (selected != null) {
                        FrameLayout frame = new FrameLayout(activity);
                        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
                        // Sets the height from the screen width. Index 1 uses width / 3.2, index 2
                        // uses width / 1.2, and any other index uses width / 6.4. On a 1080 px
                        // wide screen this gives 337, 900 and 168 px.
                        int sizeIndex = AdStateHelper.ordinal(sizeType);
                        if (sizeIndex != 1) {
                           if (sizeIndex != 2) {
                              frame.setLayoutParams(new FrameLayout.LayoutParams(widthPixels, (int) ((float) widthPixels / 6.4F)));
                           } else {
                              frame.setLayoutParams(new FrameLayout.LayoutParams(widthPixels, (int) ((float) widthPixels / 1.2F)));
                           }
                        } else {
                           frame.setLayoutParams(new FrameLayout.LayoutParams(widthPixels, (int) ((float) widthPixels / 3.2F)));
                        }

                        // Without a media URL, no view is added and the container keeps whatever
                        // it showed before.
                        if (selected.getMediaURL() != null && !selected.getMediaURL().isEmpty()) {
                           ImageView adImage = new ImageView(activity);
                           adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                           adImage.setBackgroundColor(Color.parseColor("#50FFFFFF"));
                           // -1 is MATCH_PARENT and gravity 17 is Gravity.CENTER, so the image
                           // fills the frame and is centered.
                           FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-1, -1);
                           imageParams.gravity = 17;
                           // Loading through the application context ties the Glide request to the
                           // app's lifetime rather than to this activity.
                           Glide.with(activity.getApplicationContext()).load(selected.getMediaURL()).into(adImage);
                           frame.addView(adImage, imageParams);
                           activity.getWindow().getDecorView().getSystemUiVisibility();
                           adImage.setOnClickListener(new ActionClickListener(0));
                           // Taps reach AdClickListener through a GestureDetector, which the touch
                           // listener on the image feeds with its events.
                           GestureDetector detector = new GestureDetector(activity, new AdClickListener(activity, selected, 1));
                           adImage.setOnTouchListener(new GestureTouchListener(detector, 0));
                           // The container is cleared before the new frame is added, so repeated
                           // calls replace the banner instead of stacking banners.
                           container.setVisibility(View.VISIBLE);
                           container.removeAllViews();
                           container.addView(frame);
                        }
                     }
                  }
               }
            } catch (Exception e) {
            }
         } else {
            AppDataUtils.initAdsIfAllowed(activity, null);
         }

      }
   }

   /**
    * Every early exit calls listener.onAdCompleted, so the caller's flow continues whether or not
    * a link opens: flag off, null activity, network not validated, or no usable link.
    */
   public static void showInterstitialAd(Activity activity, OnAdCompleteListener listener) {
      if (utils.ViewUtils.getBoolean("show_interstitial_ad")) {
         if (activity != null) {
            if (CollageUtils.isNetworkValidated(activity)) {
               // This is the same settings key the banner reads. Here only type 3 models count,
               // and only their redirect link is used.
               String adData = utils.ViewUtils.getString("custom_ad_data_of_interstitial_native_and_banner");
               String redirectLink;
               if (adData != null && !adData.isEmpty()) {
                  try {
                     CustomAdModel[] models = (CustomAdModel[]) new Gson().fromJson(adData, CustomAdModel[].class);
                     ArrayList<CustomAdModel> interstitialAds = new ArrayList<>();
                     if (models != null) {
                        for (CustomAdModel model : models) {
                           if (model.getAdType() == 3) {
                              interstitialAds.add(model);
                           }
                        }

                        CustomAdModel selected;
                        // The condition assigns as it tests. No interstitial models, a null pick,
                        // or a null or empty link all fall back to an empty link.
                        if (interstitialAds.isEmpty()
                              || (selected = interstitialAds.get((new Random()).nextInt(interstitialAds.size()))) == null
                              || (redirectLink = selected.getRedirectLink()) == null || redirectLink.isEmpty()) {
                           redirectLink = "";
                        }
                     } else {
                        redirectLink = "";
                     }
                  } catch (Exception e) {
                     redirectLink = "";
                  }
               } else {
                  AppDataUtils.initAdsIfAllowed(activity, null);
                  redirectLink = "";
               }

               // Only a non-empty redirect link goes on to the browser. Otherwise the callback
               // fires at once.
               if (!redirectLink.isEmpty()) {
                  boolean completed = false;
                  try {
                     // The listener runs before the tab opens. Setting completed right after it
                     // means that a failure in a later step does not call the listener a second
                     // time in the catch.
                     listener.onAdCompleted();
                     completed = true;
                     ViewUtils.logEventValue(activity, "store_ad_impression", "Interstitial");
                     logAdEvent(activity, "custom_interstitial_show");
                     AdUtils.isAdsEnabled = true;
                     Intent intent = new Intent("android.intent.action.VIEW");
                     // A freshly built Intent has no extras, so this branch always runs. The
                     // session key, present even with a null binder, is what marks the VIEW intent
                     // as a Custom Tabs request.
                     if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle sessionBundle = new Bundle();
                        BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(sessionBundle);
                     }

                     intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                     intent.putExtras(new Bundle());
                     intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                     intent.setData(Uri.parse(redirectLink));
                     // When no activity handles the URL, the start fails, and the catch below only
                     // calls the listener if that has not happened yet.
                     ContextCompat.startActivity(activity, intent, null);
                  } catch (Exception e) {
                     if (!completed) {
                        listener.onAdCompleted();
                     }
                  }
               } else {
                  listener.onAdCompleted();
               }
            } else {
               listener.onAdCompleted();
            }
         } else {
            listener.onAdCompleted();
         }
      } else {
         listener.onAdCompleted();
      }
   }

   /**
    * The long casts do not change the result. Only the low 32 bits of each product are kept, just
    * as with wrapping int multiplication, so for example 0 maps to 0.
    */
   public static int murmurMix(int value) {
      return (int)((long)Integer.rotateLeft((int)((long)value * -862048943L), 15) * 461845907L);
   }

   // The result is shifted left by one; a set low bit marks a value held in milliseconds
   public static final long saturatedDuration(int value, TimeUnitHolder unit) {
      // The unit must be non-null. A null unit throws before any conversion.
      Intrinsics.checkNotNullParameter(unit, "unit");
      // For units ordered at or below SECONDS, the value is stored in nanoseconds with the low bit
      // left 0 by the shift. Even Integer.MAX_VALUE seconds, about 2.15e18 ns, doubles to about
      // 4.29e18, which is still within long range.
      if (unit.compareTo(TimeUnitHolder.SECONDS) <= 0) {
         return AdUtils.convertDuration(value, unit, TimeUnitHolder.NANOSECONDS) << 1;
      } else {
         long longValue = (long)value;
         TimeUnitHolder nanos = TimeUnitHolder.NANOSECONDS;
         // The fixed nanosecond limit, converted into the caller's unit, sets the symmetric range
         // in which the value can still be kept in nanoseconds.
         long maxInUnit = AdUtils.convertDuration(4611686018426999999L, nanos, unit);
         long minInUnit = -maxInUnit;
         if (minInUnit < maxInUnit) {
            long maxRemainder = maxInUnit % 1L;
            long maxMod = maxRemainder < 0L ? maxRemainder + 1L : maxRemainder;
            long minRemainder = minInUnit % 1L;
            long difference = (maxMod - (minRemainder < 0L ? minRemainder + 1L : minRemainder)) % 1L;
            maxInUnit -= difference < 0L ? difference + 1L : difference;
         }

         if (minInUnit <= longValue && longValue <= maxInUnit) {
            return AdUtils.convertDuration(longValue, unit, nanos) << 1;
         } else {
            // Outside that range, the value falls back to milliseconds and is clamped, so the
            // doubling below cannot overflow. At the upper clamp, the shift plus 1 gives exactly
            // Long.MAX_VALUE.
            long millis = TimeUnitHolder.MILLISECONDS.timeUnit.convert(longValue, unit.timeUnit);
            if (millis < -4611686018427387903L) {
               millis = -4611686018427387903L;
            } else if (millis > 4611686018427387903L) {
               millis = 4611686018427387903L;
            }

            return (millis << 1) + 1L;
         }
      }
   }

   /**
    * Silently does nothing for a null activity, a null or empty URL, or a network that is not
    * validated. It builds the same Custom Tabs VIEW intent as showInterstitialAd, and any launch
    * failure is swallowed.
    */
   public static void openCustomTab(Activity activity, String url) {
      if (activity != null && url != null && !url.isEmpty() && CollageUtils.isNetworkValidated(activity)) {
         try {
            AdUtils.isAdsEnabled = true;
            Intent intent = new Intent("android.intent.action.VIEW");
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
               Bundle sessionBundle = new Bundle();
               BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
               intent.putExtras(sessionBundle);
            }

            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse(url));
            ContextCompat.startActivity(activity, intent, null);
         } catch (Exception e) {
         }
      }

   }

   /**
    * The identity check is needed because Throwable.addSuppressed throws IllegalArgumentException
    * when an exception is added to itself.
    */
   public static void addSuppressedSafely(Throwable error, Throwable exception) {
      Intrinsics.checkNotNullParameter(error, "<this>");
      Intrinsics.checkNotNullParameter(exception, "exception");
      if (error != exception) {
         PlatformHolder.implementation.addSuppressed(error, exception);
      }

   }

   /**
    * Builds a message only; callers use it after a range check has already failed. A negative
    * index is reported before size is looked at. With index 5, size 3 and "index", the
    * greater-than template is filled with 5 and 3.
    */
   public static String positionIndexMessage(int index, int size, String description) {
      if (index < 0) {
         return AdUtils.formatMessage("%s (%s) must not be negative", description, index);
      } else if (size < 0) {
         throw new IllegalArgumentException(N_2.i(size, "negative size: "));
      } else {
         return AdUtils.formatMessage("%s (%s) must not be greater than size (%s)", description, index, size);
      }
   }

   /**
    * Each byte becomes two lowercase hex digits. A negative byte is formatted as its unsigned
    * value, so -1 gives "ff". An empty array gives "".
    */
   public static String bytesToHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);

      for(int i = 0; i < bytes.length; ++i) {
         builder.append(String.format("%02x", bytes[i]));
      }

      return builder.toString();
   }

   /**
    * Any Throwable is passed through ExceptionWrapper.wrapOrThrow, and whatever it returns is
    * thrown. That covers a throwing callable, a null result and a result that is not a
    * TaskScheduler, which fails the cast inside the try.
    */
   public static TaskScheduler requireSchedulerResult(Callable callable) {
      try {
         Object result = callable.call();
         NullChecks.requireNonNull(result, "Scheduler Callable result can't be null");
         return (TaskScheduler) result;
      } catch (Throwable e) {
         throw ExceptionWrapper.wrapOrThrow(e);
      }
   }

   /**
    * The message is formatted only when the condition fails, so a passing check does no string
    * work. Watch the parameter order in this family: the condition comes last here but first in
    * checkArgumentLong.
    */
   public static void checkArgumentInt(int value, String template, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(AdUtils.formatMessage(template, value));
      }
   }

   public static void checkArgumentObject(Object value, String template, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(AdUtils.formatMessage(template, value));
      }
   }

   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkArgumentMessage(boolean condition, String message) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   /**
    * Takes the condition first and the value last, the reverse of checkArgumentInt and
    * checkArgumentObject.
    */
   public static void checkArgumentLong(boolean condition, String template, long value) {
      if (!condition) {
         throw new IllegalArgumentException(AdUtils.formatMessage(template, value));
      }
   }

   /**
    * An element index must lie in 0 to size - 1, so index 3 with size 3 throws. A negative index
    * is reported even when size is also negative.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = AdUtils.formatMessage("%s (%s) must not be negative", "index", index);
         } else {
            if (size < 0) {
               throw new IllegalArgumentException(N_2.i(size, "negative size: "));
            }

            message = AdUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void requireNonNullMessage(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * Gives a fixed message so that a null result from a provider method is easy to identify.
    */
   public static void requireNonNullProvides(Object value) {
      if (value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   /**
    * A position index may equal size. With size 3, the values 0 to 3 pass and 4 throws.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(positionIndexMessage(index, size, "index"));
      }
   }

   /**
    * Valid when 0 ≤ start ≤ end ≤ size. The message names the first bound that fails: start, then
    * end, then their order. For example, start 2, end 1 and size 5 reports that end is less than
    * start.
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start < 0 || start > size) {
            message = positionIndexMessage(start, size, "start index");
         } else if (end < 0 || end > size) {
            message = positionIndexMessage(end, size, "end index");
         } else {
            message = AdUtils.formatMessage("end index (%s) must not be less than start index (%s)", end, start);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void checkStateObject(Object value, String template, boolean condition) {
      if (!condition) {
         throw new IllegalStateException(AdUtils.formatMessage(template, value));
      }
   }

   /**
    * String.valueOf turns a null message into the text "null" rather than leaving the message
    * empty.
    */
   public static void checkStateMessage(String message, boolean condition) {
      if (!condition) {
         throw new IllegalStateException(String.valueOf(message));
      }
   }

   /**
    * Returns 0 when there are no children or items, or when either view is null. Without
    * smoothScrollbar, this is the count of positions inclusive, so positions 4 and 9 give 6. With
    * it, the result is the pixel distance from the start edge of startView to the end edge of
    * endView, capped at the total space.
    */
   public static int countItemsBetween(ScrollState state, OrientationMeasurer measurer, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startView != null && endView != null) {
         if (!smoothScrollbar) {
            return Math.abs(LayoutManagerHelper.getPosition(startView) - LayoutManagerHelper.getPosition(endView)) + 1;
         } else {
            int end = measurer.getEnd(endView);
            int start = measurer.getStart(startView);
            return Math.min(measurer.getTotalSpace(), end - start);
         }
      } else {
         return 0;
      }
   }

   /**
    * itemsBefore counts the items ahead of the visible range. For a normal layout that is the
    * smaller position. For a reversed layout it is the items after the larger position, so 50
    * items with positions 10 to 14 give 35.
    */
   public static int computeScrollOffsetBetween(ScrollState state, OrientationMeasurer measurer, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startView != null && endView != null) {
         int minPosition = Math.min(LayoutManagerHelper.getPosition(startView), LayoutManagerHelper.getPosition(endView));
         int maxPosition = Math.max(LayoutManagerHelper.getPosition(startView), LayoutManagerHelper.getPosition(endView));
         int itemsBefore;
         if (reverseLayout) {
            itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
         } else {
            itemsBefore = Math.max(0, minPosition);
         }

         if (!smoothScrollbar) {
            return itemsBefore;
         } else {
            // Smooth mode turns item counts into pixels using the average visible item size. With
            // itemsBefore 10, a 500 px span over 5 items and a start edge at -30 with zero
            // padding, the result is 10 × 100 + 30 = 1030.
            int laidOutSpan = Math.abs(measurer.getEnd(endView) - measurer.getStart(startView));
            int positionSpan = Math.abs(LayoutManagerHelper.getPosition(startView) - LayoutManagerHelper.getPosition(endView));
            return Math.round((float)itemsBefore * ((float)laidOutSpan / (float)(positionSpan + 1)) + (float)(measurer.getStartPadding() - measurer.getStart(startView)));
         }
      } else {
         return 0;
      }
   }

   /**
    * Without smoothScrollbar, the range is just the item count. With it, the range is the average
    * visible item extent times the item count, so 500 px over 5 items with 50 items gives 5000.
    */
   public static int computeScrollRangeBetween(ScrollState state, OrientationMeasurer measurer, View startView, View endView, LayoutManagerHelper layoutManager, boolean smoothScrollbar) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startView != null && endView != null) {
         if (!smoothScrollbar) {
            return state.getItemCount();
         } else {
            int laidOutSpan = measurer.getEnd(endView) - measurer.getStart(startView);
            int positionSpan = Math.abs(LayoutManagerHelper.getPosition(startView) - LayoutManagerHelper.getPosition(endView));
            return (int)((float)laidOutSpan / (float)(positionSpan + 1) * (float)state.getItemCount());
         }
      } else {
         return 0;
      }
   }

   /**
    * An int[] is widened into a new long[]. A long[] is returned as the same array. Any other
    * input, including null, gives null.
    */
   public static long[] toLongArray(Serializable serializable) {
      long[] result = null;
      if (serializable instanceof int[]) {
         int[] ints = (int[])serializable;
         long[] longs = new long[ints.length];

         for(int i = 0; i < ints.length; ++i) {
            longs[i] = (long)ints[i];
         }

         return longs;
      } else {
         if (serializable instanceof long[]) {
            result = (long[])serializable;
         }

         return result;
      }
   }

   public static int divideWithRounding(int dividend, int divisor, RoundingMode mode) {
      // Calling getClass makes a null mode throw before any arithmetic.
      mode.getClass();
      if (divisor == 0) {
         throw new ArithmeticException("/ by zero");
      } else {
         // Java division truncates toward zero, and the remainder takes the sign of the dividend.
         // So -7 / 2 gives quotient -3, remainder -1 and signum -1.
         int quotient = dividend / divisor;
         int remainder = dividend - divisor * quotient;
         if (remainder == 0) {
            return quotient;
         } else {
            // 1 when the exact result is positive, -1 when it is negative
            int signum = (dividend ^ divisor) >> 31 | 1;
            // Every case that breaks out of the switch adds signum, which moves the result one
            // step away from zero. So UP always breaks, and -7 / 2 gives -4 under FLOOR but -3
            // under CEILING.
            switch (mode) {
               case UNNECESSARY:
                  if (remainder != 0) {
                     throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                  }

                  return quotient;
               case DOWN:
                  return quotient;
               case FLOOR:
                  if (signum >= 0) {
                     return quotient;
                  }
                  break;
               case UP:
                  break;
               case CEILING:
                  if (signum <= 0) {
                     return quotient;
                  }
                  break;
               case HALF_DOWN:
               case HALF_UP:
               case HALF_EVEN: {
                  int absRemainder = Math.abs(remainder);
                  // Compares the remainder with its distance to the next multiple. A result of 0
                  // is an exact tie: 7 / 2 gives 4 under HALF_UP, 3 under HALF_DOWN, and 4 under
                  // HALF_EVEN because the quotient 3 is odd.
                  int comparison = absRemainder - (Math.abs(divisor) - absRemainder);
                  if (comparison == 0) {
                     if (mode != RoundingMode.HALF_UP && !(mode == RoundingMode.HALF_EVEN & (quotient & 1) != 0)) {
                        return quotient;
                     }
                  } else if (comparison <= 0) {
                     return quotient;
                  }
                  break;
               }
               default:
                  throw new AssertionError();
            }

            return quotient + signum;
         }
      }
   }

   /**
    * Scans backward one byte at a time from the last position where a minimal end record could
    * start. A 100-byte file is searched from 78 down to 0, while a 70000-byte file stops at 4442.
    * A file shorter than 22 bytes throws at once.
    */
   public static CentralDirectoryInfo readZipEndRecord(RandomAccessFile file) throws IOException {
      long length = file.length();
      // The end record is at least 22 bytes long
      long position = length - 22L;
      if (position >= 0L) {
         // A trailing comment may add up to 65535 bytes after the record
         long stopPosition = length - 65558L;
         if (stopPosition < 0L) {
            stopPosition = 0L;
         }

         // End of central directory signature, read in big-endian order
         int signature = Integer.reverseBytes(101010256);

         do {
            file.seek(position);
            if (file.readInt() == signature) {
               // The four skipped 2-byte fields are the disk numbers and entry counts, which come
               // before the directory size and offset in the end record.
               file.skipBytes(2);
               file.skipBytes(2);
               file.skipBytes(2);
               file.skipBytes(2);
               CentralDirectoryInfo info = new CentralDirectoryInfo();
               // Zip stores these fields little-endian, so the bytes are reversed. Masking with
               // 4294967295 reads them as unsigned 32-bit values, so values at or above 2^31 stay
               // positive.
               info.size = (long)Integer.reverseBytes(file.readInt()) & 4294967295L;
               info.offset = (long)Integer.reverseBytes(file.readInt()) & 4294967295L;
               return info;
            }

            --position;
         } while (position >= stopPosition);

         throw new ZipException("End Of Central Directory signature not found");
      } else {
         throw new ZipException("File too short to be a zip file: " + file.length());
      }
   }

   /**
    * Runs only while "proxy_notification_initialized" is false in the messaging preferences. Flag
    * 128 is PackageManager.GET_META_DATA. The delegation setting falls back to true when the
    * package manager, app info, meta-data or key is missing, or when the package is not found.
    * Only API 29 and higher runs the DeferredAction with that value.
    */
   public static void initNotificationDelegation(Context context) {
      if (!AdUtils.getFirebaseMessagingPrefs(context).getBoolean("proxy_notification_initialized", false)) {
         boolean delegationEnabled;
         try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
               if (applicationInfo != null) {
                  BaseBundle metaData = applicationInfo.metaData;
                  if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                     delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                  } else {
                     delegationEnabled = true;
                  }
               } else {
                  delegationEnabled = true;
               }
            } else {
               delegationEnabled = true;
            }
         } catch (PackageManager.NameNotFoundException e) {
            delegationEnabled = true;
         }

         if (Build.VERSION.SDK_INT >= 29) {
            TaskCompletionSource completionSource = new TaskCompletionSource();
            (new DeferredAction(0, context, completionSource, delegationEnabled)).run();
         } else {
            Tasks.forResult(null);
         }

      }
   }

   public static boolean hasFeature(String featureName) {
      // Touching the registry makes sure its features are loaded into the set
      VersionFeature registryFeature = FeatureRegistry.firstFeature;
      // Matches by exact name across the whole registered set. A name with no match throws
      // RuntimeException rather than returning false.
      Collection collection = Collections.unmodifiableSet(BaseFeature.allFeatures);
      HashSet<Feature> matches = new HashSet<>();

      for (Feature feature : (Collection<Feature>) collection) {
         if (((BaseFeature) feature).name.equals(featureName)) {
            matches.add(feature);
         }
      }

      if (!matches.isEmpty()) {
         // One supported match is enough: a feature counts as available when either the framework
         // or the WebView supports it.
         for (Feature feature : matches) {
            BaseFeature baseFeature = (BaseFeature) feature;
            if (baseFeature.isSupportedByFramework() || baseFeature.isSupportedByWebView()) {
               return true;
            }
         }

         return false;
      } else {
         throw new RuntimeException("Unknown feature ".concat(featureName));
      }
   }

   /**
    * Copies the raw resource into a temporary cache file and builds a Typeface from that file. The
    * name embeds the process and thread IDs plus a counter from 0 to 99, and createNewFile fails
    * for a name that already exists, so concurrent callers get separate files. Returns null when
    * there is no cache directory, no free name, a failed copy, or a RuntimeException from
    * Typeface.
    */
   public Typeface loadFontFromResource(Context context, Resources resources, int resId, String path, int style) {
      File cacheDir = context.getCacheDir();
      File tempFile = null;
      if (cacheDir != null) {
         StringBuilder prefixBuilder = new StringBuilder(".font");
         prefixBuilder.append(Process.myPid());
         prefixBuilder.append("-");
         prefixBuilder.append(Process.myTid());
         prefixBuilder.append("-");
         String prefix = prefixBuilder.toString();

         for(int attempt = 0; attempt < 100; ++attempt) {
            File candidate = new File(cacheDir, prefix + attempt);

            try {
               if (candidate.createNewFile()) {
                  tempFile = candidate;
                  break;
               }
            } catch (IOException e) {
            }
         }
      }

      if (tempFile == null) {
         return null;
      } else {
         try {
            InputStream stream = null;

            boolean copied;
            try {
               stream = resources.openRawResource(resId);
               copied = AdUtils.copyToFile(tempFile, stream);
            } finally {
               // The stream is closed quietly even when the copy throws, and the outer finally
               // deletes the temporary file on every path after a file was created.
               AdUtils.closeQuietly(stream);
            }

            if (!copied) {
               return null;
            }

            return Typeface.createFromFile(tempFile.getPath());
         } catch (RuntimeException e) {
            return null;
         } finally {
            tempFile.delete();
         }
      }
   }
}
