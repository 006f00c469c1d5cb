/*
 * Holds static helpers of several kinds: builders that turn a width and height into a collage cell
 * outline, GPU image filters, small int-to-constant converters, HTTP header and date parsing,
 * media-list deserialization, key-event dispatch for devices below API 28, Task awaiting, receiver
 * registration and logging, plus a few instance defaults and abstract view callbacks for
 * subclasses. Each shape builder fills a fresh list of PointF vertices scaled from its size, may
 * pass more coordinates and the list to an EditorUtils helper, and returns
 * EditorUtils.collagePathFrom with that list as both first and third argument. The filter helpers
 * all go through applyFilter, which makes its GL context current before the image handler is used.
 * Shared static state covers a logging switch, two lazily resolved reflection caches read by
 * dispatchKeyEventForWindow, and a pending counter that decrementPendingCount keeps from going
 * below zero.
 */
package app.collage;

import com.android.volley.VolleyLog;
import androidx.core.view.KeyEventDispatcher;
import androidx.core.view.ViewCompat;
import org.wysaid.common.SharedContext;
import ads.AdsListener;
import app.background.AppBroadcastReceiver;
import app.editor.EditorUtils;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import christmas.photo.frame.christmasphotoframe.frame.CollageItemContainer;

import com.google.android.gms.internal.ads.zzbup;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import okhttp3.Response;

import org.wysaid.nativePort.CGEImageHandler;
import com.google.android.gms.tasks.Task;

/**
 * Abstract only because of the view callbacks at the end; every static helper is called on the
 * class itself and needs no instance.
 */
public abstract class CollageUtils {

    /**
     * Read by logDebug on every call; volatile so a change made on one thread is seen by logging
     * on other threads without locking.
     */
    public static volatile boolean loggingEnabled = false;

    /**
     * Set to true after the first onMenuKeyEvent lookup whether or not the method was found, so
     * the reflective search runs at most once while this class is loaded.
     */
    public static boolean menuMethodResolved = false;

    /**
     * Holds the result of that lookup; stays null when the action bar class has no such method,
     * and the menu-key shortcut is then skipped.
     */
    public static Method onMenuKeyEventMethod;

    /**
     * Same one-shot guard as menuMethodResolved, applied to the Dialog key-listener field lookup.
     */
    public static boolean onKeyListenerResolved = false;

    /**
     * Accessible handle to Dialog's mOnKeyListener, or null when the field was not found; read
     * with field.get for each dialog key event.
     */
    public static Field onKeyListenerField;

    /**
     * Only lowered here, by decrementPendingCount, which stops at zero.
     */
    public static int pendingCount = 0;

    public static volatile k2.c_2 cachedListener;

    public static volatile k2.b_2 cachedCallbacks;

    public static int lastErrorCode = 0;

    public static int sequenceNumber;

    /**
     * Vertices zig-zag down the cell: x alternates between half the width and 0 on each sixth of
     * the height. For width 400 and height 600 the list is
     * (200,0),(0,100),(200,200),(0,300),(200,400),(0,500),(200,600),(400,600), and (400,0) goes to
     * addPointAndGet. Java evaluates that call before collagePathFrom runs, so whatever it does to
     * the list is in place when the path is built.
     */
    public static Path buildCollageShapeA(float width, float height, CollageItemContainer container) {
        float sixthHeight = height / 6.0f;
        ArrayList points = new ArrayList();
        float zigzagX = (width / 4.0f) * 2.0f;
        points.add(new PointF(zigzagX, 0.0f));
        points.add(new PointF(0.0f, sixthHeight));
        points.add(new PointF(zigzagX, 2.0f * sixthHeight));
        points.add(new PointF(0.0f, 3.0f * sixthHeight));
        points.add(new PointF(zigzagX, 4.0f * sixthHeight));
        points.add(new PointF(0.0f, 5.0f * sixthHeight));
        points.add(new PointF(zigzagX, sixthHeight * 6.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, 0.0f, points, container), points);
    }

    /**
     * Starts from the top edge, (0,0) and (width,0); the coordinate (0,height) is handed to
     * addPointAndGet with the same list before the path is built.
     */
    public static Path buildCollageShapeA0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * All four vertices are listed here, so the image view comes straight from the container: for
     * width 300 and height 400 they are (100,0),(300,0),(300,400),(0,300).
     */
    public static Path buildCollageShapeA1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(width / 3.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, height));
        points.add(new PointF(0.0f, (height / 4.0f) * 3.0f));
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Zig-zag along the top: after (0,height) and (0,height/2) the x steps by sixths while y
     * alternates between 0 and half the height. For 600 by 400, sixthWidth is 100 and zigzagY 200,
     * giving (0,400),(0,200),(100,0),(200,200),(300,0),(400,200),(500,0); then the PointF
     * (600,200) plus width 600 and height 400 go to addTwoPoints.
     */
    public static Path buildCollageShapeB(float width, float height, CollageItemContainer container) {
        float sixthWidth = width / 6.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        float zigzagY = (height / 4.0f) * 2.0f;
        points.add(new PointF(0.0f, zigzagY));
        points.add(new PointF(sixthWidth, 0.0f));
        points.add(new PointF(2.0f * sixthWidth, zigzagY));
        points.add(new PointF(3.0f * sixthWidth, 0.0f));
        points.add(new PointF(4.0f * sixthWidth, zigzagY));
        points.add(new PointF(5.0f * sixthWidth, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(sixthWidth * 6.0f, zigzagY), width, height, container), points);
    }

    /**
     * (0,0) and (width,height/2) are listed first; addPointPair then gets (width,height) and
     * (0,height) with the same list as a separate statement, and its return value is not used. For
     * 200 by 300 the listed points are (0,0),(200,150).
     */
    public static Path buildCollageShapeB0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height / 2.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Listed points are (width/4,0) and (width,height/3); for 400 by 300 that is
     * (100,0),(400,100), after which (400,300) and (0,300) go to addPointPair.
     */
    public static Path buildCollageShapeB1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(width / 4.0f, 0.0f));
        points.add(new PointF(width, height / 3.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Runs down the left edge from (0,0) to (0,height), then passes (width,height/2) and (width,0)
     * to addPointPair; with 200 by 400 those are (200,200) and (200,0).
     */
    public static Path buildCollageShapeC(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(0.0f, height));
        EditorUtils.addPointPair(width, height / 2.0f, width, 0.0f, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Starts at the top middle: for width 300 and height 200, halfWidth is 150, the list holds
     * (150,0),(300,0), and addPointPair receives (150,200) and (0,200).
     */
    public static Path buildCollageShapeC0(float width, float height, CollageItemContainer container) {
        float halfWidth = width / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(halfWidth, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(halfWidth, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0) and (width,height/4) are listed; addTwoPoints gets a PointF two thirds of the way
     * across the bottom edge plus (0,height). For 300 by 400 that is (0,0),(300,100), then
     * (200,400) and (0,400).
     */
    public static Path buildCollageShapeC1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height / 4.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF((width / 3.0f) * 2.0f, height), 0.0f, height, container), points);
    }

    /**
     * (0,height) then (0,height/2) up the left side; addPointPair receives (width,0) and
     * (width,height). For 200 by 400 the listed points are (0,400),(0,200).
     */
    public static Path buildCollageShapeD(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(0.0f, height / 2.0f));
        EditorUtils.addPointPair(width, 0.0f, width, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Right edge first, (width,0) and (width,height); (0,height) goes to addPointAndGet.
     */
    public static Path buildCollageShapeD0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Three listed vertices (0,0),(width,0),(width, two thirds of height); addTwoPoints gets (two
     * thirds of width,height) and (0,height). For 300 by 600 that is (300,400), then (200,600) and
     * (0,600).
     */
    public static Path buildCollageShapeD1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, (height / 3.0f) * 2.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF((width / 3.0f) * 2.0f, height), 0.0f, height, container), points);
    }

    /**
     * (0,0) and (0,height/2) are listed; addPointPair receives (width,height) and (width,0). For
     * 200 by 400 the listed points are (0,0),(0,200).
     */
    public static Path buildCollageShapeE(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(0.0f, height / 2.0f));
        EditorUtils.addPointPair(width, height, width, 0.0f, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Diagonal pair (0,0) to (width,height), with (0,height) passed to addPointAndGet.
     */
    public static Path buildCollageShapeE0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * thirdWidth splits the bottom edge: 300 by 200 gives thirdWidth 100, the list (0,0),(300,0),
     * and addTwoPoints gets the PointF (200,200) plus 100 and 200 as separate coordinates.
     */
    public static Path buildCollageShapeE1(float width, float height, CollageItemContainer container) {
        float thirdWidth = width / 3.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(2.0f * thirdWidth, height), thirdWidth, height, container), points);
    }

    /**
     * (0,height) then (0,0) up the left edge; addPointPair receives (width,height/2) and
     * (width,height).
     */
    public static Path buildCollageShapeF(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(0.0f, 0.0f));
        EditorUtils.addPointPair(width, height / 2.0f, width, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(width,0) along the top; (width/2,height) goes to addPointAndGet, for example
     * (150,400) for 300 by 400.
     */
    public static Path buildCollageShapeF0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width / 2.0f, height, points, container), points);
    }

    /**
     * All four vertices are listed: for height 300 thirdHeight is 100, giving
     * (0,100),(width,0),(width,300),(0,200), so the left side spans only the middle third.
     */
    public static Path buildCollageShapeF1(float width, float height, CollageItemContainer container) {
        float thirdHeight = height / 3.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, thirdHeight));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, height));
        points.add(new PointF(0.0f, thirdHeight * 2.0f));
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(0,height) down the left edge; addPointPair gets (width,height) and (width/2,0), which
     * for 400 by 200 are (400,200) and (200,0).
     */
    public static Path buildCollageShapeG(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(0.0f, height));
        EditorUtils.addPointPair(width, height, width / 2.0f, 0.0f, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,height) and (width,0) are listed; (width,height) goes to addPointAndGet.
     */
    public static Path buildCollageShapeG0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * The top edge covers the middle third: width 300 gives (100,0),(200,0), then (300,height) is
     * listed and (0,height) is sent to addPointAndGet.
     */
    public static Path buildCollageShapeG1(float width, float height, CollageItemContainer container) {
        float thirdWidth = width / 3.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(thirdWidth, 0.0f));
        points.add(new PointF(thirdWidth * 2.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Starts at the bottom middle (width/2,height), then (0,0); addPointPair gets (width,0) and
     * (width,height).
     */
    public static Path buildCollageShapeH(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(width / 2.0f, height));
        points.add(new PointF(0.0f, 0.0f));
        EditorUtils.addPointPair(width, 0.0f, width, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same listed points and helper coordinate as buildCollageShapeA0.
     */
    public static Path buildCollageShapeH0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Uses the midpoints of the four sides: 200 by 100 gives halfWidth 100 and halfHeight 50,
     * listed (100,0),(200,50), and addPointPair receives (100,100) and (0,50).
     */
    public static Path buildCollageShapeH1(float width, float height, CollageItemContainer container) {
        float halfWidth = width / 2.0f;
        float halfHeight = height / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(halfWidth, 0.0f));
        points.add(new PointF(width, halfHeight));
        EditorUtils.addPointPair(halfWidth, height, 0.0f, halfHeight, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(0,height) down the left edge; addPointPair gets (width/2,height) and (width,0).
     */
    public static Path buildCollageShapeI(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(0.0f, height));
        EditorUtils.addPointPair(width / 2.0f, height, width, 0.0f, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (width/2,0) and (width,height) with (0,height) to addPointAndGet; width 400 starts at
     * (200,0).
     */
    public static Path buildCollageShapeI0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(width / 2.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Same listed points and helper coordinate as buildCollageShapeE0.
     */
    public static Path buildCollageShapeI1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * (0,0),(width,0) along the top; addPointPair gets (width,height/2) and (0,height).
     */
    public static Path buildCollageShapeJ(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height / 2.0f, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(width,0) with (width,height) to addPointAndGet.
     */
    public static Path buildCollageShapeJ0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * (0,0),(width,height) with (width,0) to addPointAndGet, the top-right corner where E0 uses
     * the bottom-left one.
     */
    public static Path buildCollageShapeJ1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, 0.0f, points, container), points);
    }

    /**
     * (0,0),(width,height/2) and (0,height) to addPointAndGet; for height 300 the right point is
     * (width,150).
     */
    public static Path buildCollageShapeK(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height / 2.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * The top edge stops at two thirds: 300 by 500 gives (0,0),(200,0); addTwoPoints gets
     * (300,400), four fifths down, and (0,500).
     */
    public static Path buildCollageShapeK0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF((width / 3.0f) * 2.0f, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(width, (height / 5.0f) * 4.0f), 0.0f, height, container), points);
    }

    /**
     * Same as buildCollageShapeA0.
     */
    public static Path buildCollageShapeK1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * (0,0) then (width/2,height); addPointPair gets (width,height) and (width,0).
     */
    public static Path buildCollageShapeL(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width / 2.0f, height));
        EditorUtils.addPointPair(width, height, width, 0.0f, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * All four vertices are listed. For 300 by 500 fifthHeight is 100: (0,0),(300,0),(300,450)
     * because height minus half a fifth is 450, and (100,400).
     */
    public static Path buildCollageShapeL0(float width, float height, CollageItemContainer container) {
        float fifthHeight = height / 5.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, height - (fifthHeight / 2.0f)));
        points.add(new PointF(width / 3.0f, fifthHeight * 4.0f));
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same as buildCollageShapeG0.
     */
    public static Path buildCollageShapeL1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * (0,height) then (width/2,0); addPointPair gets (width,0) and (width,height).
     */
    public static Path buildCollageShapeM(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width / 2.0f, 0.0f));
        EditorUtils.addPointPair(width, 0.0f, width, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,height/2),(width,0); addPointPair gets (width,height) and (0,height).
     */
    public static Path buildCollageShapeM0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 2.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Path.addRoundRect reads the radii as four x/y pairs, one pair per corner, so filling all
     * eight slots with radius gives equal circular corners; width 100, height 50 and radius 10
     * round every corner with a 10 by 10 arc. direction sets the winding of the added contour.
     */
    public static Path createRoundedRectPath(float width, float height, float radius, Path.Direction direction) {
        RectF rectF = new RectF(0.0f, 0.0f, width, height);
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            radii[i] = radius;
        }
        Path path = new Path();
        path.addRoundRect(rectF, radii, direction);
        path.close();
        return path;
    }

    /**
     * (0,0),(width,0); addTwoPoints gets (width,height/2), written as two quarters, and
     * (0,height).
     */
    public static Path buildCollageShapeN(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(width, (height / 4.0f) * 2.0f), 0.0f, height, container), points);
    }

    /**
     * For 500 by 400 quarterHeight is 100: listed (0,200),(300,0) at three fifths of the width,
     * and (500,100); addPointPair gets (500,400) and (0,400).
     */
    public static Path buildCollageShapeN0(float width, float height, CollageItemContainer container) {
        float quarterHeight = height / 4.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 2.0f * quarterHeight));
        points.add(new PointF((width / 5.0f) * 3.0f, 0.0f));
        points.add(new PointF(width, quarterHeight));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    public static Bitmap applySketchFilter(Bitmap bitmap) {
        return applyFilter(bitmap, MessageFormat.format("@style sketch {0}", Float.valueOf(0.8f) + ""));
    }

    /**
     * (0,height/3),(three quarters of width,0),(width,height) with (0,height) to addPointAndGet;
     * for 400 by 300 that is (0,100),(300,0),(400,300).
     */
    public static Path buildCollageShapeO(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 3.0f));
        points.add(new PointF((width / 4.0f) * 3.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * (0,0),(width,0); addPointPair gets (width,height) and (0,height/2), so the left side stops
     * halfway down.
     */
    public static Path buildCollageShapeO0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height / 2.0f, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,height/4),(width,0); addPointPair gets (width,height) and (width/3,height). For 300 by
     * 400 that is (0,100),(300,0), then (300,400) and (100,400).
     */
    public static Path buildCollageShapeP(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 4.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, width / 3.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * For height 400 quarterHeight is 100: listed (0,0),(width,100); addTwoPoints gets (width,300)
     * and (0,400).
     */
    public static Path buildCollageShapeP0(float width, float height, CollageItemContainer container) {
        float quarterHeight = height / 4.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, quarterHeight));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(width, quarterHeight * 3.0f), 0.0f, height, container), points);
    }

    /**
     * Same as buildCollageShapeK.
     */
    public static Path buildCollageShapeQ(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height / 2.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Same as buildCollageShapeM0.
     */
    public static Path buildCollageShapeQ0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 2.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Shifts the value up by one: 0 gives 1 and 1 gives 2; any other input, negatives included,
     * throws IllegalArgumentException.
     */
    public static int toBackoffPolicy(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        throw new IllegalArgumentException(android.support.v4.media.session.a_2.q(i, "Could not convert ", " to BackoffPolicy"));
    }

    /**
     * Same as buildCollageShapeF0.
     */
    public static Path buildCollageShapeR(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width / 2.0f, height, points, container), points);
    }

    /**
     * (0,0),(width,0); addPointPair gets (width/2,height) and (0,height).
     */
    public static Path buildCollageShapeR0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width / 2.0f, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Maps 0 to 4 onto 1 to 5 by adding one; for example 3 passes the first three inequality
     * checks and returns 4. Input 5 maps to 6 only when SDK_INT is at least 30, and every other
     * value throws IllegalArgumentException.
     */
    public static int toNetworkType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // The SDK test comes first in the condition, so on devices below API
                            // 30 an input of 5 falls through to the throw.
                            if (Build.VERSION.SDK_INT >= 30 && i == 5) {
                                return 6;
                            }
                            throw new IllegalArgumentException(android.support.v4.media.session.a_2.q(i, "Could not convert ", " to NetworkType"));
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Same as buildCollageShapeG0.
     */
    public static Path buildCollageShapeS(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * (0,0),(width/2,0); addPointPair gets (width,height) and (0,height).
     */
    public static Path buildCollageShapeS0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width / 2.0f, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same mapping as toBackoffPolicy: 0 gives 1, 1 gives 2, anything else throws
     * IllegalArgumentException.
     */
    public static int toOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        throw new IllegalArgumentException(android.support.v4.media.session.a_2.q(i, "Could not convert ", " to OutOfQuotaPolicy"));
    }

    /**
     * Same as buildCollageShapeE0.
     */
    public static Path buildCollageShapeT(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * (0,height/2),(width,0) with (width,height) to addPointAndGet.
     */
    public static Path buildCollageShapeT0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 2.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * Adds one to each value from 0 to 5, so 0 gives 1 and 5 gives 6; negatives and values above 5
     * throw IllegalArgumentException.
     */
    public static int toTaskState(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                throw new IllegalArgumentException(android.support.v4.media.session.a_2.q(i, "Could not convert ", " to State"));
                            }
                            return 6;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Same as buildCollageShapeO0.
     */
    public static Path buildCollageShapeU(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height / 2.0f, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * For 400 by 500, quarterWidth and fifthHeight are both 100: listed
     * (0,0),(400,0),(300,200),(400,400) with cornerY 400, so the right side dips in to three
     * quarters of the width; addTwoPoints gets (200,500) and (0,400).
     */
    public static Path buildCollageShapeU0(float width, float height, CollageItemContainer container) {
        float quarterWidth = width / 4.0f;
        float fifthHeight = height / 5.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(3.0f * quarterWidth, fifthHeight * 2.0f));
        float cornerY = fifthHeight * 4.0f;
        points.add(new PointF(width, cornerY));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(quarterWidth * 2.0f, height), 0.0f, cornerY, container), points);
    }

    /**
     * Reads the capabilities of the active network; a null capabilities object yields false, and
     * otherwise the result is whether capability 16 is present.
     */
    public static boolean isNetworkValidated(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities == null || !networkCapabilities.hasCapability(16)) {
            return false;
        }
        return true;
    }

    /**
     * Same as buildCollageShapeF0.
     */
    public static Path buildCollageShapeV(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width / 2.0f, height, points, container), points);
    }

    /**
     * Five vertices with the top-left corner cut: for 300 by 300 the list is
     * (0,100),(100,0),(300,0),(300,300), and (0,300) goes to addPointAndGet.
     */
    public static Path buildCollageShapeV0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 3.0f));
        points.add(new PointF(width / 3.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Formats only when arguments are given, so a message containing % is logged as written when
     * objArr is empty. With a throwable, a null message falls back to its getMessage(), and the
     * stack trace is appended on a new line through the two-slot pattern. Every message goes out
     * under the tag "d" at priority i.
     */
    public static void logWithStackTrace(int i, Throwable th, String str, Object... objArr) {
        if (objArr.length > 0) {
            str = String.format(str, objArr);
        }
        if (th != null) {
            if (str == null) {
                str = th.getMessage();
            }
            str = String.format("%1$s\n%2$s", str, Log.getStackTraceString(th));
        }
        Log.println(i, "d", str);
    }

    /**
     * Same as buildCollageShapeT0.
     */
    public static Path buildCollageShapeW(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 2.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * Five listed vertices cut the bottom-left corner: 300 by 300 gives
     * (0,0),(300,0),(300,300),(100,300),(0,200).
     */
    public static Path buildCollageShapeW0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, height));
        points.add(new PointF(width / 3.0f, height));
        points.add(new PointF(0.0f, (height / 3.0f) * 2.0f));
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same as buildCollageShapeA0.
     */
    public static Path buildCollageShapeX(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Top-right corner cut: 300 by 300 lists (0,0),(200,0),(300,100); addPointPair gets (300,300)
     * and (0,300).
     */
    public static Path buildCollageShapeX0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF((width / 3.0f) * 2.0f, 0.0f));
        points.add(new PointF(width, height / 3.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same as buildCollageShapeT0.
     */
    public static Path buildCollageShapeY(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 2.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * Same as buildCollageShapeK.
     */
    public static Path buildCollageShapeY0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height / 2.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * (0,height),(width/2,0) with (width,height) to addPointAndGet.
     */
    public static Path buildCollageShapeZ(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width / 2.0f, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * Same as buildCollageShapeF0.
     */
    public static Path buildCollageShapeZ0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width / 2.0f, height, points, container), points);
    }

    /**
     * A task that is already complete is resolved without waiting: a stored exception is thrown
     * first, then cancellation becomes a CancellationException naming the task, and only then is
     * getResult read. For an incomplete task, cancellable.u() runs, a completion listener built
     * around cancellable is attached, and the value of cancellable.t() is returned. Every
     * throwable, checked ones included, is rethrown unchanged through sneakyThrow, so the method
     * needs no throws clause.
     */
    public static final Object awaitTask(Task task, Z5.p_2 continuation) {
        try {
            Object result;
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    // Checked before isCanceled, so a task carrying an exception reports that
                    // exception rather than a cancellation.
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                U7.f_2 cancellable = new U7.f_2(1, a.a_2.o(continuation));
                cancellable.u();
                task.addOnCompleteListener(d8.a_2.n, new k2.c_2(cancellable, 19));
                result = cancellable.t();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as buildCollageShapeK.
     */
    public static Path buildCollageShapeLa0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height / 2.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Same as buildCollageShapeT0.
     */
    public static Path buildCollageShapeLa1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 2.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * Picks j1.j_2 when config.D is 0 and j1.k_2 for any other value, then applies the
     * configuration. The RectF receives config.v, C, A and n as left, top, right and bottom. Entry
     * i of config.w supplies coordinates for element i of layout.c(): its v and w go into the
     * point from l(), its n and u into the point from n(). layout.c() must hold at least
     * config.w.size() items or get(i) fails, and l() and d() run only after every coordinate has
     * been copied.
     */
    public static j1.h_2 buildLayoutFromConfig(j1.e_2 config) {
        j1.h_2 layout;
        if (config.D == 0) {
            layout = new j1.j_2(config);
        } else {
            layout = new j1.k_2(config);
        }
        layout.f(new RectF(config.v, config.C, config.A, config.n));
        layout.h();
        layout.i(config.u);
        layout.e(config.z);
        layout.b(config.y);
        int size = config.w.size();
        // An empty config.w skips the loop, leaving the line points as the calls above set them.
        for (int i = 0; i < size; i++) {
            j1.f_2 entry = (j1.f_2) config.w.get(i);
            j1.i_2 line = (j1.i_2) layout.c().get(i);
            line.l().x = entry.v;
            line.l().y = entry.w;
            line.n().x = entry.n;
            line.n().y = entry.u;
        }
        layout.l();
        layout.d();
        return layout;
    }

    /**
     * Same as buildCollageShapeJ0.
     */
    public static Path buildCollageShapeLb0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * Six listed vertices with a notch in the bottom edge: 500 by 400 gives
     * (100,0),(500,0),(500,400),(300,300),(100,400),(0,200).
     */
    public static Path buildCollageShapeLb1(float width, float height, CollageItemContainer container) {
        float fifthWidth = width / 5.0f;
        float quarterHeight = height / 4.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(fifthWidth, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, height));
        points.add(new PointF(fifthWidth * 3.0f, 3.0f * quarterHeight));
        points.add(new PointF(fifthWidth, height));
        points.add(new PointF(0.0f, quarterHeight * 2.0f));
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Only segments after the first ';' are checked, since the first holds the media type. For
     * "text/html; charset=UTF-8" segment 1 trims to "charset=UTF-8" and splits into
     * ["charset","UTF-8"], returning "UTF-8". The header key and the parameter name match
     * case-sensitively; a null map, a missing header or no match returns ISO-8859-1.
     */
    public static String parseCharset(Map map) {
        if (map != null) {
            String str = (String) map.get("Content-Type");
            if (str != null) {
                String[] split = str.split(";", 0);
                for (int i = 1; i < split.length; i++) {
                    String[] split2 = split[i].trim().split("=", 0);
                    // "charset=" splits into one element because split with limit 0 drops trailing
                    // empty strings, so it is skipped and the search moves on.
                    if (split2.length == 2 && split2[0].equals("charset")) {
                        return split2[1];
                    }
                }
            }
        }
        return "ISO-8859-1";
    }

    public static Path buildCollageShapeLc0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width / 2.0f, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    public static Path buildCollageShapeLc1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width / 2.0f, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * Parses the RFC 1123 form and returns epoch milliseconds. Locale.US makes day and month names
     * parse as English on any device locale, and GMT is the formatter's zone.
     */
    public static long parseHttpDate(String str) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            // Every unparsable string yields 0; "0" and "-1" are logged only at verbose level,
            // other failures at error level together with the exception.
            if (!"0".equals(str) && !"-1".equals(str)) {
                VolleyLog.e(e, "Unable to parse dateStr: %s, falling back to 0", str);
            } else {
                VolleyLog.v("Unable to parse dateStr: %s, falling back to 0", str);
            }
            return 0L;
        }
    }

    /**
     * Expects an int count followed by that many pairs of a writeUTF string and a boolean, each
     * pair becoming an I0.d_2 added to result.a. A null array, or a count of zero or less, gives
     * an empty result. An IOException partway through, such as from truncated data, is printed and
     * the entries read so far are kept and returned.
     */
    public static I0.e_2 deserializeMediaList(byte[] bArr) {
        I0.e_2 result = new I0.e_2();
        if (bArr == null) {
            return result;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            for (int readInt = objectInputStream.readInt(); readInt > 0; readInt--) {
                Uri parse = Uri.parse(objectInputStream.readUTF());
                boolean readBoolean = objectInputStream.readBoolean();
                I0.d_2 entry = new I0.d_2(parse, readBoolean);
                result.a.add(entry);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally whatever happened; objectInputStream is still
            // null only when the ObjectInputStream constructor itself failed, for example on a
            // missing stream header.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                byteArrayInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same as buildCollageShapeJ.
     */
    public static Path buildCollageShapeLd0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height / 2.0f, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * halfWidth plus 30 percent of halfWidth places the second top point at 65 percent of the
     * width: for 200 by 400 the list is (0,0),(130,0),(200,200),(100,400), and (0,400) goes to
     * addPointAndGet.
     */
    public static Path buildCollageShapeLd1(float width, float height, CollageItemContainer container) {
        float halfWidth = width / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(((halfWidth / 100.0f) * 30.0f) + halfWidth, 0.0f));
        points.add(new PointF(width, height / 2.0f));
        points.add(new PointF(halfWidth, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Each call builds a new U7.g0_2 with a null argument and combines it with U7.C_2.b into the
     * scope passed to the store, so stores made by separate calls do not share that object;
     * W.a_2.u is passed as the third constructor argument.
     */
    public static W.c_2 createDataStore(String str, w2.b_2 handler) {
        W.a_2 defaults = W.a_2.u;
        b8.c_2 dispatcher = U7.C_2.b;
        U7.g0_2 job = new U7.g0_2(null);
        Z7.e_2 scope = U7.v_2.a(a.a_2.v(dispatcher, job));
        return new W.c_2(str, handler, defaults, scope);
    }

    /**
     * (0,0),(width,0); addPointPair gets (width,height) and (0,height). Lj0, Lm0, Ln0 and W2 use
     * the same points.
     */
    public static Path buildCollageShapeLe0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * halfWidth divided by 100 times 30 is 15 percent of the width: for width 200 the first point
     * is (30,0), then (200,0); addPointPair gets (200,height) and (100,height).
     */
    public static Path buildCollageShapeLe1(float width, float height, CollageItemContainer container) {
        float halfWidth = width / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF((halfWidth / 100.0f) * 30.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, halfWidth, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Registers a fresh AppBroadcastReceiver, built from the listener and 3, for the single action
     * "PREMIUM_PURCHASED". From API 33 registration goes through O3.b_2.r instead of
     * Context.registerReceiver. An IllegalArgumentException is logged and printed rather than
     * thrown, so callers never see that failure.
     */
    public static void registerPurchaseReceiver(Context context, AdsListener adsListener) {
        try {
            Log.d("onProductPurchased", "receiverRegister: ");
            AppBroadcastReceiver broadcastReceiver = new AppBroadcastReceiver(adsListener, 3);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("PREMIUM_PURCHASED");
            if (Build.VERSION.SDK_INT >= 33) {
                O3.b_2.r(context, broadcastReceiver, intentFilter);
            } else {
                context.registerReceiver(broadcastReceiver, intentFilter);
            }
        } catch (IllegalArgumentException e) {
            Log.d("onProductPurchased", "receiverRegister:catch " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same as buildCollageShapeZ.
     */
    public static Path buildCollageShapeLf0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width / 2.0f, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * For width 200, halfWidth is 100 and 30 percent of it is 30, so the coordinate given to
     * addPointAndGet is (70,height); the listed points are
     * (0,height/2),(100,0),(200,0),(200,height).
     */
    public static Path buildCollageShapeLf1(float width, float height, CollageItemContainer container) {
        float halfWidth = width / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 2.0f));
        points.add(new PointF(halfWidth, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(halfWidth - ((halfWidth / 100.0f) * 30.0f), height, points, container), points);
    }

    /**
     * An IllegalArgumentException from unregisterReceiver is printed and swallowed.
     */
    public static void unregisterPurchaseReceiver(Context context, AdsListener adsListener) {
        try {
            context.unregisterReceiver(new AppBroadcastReceiver(adsListener, 3));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same GL setup and release in applyFilter as the other filters, passing an empty
     * configuration string.
     */
    public static Bitmap applyCopyFilter(Bitmap bitmap) {
        return applyFilter(bitmap, "");
    }

    /**
     * Same as buildCollageShapeM.
     */
    public static Path buildCollageShapeLg0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width / 2.0f, 0.0f));
        EditorUtils.addPointPair(width, 0.0f, width, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * For width 200, 30 percent of halfWidth is 30, so addPointPair gets (170,height) and
     * (0,height) after the listed (0,0),(100,0).
     */
    public static Path buildCollageShapeLg1(float width, float height, CollageItemContainer container) {
        float halfWidth = width / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(halfWidth, 0.0f));
        EditorUtils.addPointPair(width - ((halfWidth / 100.0f) * 30.0f), height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * resolveRefs is true, so an attribute that points at another resource is followed to its
     * final value; null means the theme does not resolve the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Checks response, body and source for null before closing and ignores any exception from
     * close(), so it can be called on any response without throwing.
     */
    public static void closeResponseBody(Response response, download.DownloadRequest request) {
        if (response == null || response.body() == null || response.body().source() == null) {
            return;
        }
        try {
            response.body().source().close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as buildCollageShapeB0.
     */
    public static Path buildCollageShapeLh0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height / 2.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(width, two thirds of height),(width/2,height) with (0,height) to addPointAndGet; 300
     * by 300 lists (0,0),(300,200),(150,300).
     */
    public static Path buildCollageShapeLh1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, (height / 3.0f) * 2.0f));
        points.add(new PointF(width / 2.0f, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Returns the resolved TypedValue's raw data; when the attribute is missing it throws with a
     * message naming the caller-given component str and the attribute's resource name, so i must
     * be a valid resource id for that message to be built.
     */
    public static int getThemeAttributeData(Context context, int i, String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute.data;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    /**
     * Does nothing, not even formatting, unless loggingEnabled is set; otherwise logs at priority
     * 3 with no throwable.
     */
    public static void logDebug(String str, Object... objArr) {
        if (loggingEnabled) {
            logWithStackTrace(3, null, str, objArr);
        }
    }

    /**
     * (0,0),(width,0); addPointPair gets (width,height) and (width/2,height).
     */
    public static Path buildCollageShapeLi0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, width / 2.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same as buildCollageShapeF0.
     */
    public static Path buildCollageShapeLi1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width / 2.0f, height, points, container), points);
    }

    /**
     * Each result 0 to 5 from u.f_2.d(i) comes back unchanged: for 3, i2 is set to 3, the d != 3
     * test fails and i2 is returned; for 4, i2 becomes 4 and is returned. Any other result throws
     * IllegalArgumentException with a message built from j0.a_2.r(i).
     */
    public static int convertEnumValue(int i) {
        int d = u.f_2.d(i);
        if (d != 0) {
            if (d != 1) {
                int i2 = 2;
                if (d != 2) {
                    i2 = 3;
                    if (d != 3) {
                        i2 = 4;
                        if (d != 4) {
                            if (d != 5) {
                                throw new IllegalArgumentException("Could not convert " + j0.a_2.r(i) + " to int");
                            }
                            return 5;
                        }
                    }
                }
                return i2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Returns false at once on API 28 and above. Below that, a holder kept in the view's tag
     * remembers the last event seen, weakly, and a SparseArray from key code to a weak view
     * reference. The same event object arriving twice returns false the second time. The result is
     * true whenever a mapping exists for the key code, even if its view has been collected or
     * detached, and false when none exists.
     */
    public static boolean dispatchKeyEventCompat(View view, KeyEvent keyEvent) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 28) {
            return false;
        }
        // Created lazily on first use and stored in the tag, so its state lasts as long as the
        // view holds the tag.
        M.O_2 manager = (M.O_2) view.getTag(2131363962);
        if (manager == null) {
            manager = new M.O_2();
            manager.a = null;
            manager.b = null;
            manager.c = null;
            view.setTag(2131363962, manager);
        }
        Reference reference = manager.c;
        // Compared by identity, not equality, so a distinct event with the same key code still
        // goes through.
        if (reference != null && reference.get() == keyEvent) {
            return false;
        }
        manager.c = new WeakReference(keyEvent);
        if (manager.b == null) {
            manager.b = new SparseArray();
        }
        SparseArray sparseArray = manager.b;
        WeakReference weakReference = null;
        // For action 1 the mapping is taken and removed, so a later event for that key code finds
        // no entry.
        if (keyEvent.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (indexOfKey >= 0) {
                weakReference = (WeakReference) sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
            }
        }
        // For other actions this is the only lookup, and the entry stays in place.
        if (weakReference == null) {
            weakReference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }
        if (weakReference != null) {
            View view2 = (View) weakReference.get();
            // A collected or detached view skips the listener step, but the method still returns
            // true below.
            if (view2 != null && ViewCompat.isAttachedToWindow(view2)) {
                ArrayList listeners = (ArrayList) view2.getTag(2131363963);
                if (listeners != null) {
                    int last = listeners.size() - 1;
                    if (last >= 0) {
                        // A registered listener entry cannot be cast to a usable listener here.
                        listeners.get(last).getClass();
                        throw new ClassCastException();
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static Path buildCollageShapeLj0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    public static Path buildCollageShapeLj1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 3.0f));
        points.add(new PointF(width / 2.0f, 0.0f));
        EditorUtils.addPointPair(width, 0.0f, width, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Returns false for a null component and hands the event straight to
     * component.superDispatchKeyEvent on API 28 and above. Below that, Activity and Dialog
     * callbacks walk their own steps in order, stopping at the first that consumes the event: for
     * an Activity, the action-bar menu shortcut, window dispatch, M.P_2.c on the decor view, then
     * KeyEvent.dispatch back to the activity; for a Dialog, its private key listener first, then
     * the same window chain. Any other callback tries M.P_2.c on view and then the component.
     */
    public static boolean dispatchKeyEventForWindow(KeyEventDispatcher.Component component, View view, Window.Callback callback, KeyEvent keyEvent) {
        DialogInterface.OnKeyListener keyListener;
        if (component == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(keyEvent);
        }
        boolean z = false;
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Called before any dispatch step, for every key event that reaches the Activity
            // branch.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // The shortcut applies only when the window has feature 8, the key code is 82 and an
            // action bar exists; otherwise dispatch starts at the window.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!menuMethodResolved) {
                        try {
                            // Looked up on the runtime class of the first action bar seen; the
                            // Method or null is cached in the static fields.
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {
                        }
                        menuMethodResolved = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, keyEvent);
                            // A null result from invoke leaves z false, so dispatch continues to
                            // the window.
                            if (invoke != null) {
                                z = ((Boolean) invoke).booleanValue();
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                    }
                    if (z) {
                        return true;
                    }
                }
            }
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (M.P_2.c(decorView, keyEvent)) {
                return true;
            }
            // Passes the decor view's dispatcher state, or null when there is no decor view, so
            // the activity receives its key callbacks through KeyEvent.dispatch.
            return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        }
        boolean z2 = true;
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!onKeyListenerResolved) {
                try {
                    // setAccessible lets field.get read the private listener; when the field does
                    // not exist the cached handle stays null and the listener step is skipped for
                    // every later dialog.
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                onKeyListenerResolved = true;
            }
            Field field = onKeyListenerField;
            if (field != null) {
                try {
                    keyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException ignored) {
                    keyListener = null;
                }
            } else {
                keyListener = null;
            }
            // The listener receives the dialog, key code and event as
            // DialogInterface.OnKeyListener.onKey expects; a true return ends dispatch.
            if (keyListener != null && keyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            if (window2.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView2 = window2.getDecorView();
            if (M.P_2.c(decorView2, keyEvent)) {
                return true;
            }
            return keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
        }
        // For callbacks that are neither Activity nor Dialog, a null view skips the view step and
        // the component decides; z2 is always true, so a view that handles the event makes the
        // method return true.
        if (view == null || !M.P_2.c(view, keyEvent)) {
            if (component.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            return false;
        }
        return z2;
    }

    /**
     * Same as buildCollageShapeR0.
     */
    public static Path buildCollageShapeLk0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width / 2.0f, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same as buildCollageShapeI0.
     */
    public static Path buildCollageShapeLk1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(width / 2.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Saves the calling thread's policy and installs a copy that also permits disk reads and
     * writes while callable runs; the inner finally restores the saved policy even when call()
     * throws. Any throwable, from the callable or the policy calls, is passed to q3.g_2.e with a
     * message and to zzbup's zzh with a location label, and then null is returned, so null can
     * mean either failure or a callable that returned null.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            q3.g_2.e("Unexpected exception.", th);
            zzbup.zza(context).zzh(th, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        }
    }

    /**
     * Passes a null message, so logWithStackTrace uses th.getMessage() followed by the stack
     * trace, at priority 6; unlike logDebug it ignores loggingEnabled.
     */
    public static void logError(Throwable th) {
        logWithStackTrace(6, th, null, new Object[0]);
    }

    /**
     * Same as buildCollageShapeM0.
     */
    public static Path buildCollageShapeLl0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 2.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(four fifths of width,0),(width,height) with (0,height) to addPointAndGet; width 500
     * gives (400,0).
     */
    public static Path buildCollageShapeLl1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF((width / 5.0f) * 4.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Reads the field once and writes one less only when it is positive, so zero stays zero.
     */
    public static void decrementPendingCount() {
        int i = pendingCount;
        if (i > 0) {
            pendingCount = i - 1;
        }
    }

    /**
     * Same as buildCollageShapeLe0.
     */
    public static Path buildCollageShapeLm0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Six listed vertices: for 400 by 500, quarterWidth and fifthHeight are both 100, giving
     * (0,100),(200,0),(400,100),(400,500),(0,500),(100,300), a peaked top and an indent on the
     * left side.
     */
    public static Path buildCollageShapeLm1(float width, float height, CollageItemContainer container) {
        float quarterWidth = width / 4.0f;
        float fifthHeight = height / 5.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, fifthHeight));
        points.add(new PointF(2.0f * quarterWidth, 0.0f));
        points.add(new PointF(width, fifthHeight));
        points.add(new PointF(width, height));
        points.add(new PointF(0.0f, height));
        points.add(new PointF(quarterWidth, fifthHeight * 3.0f));
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Builds a new PointF for each element, so changing the returned points leaves the list's
     * points untouched; an empty list gives an empty array, and a non-PointF element makes the
     * cast throw.
     */
    public static PointF[] copyPoints(ArrayList arrayList) {
        PointF[] copies = new PointF[arrayList.size()];
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PointF point = (PointF) arrayList.get(i);
            copies[i] = new PointF(point.x, point.y);
        }
        return copies;
    }

    /**
     * Same as buildCollageShapeLe0.
     */
    public static Path buildCollageShapeLn0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(width,0); addPointPair gets (width,height) and (width/6,height), which for width 600
     * is (100,height).
     */
    public static Path buildCollageShapeLn1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, width / 6.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Moves to the first point, draws straight lines through the rest in list order and closes
     * back to the start; (0,0),(10,0),(0,10) give a triangle. An empty list fails at get(0), and a
     * single point gives a contour with no lines.
     */
    public static Path buildPolygonPath(ArrayList arrayList) {
        Path path = new Path();
        PointF pointF = (PointF) arrayList.get(0);
        path.moveTo(pointF.x, pointF.y);
        for (int i = 1; i < arrayList.size(); i++) {
            PointF pointF2 = (PointF) arrayList.get(i);
            path.lineTo(pointF2.x, pointF2.y);
        }
        path.close();
        return path;
    }

    /**
     * Same as buildCollageShapeO0.
     */
    public static Path buildCollageShapeLo0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height / 2.0f, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(width,0); addPointPair gets (width,height) and (width/5,height).
     */
    public static Path buildCollageShapeLo1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, width / 5.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * The shared GL context is created and made current on the calling thread before the handler
     * is created and used. Intensity 1.0 applies the configured filter at full strength. The
     * result bitmap is fetched inside try, before finally releases the handler and then the
     * context, so both are released even if init or processing throws.
     */
    public static Bitmap applyFilter(Bitmap bitmap, String str) {
        SharedContext glContext = SharedContext.create();
        glContext.makeCurrent();
        CGEImageHandler handler = new CGEImageHandler();
        try {
            handler.initWithBitmap(bitmap);
            handler.setFilterWithConfig(str);
            handler.setFilterIntensity(1.0f);
            handler.processFilters();
            return handler.getResultBitmap();
        } finally {
            handler.release();
            glContext.release();
        }
    }

    /**
     * Same as buildCollageShapeS0.
     */
    public static Path buildCollageShapeLp0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width / 2.0f, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(five sixths of width,0),(width,height) with (0,height) to addPointAndGet; width 600
     * gives (500,0).
     */
    public static Path buildCollageShapeLp1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF((width / 6.0f) * 5.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * A fixed configuration with no number formatting, so its text does not depend on the device
     * locale.
     */
    public static Bitmap desaturateBitmap(Bitmap bitmap) {
        return applyFilter(bitmap, "@adjust saturation 0");
    }

    /**
     * Same as buildCollageShapeF0.
     */
    public static Path buildCollageShapeLq0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width / 2.0f, height, points, container), points);
    }

    /**
     * Same as buildCollageShapeR0.
     */
    public static Path buildCollageShapeLq1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width / 2.0f, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Fixed-strength form of blurBitmapWithRadius: 0.6 is what that method produces for an input
     * of 6.
     */
    public static Bitmap blurBitmap(Bitmap bitmap) {
        return applyFilter(bitmap, "@blur lerp 0.6");
    }

    /**
     * Same as buildCollageShapeA0.
     */
    public static Path buildCollageShapeLr0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Same as buildCollageShapeM.
     */
    public static Path buildCollageShapeLr1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width / 2.0f, 0.0f));
        EditorUtils.addPointPair(width, 0.0f, width, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    public static Bitmap blurBitmapWithRadius(Bitmap bitmap, float f) {
        return applyFilter(bitmap, MessageFormat.format("@blur lerp {0}", (f / 10.0f) + ""));
    }

    /**
     * For height 400 halfHeight is 200: listed (0,200),(width,0); addPointPair gets (width,200)
     * and (0,400).
     */
    public static Path buildCollageShapeLs0(float width, float height, CollageItemContainer container) {
        float halfHeight = height / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, halfHeight));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, halfHeight, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same as buildCollageShapeM.
     */
    public static Path buildCollageShapeLs1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width / 2.0f, 0.0f));
        EditorUtils.addPointPair(width, 0.0f, width, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Four cubic curves mirrored about x = width/2, starting and ending at (width/2, height/5).
     * For 280 by 300 the start is (140,60); the first curve runs via (100,0),(0,20) to (10,120);
     * the second via (20,200),(120,250) to the tip (140,300); the third via (160,250),(260,200) to
     * (270,120); the last via (280,20),(180,0) back to (140,60). Unlike the collage builders it
     * takes no container.
     */
    public static Path createHeartPath(float width, float height) {
        Path path = new Path();
        float halfWidth = width / 2.0f;
        float topY = height / 5.0f;
        path.moveTo(halfWidth, topY);
        float controlY = height / 15.0f;
        float sideY = (height * 2.0f) / 5.0f;
        path.cubicTo((5.0f * width) / 14.0f, 0.0f, 0.0f, controlY, width / 28.0f, sideY);
        float lowerControlY = (height * 2.0f) / 3.0f;
        float bottomControlY = (5.0f * height) / 6.0f;
        path.cubicTo(width / 14.0f, lowerControlY, (3.0f * width) / 7.0f, bottomControlY, halfWidth, height);
        path.cubicTo((4.0f * width) / 7.0f, bottomControlY, (13.0f * width) / 14.0f, lowerControlY, (27.0f * width) / 28.0f, sideY);
        path.cubicTo(width, controlY, (9.0f * width) / 14.0f, 0.0f, halfWidth, topY);
        path.close();
        return path;
    }

    /**
     * Same as buildCollageShapeG0.
     */
    public static Path buildCollageShapeLt0(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * Same as buildCollageShapeR0.
     */
    public static Path buildCollageShapeLt1(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width / 2.0f, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * For 400 by 200, quarterWidth and halfHeight are both 100: listed
     * (100,0),(300,0),(400,100),(300,200),(100,200), and (0,100) goes to addPointAndGet; V2 lists
     * identical points.
     */
    public static Path buildCollageShapeU2(float width, float height, CollageItemContainer container) {
        float quarterWidth = width / 4.0f;
        float halfHeight = height / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(quarterWidth, 0.0f));
        float rightX = 3.0f * quarterWidth;
        points.add(new PointF(rightX, 0.0f));
        points.add(new PointF(width, halfHeight));
        points.add(new PointF(rightX, height));
        points.add(new PointF(quarterWidth, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, halfHeight, points, container), points);
    }

    /**
     * Same as buildCollageShapeJ1.
     */
    public static Path buildCollageShapeU3(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, 0.0f, points, container), points);
    }

    /**
     * (0,0),(four fifths of width,0); addTwoPoints gets (width, six sevenths of height) and
     * (0,height); 500 by 700 gives (400,0), then (500,600) and (0,700).
     */
    public static Path buildCollageShapeU4(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF((width / 5.0f) * 4.0f, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(width, (height / 7.0f) * 6.0f), 0.0f, height, container), points);
    }

    /**
     * Same as buildCollageShapeU2.
     */
    public static Path buildCollageShapeV2(float width, float height, CollageItemContainer container) {
        float quarterWidth = width / 4.0f;
        float halfHeight = height / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(quarterWidth, 0.0f));
        float rightX = 3.0f * quarterWidth;
        points.add(new PointF(rightX, 0.0f));
        points.add(new PointF(width, halfHeight));
        points.add(new PointF(rightX, height));
        points.add(new PointF(quarterWidth, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, halfHeight, points, container), points);
    }

    /**
     * (0,0),(width,height/2); addPointPair gets (width,height) and (0,height/2).
     */
    public static Path buildCollageShapeV3(float width, float height, CollageItemContainer container) {
        float halfHeight = height / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, halfHeight));
        EditorUtils.addPointPair(width, height, 0.0f, halfHeight, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,0),(width,0); addTwoPoints gets (width, four sixths of height) and (width/6,height); 600
     * by 600 gives (600,400) and (100,600).
     */
    public static Path buildCollageShapeV4(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(width, (height / 6.0f) * 4.0f), width / 6.0f, height, container), points);
    }

    /**
     * Same as buildCollageShapeLe0.
     */
    public static Path buildCollageShapeW2(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Same as buildCollageShapeE0.
     */
    public static Path buildCollageShapeW3(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * (0, two sevenths of height),(width,0); addPointPair gets (width,height) and
     * (width/5,height); 500 by 700 gives (0,200),(500,0), then (500,700) and (100,700).
     */
    public static Path buildCollageShapeW4(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, (height / 7.0f) * 2.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, width / 5.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Zig-zag along the bottom, mirroring B: lowY is the full height, written as four quarters,
     * and highY is half of it. For 600 by 400 the list is
     * (0,0),(0,400),(100,200),(200,400),(300,200),(400,400),(500,200); then the PointF (600,400)
     * plus width 600 and 0 go to addTwoPoints.
     */
    public static Path buildCollageShapeX2(float width, float height, CollageItemContainer container) {
        float sixthWidth = width / 6.0f;
        float quarterHeight = height / 4.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        float lowY = quarterHeight * 4.0f;
        points.add(new PointF(0.0f, lowY));
        float highY = quarterHeight * 2.0f;
        points.add(new PointF(sixthWidth, highY));
        points.add(new PointF(2.0f * sixthWidth, lowY));
        points.add(new PointF(3.0f * sixthWidth, highY));
        points.add(new PointF(4.0f * sixthWidth, lowY));
        points.add(new PointF(5.0f * sixthWidth, highY));
        return EditorUtils.collagePathFrom(points, EditorUtils.addTwoPoints(points, new PointF(sixthWidth * 6.0f, lowY), width, 0.0f, container), points);
    }

    /**
     * Same as buildCollageShapeE0.
     */
    public static Path buildCollageShapeX3(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * For 500 by 400, fifthWidth and quarterHeight are both 100:
     * (0,0),(200,100),(400,0),(500,200),(400,400), and (0,400) goes to addPointAndGet.
     */
    public static Path buildCollageShapeX4(float width, float height, CollageItemContainer container) {
        float fifthWidth = width / 5.0f;
        float quarterHeight = height / 4.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(fifthWidth * 2.0f, quarterHeight));
        float peakX = fifthWidth * 4.0f;
        points.add(new PointF(peakX, 0.0f));
        points.add(new PointF(width, quarterHeight * 2.0f));
        points.add(new PointF(peakX, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * (width/2,0),(width,0); addPointPair gets (width,height) and (0,height).
     */
    public static Path buildCollageShapeY2(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(width / 2.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        EditorUtils.addPointPair(width, height, 0.0f, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * For width 300 halfWidth is 150: listed (0,0),(150,0); addPointPair gets (300,height) and
     * (150,height).
     */
    public static Path buildCollageShapeY3(float width, float height, CollageItemContainer container) {
        float halfWidth = width / 2.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(halfWidth, 0.0f));
        EditorUtils.addPointPair(width, height, halfWidth, height, points);
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * (0,height/5),(five sixths of width,0),(width,height) with (0,height) to addPointAndGet; 600
     * by 500 gives (0,100),(500,0),(600,500).
     */
    public static Path buildCollageShapeY4(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, height / 5.0f));
        points.add(new PointF((width / 6.0f) * 5.0f, 0.0f));
        points.add(new PointF(width, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, height, points, container), points);
    }

    /**
     * Mirror of A: x alternates between width and half the width on each sixth of the height. For
     * 400 by 600 the list is
     * (400,0),(200,100),(400,200),(200,300),(400,400),(200,500),(400,600),(0,600), and (0,0) goes
     * to addPointAndGet.
     */
    public static Path buildCollageShapeZ2(float width, float height, CollageItemContainer container) {
        float sixthHeight = height / 6.0f;
        ArrayList points = new ArrayList();
        points.add(new PointF(width, 0.0f));
        float zigzagX = (width / 4.0f) * 2.0f;
        points.add(new PointF(zigzagX, sixthHeight));
        points.add(new PointF(width, 2.0f * sixthHeight));
        points.add(new PointF(zigzagX, 3.0f * sixthHeight));
        points.add(new PointF(width, 4.0f * sixthHeight));
        points.add(new PointF(zigzagX, 5.0f * sixthHeight));
        points.add(new PointF(width, sixthHeight * 6.0f));
        points.add(new PointF(0.0f, height));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(0.0f, 0.0f, points, container), points);
    }

    /**
     * Same as buildCollageShapeJ0.
     */
    public static Path buildCollageShapeZ3(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        return EditorUtils.collagePathFrom(points, EditorUtils.addPointAndGet(width, height, points, container), points);
    }

    /**
     * All four vertices are listed: 400 by 300 gives (0,0),(400,0),(300,300),(0,200).
     */
    public static Path buildCollageShapeZ4(float width, float height, CollageItemContainer container) {
        ArrayList points = new ArrayList();
        points.add(new PointF(0.0f, 0.0f));
        points.add(new PointF(width, 0.0f));
        points.add(new PointF((width / 4.0f) * 3.0f, height));
        points.add(new PointF(0.0f, (height / 3.0f) * 2.0f));
        return EditorUtils.collagePathFrom(points, container.getImageViewCollage(), points);
    }

    /**
     * Default for subclasses that do not override it: every view gets type 0.
     */
    public int getViewType(View view) {
        return 0;
    }

    /**
     * Default count of 0 unless a subclass overrides it.
     */
    public int getDefaultCount() {
        return 0;
    }

    /**
     * Empty default; subclasses override it to react to the change.
     */
    public void onViewChanged(int i, View view) {
    }

    /**
     * Both callback arguments are cast to I3.n_2 before forwarding, so objects of another type
     * throw ClassCastException here, before buildClient runs; null passes the cast.
     */
    public H3.c_2 buildClientWithCallbacks(Context context, Looper looper, R5.o settings, Object options, H3.h_2 callbacks, H3.i_2 listener) {
        return buildClient(context, looper, settings, options, (I3.n_2) callbacks, (I3.n_2) listener);
    }

    /**
     * Throws unless a subclass overrides it, so buildClientWithCallbacks only works on subclasses
     * that do.
     */
    public H3.c_2 buildClient(Context context, Looper looper, R5.o settings, Object options, I3.n_2 callbacks, I3.n_2 listener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Every concrete subclass must supply these hooks; none of them is called anywhere in this
     * class.
     */
    public abstract void onItemChanged(int state);

    public abstract void onViewMoved(int first, int second, View view);

    public abstract void onViewFlung(View view, float x, float y);

    public abstract int onViewBound(int i, View view);

    public abstract int getValueForView(int i, View view);

    public abstract boolean isViewAccepted(int i, View view);

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // compiler accepts the throw without a throws clause and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
