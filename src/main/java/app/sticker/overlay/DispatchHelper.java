/*
 * Gathers many unrelated callback interfaces in one class whose behaviour is picked by the
 * constructor's kind value. A single instance type can therefore act as a collection factory,
 * error sink, task continuation, card-padding helper, sticker flip handler, stack-trace compactor
 * or flag reader. Methods that switch on kind tie specific numbers to specific branches (15 for
 * collections, 18 for pair building, 0 to 10 for flag reads) and send every other value to a
 * default branch. Calls share no state except the immutable kind; applyCardPadding and onRelease
 * change state held by the objects passed in.
 */
package app.sticker.overlay;

import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.play_billing.m2_2;

import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.AdHelpers;
import callbacks.TouchCallback;
import com.jaltanix.customadstimer.DataCallback;
import content.ContentHolder;
import com.google.android.gms.tasks.Tasks;
import disposal.Releasable;
import app.editor.EditorDispatcher;
import app.editor.FrameUtils;
import errors.Failure;
import functions.Emitter;
import functions.Transformer;
import handlers.Handler2;
import sticker.Sticker;
import output.Sink;
import providers.Provider;
import stickers.StickerCanvas;
import suppliers.Supplier;
import tasks.Chainable;
import com.google.android.gms.tasks.Task;
import utils.ViewUtils;

public final class DispatchHelper implements FallbackCallback, Chainable, DataCallback, TouchCallback, Releasable, ContentHolder,
        Transformer, Emitter, Supplier, Provider, Sink, Handler2 {
    public static DispatchHelper instance;

    /**
     * Picks the branch taken by each switch below. The same number means different things in
     * different methods: 15 only matters to createCollection and 18 only to apply.
     */
    public final int kind;

    public DispatchHelper(int i) {
        this.kind = i;
    }



    /**
     * Returns a ConcurrentHashMap for kind 15 and a TreeSet otherwise. The TreeSet uses natural
     * ordering, so elements added to it must be mutually Comparable.
     */
    @Override
    public Object createCollection() {
        switch (this.kind) {
            case 15:
                return new ConcurrentHashMap();
            default:
                return new TreeSet();
        }
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * The argument must be a Throwable; anything else fails the cast with ClassCastException
     * before anything is delivered.
     */
    @Override
    public void accept(Object th) {
        AdHelpers.deliverUncaughtError(new Failure((Throwable) th));
    }

    /**
     * For kind 18 the input must be an Object array of exactly two elements, a String then an
     * Item, which become a Pair; for example, a three-element array throws
     * IllegalArgumentException naming size 3. Every other kind casts the input to m2_2 and returns
     * its b() result.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 18:
                Object[] values = (Object[]) input;
                if (values.length == 2) {
                    return new pairs.Pair((String) values[0], (items.Item) values[1]);
                }
                throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
            default:
                return ((m2_2) input).b();
        }
    }

    @Override
    public void onReset() {
    }
    /**
     * Ignores its argument and returns an already completed task holding TRUE, so chained work
     * continues at once.
     */
    @Override
    public Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public void onEvent(long value, String label) {
    }

    /**
     * Null or empty strings are ignored and whatever was stored under moreAppDataKey stays; only a
     * non-empty value overwrites it.
     */
    @Override
    public void onSuccess(String str) {
        if (str!= null&& !str.isEmpty()) {
            ViewUtils.putString(FrameUtils.moreAppDataKey, str);
        }
    }
    @Override
    public void onFailed() {
    }

    /**
     * Copies the view's elevation and padding flags into the card background, then sets padding.
     * delegate.background must be a RoundRectBackground and delegate.cardView a CardView, or the
     * casts throw.
     */
    public void applyCardPadding(EditorDispatcher delegate, float elevation) {
        card.RoundRectBackground background = (card.RoundRectBackground) delegate.background;
        CardView cardView = (CardView) delegate.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are recomputed and a redraw requested only when one of the three values differs,
        // so repeated calls with the same settings do not invalidate.
        if (elevation != background.elevation || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.elevation = elevation;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compatibility padding all four paddings are zero, whatever the elevation or
        // radius.
        if (!cardView.getUseCompatPadding()) {
            delegate.setPadding(0, 0, 0, 0);
            return;
        }
        card.RoundRectBackground currentBackground = (card.RoundRectBackground) delegate.background;
        float currentElevation = currentBackground.elevation;
        float radius = currentBackground.radius;
        // Padding is rounded up: a computed horizontal padding of 3.2 becomes 4. That value goes
        // on left and right, and the vertical one on top and bottom.
        int horizontal = (int) Math.ceil(card.RoundRectHelper.horizontalPadding(currentElevation, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(card.RoundRectHelper.verticalPadding(currentElevation, radius, cardView.getPreventCornerOverlap()));
        delegate.setPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public void onDrag(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
    }

    /**
     * Flips the current sticker on release and does nothing when no sticker is selected.
     */
    @Override
    public void onRelease(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
        Sticker sticker = stickerCanvas.currentSticker;
        if (sticker != null) {
            // Mirror the sticker horizontally around its center
            stickerCanvas.midPoint.set((((float) sticker.getWidth()) * 1.0f) / 2.0f, (((float) sticker.getHeight()) * 1.0f) / 2.0f);
            // preScale applies the mirror in the sticker's own coordinates before its existing
            // transform, so a moved or rotated sticker flips in place rather than across the
            // canvas.
            sticker.matrix.preScale(-1.0f, 1.0f, stickerCanvas.midPoint.x, stickerCanvas.midPoint.y);
            // Keeps the flag in step with the matrix; each release toggles it, so two releases
            // restore the first orientation.
            sticker.flippedHorizontally = !sticker.flippedHorizontally;
            stickerCanvas.invalidate();
        }
    }


    // Collapses repeated runs of frames, keeping at most 10 copies of a run
    @Override
    public StackTraceElement[] collapseRepeats(StackTraceElement[] frames) {
        // Maps each frame to the index where it was last seen, which gives the length of a
        // possible repeated run ending just before the current index.
        HashMap lastSeen = new HashMap();
        StackTraceElement[] collected = new StackTraceElement[frames.length];
        // Counts consecutive copies of the current run and resets to 1 whenever a frame is copied
        // on its own.
        int repeats = 1;
        int count = 0;
        int last;
        for (int index = 0; index < frames.length; index = last + 1) {
            StackTraceElement frame = frames[index];
            Integer previous = (Integer) lastSeen.get(frame);
            copyFrame: {
                if (previous != null) {
                    int runLength = index - previous.intValue();
                    // A run is tested only if a whole copy of it fits in the remaining frames;
                    // otherwise the frame is copied singly.
                    if (index + runLength <= frames.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= runLength) {
                                int length = index - previous.intValue();
                                // Copies past the limit are skipped, but index still jumps past
                                // them. For A B A B A B C: at index 2, A was last seen at 0, so
                                // the run length is 2. Frames 2 and 3 match 0 and 1, are copied,
                                // and index jumps to 4. The same happens at 4, then C is copied,
                                // so all 7 frames are kept.
                                if (repeats < 10) {
                                    System.arraycopy(frames, index, collected, count, length);
                                    count += length;
                                    repeats++;
                                }
                                last = index + length - 1;
                                break copyFrame;
                            }
                            if (!frames[previous.intValue() + offset].equals(frames[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                collected[count] = frames[index];
                count++;
                repeats = 1;
                last = index;
            }
            // Only the first frame of a matched run gets a fresh index; the run's other frames
            // keep their older positions.
            lastSeen.put(frame, Integer.valueOf(index));
        }
        StackTraceElement[] trimmed = new StackTraceElement[count];
        System.arraycopy(collected, 0, trimmed, 0, count);
        // When nothing was dropped, the input array itself is returned rather than the copy.
        return count < frames.length ? trimmed : frames;
    }

    @Override
    public void onPress(StickerCanvas stickerCanvas, MotionEvent motionEvent) {
    }

    /**
     * Each kind reads one value. It calls get() on a u holder, then reads a() from a field and
     * casts the result, so a value of another type throws ClassCastException.
     */
    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 0:
                X2_2.u.get();
                // The long is narrowed to int, so values outside the int range wrap around.
                return (int) ((Long) Z2_2.s.a()).longValue();
            case 1: {
                X2_2.u.get();
                Long value = (Long) Z2_2.M.a();
                // getClass() throws NullPointerException when the value read is null, so callers
                // never receive a null Long; the Boolean cases use the same guard.
                value.getClass();
                return value;
            }
            case 2:
                X2_2.u.get();
                return (String) Z2_2.K.a();
            case 3: {
                X2_2.u.get();
                Long value = (Long) Z2_2.i.a();
                value.getClass();
                return value;
            }
            case 4: {
                e4_2.u.get();
                Boolean value = (Boolean) g4_2.c.a();
                value.getClass();
                return value;
            }
            case 5:
                X2_2.u.get();
                return (int) ((Long) Z2_2.t.a()).longValue();
            case 6: {
                Z3_2.u.get();
                Boolean value = (Boolean) b4_2.a.a();
                value.getClass();
                return value;
            }
            case 7: {
                v3_2.u.get();
                Boolean value = (Boolean) x3_2.c.a();
                value.getClass();
                return value;
            }
            case 8:
                c3_2.u.get();
                return (int) ((Long) e3_2.a.a()).longValue();
            case 9: {
                f4_2.u.get();
                Boolean value = (Boolean) h4_2.a.a();
                value.getClass();
                return value;
            }
            case 10: {
                l4_2.u.get();
                Boolean value = (Boolean) n4_2.c.a();
                value.getClass();
                return value;
            }
            default: {
                N3_2.u.get();
                Boolean value = (Boolean) P3_2.a.a();
                value.getClass();
                return value;
            }
        }
    }

    /**
     * Ignores the source and fixes kind at 18, so apply builds pairs from two-element arrays.
     */
    public DispatchHelper(pairs.PairSource source) {
        this.kind = 18;
    }
}
