/*
 * Stand-in for the CGE image filter library (org.wysaid, android-gpuimage-plus), whose native
 * library is not available here. The filter rule string is run in plain Java on the pixels:
 * "@adjust lut <image>", "@adjust brightness|contrast|saturation|exposure|hue|monochrome",
 * "@curve R(..)G(..)B(..)RGB(..)" (linear between the points), "@krblend <mode> <image> <percent>"
 * (the image stretched over the picture and blended: sr screen, hm hard mix, cl colour, hue hue,
 * others normal), "@blur lerp <v>" (a box blur of
 * radius v * 20 px), "@style sketch <v>" (dark pencil lines where the brightness changes, on
 * white) and "@selcolor <range>(hue, saturation, lightness, ...)" (the pixels of a colour range,
 * red, yellow, green, cyan, blue, magenta or white, turn their hue by hue * 180 degrees and gain
 * saturation and lightness) are applied; other rules (beautify, other styles, vignette, ...)
 * leave the image as it is. The intensity mixes
 * the filtered result with the original, as the library does.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps a private ARGB_8888 copy of the input and rebuilds the result on each processFilters call.
 * The config is split at "@", each rule changes one shared pixel array in order, and then the
 * whole chain is mixed back toward the original by the intensity clamped to 0..1. For example, 0.5
 * gives each channel halfway between original and filtered, with the filtered alpha. Only
 * processFilters or setFilterIntensity(v, true) filter; setting the config or the one-argument
 * intensity does not. So getResultBitmap returns a mutable copy of the last result, or of the
 * unfiltered copy before any run. LUT and blend rules fetch images through CGENativeLibrary's
 * stored callback and are skipped without one.
 */
public class CGEImageHandler {
    private Bitmap source;
    private Bitmap result;
    private String config = "";
    private float intensity = 1.0f;

    public boolean initWithBitmap(Bitmap bmp) {
        if (bmp == null) {
            return false;
        }
        source = bmp.copy(Bitmap.Config.ARGB_8888, false);
        result = source;
        return true;
    }

    public void setFilterWithConfig(String config) {
        this.config = config == null ? "" : config;
    }

    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void setFilterIntensity(float intensity, boolean shouldProcess) {
        this.intensity = intensity;
        if (shouldProcess) {
            processFilters();
        }
    }

    public void processFilters() {
        if (source == null) {
            return;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] original = new int[w * h];
        source.getPixels(original, 0, w, 0, 0, w, h);
        int[] px = original.clone();
        for (String rule : config.split("@")) {
            String r = rule.trim();
            if (!r.isEmpty()) {
                applyRule(r, px, w);
            }
        }
        float t = Math.max(0f, Math.min(1f, intensity));
        if (t < 1f) {
            for (int i = 0; i < px.length; i++) {
                px[i] = mix(original[i], px[i], t);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        result = out;
    }

    public Bitmap getResultBitmap() {
        return result == null ? null : result.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Drops the handler's images; the library frees its native handler here. */
    public void release() {
        source = null;
        result = null;
    }

    private static void applyRule(String rule, int[] px, int w) {
        String[] p = rule.split("\\s+");
        String kind = p[0].toLowerCase(Locale.ROOT);
        if (kind.equals("blur") && p.length > 1 && p[1].equalsIgnoreCase("lerp")) {
            int radius = Math.max(1, Math.round(arg(p, 2, 0.5f) * 20f));
            boxBlur(px, w, radius, true);
            boxBlur(px, w, radius, false);
            return;
        }
        if (kind.equals("krblend") && p.length > 2) {
            blend(p[1].toLowerCase(Locale.ROOT), p[2], arg(p, 3, 100f) / 100f, px, w);
            return;
        }
        if (kind.equals("style") && p.length > 1 && p[1].equalsIgnoreCase("sketch")) {
            sketch(px, w);
            return;
        }
        if (kind.equals("selcolor")) {
            selectiveColor(rule.substring(8), px);
            return;
        }
        if (kind.equals("curve")) {
            applyCurve(rule.substring(5), px);
            return;
        }
        if (!kind.equals("adjust") || p.length < 2) {
            return;
        }
        String op = p[1].toLowerCase(Locale.ROOT);
        switch (op) {
            case "lut":
                if (p.length > 2) {
                    applyLut(rule.substring(rule.indexOf(p[2])).trim(), px);
                }
                break;
            case "brightness": {
                float v = arg(p, 2, 0f) * 255f;
                for (int i = 0; i < px.length; i++) px[i] = map(px[i], c -> c + v);
                break;
            }
            case "contrast": {
                float v = arg(p, 2, 1f);
                for (int i = 0; i < px.length; i++) px[i] = map(px[i], c -> (c - 127.5f) * v + 127.5f);
                break;
            }
            case "exposure": {
                float v = (float) Math.pow(2.0, arg(p, 2, 0f));
                for (int i = 0; i < px.length; i++) px[i] = map(px[i], c -> c * v);
                break;
            }
            case "saturation":
                saturate(px, arg(p, 2, 1f));
                break;
            case "monochrome":
                saturate(px, 0f);
                break;
            case "hue":
                hue(px, arg(p, 2, 0f));
                break;
            default:
                break;
        }
    }

    private interface Channel {
        float f(float c);
    }

    private static int map(int color, Channel ch) {
        return Color.argb(Color.alpha(color), clamp(ch.f(Color.red(color))),
                clamp(ch.f(Color.green(color))), clamp(ch.f(Color.blue(color))));
    }

    private static void saturate(int[] px, float s) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float l = 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
            px[i] = map(c, v -> l + (v - l) * s);
        }
    }

    /** Rotates the hue by the given angle in radians. */
    private static void hue(int[] px, float radians) {
        float deg = (float) Math.toDegrees(radians);
        float[] hsv = new float[3];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            Color.RGBToHSV(Color.red(c), Color.green(c), Color.blue(c), hsv);
            hsv[0] = ((hsv[0] + deg) % 360f + 360f) % 360f;
            px[i] = (Color.HSVToColor(hsv) & 0x00ffffff) | (c & 0xff000000);
        }
    }

    private static final Pattern RANGE = Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)");
    private static final List<String> HUES = Arrays.asList("red", "yellow", "green", "cyan", "blue", "magenta");

    /**
     * Each pixel belongs to a hue range by its colourfulness (max - min) and its hue's nearness to
     * the range's (within 60 degrees), to white by its whiteness (min); that share of the change
     * applies: the hue turns by hue * 180 degrees, saturation grows by up to its double and the
     * colour moves towards white by lightness.
     */
    private static void selectiveColor(String spec, int[] px) {
        Matcher m = RANGE.matcher(spec);
        float[] hsv = new float[3];
        while (m.find()) {
            String[] v = m.group(2).split(",");
            int range = HUES.indexOf(m.group(1).toLowerCase(Locale.ROOT));
            boolean white = m.group(1).equalsIgnoreCase("white");
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                Color.colorToHSV(c, hsv);
                float d = Math.abs(hsv[0] - range * 60f);
                float share = white ? hsv[2] * (1f - hsv[1])
                        : range < 0 ? 0f : Math.max(0f, 1f - Math.min(d, 360f - d) / 60f) * hsv[1] * hsv[2];
                hsv[0] = (hsv[0] + arg(v, 0, 0f) * 180f * share) % 360f;
                hsv[1] = Math.min(1f, hsv[1] * (1f + arg(v, 1, 0f) * share));
                px[i] = mix(Color.HSVToColor(Color.alpha(c), hsv), Color.argb(Color.alpha(c), 255, 255, 255), arg(v, 2, 0f) * share);
            }
        }
    }

    private static final Pattern CURVE = Pattern.compile("(RGB|R|G|B)\\s*((?:\\(\\s*\\d+\\s*,\\s*\\d+\\s*\\)\\s*)+)");
    private static final Pattern POINT = Pattern.compile("\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)");

    private static void applyCurve(String spec, int[] px) {
        int[] r = identity(), g = identity(), b = identity(), all = identity();
        Matcher m = CURVE.matcher(spec);
        while (m.find()) {
            int[] table = table(m.group(2));
            switch (m.group(1)) {
                case "R": r = table; break;
                case "G": g = table; break;
                case "B": b = table; break;
                default: all = table; break;
            }
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = Color.argb(Color.alpha(c), all[r[Color.red(c)]], all[g[Color.green(c)]], all[b[Color.blue(c)]]);
        }
    }

    private static int[] identity() {
        int[] t = new int[256];
        for (int i = 0; i < 256; i++) t[i] = i;
        return t;
    }

    private static int[] table(String points) {
        List<int[]> pts = new ArrayList<>();
        Matcher m = POINT.matcher(points);
        while (m.find()) {
            pts.add(new int[]{Math.min(255, Integer.parseInt(m.group(1))), Math.min(255, Integer.parseInt(m.group(2)))});
        }
        pts.sort((a, c) -> a[0] - c[0]);
        int[] t = new int[256];
        for (int x = 0; x < 256; x++) {
            int[] lo = pts.get(0), hi = pts.get(pts.size() - 1);
            for (int[] q : pts) {
                if (q[0] <= x) lo = q;
                if (q[0] >= x) { hi = q; break; }
            }
            float y = hi[0] == lo[0] ? lo[1] : lo[1] + (hi[1] - lo[1]) * (x - lo[0]) / (float) (hi[0] - lo[0]);
            t[x] = clamp(y);
        }
        return t;
    }

    /** A 512x512 lookup image: 8x8 tiles of 64x64, blue picks the tile, red/green the cell. */
    private static void applyLut(String name, int[] px) {
        CGENativeLibrary.LoadImageCallback cb = CGENativeLibrary.loadImageCallback;
        if (cb == null) {
            return;
        }
        Bitmap lut = cb.loadImage(name, CGENativeLibrary.loadImageCallbackArg);
        if (lut == null) {
            return;
        }
        int lw = lut.getWidth();
        int lh = lut.getHeight();
        int[] table = new int[lw * lh];
        lut.getPixels(table, 0, lw, 0, 0, lw, lh);
        cb.loadImageOK(lut, CGENativeLibrary.loadImageCallbackArg);
        if (lw < 512 || lh < 512) {
            return;
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int blue = Color.blue(c) * 63 / 255;
            int x = (blue % 8) * 64 + Color.red(c) * 63 / 255;
            int y = (blue / 8) * 64 + Color.green(c) * 63 / 255;
            px[i] = (table[y * lw + x] & 0x00ffffff) | (c & 0xff000000);
        }
    }

    /** Blends the named image, stretched to the picture, over it by the mode, at strength t. */
    private static void blend(String mode, String name, float t, int[] px, int w) {
        CGENativeLibrary.LoadImageCallback cb = CGENativeLibrary.loadImageCallback;
        if (cb == null) {
            return;
        }
        Bitmap image = cb.loadImage(name, CGENativeLibrary.loadImageCallbackArg);
        if (image == null) {
            return;
        }
        int h = px.length / w;
        Bitmap scaled = Bitmap.createScaledBitmap(image, w, h, true);
        int[] top = new int[w * h];
        scaled.getPixels(top, 0, w, 0, 0, w, h);
        cb.loadImageOK(image, CGENativeLibrary.loadImageCallbackArg);
        float[] a = new float[3];
        float[] b = new float[3];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int o = top[i];
            int out;
            switch (mode) {
                case "sr":
                    out = Color.rgb(255 - (255 - Color.red(c)) * (255 - Color.red(o)) / 255,
                            255 - (255 - Color.green(c)) * (255 - Color.green(o)) / 255,
                            255 - (255 - Color.blue(c)) * (255 - Color.blue(o)) / 255);
                    break;
                case "hm":
                    out = Color.rgb(Color.red(c) + Color.red(o) >= 255 ? 255 : 0,
                            Color.green(c) + Color.green(o) >= 255 ? 255 : 0,
                            Color.blue(c) + Color.blue(o) >= 255 ? 255 : 0);
                    break;
                case "cl":
                case "hue":
                    Color.colorToHSV(c, a);
                    Color.colorToHSV(o, b);
                    a[0] = b[0];
                    if (mode.equals("cl")) {
                        a[1] = b[1];
                    }
                    out = Color.HSVToColor(a);
                    break;
                default:
                    out = o;
                    break;
            }
            px[i] = mix(c, out | 0xff000000, t * Color.alpha(o) / 255f) & 0x00ffffff | (c & 0xff000000);
        }
    }

    /** One pass of a box blur along rows (horizontal) or columns, alpha kept. */
    private static void boxBlur(int[] px, int w, int radius, boolean horizontal) {
        int h = px.length / w;
        int[] src = px.clone();
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int k = 0; k < len; k++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int d = Math.max(0, k - radius); d <= Math.min(len - 1, k + radius); d++) {
                    int c = horizontal ? src[line * w + d] : src[d * w + line];
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
                int at = horizontal ? line * w + k : k * w + line;
                px[at] = Color.argb(Color.alpha(src[at]), r / n, g / n, b / n);
            }
        }
    }

    /** Grey pencil lines where the brightness changes to the right or below, on white. */
    private static void sketch(int[] px, int w) {
        int h = px.length / w;
        int[] lum = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            lum[i] = (Color.red(px[i]) * 299 + Color.green(px[i]) * 587 + Color.blue(px[i]) * 114) / 1000;
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int edge = Math.abs(lum[i] - lum[y * w + Math.min(w - 1, x + 1)]) + Math.abs(lum[i] - lum[Math.min(h - 1, y + 1) * w + x]);
                int v = clamp(255 - edge * 3 - (255 - lum[i]) / 6f);
                px[i] = Color.argb(Color.alpha(px[i]), v, v, v);
            }
        }
    }

    private static float arg(String[] p, int i, float def) {
        try {
            return p.length > i ? Float.parseFloat(p[i]) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int mix(int a, int b, float t) {
        return Color.argb(Color.alpha(b),
                clamp(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                clamp(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                clamp(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
