/*
 * Collects sticker gesture handlers and assorted factory and predicate callbacks in one class,
 * again choosing behaviour by kind. The gesture methods read a canvas's touch-down state
 * (downMatrix, midPoint, oldDistance, oldRotation). On every event they rebuild moveMatrix from
 * downMatrix and write the result into the current sticker, so touch-down must have set those
 * fields first. openAdOverlay is a static entry point that either runs a click-through launch or
 * starts the ad activity with the parcel attached. Several callbacks return fixed values, and
 * onScale and createHandle always throw IllegalStateException.
 */
package app.sticker.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;

import christmas.photo.frame.christmasphotoframe.frame.StickerView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzdga;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.r4;
import com.google.android.gms.internal.measurement.t4_2;

import java.util.LinkedHashSet;
import java.util.TreeMap;

import clicks.AdClickCallback;
import app.editor.Marker;
import app.editor.RefreshCallback;
import app.editor.StickerItem;
import app.editor.StickerListener;
import app.editor.TransformBase;
import loading.LoadersModel;
import sticker.Sticker;
import overlay.LaunchCallback;
import overlay.LaunchIntentInfo;
import registry.ActionRegistry;
import runtime.ServiceRegistry;
import selection.Selectable;
import stickers.CanvasListener;
import stickers.DrawableSticker;
import stickers.StickerCanvas;
import util.IntentStarter;

//Sticker View Callback
public final class StickerActions implements FallbackCallback, androidx.lifecycle.ViewModelProvider.Factory, observers.Observer, disposal.Releasable,
        functions.Scaler, functions.Rotator, suppliers.Supplier, selection.Selector, RefreshCallback, StickerListener, handlers.Cancelable {
    /**
     * Picks branches: 15 in createCollection, 18 in toString, 20 in onPress and onRelease, 0 to 10
     * in getFlagValue; other values take each method's default.
     */
    public final int kind;

    public StickerActions(int i) {
        this.kind = i;
    }

    /**
     * args are ignored. Each registered action only has getClass() called on it, which throws
     * NullPointerException if the array holds a null entry.
     */
    public static void dispatchToAll(Object... args) {
        StickerActions[] actions = ActionRegistry.actions;
        for (StickerActions action : actions) {
            action.getClass();
        }
    }

    /**
     * Kind 15 yields a TreeMap, whose keys must be mutually Comparable; every other kind yields an
     * insertion-ordered LinkedHashSet.
     */
    @Override
    public Object createCollection() {
        switch (this.kind) {
            case 15:
                return new TreeMap();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class cls) {
        return new LoadersModel();
    }

    private final void onTouchDown(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
    }

    private final void onTouchMove(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
    }

    private final void onTouchUp(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
    }

    @Override
    public boolean test(Object obj) {
        return true;
    }

    /**
     * Scales and rotates the handled sticker about midPoint in one gesture, refusing shrinks at or
     * below minWidth or minHeight. oldDistance must be nonzero, since it is the divisor of the
     * scale.
     */
    @Override
    public void onStickerMoved(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerView.handlingSticker != null) {
            PointF pointF = stickerView.midPoint;
            float distance = StickerView.calculateDistance(pointF.x, pointF.y, motionEvent.getX(), motionEvent.getY());
            PointF center = stickerView.midPoint;
            float rotation = StickerView.calculateRotation(center.x, center.y, motionEvent.getX(), motionEvent.getY());
            Matrix matrix = stickerView.moveMatrix;
            matrix.set(stickerView.downMatrix);
            // A copy scaled about the origin is used only to predict the new size; values[0] and
            // values[4] are its x and y scale entries. With oldDistance 100 and distance 80 the
            // scale is 0.8. If downMatrix has x scale 0.5 and the drawable is 200 wide, the
            // predicted width is 0.5 × 0.8 × 200 = 80.
            Matrix preview = new Matrix();
            preview.set(matrix);
            float scale = distance / stickerView.oldDistance;
            preview.postScale(scale, scale, 0.0f, 0.0f);
            float[] values = new float[9];
            preview.getValues(values);
            float width = Math.abs(values[0] * ((StickerItem) stickerView.handlingSticker).drawable.getIntrinsicWidth());
            float height = Math.abs(values[4] * ((StickerItem) stickerView.handlingSticker).drawable.getIntrinsicHeight());
            if (width <= stickerView.minWidth || height <= stickerView.minHeight) {
                TransformBase sticker = stickerView.handlingSticker;
                TransformBase current;
                // The shrink is refused only if the sticker is already at or under a minimum and
                // the gesture does not enlarge it. A scale above 1 always passes, so a small
                // sticker can grow again.
                if ((sticker.getScale(sticker.matrix) * ((StickerItem) sticker).drawable.getIntrinsicWidth() <= stickerView.minWidth
                        || (current = stickerView.handlingSticker).getScale(current.matrix) * ((StickerItem) current).drawable.getIntrinsicHeight() <= stickerView.minHeight)
                        && !(scale > 1.0f)) {
                    // Reapplies the last accepted scale instead of the new one, which freezes the
                    // size. If either stored value is zero, no scale is applied and only rotation
                    // takes effect.
                    float lastScaleX = stickerView.lastScaleX;
                    if (!(lastScaleX == 0.0f)) {
                        float lastScaleY = stickerView.lastScaleY;
                        if (!(lastScaleY == 0.0f)) {
                            PointF scaleCenter = stickerView.midPoint;
                            matrix.postScale(lastScaleX, lastScaleY, scaleCenter.x, scaleCenter.y);
                        }
                    }
                    // Rotation still follows the finger while the size is frozen.
                    float angle = rotation - stickerView.oldRotation;
                    PointF rotateCenter = stickerView.midPoint;
                    matrix.postRotate(angle, rotateCenter.x, rotateCenter.y);
                    stickerView.handlingSticker.matrix.set(matrix);
                    return;
                }
            }
            float newScale = distance / stickerView.oldDistance;
            // Stored so that a later refused shrink can hold the sticker at this scale.
            stickerView.lastScaleX = newScale;
            stickerView.lastScaleY = newScale;
            PointF scaleCenter = stickerView.midPoint;
            matrix.postScale(newScale, newScale, scaleCenter.x, scaleCenter.y);
            float angle = rotation - stickerView.oldRotation;
            PointF rotateCenter = stickerView.midPoint;
            matrix.postRotate(angle, rotateCenter.x, rotateCenter.y);
            stickerView.handlingSticker.matrix.set(matrix);
        }
    }

    /**
     * Picks one of two paths from the parcel. When D is 4 and v is null, it runs the click
     * callbacks and opens the launch target directly. Otherwise it starts the ad activity carrying
     * the parcel.
     */
    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean callOnOverlayOpened) {
        if (adOverlayInfoParcel.D == 4 && adOverlayInfoParcel.v == null) {
            AdClickCallback clickCallback = adOverlayInfoParcel.u;
            if (clickCallback != null) {
                clickCallback.onAdClicked();
            }
            zzdga clickListener = adOverlayInfoParcel.N;
            if (clickListener != null) {
                clickListener.zzdG();
            }
            Activity activity = adOverlayInfoParcel.w.zzi();
            LaunchIntentInfo launchInfo = adOverlayInfoParcel.n;
            // The activity replaces the given context only when the launch info asks for it and an
            // activity exists; otherwise the caller's context is kept.
            if (launchInfo != null) {
                if (launchInfo.useActivityContext && activity != null) {
                    context = activity;
                }
            }
            SecondaryClickListener secondaryClickListener = ServiceRegistry.instance.launcher;
            LaunchIntentInfo launchInfo2 = adOverlayInfoParcel.n;
            // With no launch info, both the info and the callback passed to openIntent are null.
            LaunchCallback launchCallback = launchInfo2 != null ? launchInfo2.callback : null;
            String str = adOverlayInfoParcel.B;
            SecondaryClickListener.openIntent(context, launchInfo2, str, launchCallback);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.F.w);
        // Passes the caller's choice of whether the started activity should run its overlay-opened
        // handling.
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        // The parcel travels inside a one-entry Bundle stored under the same key as the bundle
        // extra itself. The receiver must read the bundle first, then the parcelable under that
        // key.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // A flag is added only for contexts that are not an Activity; an Activity context starts
        // the ad activity without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        IntentStarter intentStarter = ServiceRegistry.instance.starter;
        IntentStarter.startActivity(context, intent);
    }

    /**
     * Kind 20 ignores presses. Other kinds rotate the current sticker about midPoint, and also
     * scale it unless it is a DrawableSticker.
     */
    @Override
    public void onPress(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
        switch (this.kind) {
            case 20:
                return;
            default:
                Sticker sticker = stickerCanvas.currentSticker;
                if (sticker != null) {
                    // For a DrawableSticker the distance equals oldDistance, so the scale below is
                    // exactly 1 and only rotation changes. For other stickers, oldDistance 100 and
                    // a finger 150 from midPoint give scale 1.5. An oldRotation of 30 with a
                    // current angle of 75 rotates by 45 degrees.
                    float distance = sticker instanceof DrawableSticker ? stickerCanvas.oldDistance : StickerCanvas.calculateDistance(stickerCanvas.midPoint.x, stickerCanvas.midPoint.y, motionEvent.getX(), motionEvent.getY());
                    float rotation = StickerCanvas.calculateRotation(stickerCanvas.midPoint.x, stickerCanvas.midPoint.y, motionEvent.getX(), motionEvent.getY());
                    Matrix matrix = stickerCanvas.moveMatrix;
                    // Starting from downMatrix on each event makes the transform relative to the
                    // touch-down pose, so repeated events do not compound.
                    matrix.set(stickerCanvas.downMatrix);
                    float scale = distance / stickerCanvas.oldDistance;
                    PointF scaleCenter = stickerCanvas.midPoint;
                    matrix.postScale(scale, scale, scaleCenter.x, scaleCenter.y);
                    float angle = rotation - stickerCanvas.oldRotation;
                    PointF rotateCenter = stickerCanvas.midPoint;
                    matrix.postRotate(angle, rotateCenter.x, rotateCenter.y);
                    stickerCanvas.currentSticker.setMatrix(matrix);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public boolean onAngle(float f) {
        return false;
    }

    /**
     * Always throws, so scale events must not be routed here.
     */
    @Override
    public boolean onScale(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getMinScale() {
        return 1.0f;
    }

    @Override
    public boolean canSelect(Selectable item) {
        return false;
    }

    /**
     * Only checks that a listener exists and touches it and the current sticker; no listener
     * method is called.
     */
    @Override
    public void onStickerFlipped(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerView.getOnStickerOperationListener() != null) {
            Marker onStickerOperationListener = stickerView.getOnStickerOperationListener();
            stickerView.getCurrentSticker();
            onStickerOperationListener.getClass();
        }
    }

    @Override
    public void onSelect(Selectable item, boolean flag) {
    }

    @Override
    public handling.Handler createHandle() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void onDrag(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
        int currentKind = this.kind;
    }

    /**
     * Kind 20 straightens the sticker on release, and the current sticker must be non-null because
     * it is used without a check. Other kinds only look up the listener, as onStickerFlipped does.
     */
    @Override
    public void onRelease(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
        switch (this.kind) {
            case 20:
                // Undo the sticker's current rotation
                Matrix matrix = stickerCanvas.moveMatrix;
                matrix.set(stickerCanvas.downMatrix);
                Sticker currentSticker = stickerCanvas.getCurrentSticker();
                Matrix stickerMatrix = currentSticker.matrix;
                float[] values = currentSticker.matrixValues;
                stickerMatrix.getValues(values);
                // values[1] is the matrix's x-skew entry, which is minus the sine for a pure
                // rotation. For a sticker at 30 degrees, values[1] is -0.5 and values[0] about
                // 0.866. atan2 gives -30 degrees, and the two negations leave -30.
                double skew = values[1];
                stickerMatrix.getValues(values);
                float degrees = -((float) Math.toDegrees(-Math.atan2(skew, (double) values[0])));
                PointF pointF = stickerCanvas.midPoint;
                // The correcting angle is applied to downMatrix, not to the sticker's current
                // matrix. The sticker gets the touch-down pose turned back by its current angle,
                // and any change since touch-down is dropped.
                matrix.postRotate(degrees, pointF.x, pointF.y);
                stickerCanvas.currentSticker.setMatrix(matrix);
                return;
            default:
                if (stickerCanvas.getOnStickerOperationListener() != null) {
                    CanvasListener onStickerOperationListener = stickerCanvas.getOnStickerOperationListener();
                    stickerCanvas.getCurrentSticker();
                    onStickerOperationListener.getClass();
                }
                return;
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void run() {
    }

    @Override
    public float getMaxScale() {
        return 0.0f;
    }

    @Override
    public void onStickerTouched(StickerView stickerView, MotionEvent motionEvent) {
    }

    /**
     * Kind 18 reports "EmptyAction"; other kinds use Object's default identity string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /**
     * Uses the same read pattern as the other flag readers: get() on a holder, a() on a field,
     * then a cast. Long and Boolean results get a getClass() call that throws NullPointerException
     * on null. Int cases narrow the long, and kinds above 10 take the default branch.
     */
    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 0: {
                X2_2.u.get();
                Long value = (Long) Z2_2.L.a();
                value.getClass();
                return value;
            }
            case 1:
                X2_2.u.get();
                return (int) ((Long) Z2_2.n.a()).longValue();
            case 2:
                X2_2.u.get();
                return (String) Z2_2.I.a();
            case 3:
                X2_2.u.get();
                return (String) Z2_2.j.a();
            case 4:
                X2_2.u.get();
                return (int) ((Long) Z2_2.u.a()).longValue();
            case 5: {
                X2_2.u.get();
                Boolean value = (Boolean) Z2_2.z.a();
                value.getClass();
                return value;
            }
            case 6: {
                e4_2.u.get();
                Boolean value = (Boolean) g4_2.b.a();
                value.getClass();
                return value;
            }
            case 7: {
                r4.u.get();
                Boolean value = (Boolean) t4_2.a.a();
                value.getClass();
                return value;
            }
            case 8: {
                p3_2.u.get();
                Boolean value = (Boolean) r3_2.b.a();
                value.getClass();
                return value;
            }
            case 9: {
                l4_2.u.get();
                Boolean value = (Boolean) n4_2.b.a();
                value.getClass();
                return value;
            }
            case 10: {
                l4_2.u.get();
                Boolean value = (Boolean) n4_2.a.a();
                value.getClass();
                return value;
            }
            default: {
                S3_2.u.get();
                Boolean value = (Boolean) U3_2.a.a();
                value.getClass();
                return value;
            }
        }
    }
}
