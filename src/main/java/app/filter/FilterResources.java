/*
 * Holds the editor's static catalogues: colour-lookup filter entries, six lists of blend-overlay
 * configuration strings for the CGE image library, font file names, two colour palettes and
 * builders for remote sticker URLs. The sticker builders read a per-category count and a base
 * address from FrameUtils each time they run, so their output follows whatever those fields hold
 * at the moment of the call. Filter entries reach rendering in two ways: applyAllFilterPreviews
 * runs every entry of filters through one CGEImageHandler between bind and unbind calls on the
 * ActivityBinding singleton, while createFilterThumbnails passes each entry's path to
 * CollageUtils.applyFilter. Both build their lists in filters order, so index i of either result
 * matches filters[i]. The asset helpers load typefaces from the fonts/ folder and bitmaps from any
 * asset path.
 */
package app.filter;

import app.backgrounds.click.ActivityBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import app.editor.FrameUtils;

import app.util.LayoutInflaterUtils;

import org.wysaid.nativePort.CGEImageHandler;

/**
 * Declared abstract and holding only static members, so it serves as a namespace and nothing here
 * creates an instance of it.
 */
public abstract class FilterResources {

    public static final FilterItem[] filters = {
            new FilterItem("", "none"),
            new FilterItem("@adjust lut filter/bright_1.webp", "BG-1"),
            new FilterItem("@adjust lut filter/bright_2.webp", "BG-2"),
            new FilterItem("@adjust lut filter/bright_3.webp", "BG-3"),
            new FilterItem("@adjust lut filter/bright_4.webp", "BG-4"),
            new FilterItem("@adjust lut filter/color_1.webp", "CL-1"),
            new FilterItem("@adjust lut filter/color_2.webp", "CL-2"),
            new FilterItem("@adjust lut filter/chill_1.webp", "CL-3"),
            new FilterItem("@adjust lut filter/code_1.webp", "CL-4"),
            new FilterItem("@adjust lut filter/cube_1.webp", "CB-1"),
            new FilterItem("@adjust lut filter/cube_2.webp", "CB-2"),
            new FilterItem("@adjust lut filter/cube_3.webp", "CB-3"),
            new FilterItem("@adjust lut filter/cube_4.webp", "CB-4"),
            new FilterItem("@adjust lut filter/cube_5.webp", "CB-5"),
            new FilterItem("@adjust lut filter/cube_6.webp", "CB-6"),
            new FilterItem("@adjust lut filter/cube_7.webp", "CB-7"),
            new FilterItem("@adjust lut filter/cube_8.webp", "CB-8"),
            new FilterItem("@adjust lut filter/cube_9.webp", "CB-9"),
            new FilterItem("@adjust lut filter/cube_10.webp", "CB-10"),
            new FilterItem("@adjust lut filter/vintage_1.webp", "VT-1"),
            new FilterItem("@adjust lut filter/vintage_2.webp", "VT-2"),
            new FilterItem("@adjust lut filter/vintage_3.webp", "VT-3"),
            new FilterItem("@adjust lut filter/tone_1.webp", "TN-1"),
            new FilterItem("@adjust lut filter/tone_2.webp", "TN-2"),
            new FilterItem("@adjust lut filter/tone_3.webp", "TN-3"),
            new FilterItem("@adjust lut filter/tone_4.webp", "TN-4"),
            new FilterItem("@adjust lut filter/tone_5.webp", "TN-5"),
            new FilterItem("@adjust lut filter/tone_6.webp", "TN-6"),
            new FilterItem("@adjust lut filter/tone_7.webp", "TN-7"),
            new FilterItem("@adjust lut filter/tone_8.webp", "TN-8"),
            new FilterItem("@adjust lut filter/tone_9.webp", "TN-9"),
            new FilterItem("@adjust lut filter/tone_10.webp", "TN-10"),
            new FilterItem("@adjust lut filter/tone_11.webp", "TN-11"),
            new FilterItem("@adjust lut filter/tone_12.webp", "TN-12"),
            new FilterItem("@adjust lut filter/land_1.webp", "LM-6"),
            new FilterItem("@adjust lut filter/light_1.webp", "LM-7"),
    };

    public static final FilterConfig[] screenBurnOverlays = {
            new FilterConfig(""),                                                         // None
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_1.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_2.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_3.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_4.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_5.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_6.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_7.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_8.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_9.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_10.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_11.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_12.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_13.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_14.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_15.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_16.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_17.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_18.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_19.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_20.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_21.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_22.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_23.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_24.webp 100"),
            new FilterConfig("#unpack @krblend sr overlay/burn/burn_25.webp 100"),
    };

    /**
     * Same layout as screenBurnOverlays, 26 entries with an empty config at index 0, but the
     * images are .jpg files under overlay/blend/, so index 7 is blend_7.jpg.
     */
    public static final FilterConfig[] screenBlendOverlays = {
            new FilterConfig(""),                                                         // None
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_1.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_2.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_3.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_4.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_5.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_6.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_7.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_8.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_9.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_10.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_11.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_12.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_13.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_14.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_15.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_16.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_17.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_18.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_19.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_20.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_21.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_22.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_23.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_24.jpg 100"),
            new FilterConfig("#unpack @krblend sr overlay/blend/blend_25.jpg 100"),
    };

    /**
     * 21 entries: an empty config at index 0, then index n from 1 to 20 points at
     * overlay/color/color_n.webp with the hue token.
     */
    public static final FilterConfig[] hueColorOverlays = {
            new FilterConfig(""),                                                         // None
            new FilterConfig("#unpack @krblend hue overlay/color/color_1.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_2.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_3.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_4.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_5.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_6.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_7.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_8.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_9.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_10.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_11.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_12.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_13.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_14.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_15.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_16.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_17.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_18.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_19.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/color/color_20.webp 100"),
    };

    /**
     * 25 entries and no empty first entry, so index n holds burn_(n+1).webp, whereas in
     * screenBurnOverlays and colorBurnOverlays index n holds burn_n.webp. Code that reuses one
     * selection index across these arrays has to account for that one-place offset, and there is
     * no "None" choice here.
     */
    public static final FilterConfig[] hmBurnOverlays = {
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_1.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_2.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_3.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_4.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_5.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_6.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_7.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_8.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_9.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_10.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_11.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_12.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_13.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_14.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_15.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_16.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_17.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_18.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_19.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_20.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_21.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_22.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_23.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_24.webp 100"),
            new FilterConfig("#unpack @krblend hm overlay/burn/burn_25.webp 100"),
    };

    /**
     * 21 entries: an empty config at index 0, then index n from 1 to 20 is
     * overlay/hue/light_n.webp with the hue token, the same token as hueColorOverlays.
     */
    public static final FilterConfig[] hueLightOverlays = {
            new FilterConfig(""),                                                         // None
            new FilterConfig("#unpack @krblend hue overlay/hue/light_1.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_2.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_3.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_4.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_5.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_6.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_7.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_8.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_9.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_10.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_11.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_12.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_13.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_14.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_15.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_16.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_17.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_18.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_19.webp 100"),
            new FilterConfig("#unpack @krblend hue overlay/hue/light_20.webp 100"),
    };

    public static final FilterConfig[] colorBurnOverlays = {
            new FilterConfig(""),                                                         // None
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_1.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_2.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_3.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_4.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_5.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_6.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_7.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_8.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_9.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_10.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_11.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_12.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_13.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_14.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_15.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_16.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_17.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_18.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_19.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_20.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_21.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_22.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_23.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_24.webp 100"),
            new FilterConfig("#unpack @krblend cl overlay/burn/burn_25.webp 100"),
    };

    /**
     * Builds one URL per sticker, numbered from 1 to FrameUtils.stickerStickerCount. The count is read at
     * call time, and a count of zero or less gives an empty list. %02d pads to at least two digits
     * without truncating: 7 becomes "07.webp" and 123 becomes "123.webp".
     */
    public static ArrayList getStickerPaths() {
        ArrayList paths = new ArrayList<>();
        // The count is read once before the loop, so a change to the field while the list is being
        // built does not alter its length.
        int count = FrameUtils.stickerStickerCount;
        for (int i = 1; i <= count; i++) {
            // FrameUtils.domain is concatenated into the format pattern itself, so it must not
            // contain '%'. Any '%' there would be parsed as a format specifier.
            paths.add(String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/sticker/%02d.webp", i));
        }
        return paths;
    }

    /**
     * Builds the bubble-category URLs from FrameUtils.stickerBubbleCount in the same way
     * getStickerPaths does; with a count of 3 the list is domain +
     * "/Christmasphotoframedata/stickers/bubble/01.webp", then 02 and 03.
     */
    public static ArrayList getBubbleStickerPaths() {
        ArrayList paths = new ArrayList<>();

            // Read once per call, so the list reflects the count at call time; zero or a negative
            // count leaves the loop unrun and returns an empty list.
            int count = FrameUtils.stickerBubbleCount;

            for (int i = 1; i <= count; i++) {
                // %02d is formatted with Locale.getDefault(), and Java's Formatter writes digits
                // using that locale's zero digit, so the number part of the name follows the
                // device locale.
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/bubble/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Unicorn-category URLs, one per value from 1 to FrameUtils.stickerUnicornCount, under
     * stickers/unicorn/.
     */
    public static ArrayList getUnicornStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerUnicornCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/unicorn/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Cartoon-category URLs under stickers/cartoon/, counted by FrameUtils.stickerCartoonCount; a
     * count of 12 ends with "12.webp".
     */
    public static ArrayList getCartoonStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerCartoonCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/cartoon/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Reads FrameUtils.stickerEmojiCount but builds names under the stickers/amoji/ folder; the
     * count field and the folder name are spelled differently, so both must be kept in step when
     * either changes.
     */
    public static ArrayList getAmojiStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerEmojiCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/amoji/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Christmas-category URLs under stickers/christmas/, counted by
     * FrameUtils.stickerChristmasCount.
     */
    public static ArrayList getChristmasStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerChristmasCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/christmas/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Child-category URLs under stickers/child/, counted by FrameUtils.stickerChildCount.
     */
    public static ArrayList getChildStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerChildCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/child/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Delicious-category URLs under stickers/delicious/, counted by
     * FrameUtils.stickerDeliciousCount.
     */
    public static ArrayList getDeliciousStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerDeliciousCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/delicious/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Uses FrameUtils.stickerEmojCount and the stickers/emoj/ folder. Both are separate from the
     * stickerEmojiCount field and the amoji folder used by getAmojiStickerPaths.
     */
    public static ArrayList getEmojStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerEmojCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/emoj/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Flower-category URLs under stickers/flower/, counted by FrameUtils.stickerFlowerCount.
     */
    public static ArrayList getFlowerStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerFlowerCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/flower/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Hand-category URLs under stickers/hand/, counted by FrameUtils.stickerHandCount.
     */
    public static ArrayList getHandStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerHandCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/hand/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Popular-category URLs under stickers/popular/, counted by FrameUtils.stickerPopularCount.
     */
    public static ArrayList getPopularStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerPopularCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/popular/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Rage-category URLs under stickers/rage/, counted by FrameUtils.stickerRageCount.
     */
    public static ArrayList getRageStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerRageCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/rage/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Rainbow-category URLs under stickers/rainbow/, counted by FrameUtils.stickerRainbowCount.
     */
    public static ArrayList getRainbowStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerRainbowCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/rainbow/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Valentine-category URLs under stickers/valentine/, counted by
     * FrameUtils.stickerValentineCount; like the other builders it creates a fresh list on every
     * call.
     */
    public static ArrayList getValentineStickerPaths() {
        ArrayList paths = new ArrayList<>();

            int count = FrameUtils.stickerValentineCount;

            for (int i = 1; i <= count; i++) {
                String path = String.format(Locale.getDefault(), FrameUtils.domain + "/Christmasphotoframedata/stickers/valentine/%02d.webp", i);
                paths.add(path);
            }

        return paths;
    }

    /**
     * Returns 39 bare file names: "font.ttf" first, then "0" to "37", so the numeric name k sits
     * at list index k + 1. Only "2.otf" has a different extension. The names carry no folder, and
     * applyAssetFont adds the fonts/ prefix when one of them is passed to it. A new list is built
     * on each call, so a caller may change it without affecting other callers.
     */
    public static ArrayList getFontFileNames(){
        final ArrayList fontFiles = new ArrayList<>();
        fontFiles.add("font.ttf");
        fontFiles.add("0.ttf");
        fontFiles.add("1.ttf");
        fontFiles.add("2.otf");
        fontFiles.add("3.ttf");
        fontFiles.add("4.ttf");
        fontFiles.add("5.ttf");
        fontFiles.add("6.ttf");
        fontFiles.add("7.ttf");
        fontFiles.add("8.ttf");
        fontFiles.add("9.ttf");
        fontFiles.add("10.ttf");
        fontFiles.add("11.ttf");
        fontFiles.add("12.ttf");
        fontFiles.add("13.ttf");
        fontFiles.add("14.ttf");
        fontFiles.add("15.ttf");
        fontFiles.add("16.ttf");
        fontFiles.add("17.ttf");
        fontFiles.add("18.ttf");
        fontFiles.add("19.ttf");
        fontFiles.add("20.ttf");
        fontFiles.add("21.ttf");
        fontFiles.add("22.ttf");
        fontFiles.add("23.ttf");
        fontFiles.add("24.ttf");
        fontFiles.add("25.ttf");
        fontFiles.add("26.ttf");
        fontFiles.add("27.ttf");
        fontFiles.add("28.ttf");
        fontFiles.add("29.ttf");
        fontFiles.add("30.ttf");
        fontFiles.add("31.ttf");
        fontFiles.add("32.ttf");
        fontFiles.add("33.ttf");
        fontFiles.add("34.ttf");
        fontFiles.add("35.ttf");
        fontFiles.add("36.ttf");
        fontFiles.add("37.ttf");
        return fontFiles;
    }

    /**
     * Typeface.createFromAsset throws a RuntimeException when the asset is missing, so an unknown
     * filename fails here instead of leaving the old typeface in place. A null filename becomes
     * the path "fonts/null" through string concatenation. Each call creates a new Typeface;
     * nothing is cached.
     */
    public static void applyAssetFont(Context context, TextView textView, String filename) {
        String fontPath = "fonts/" + filename;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        textView.setTypeface(typeface);
    }

    /**
     * Returns 101 uppercase #RRGGBB strings at indices 0 to 100; the trailing numbers in the
     * comments are list positions, for example #72462F is index 49 and #FFC300 is the last, index
     * 100. The "purple" comment labels #65218C at index 25. The strings still have to be parsed
     * into colour ints by the caller, and a fresh list is built on each call.
     */
    public static ArrayList getColorPalette(){
        final ArrayList colors = new ArrayList<>();
        colors.add("#FFFFFF");//0
        colors.add("#BBBBBB");
        colors.add("#4E4E4E");
        colors.add("#212121");
        colors.add("#000000");//4

        colors.add("#FFD7CD");
        colors.add("#F9AB9D");
        colors.add("#EC5C60");
        colors.add("#CB3243");

        colors.add("#CD181F");//9
        colors.add("#FF0000");//10
        colors.add("#FFF2CA");
        colors.add("#FDE472");

        colors.add("#F3AF59");//13
        colors.add("#FC7F3D");
        colors.add("#ED3F0F");
        colors.add("#FFF1F1");

        colors.add("#FFE1E4");//17
        colors.add("#FFA4B9");//18
        colors.add("#FF679F");//19
        colors.add("#FB2C78");//20

        colors.add("#E7D5E7");//21
        colors.add("#D3A6D8");//22
        colors.add("#BA66AF");//23
        colors.add("#A53B8E");//24

        //purple
        colors.add("#65218C");
        colors.add("#99D2F9");
        colors.add("#81ADEA");//27
        colors.add("#2961A9");

        colors.add("#0E2E89");//29
        colors.add("#171982");
        colors.add("#A5E7F6");
        colors.add("#7CE3FF");

        colors.add("#00B0D0");
        colors.add("#058BC0");//34
        colors.add("#08447E");
        colors.add("#DEEEE9");

        colors.add("#B3D0C5");//37
        colors.add("#4DAF9D");//38
        colors.add("#21887C");//39
        colors.add("#0F664E");//40

        colors.add("#D3E5A6");
        colors.add("#AACE87");
        colors.add("#A3AF38");
        colors.add("#6D822B");

        colors.add("#366131");
        colors.add("#E4D9C0");
        colors.add("#D6C392");
        colors.add("#A3815A");

        colors.add("#72462F");//49
        colors.add("#3E3129");
        colors.add("#A7A7A7");
        colors.add("#995452");

        colors.add("#E1D6D7");
        colors.add("#CCBFD4");
        colors.add("#A67C80");
        colors.add("#D4D3CF");

        colors.add("#7A7185");//57
        colors.add("#6E5055");//58
        colors.add("#666563");//59
        colors.add("#F0E4FB");//60

        colors.add("#EED0D5");//61
        colors.add("#E1CCD1");
        colors.add("#C3C9DF");
        colors.add("#929493");//64

        colors.add("#807D5C");
        colors.add("#E2E4E1");
        colors.add("#8596A4");
        colors.add("#ECECEC");

        colors.add("#96A48C");//69
        colors.add("#AFB0B2");
        colors.add("#BEC0BF");
        colors.add("#B7C5B3");

        colors.add("#A0A7BA");//73
        colors.add("#FFFAF7");
        colors.add("#7D8970");
        colors.add("#FF7063");

        colors.add("#FF3274");
        colors.add("#3EA2D7");
        colors.add("#FFA258");
        colors.add("#F22D52");

        colors.add("#F2A0B6");//81
        colors.add("#7285F2");
        colors.add("#3ADB7C");
        colors.add("#F2C4CD");

        colors.add("#129AEF");//85
        colors.add("#0278A6");
        colors.add("#0D8C39");//87
        colors.add("#5639A5");

        colors.add("#A482F4");//89
        colors.add("#4AE3D2");
        colors.add("#00D28E");//91
        colors.add("#FA4848");

        colors.add("#434882");
        colors.add("#730068");
        colors.add("#729D38");
        colors.add("#C6E377");

        colors.add("#022D3C");
        colors.add("#900C3F");
        colors.add("#FF5733");
        colors.add("#FFC300");
        return colors;
    }

    /**
     * Returns null either when an exception occurs, such as a missing asset or a read error, or
     * when BitmapFactory.decodeStream cannot decode the data, so a null result does not say which
     * case happened. If close() throws after a successful decode, the catch returns null and the
     * decoded bitmap is dropped.
     */
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        Bitmap bitmap = null;
        try {
            // Open the asset file using the provided asset path
            InputStream inputStream = context.getAssets().open(assetPath);
            // Decode the input stream to create a Bitmap object
            bitmap = BitmapFactory.decodeStream(inputStream);
            // Close the input stream after decoding
            inputStream.close();
        } catch (Exception e) {
            // Any failure while loading yields null
            return null;
        }
        return bitmap;
    }

    public static Bitmap applyHueAdjust(Bitmap bitmap){
        return LayoutInflaterUtils.applyFilter(ActivityBinding.getInstance(), bitmap, "@adjust hue 2.0");
    }

    /**
     * Produces one preview per entry of filters, 36 in all, and each is taken from the same
     * handler initialised once with previewBitmap. Index i of the returned list is the result for
     * filters[i].
     */
    public static ArrayList applyAllFilterPreviews(Bitmap previewBitmap) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        ActivityBinding activityBinding = ActivityBinding.getInstance();
        // bind is called before the handler exists, and the finally block releases the handler and
        // then calls unbind. Both therefore run even when initWithBitmap or a filter step throws;
        // in that case the exception propagates and no list is returned.
        activityBinding.bind();
        CGEImageHandler imageHandler = new CGEImageHandler();
        try {
        imageHandler.initWithBitmap(previewBitmap);
        // Copies the static array reference into a local, so the loop reads the same array for its
        // whole run.
        final FilterItem[] filters = FilterResources.filters;
        int filterCount = filters.length;
        for (int i = 0; i < filterCount; i++) {
            final FilterItem filterItem = filters[i];
            // Sets the config of entry i on the shared handler before processing. getResultBitmap
            // is then read once per entry, so the list keeps the same order as the array.
            imageHandler.setFilterWithConfig(filterItem.path);
            imageHandler.processFilters();
            bitmaps.add(imageHandler.getResultBitmap());
        }
        } finally {
            imageHandler.release();
            activityBinding.unbind();
        }
        return bitmaps;
    }

    /** The colour palette offered as plain collage backgrounds, as #rrggbb codes. */
    public static ArrayList colorCodes() {
        // Builds 26 lowercase #rrggbb codes, separate from the 101 uppercase codes of
        // getColorPalette; the first two are white and black. A new list is created on each call.
        ArrayList codes = new ArrayList();
        String[] palette = {"#ffffff", "#000000", "#f44336", "#e91e63", "#9c27b0", "#673ab7", "#3f51b5",
                "#2196f3", "#03a9f4", "#00bcd4", "#009688", "#4caf50", "#8bc34a", "#cddc39", "#ffeb3b",
                "#ffc107", "#ff9800", "#ff5722", "#795548", "#9e9e9e", "#607d8b", "#b71c1c", "#1b5e20",
                "#0d47a1", "#f5f5f5", "#e7e7e7"};
        // Copies the array in order, so the returned list's indices match the palette's positions.
        for (String code : palette) {
            codes.add(code);
        }
        return codes;
    }

    /** The thumbnail seen through each filter of filters, in the same order. */
    public static java.util.List createFilterThumbnails(android.graphics.Bitmap thumbnail) {
        // Calls CollageUtils.applyFilter once per entry with the same input thumbnail, so the list
        // has filters.length items in filters order. Unlike applyAllFilterPreviews, this method
        // makes no ActivityBinding call and creates no CGEImageHandler of its own.
        java.util.ArrayList thumbnails = new java.util.ArrayList();
        for (FilterItem item : filters) {
            thumbnails.add(app.collage.CollageUtils.applyFilter(thumbnail, item.path));
        }
        return thumbnails;
    }
}
