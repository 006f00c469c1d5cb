/*
 * Shared static settings, format patterns, preference keys and helpers for the photo-frame editor.
 * scaleToDesignX and scaleToDesignY rescale a length through ManagerCollage.standardize using the
 * design fields. createGridBitmap draws a dashed quarter-grid overlay. saveBitmap writes a PNG and
 * asks the media scanner to index it. Every field is a plain public static with no
 * synchronization, so any screen can overwrite what another left. The initializer for domain reads
 * ViewUtils.preferences when the class loads, so those preferences must exist before this class is
 * first touched, or loading fails with a NullPointerException.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import utils.ViewUtils;
import christmas.photo.frame.christmasphotoframe.frame.ManagerCollage;

import java.io.File;
import java.io.FileOutputStream;

public abstract class FrameUtils {
	public static int thumbnailSize;

	public static int scaleWidth;

	public static int scaleHeight;

	public static int frameWidth;
	public static int frameHeight;

	public static int stickerWidth;
	public static int stickerHeight;

	public static int iconPadding;

	public static int iconSize;
	public static Bitmap firstCachedBitmap;

	public static int maxColumns;
	public static Bitmap secondCachedBitmap;

	public static int minColumns;
	public static Bitmap thirdCachedBitmap;
	public static int maxItems;

	public static int minItems;

	public static int radius;

	public static int strokeWidth;

	public static int shadowRadius;

	public static int shadowOffset;

	public static int textSize;
	public static int lineSpacing;
	public static int letterSpacing;
	public static int alphaValue;
	public static int rotationValue;
	public static int scaleValue;
	public static int opacityValue;
	// Item counts of the remote settings (see TaskRunnable kind 27). The three first share their
	// names with methods of this class: fram_count, art_count and pixlab_count.
	public static int getStringSpan = 14;
	public static int createGridBitmap = 8;
	public static int saveBitmap = 25;
	public static int dripCount = 10;
	public static int dripBackgroundCount = 20;
	public static int wingCount = 20;
	public static int overlayCount = 25;
	public static int filmyCount = 65;
	public static int filterCount = 10;
	public static int scratchCount = 50;
	public static int stickerEmojiCount = 46;
	public static int stickerBubbleCount = 28;
	public static int stickerRageCount = 99;
	public static int stickerCartoonCount = 30;
	public static int stickerChristmasCount = 26;
	public static int stickerChildCount = 28;
	public static int stickerDeliciousCount = 28;
	public static int stickerEmojCount = 30;
	public static int stickerFlowerCount = 46;
	public static int stickerHandCount = 25;
	public static int stickerPopularCount = 18;
	public static int stickerRainbowCount = 21;
	public static int stickerStickerCount = 31;
	public static int stickerUnicornCount = 69;
	public static int stickerValentineCount = 24;

	static {
		ViewUtils.preferences.getString("onAppUrl", "");
	}

	/**
	 * This is read once during class initialization. Later changes to the stored preference are
	 * not seen unless code assigns this field.
	 */
	public static String domain = ViewUtils.preferences.getString("domain", "");

	static {
		// The background URL pattern is built here but not kept
		String backgroundPattern = domain + "/uploads/bg/background%d.png";
	}

	/**
	 * These are format patterns, each beginning with a slash. The frame, frame thumb and sticker
	 * patterns take a string and then an integer; the rest take one integer.
	 */
	public static final String framePath= "/Frame/%s/%d.webp";
	public static final String frameThumbPath = "/Frame_thumb/%s/%d.webp";
	public static final String stickerPath = "/Sticker/%s/%d.webp";
	public static final String overlayPath = "/overlays/%d.webp";
	public static final String overlayThumbPath = "/overlay_thumb/%d.webp";
	public static final String filmOverlayPath = "/filmyoverlay/%d.webp";
	public static final String filmOverlayThumbPath = "/filmyoverlay_thumb/%d.webp";
	public static final String filterPath = "/filter/%d.webp";
	public static final String filterThumbPath = "/filter_thumb/%d.webp";
	public static final String scratchesPath = "/scratches/%d.webp";
	public static final String scratchesThumbPath = "/scratches_thumb/%d.webp";
	/**
	 * Each extension appears in all-upper and all-lower case. Mixed forms such as .Png are absent.
	 */
	public static final String[] imageExtensions = new String[]{".PNG", ".JPEG", ".jpg", ".png", ".jpeg", ".JPG", ".GIF",".gif"};
	public static final String effectKey = "EFFECT_KEY";
	public static final String moreAppDataKey = "more_app_data";
	public static final String isFromSplashKey = "isFromSplash";
	public static final String languageKey = "KEY_SET_LANGUAGE";
	public static boolean enableDebug = false;


	public static final int[] stickerIconIds = {2131232311, 2131232312, 2131232323, 2131232334, 2131232345, 2131232347, 2131232348, 2131232349,
			2131232350, 2131232351, 2131232313, 2131232314, 2131232315, 2131232316, 2131232317, 2131232318,
			2131232319, 2131232320, 2131232321, 2131232322, 2131232324, 2131232325, 2131232326, 2131232327,
			2131232328, 2131232329, 2131232330, 2131232331, 2131232332, 2131232333, 2131232335, 2131232336,
			2131232337, 2131232338, 2131232339, 2131232340, 2131232341, 2131232342, 2131232343, 2131232344,
			2131232346};
	public static final int[] backgroundIconIds = new int[]{2131231600, 2131231611, 2131231614, 2131231615, 2131231616, 2131231617, 2131231618, 2131231619,
			2131231620, 2131231621, 2131231601, 2131231602, 2131231603, 2131231604, 2131231605, 2131231606,
			2131231607, 2131231608, 2131231609, 2131231610, 2131231612, 2131231613};
	public static final int[] frameIconIds = new int[]{2131231600, 2131232170, 2131232181, 2131232192, 2131232203, 2131232209, 2131232210, 2131232211,
			2131232212, 2131232213, 2131232171, 2131232172, 2131232173, 2131232174, 2131232175, 2131232176,
			2131232177, 2131232178, 2131232179, 2131232180, 2131232182, 2131232183, 2131232184, 2131232185,
			2131232186, 2131232187, 2131232188, 2131232189, 2131232190, 2131232191, 2131232193, 2131232194,
			2131232195, 2131232196, 2131232197, 2131232198, 2131232199, 2131232200, 2131232201, 2131232202,
			2131232204, 2131232205, 2131232206, 2131232207, 2131232208};
	public static final String defaultValue = "1";
	/**
	 * Multiplies f by the ratio of index 1 of two ManagerCollage.standardize results: one built
	 * from designHeight and designWidth, one from designScaleY and designScaleX, both with
	 * designBaseValue as the first two arguments. The int cast truncates toward zero, so 2.9
	 * becomes 2 and -2.9 becomes -2. If the first result has 0 at index 1, the float division
	 * gives infinity or NaN, and the cast yields Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
	 */
	public static int scaleToDesignX(float f) {
		float[] designSize = ManagerCollage.standardize(designBaseValue,designBaseValue,designHeight,designWidth);
		float[] scaledSize = ManagerCollage.standardize(designBaseValue,designBaseValue,designScaleY,designScaleX);
		float fx = scaledSize[1] / designSize[1];
		return (int) (fx * f);
	}

	/**
	 * Computes exactly as scaleToDesignX does, so for any f both methods return the same number.
	 */
	public static int scaleToDesignY(float f) {
		float[] designSize = ManagerCollage.standardize(designBaseValue,designBaseValue,designHeight,designWidth);
		float[] scaledSize = ManagerCollage.standardize(designBaseValue,designBaseValue,designScaleY,designScaleX);
		return (int) (((float) scaledSize[1] / designSize[1]) * f);
	}

	/**
	 * Loads the string resource into a SpannableStringBuilder and returns its whole contents as a
	 * new CharSequence via subSequence. An unknown id makes getString throw
	 * Resources.NotFoundException.
	 */
	public static CharSequence getStringSpan(Context context, int i) {
		SpannableStringBuilder builder = new SpannableStringBuilder().append(new SpannableString(context.getResources().getString(i)));
		return builder.subSequence(0, builder.length());
	}
	public static final String hiddenFolderName = ".ChristmasPhotoFrame";

	/**
	 * Zero or negative sizes are raised to 1 because Bitmap.createBitmap rejects non-positive
	 * dimensions with IllegalArgumentException.
	 */
	public static Bitmap createGridBitmap(Context activity, int width, int height) {
		if(width<=0){
			width = 1;
		}
		if(height<=0){
			height = 1;
		}
		// A new ARGB_8888 bitmap starts fully transparent, so only the drawn lines have color.
		Bitmap imageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(imageBitmap);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		// Both paints use a 2 dp stroke, STROKE style, and dashes of 5 px on and 5 px off,
		// starting 1 px into the pattern.
		paint.setStrokeWidth(util.ViewUtils.dpToPx(activity, 2));
		paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 1));
		paint.setStyle(Paint.Style.STROKE);

		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		shadowPaint.setStrokeWidth(util.ViewUtils.dpToPx(activity, 2));
		shadowPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 1));
		shadowPaint.setStyle(Paint.Style.STROKE);

		// Draw vertical lines
		canvas.drawLine(width / 4, 0, width / 4, height, paint);
		// Lines sit at the quarter, half and three-quarter points, found by integer division. A
		// width of 10 gives x = 2, 5 and 7.
		canvas.drawLine(width / 2, 0, width / 2, height, paint);
		canvas.drawLine((width * 3) / 4, 0, (width * 3) / 4, height, paint);

		// Draw horizontal lines
		canvas.drawLine(0, height / 4, width , height / 4, paint);
		canvas.drawLine(0, height / 2, width , height / 2, paint);
		canvas.drawLine(0, (height * 3) / 4, width, (height * 3) / 4, paint);

		// Draw vertical lines
		canvas.drawLine((width / 4) + 2, 0, (width / 4) + 2, height, shadowPaint);
		canvas.drawLine((width / 2) + 2, 0, (width / 2) + 2, height, shadowPaint);
		canvas.drawLine(((width * 3) / 4) + 2, 0, ((width * 3) / 4) + 2, height, shadowPaint);

		// Draw horizontal lines
		canvas.drawLine(0, (height / 4) + 2, width, (height / 4) + 2, shadowPaint);
		canvas.drawLine(0, (height / 2) + 2, width, (height / 2) + 2, shadowPaint);
		canvas.drawLine(0, ((height * 3) / 4) + 2, width, ((height * 3) / 4) + 2, shadowPaint);
		return imageBitmap;
	}

	/**
	 * Writes a mutable copy of bitmap as a PNG to path str, creating the file when absent, then
	 * recycles the copy and broadcasts MEDIA_SCANNER_SCAN_FILE for the file. It returns what
	 * compress returned. Any exception, such as createNewFile failing because the parent folder is
	 * missing, is printed and gives false.
	 */
	public static boolean saveBitmap(Activity activity, Bitmap bitmap, String str) {
		// Only the copy is recycled, so the caller's bitmap stays usable after the call.
		Bitmap newBitmap = bitmap.copy(bitmap.getConfig(), true);
		FileOutputStream fileOutputStream = null;
		File file = new File(str);
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			fileOutputStream = new FileOutputStream(file);
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			boolean compress = newBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();
			newBitmap.recycle();
			// The broadcast comes only after the stream is flushed and closed, so the scanner sees
			// the finished file.
			activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",Uri.fromFile(file)));
			return compress;
		} catch (Exception e) {
			e.printStackTrace();
			e.getMessage();
			return false;
		}
	}
	public static int origH;
    public static int origW;
    public static final String openFromBgEraserKey = "openFromBgEraser";
    public static final String openFromKey = "openFrom";

	public static final String onTimeLayerScrollKey = "onTimeLayerScroll";
	public static final String bgTextThemeNameKey = "BG_TEXT_THEME_NAME";
	public static final String onTimeHintKey = "onTimeHint";
	public static final String cropNoChangeKey = "CROP_NO_CHANGE";
	public static final String emptyString = "";
	public static int panelResId;
	/**
	 * designScaleX/Y and designWidth/designHeight are the two pairs that scaleToDesignX/Y compare,
	 * so changing either pair changes every value those methods return.
	 */
	public static int designScaleX = 1;
	public static int designScaleY = 1;
	public static final int designWidth = 1440;
	public static int designHeight = 1080;
	public static final int designBaseValue = 10000;

	/** Screen size measured by MainActivity; the height leaves out the bottom bar. */
	public static int screenWidth;
	public static int screenHeight;

	/** Bitmaps handed from one screen to the next. */
	public static Bitmap cachedBitmapK;
	public static Bitmap cachedBitmapL;
	public static Bitmap cutBitmap;
	public static Bitmap cropBitmap;

	/** Crop ratio "W:H" ("" frees the box), its float form, and the crop mode. */
	public static String cropRatio = "";
	public static float ratioValue;
	public static int mode;
	public static int state;
	public static int initMarker;
	public static int currentWidth;
	public static boolean returnedFromShare;
	public static final String appFolderName = "ChristmasPhotoFrame";

	/** Preference keys. */
	public static final String prefKey = "ratio_value";
	public static final String onboardingShownKey = "onboarding_shown";
	public static final String textBgKey = "text_bg";
}
