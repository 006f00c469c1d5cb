/*
 * Glide target whose behavior depends on a variant number chosen at construction. Variant 0 puts a
 * loaded bitmap into a PhotoShareActivity preview and sizes the preview card from the bitmap's
 * aspect ratio. Any other variant writes the bitmap as a PNG under the app's sticker folder and
 * finishes a StickerActivityLibSticker with the saved path. The host passed in must be the
 * activity type the variant expects, or the cast in onResourceReady fails.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import christmas.photo.frame.christmasphotoframe.frame.ListSticker;
import christmas.photo.frame.christmasphotoframe.frame.StickerActivityLibSticker;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.media.BitmapUtils;
import app.poster.PhotoHelper;
import util.ViewUtils;

import java.util.Locale;

public final class BitmapTarget extends SimpleTarget {
    /**
     * Selects the branch in onLoadCleared and onResourceReady; only 0 and 1 are matched
     * explicitly, and other values take the default paths.
     */
    public final int variant;
    public final BaseActivity host;

    public BitmapTarget(BaseActivity host, int variant) {
        super();
        this.variant = variant;
        this.host = host;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        switch (variant) {
            case 1:
                PhotoHelper.getInstance().scheduleRefresh();
                return;
            default:
                super.onLoadCleared(drawable);
                return;
        }
    }

    @Override
    public final void onResourceReady(Object o, Transition transition) {
        switch (variant) {
            case 0:
                {
                    // Shows the bitmap and sizes the preview card to its rounded aspect ratio.
                    Object[] args = new Object[1];
                    Bitmap bitmap = (Bitmap) o;
                    PhotoShareActivity activity = (PhotoShareActivity) this.host;
                    ((AppCompatImageView) activity.binding.previewImage).setImageBitmap(bitmap);
                    double bitmapWidth = bitmap.getWidth();
                    double bitmapHeight = bitmap.getHeight();
                    Locale locale = Locale.US;
                    args[0] = bitmapWidth / bitmapHeight;
                    // The ratio is rounded to two decimals with Locale.US so the text always uses
                    // a dot and parses back; the equality checks below then compare rounded
                    // values. Example: a 1080 x 1920 bitmap gives 0.5625, formatted as "0.56",
                    // which lands in the 9:16 branch.
                    double parseDouble = Double.parseDouble(String.format(locale, "%.2f", args));
                    int width;
                    int height;
                    // Each rounded ratio picks a base side in dp and derives the other side with
                    // integer arithmetic, and several neighbouring values share one shape (0.56,
                    // 0.57, 0.6 and 0.61 all become 9:16). A square image gets 105 dp, 3.0 to 3.33
                    // gets a 3:1 card, and any unlisted ratio gets a 120 dp square.
                    if (parseDouble != 1.0) {
                        if (parseDouble != 0.57 && parseDouble != 0.56 && parseDouble != 0.6 && parseDouble != 0.61) {
                            if (parseDouble != 0.75 && parseDouble != 0.72 && parseDouble != 0.73 && parseDouble != 0.68
                                    && parseDouble != 0.84) {
                                if (parseDouble != 1.33 && parseDouble != 1.67) {
                                    if (parseDouble != 1.78 && parseDouble != 1.79) {
                                        if (parseDouble != 2.28 && parseDouble != 2.29) {
                                            if (parseDouble == 0.5) {
                                                height = ViewUtils.dpToPx(activity, 130);
                                                width = height / 2;
                                            } else if (parseDouble == 2.0) {
                                                height = ViewUtils.dpToPx(activity, 80);
                                                width = height * 2;
                                            } else if (parseDouble >= 3.0 && parseDouble <= 3.33) {
                                                height = ViewUtils.dpToPx(activity, 60);
                                                width = height * 3;
                                            } else if (parseDouble == 0.67) {
                                                height = ViewUtils.dpToPx(activity, 110);
                                                width = height * 2 / 3;
                                            } else if (parseDouble != 1.5 && parseDouble != 1.51) {
                                                width = ViewUtils.dpToPx(activity, 120);
                                                height = width;
                                            } else {
                                                height = ViewUtils.dpToPx(activity, 100);
                                                width = height * 3 / 2;
                                            }
                                        } else {
                                            height = ViewUtils.dpToPx(activity, 90);
                                            width = height * 16 / 7;
                                        }
                                    } else {
                                        height = ViewUtils.dpToPx(activity, 90);
                                        width = height * 16 / 9;
                                    }
                                } else {
                                    height = ViewUtils.dpToPx(activity, 80);
                                    width = height * 4 / 3;
                                }
                            } else {
                                height = ViewUtils.dpToPx(activity, 100);
                                width = height * 3 / 4;
                            }
                        } else {
                            height = ViewUtils.dpToPx(activity, 130);
                            // Example: if dpToPx(activity, 130) returns 390, the width is 390 * 9
                            // / 16 = 219 after integer division.
                            width = height * 9 / 16;
                        }
                    } else {
                        width = ViewUtils.dpToPx(activity, 105);
                        height = width;
                    }
                    ((CardView) activity.binding.previewCard).setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    return;
                }
            default:
                {
                    // Saves the downloaded sticker as PNG and returns its path to the caller.
                    Bitmap bitmap = (Bitmap) o;
                    PhotoHelper.getInstance().scheduleRefresh();
                    Locale locale = Locale.ENGLISH;
                    StickerActivityLibSticker activity = (StickerActivityLibSticker) this.host;
                    // The path is built under getFilesDir() in the sticker's folder and named
                    // after the pending sticker's position, so position 3 gives ".image_3.png";
                    // Locale.ENGLISH keeps the digits in ASCII.
                    String path = String.format(locale,
                            activity.getFilesDir().getAbsolutePath() + "/ChristmasPhotoFrame/.Sticker/"
                            + ((ListSticker) activity.pendingSticker.sticker).getFolder() + "/.image_%d.png", Integer.valueOf(activity.pendingSticker.position));
                    // Only a successful save returns the path under "BUNDLE_KEY_STICKER_PATH",
                    // closes the activity and logs the event; on failure a toast appears and the
                    // activity stays open.
                    if (BitmapUtils.saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG)) {
                        Intent intent = new Intent();
                        intent.putExtra("BUNDLE_KEY_STICKER_PATH", path);
                        activity.setResult(-1, intent);
                        activity.finish();
                        analytics.ViewUtils.logEvent(activity.context, "STICKER_INDEX_PAGE");
                    } else {
                        Toast.makeText(activity.getApplicationContext(), 2131886667, 0).show();
                    }
                    return;
                }
        }
    }
}
