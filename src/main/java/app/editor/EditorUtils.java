/*
 * Static helpers shared by the editor: small arithmetic formulas, string building, collage point
 * and path setup, paint and path helpers, and mappings from ordinals to names. Several helpers
 * change an argument and then return something else. Callers must therefore use the side effect
 * and the return value separately.
 */
package app.editor;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Html;

import app.collage.CollageUtils;
import android.support.v4.os.IResultReceiver;
import christmas.photo.frame.christmasphotoframe.frame.CollageItemContainer;
import christmas.photo.frame.christmasphotoframe.frame.ImageViewCollage;
import christmas.photo.frame.christmasphotoframe.frame.PMAutoResizeTextView;
import androidx.core.graphics.PathParser;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.Objects;

public abstract class EditorUtils {

    /**
     * Maps value from a range that starts at start: value 5, start 2, scale 3, offset 1 gives (5 -
     * 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    /**
     * Computes ((base - value / ref) / divisor) * factor: value 2, ref 4, base 1, divisor 2,
     * factor 10 gives (1 - 0.5) / 2 * 10 = 2.5; a ref or divisor of 0 yields infinity or NaN by
     * float rules.
     */
    public static float ratioScale(float value, float ref, float base, float divisor, float factor) {
        return ((base - (value / ref)) / divisor) * factor;
    }

    /**
     * The int sum and product wrap on overflow, as Java int arithmetic does.
     */
    public static int hashMix(int seed, int multiplier, String text) {
        return (text.hashCode() + seed) * multiplier;
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not touch it afterwards.
     */
    public static IResultReceiver readBinderInterface(Parcel parcel) {
        IResultReceiver binderProxy = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binderProxy;
    }

    /**
     * The filter goes on the given paint; the returned Paint is a new one without it.
     */
    public static Paint applyColorMatrix(ColorMatrix matrix, Paint paint) {
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        return new Paint();
    }

    /**
     * Adds the parsed SVG path data to path and adds pathObj, not the parsed path, to list, then
     * returns a fresh empty Path.
     */
    public static Path appendPath(String svgPath, Path path, ArrayList list, Path pathObj) {
        path.addPath(PathParser.createPathFromPathData(svgPath));
        list.add(pathObj);
        return new Path();
    }

    public static Path collagePathFrom(ArrayList pointList, ImageViewCollage imageViewCollage, ArrayList secondaryPointList) {
        imageViewCollage.setListPointOfPath(CollageUtils.copyPoints(pointList));
        return CollageUtils.buildPolygonPath(secondaryPointList);
    }

    public static ImageViewCollage addPointAndGet(float x, float y, ArrayList list, CollageItemContainer imageViewCollage) {
        list.add(new PointF(x, y));
        return imageViewCollage.getImageViewCollage();
    }

    /**
     * pointF is added before the new (x, y) point, so the list order follows the arguments.
     */
    public static ImageViewCollage addTwoPoints(ArrayList list, PointF pointF, float x, float y, CollageItemContainer imageViewCollage) {
        list.add(pointF);
        list.add(new PointF(x, y));
        return imageViewCollage.getImageViewCollage();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Appends to the caller's builder, so repeated calls accumulate in it.
     */
    public static String appendToBuilder(StringBuilder sb, int n, String s2) {
        sb.append(n);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Interleaves the strings and numbers: (3, 4, "a", "b", "c") gives a3b4c.
     */
    public static StringBuilder buildString(int n1, int n2, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(n1).append(s2).append(n2).append(s3);
    }

    public static StringBuilder buildStringLong(String s1, long n2, String s2) {
        return new StringBuilder(s1).append(n2).append(s2);
    }

    public static void addPointPair(float x1, float y1, float x2, float y2, ArrayList list) {
        list.add(new PointF(x1, y1));
        list.add(new PointF(x2, y2));
    }

    /**
     * wrapper is only checked for null; the time comes from System.currentTimeMillis, not from it.
     */
    public static void putTimestamp(DefaultClock wrapper, Bundle bundle, String key) {
        Objects.requireNonNull(wrapper);
        long t = System.currentTimeMillis();
        bundle.putLong(key, t);
    }

    /**
     * A null message is appended as the text null, by StringBuilder rules.
     */
    public static void logError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        com.huawei.secure.android.common.encrypt.utils.b_2.b(tag, sb.toString());
    }

    /**
     * Both strings are added after the builder's existing content, and then the whole text is
     * parsed as HTML.
     */
    public static void setHtmlText(StringBuilder sb, String s1, String s2, PMAutoResizeTextView wordCountTextView) {
        sb.append(s1);
        sb.append(s2);
        wordCountTextView.setText(Html.fromHtml(sb.toString()));
    }

    public static void applyCollageLayout(ArrayList points, ImageViewCollage collage, ArrayList pathPoints, CollageItemContainer container) {
        collage.setListPointOfPath(CollageUtils.copyPoints(points));
        container.setPathDefine(CollageUtils.buildPolygonPath(pathPoints));
    }

    public static String concatBuilder(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }

    /**
     * Values 1 to 9 map to names; any other value throws a NullPointerException.
     */
    public static String constraintName(int value) {
        switch (value) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }

    /**
     * Outside 1 to 10 this returns the four-letter string null, not a null reference.
     */
    public static String jsonTokenName(int value) {
        switch (value) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
}
