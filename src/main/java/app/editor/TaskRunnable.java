/*
 * Dispatches a Runnable to one of many unrelated jobs according to the integer kind fixed at
 * construction, casting the shared target to the type that branch expects. Branches cover view
 * invalidation, ad failure callbacks, GL filter and texture updates, bottom-sheet settling, fling
 * and auto-scroll animation, Room table invalidation, the soft keyboard, popups and in-app message
 * windows. The auto-scroll and hold-to-repeat branches repost this same runnable, so they loop
 * until their stop condition. Any throwable escaping a branch is rethrown unchanged.
 */
package app.editor;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import christmas.photo.frame.christmasphotoframe.frame.ViewBorder;
import christmas.photo.frame.christmasphotoframe.poster.store.utils.dragview.DragRecyclerView;

import com.google.android.gms.internal.ads.zzbmb;
import com.google.android.gms.internal.ads.zzbxm;
import sheet.BottomSheetBehavior;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

import org.wysaid.nativePort.CGEImageHandler;

import app.action.ActionHandler;
import app.ads.AdCallbackHolder;
import app.ads.AdListener;
import app.ads.AdRequestHolder;
import app.ads.AdSignalHandler;
import app.ads.AdsLogger;
import app.ads.NativeAdHolder;
import app.billing.DrawStyles;
import app.billing.QueryBuilder;
import app.effects.MultiAnimatorListener;
import glview.CgeFilterView;
import app.fiam.DragTouchListener;
import display.FiamController;
import app.fiam.FiamDialogView;
import app.fiam.FiamDisplayConfig;
import app.fiam.FiamDisplayHelper;
import display.FiamDisplayTask;
import app.fiam.FiamLogger;
import app.fiam.FiamView;
import app.fiam.SwipeTouchListener;
import tasks.ViewTreeTask;
import app.gl.BlurEffect;
import app.gl.RenderSync;
import app.gl.TextureHolder;
import app.gl.ToneCurveFilter;
import popup.AnchoredPopup;
import app.render.RenderRequest;
import app.render.ThreadBoundTask;
import app.room.InvalidationDatabase;
import app.room.ObserverIterator;
import app.room.ObserverWrapper;
import app.room.RoomSqlQuery;
import sqlite.SqlTransaction;
import app.room.TrackedDatabase;
import app.sheet.BottomSheetController;
import app.sheet.SheetAnimator;
import app.touch.HoldToRepeatTouchListener;
import androidx.core.view.ViewCompat;
import app.util.ViewCompatHelper;
import app.widget.AutoScrollTask;
import app.widget.FlingAnimator;
import androidx.recyclerview.widget.RecyclerViewAccess;

/**
 * Runs one of several small tasks on the given target; the kind selects which one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; it also decides which type target is cast to, so a mismatched
     * pair fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the id in column 0 of every log row flagged invalidated = 1, closing the cursor even
     * if iteration throws. The cleanup statement runs only when at least one id was found, and an
     * empty set is returned when none were. Kind 15 calls this inside or outside a transaction
     * depending on the database's useTransaction setting.
     */
    public HashSet collectInvalidatedTableIds() {
        HashSet tableIds = new HashSet();
        Cursor cursor = ((InvalidationDatabase) this.target).database.query(new RoomSqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 2));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!tableIds.isEmpty()) {
            ((InvalidationDatabase) this.target).cleanupStatement.execute();
        }
        return tableIds;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        try {
            // Kind 0: invalidate schedules a redraw and requestLayout a new measure and layout
            // pass, so the border reflects changes in both appearance and size.
            if (kind == 0) {
                ViewBorder viewBorder = (ViewBorder) this.target;
                viewBorder.invalidate();
                viewBorder.requestLayout();
            } else if (kind == 1) {
                // Kinds 1 and 2 report a load failure with code 1 to whichever listener is set; a
                // RemoteException is logged rather than propagated, so run returns normally.
                AdRequestHolder adRequestHolder = (AdRequestHolder) this.target;
                AdListener adListener = adRequestHolder.loader.listener;
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdsLogger.logFailure("Could not notify onAdFailedToLoad event.", e);
                    }
                }
            } else if (kind == 2) {
                AdCallbackHolder adCallbackHolder = (AdCallbackHolder) this.target;
                AdListener adListener = adCallbackHolder.listener;
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdsLogger.logFailure("Could not notify onAdFailedToLoad event.", e);
                    }
                }
            } else if (kind == 3) {
                // Kind 3 completes the native ad request with an empty list; without a listener
                // nothing is sent.
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                zzbmb completeListener = nativeAdHolder.listener;
                if (completeListener != null) {
                    try {
                        completeListener.zzb(Collections.emptyList());
                    } catch (RemoteException e) {
                        AdsLogger.logFailure("Could not notify onComplete event.", e);
                    }
                }
            } else if (kind == 4) {
                // Kind 4 treats the target itself as the callback, so a null target is skipped
                // instead of being called.
                zzbxm callback = (zzbxm) this.target;
                if (callback != null) {
                    try {
                        callback.zze(1);
                    } catch (RemoteException e) {
                        AdsLogger.logRemoteFailure("#007 Could not call remote method.", e);
                    }
                }
            } else if (kind != 5) {
                if (kind == 6) {
                    // Kind 6 pushes the view's current filterIntensity to the native handler and
                    // requests a new frame; once the handler is released, only an error is logged.
                    // The updateCount increment happens in both cases, under updateLock so other
                    // threads read a consistent count.
                    CgeFilterView cgeFilterView = (CgeFilterView) this.target;
                    CGEImageHandler imageHandler = cgeFilterView.imageHandler;
                    if (imageHandler == null) {
                        Log.e("libCGE_java", "set intensity after release!!");
                    } else {
                        imageHandler.setFilterIntensity(cgeFilterView.filterIntensity, true);
                        ((CgeFilterView) this.target).requestRender();
                    }
                    synchronized (((CgeFilterView) this.target).updateLock) {
                        ((CgeFilterView) this.target).updateCount++;
                    }
                    return;
                } else if (kind == 7) {
                    // Kind 7 clears settling before checking the animator. While continueSettling
                    // reports more movement, the controller settles toward targetState again;
                    // otherwise the behavior is given targetState directly, but only when its J
                    // value is 2.
                    BottomSheetController bottomSheetController = (BottomSheetController) this.target;
                    bottomSheetController.settling = false;
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetController.behavior;
                    SheetAnimator sheetAnimator = bottomSheetBehavior.K;
                    if (sheetAnimator != null && sheetAnimator.continueSettling()) {
                        bottomSheetController.settleTo(bottomSheetController.targetState);
                    } else if (bottomSheetBehavior.J == 2) {
                        bottomSheetBehavior.A(bottomSheetController.targetState);
                    }
                } else if (kind == 8) {
                    ((AdSignalHandler) this.target).handle();
                } else if (kind == 9) {
                    // Kind 9 acts only while animationState is 1 or 2, and state 1 first cancels
                    // the running animator. In both cases the animator restarts from its current
                    // value down to 0 over 500 ms and the state becomes 3, so a later run in state
                    // 3 does nothing.
                    app.widget.FlingAnimator flingAnimator = (app.widget.FlingAnimator) this.target;
                    int state = flingAnimator.animationState;
                    ValueAnimator valueAnimator = flingAnimator.animator;
                    if (state != 1) {
                        if (state != 2) {
                            return;
                        }
                    } else {
                        valueAnimator.cancel();
                    }
                    flingAnimator.animationState = 3;
                    // getAnimatedValue is read after cancel, so the return animation starts
                    // exactly where the interrupted one stopped.
                    valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                    valueAnimator.setDuration(500L);
                    valueAnimator.start();
                } else if (kind != 10) {
                    if (kind != 11) {
                        if (kind == 12) {
                            // Kind 12 resets the client state to 0, reports ERROR_RESULT with
                            // codes 24 and 6, then delivers the same ERROR_RESULT through the
                            // query builder itself.
                            QueryBuilder queryBuilder = (QueryBuilder) this.target;
                            queryBuilder.client.updateState(0);
                            queryBuilder.client.reportResult(24, 6, DrawStyles.ERROR_RESULT);
                            queryBuilder.deliverResult(DrawStyles.ERROR_RESULT);
                        } else if (kind == 13) {
                            // Kind 13 binds the executing thread to the task before running it, so
                            // the task's work sees the thread it actually runs on.
                            Thread currentThread = Thread.currentThread();
                            ThreadBoundTask threadBoundTask = (ThreadBoundTask) this.target;
                            ThreadBoundTask.bindThread(threadBoundTask, currentThread);
                            threadBoundTask.runTask();
                        } else if (kind == 14) {
                            ((RenderRequest) this.target).process();
                        } else if (kind == 15) {
                            // Kind 15 holds the database's close read lock for the whole check and
                            // query; the finally block unlocks on every exit, including the three
                            // early returns.
                            ReadWriteLock readWriteLock = ((InvalidationDatabase) this.target).database.closeLock;
                            Lock readLock = readWriteLock.readLock();
                            Set tableIds = null;
                            try {
                                readLock.lock();
                                if (!((InvalidationDatabase) this.target).isOpen()) {
                                    return;
                                }
                                // compareAndSet both tests and clears the pending flag, so among
                                // concurrent runs only one proceeds per request, and a request
                                // made after this point triggers another refresh.
                                if (!((InvalidationDatabase) this.target).pendingRefresh.compareAndSet(true, false)) {
                                    return;
                                }
                                // Skipped while the writable database is already inside a
                                // transaction.
                                if (((SQLiteDatabase) ((InvalidationDatabase) this.target).database.helper.writableDatabase().delegate).inTransaction()) {
                                    return;
                                }
                                TrackedDatabase trackedDatabase = ((InvalidationDatabase) this.target).database;
                                // With useTransaction set, the log read and its cleanup share one
                                // transaction; endTransaction in finally commits only when
                                // setTransactionSuccessful was reached, and otherwise rolls the
                                // cleanup back.
                                if (trackedDatabase.useTransaction) {
                                    SqlTransaction transaction = trackedDatabase.helper.writableDatabase();
                                    transaction.beginTransaction();
                                    try {
                                        tableIds = collectInvalidatedTableIds();
                                        transaction.setTransactionSuccessful();
                                    } finally {
                                        transaction.endTransaction();
                                    }
                                } else {
                                    tableIds = collectInvalidatedTableIds();
                                }
                            } catch (IllegalStateException | SQLiteException e) {
                                // A closed or failing database is only logged, leaving tableIds
                                // null so no observers are visited.
                                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                            } finally {
                                readLock.unlock();
                            }
                            // Observers are visited only when at least one table id was collected,
                            // and only while holding the observers lock.
                            if (tableIds != null && !tableIds.isEmpty()) {
                                synchronized (((InvalidationDatabase) this.target).observers) {
                                    ObserverIterator it = (ObserverIterator) ((InvalidationDatabase) this.target).observers.iterator();
                                    if (it.hasNext()) {
                                        ((ObserverWrapper) ((Map.Entry) it.next()).getValue()).getClass();
                                        throw null;
                                    }
                                }
                            }
                        } else if (kind == 16) {
                            // Kind 16 asks the input method manager to show the keyboard for this
                            // view with flag 1, an implicit request.
                            View view = (View) this.target;
                            ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                        } else if (kind != 17) {
                            if (kind == 18) {
                                // Kind 18 schedules its own next run before firing the click, so
                                // repeats continue every repeatInterval until this runnable is
                                // removed from the handler; even a throwing click leaves the next
                                // repeat queued.
                                HoldToRepeatTouchListener holdToRepeatTouchListener = (HoldToRepeatTouchListener) this.target;
                                holdToRepeatTouchListener.handler.postDelayed(this, holdToRepeatTouchListener.repeatInterval);
                                View view2 = holdToRepeatTouchListener.view;
                                holdToRepeatTouchListener.clickListener.onClick(view2);
                            } else if (kind == 19) {
                                // Kind 19 marks the frame ready and wakes one waiting thread;
                                // notify must be called while holding frameLock's monitor, which
                                // the synchronized block provides.
                                synchronized (((RenderSync) this.target).frameLock) {
                                    ((RenderSync) this.target).frameLock.markReady();
                                    ((RenderSync) this.target).frameLock.notify();
                                }
                            } else if (kind == 20) {
                                ((BlurEffect) this.target).update();
                            } else if (kind != 21) {
                                // Default branch for every kind outside 0 to 21: binds the
                                // filter's first texture on texture unit 3 and refills it with the
                                // tone-curve lookup table.
                                GLES20.glActiveTexture(33987);
                                ToneCurveFilter toneCurveFilter = (ToneCurveFilter) this.target;
                                GLES20.glBindTexture(3553, toneCurveFilter.textures[0]);
                                // All four adjustment lists need at least 256 entries; if any is
                                // shorter, nothing is uploaded and the texture keeps its previous
                                // contents.
                                if (toneCurveFilter.redAdjust.size() >= 256 && toneCurveFilter.greenAdjust.size() >= 256 && toneCurveFilter.blueAdjust.size() >= 256 && toneCurveFilter.rgbAdjust.size() >= 256) {
                                    // 256 RGBA entries: each channel's own curve plus the shared curve, clamped to 0..255
                                    byte[] lut = new byte[1024];
                                    for (int i = 0; i < 256; i++) {
                                        int offset = i * 4;
                                        // Each channel byte is clamp(i + channel[i] + rgb[i], 0,
                                        // 255). For example, i = 200 with red 40 and rgb 30 gives
                                        // 270, stored as 255, and i = 10 with blue -20 and rgb 0
                                        // gives 0. Bytes at offset through offset + 3 hold R, G, B
                                        // and A.
                                        float floatValue = ((Float) toneCurveFilter.blueAdjust.get(i)).floatValue() + i;
                                        lut[offset + 2] = (byte) (((int) Math.min(Math.max(((Float) toneCurveFilter.rgbAdjust.get(i)).floatValue() + floatValue, 0.0f), 255.0f)) & 255);
                                        float floatValue2 = ((Float) toneCurveFilter.greenAdjust.get(i)).floatValue() + i;
                                        lut[offset + 1] = (byte) (((int) Math.min(Math.max(((Float) toneCurveFilter.rgbAdjust.get(i)).floatValue() + floatValue2, 0.0f), 255.0f)) & 255);
                                        float floatValue3 = ((Float) toneCurveFilter.redAdjust.get(i)).floatValue() + i;
                                        lut[offset] = (byte) (((int) Math.min(Math.max(((Float) toneCurveFilter.rgbAdjust.get(i)).floatValue() + floatValue3, 0.0f), 255.0f)) & 255);
                                        // Alpha is always fully opaque, because -1 is the byte
                                        // 0xFF.
                                        lut[offset + 3] = -1;
                                    }
                                    // Uploads the table as a 256 by 1 RGBA image of unsigned bytes
                                    // at mip level 0 into the bound 2D texture.
                                    GLES20.glTexImage2D(3553, 0, 6408, 256, 1, 0, 6408, 5121, ByteBuffer.wrap(lut));
                                    return;
                                }
                            } else {
                                // Kind 21 deletes the holder's GL texture and stores -1, so the
                                // old id no longer reads as a live texture.
                                int[] textureIds = new int[1];
                                TextureHolder textureHolder = (TextureHolder) this.target;
                                textureIds[0] = textureHolder.textureId;
                                GLES20.glDeleteTextures(1, textureIds, 0);
                                textureHolder.textureId = -1;
                            }
                        } else {
                            // Kind 17 shows an in-app message window only when no current view is
                            // shown and the activity is not finishing. On success the new view
                            // becomes the helper's currentView, so later runs are refused while it
                            // stays shown.
                            FiamDisplayTask fiamDisplayTask = (FiamDisplayTask) this.target;
                            FiamView fiamView = fiamDisplayTask.controller.displayHelper.currentView;
                            boolean alreadyShown = fiamView == null ? false : fiamView.rootView().isShown();
                            FiamView fiamView2 = fiamDisplayTask.fiamView;
                            if (alreadyShown) {
                                FiamLogger.log("Fiam already active. Cannot show new Fiam.");
                            } else {
                                Activity activity = fiamDisplayTask.activity;
                                if (activity.isFinishing()) {
                                    FiamLogger.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                                } else {
                                    FiamDisplayConfig config = fiamView2.config();
                                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config.windowWidth.intValue(), config.windowHeight.intValue(), 1003, config.windowFlags.intValue(), -3);
                                    Rect insets = FiamDisplayHelper.getInsets(activity);
                                    // When the gravity includes the top bit (48), the window is
                                    // shifted down by the top inset; other gravities keep y at 0.
                                    if ((config.windowGravity.intValue() & 48) == 48) {
                                        layoutParams.y = insets.top;
                                    }
                                    layoutParams.dimAmount = 0.3f;
                                    layoutParams.gravity = config.windowGravity.intValue();
                                    layoutParams.windowAnimations = 0;
                                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                                    windowManager.addView(fiamView2.rootView(), layoutParams);
                                    // The insets are read again after addView only for logging.
                                    Rect insets2 = FiamDisplayHelper.getInsets(activity);
                                    FiamLogger.logValues("Inset (top, bottom)", insets2.top, insets2.bottom);
                                    FiamLogger.logValues("Inset (left, right)", insets2.left, insets2.right);
                                    // Only dialog views get touch handling. A window whose
                                    // configured width is -1 gets a swipe listener; any other
                                    // width gets a drag listener that is also given layoutParams,
                                    // windowManager and the view.
                                    if (fiamView2 instanceof FiamDialogView) {
                                        ActionHandler actionHandler = new ActionHandler(fiamView2, 12);
                                        SwipeTouchListener touchListener = config.windowWidth.intValue() == -1 ? new SwipeTouchListener(fiamView2.contentView(), actionHandler) : new DragTouchListener(fiamView2.contentView(), actionHandler, layoutParams, windowManager, fiamView2);
                                        fiamView2.contentView().setOnTouchListener(touchListener);
                                    }
                                    fiamDisplayTask.controller.displayHelper.currentView = fiamView2;
                                }
                            }
                            // The entry animation is set up from the view's config whether or not
                            // the window was added above.
                            FiamDisplayConfig displayConfig = fiamView2.config();
                            if (displayConfig.animate) {
                                FiamController fiamController = fiamDisplayTask.controller;
                                View view = fiamView2.rootView();
                                view.setAlpha(0.0f);
                                // The view is made transparent and measured so getMeasuredHeight
                                // has a value. The 1 ms animation then places it one full height
                                // above its position; for example, a 120 px tall view ends at
                                // translationY -120. It also attaches a MultiAnimatorListener of
                                // kind 5 with the controller's animationCallback.
                                view.measure(-2, -2);
                                // Start just above the top edge
                                Point point = new Point(0, view.getMeasuredHeight() * (-1));
                                view.animate().translationX(point.x).translationY(point.y).setDuration(1L)
                                        .setListener(new MultiAnimatorListener(5, view, fiamController.animationCallback, false));
                            }
                        }
                    } else {
                        // Kind 11 runs the staggered grid layout manager's gap check.
                        RecyclerViewAccess.checkForGaps((StaggeredGridLayoutManager) this.target);
                    }
                } else {
                    // Kind 10 runs only while selectedHolder is non-null; elapsed counts from
                    // scrollStartTime, or is 0 while no scroll is in progress, which is marked by
                    // Long.MIN_VALUE.
                    AutoScrollTask autoScrollTask = (AutoScrollTask) this.target;
                    if (autoScrollTask.selectedHolder != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long startTime = autoScrollTask.scrollStartTime;
                        long elapsed = startTime == Long.MIN_VALUE ? 0L : currentTimeMillis - startTime;
                        RecyclerView.LayoutManager layoutManager = autoScrollTask.recyclerView.getLayoutManager();
                        // tmpRect is created once and reused to receive the item's decoration
                        // insets, which are zeroed when the layout manager has no list attached.
                        if (autoScrollTask.tmpRect == null) {
                            autoScrollTask.tmpRect = new Rect();
                        }
                        View itemView = autoScrollTask.selectedHolder.itemView;
                        Rect rect = autoScrollTask.tmpRect;
                        RecyclerView recyclerView = RecyclerViewAccess.recyclerViewOf(layoutManager);
                        if (recyclerView == null) {
                            rect.set(0, 0, 0, 0);
                        } else {
                            rect.set(RecyclerViewAccess.decorInsets(recyclerView, itemView));
                        }
                        int scrollX;
                        if (layoutManager.canScrollHorizontally()) {
                            // Moving left (dx < 0) keeps a negative scrollX when the item's left
                            // edge, less its left inset, passes the left padding; for example,
                            // startX 10, dx -6, inset 0 and padding 16 give 4 - 16 = -12. Moving
                            // right measures how far the right edge plus inset passes the width
                            // minus the right padding, clamped to 0. No movement gives 0.
                            int left = (int) (autoScrollTask.startX + autoScrollTask.dx);
                            scrollX = left - autoScrollTask.tmpRect.left - autoScrollTask.recyclerView.getPaddingLeft();
                            float dx = autoScrollTask.dx;
                            if (!(dx < 0.0f) || scrollX >= 0) {
                                if (!(dx > 0.0f)) {
                                    scrollX = 0;
                                } else {
                                    scrollX = autoScrollTask.selectedHolder.itemView.getWidth() + left + autoScrollTask.tmpRect.right - (autoScrollTask.recyclerView.getWidth() - autoScrollTask.recyclerView.getPaddingRight());
                                    if (scrollX <= 0) {
                                        scrollX = 0;
                                    }
                                }
                            }
                        } else {
                            scrollX = 0;
                        }
                        int scrollY;
                        if (layoutManager.canScrollVertically()) {
                            // The vertical amount follows the same rules, using top, bottom,
                            // height and the top and bottom padding.
                            int top = (int) (autoScrollTask.startY + autoScrollTask.dy);
                            scrollY = top - autoScrollTask.tmpRect.top - autoScrollTask.recyclerView.getPaddingTop();
                            float dy = autoScrollTask.dy;
                            if (!(dy < 0.0f) || scrollY >= 0) {
                                if (dy > 0.0f) {
                                    scrollY = autoScrollTask.selectedHolder.itemView.getHeight() + top + autoScrollTask.tmpRect.bottom - (autoScrollTask.recyclerView.getHeight() - autoScrollTask.recyclerView.getPaddingBottom());
                                    if (scrollY <= 0) {
                                        scrollY = 0;
                                    }
                                } else {
                                    scrollY = 0;
                                }
                            }
                        } else {
                            scrollY = 0;
                        }
                        // A nonzero overshoot is replaced by the callback's scroll amount, which
                        // receives the list, the item size, the raw overshoot and the elapsed
                        // time.
                        if (scrollX != 0) {
                            scrollX = autoScrollTask.callback.scrollAmount(autoScrollTask.recyclerView, autoScrollTask.selectedHolder.itemView.getWidth(), scrollX, elapsed);
                        }
                        if (scrollY != 0) {
                            scrollY = autoScrollTask.callback.scrollAmount(autoScrollTask.recyclerView, autoScrollTask.selectedHolder.itemView.getHeight(), scrollY, elapsed);
                        }
                        // When no scroll is needed, the start time resets to Long.MIN_VALUE and
                        // the runnable is not reposted, which ends the loop until something posts
                        // it again.
                        if (scrollX == 0 && scrollY == 0) {
                            autoScrollTask.scrollStartTime = Long.MIN_VALUE;
                            return;
                        }
                        // The first frame that scrolls records the start time, so later frames
                        // pass a growing elapsed value to the callback.
                        if (autoScrollTask.scrollStartTime == Long.MIN_VALUE) {
                            autoScrollTask.scrollStartTime = currentTimeMillis;
                        }
                        autoScrollTask.recyclerView.scrollBy(scrollX, scrollY);
                        // After scrolling, the selected holder is given to moveIfNeeded;
                        // selectedHolder is checked again before use.
                        if (autoScrollTask.selectedHolder != null) {
                            autoScrollTask.moveIfNeeded(autoScrollTask.selectedHolder);
                        }
                        // Any queued scrollRunnable is removed, and this runnable is posted for
                        // the next animation frame, so scrolling repeats each frame while an
                        // overshoot remains.
                        autoScrollTask.recyclerView.removeCallbacks(autoScrollTask.scrollRunnable);
                        DragRecyclerView dragRecyclerView = autoScrollTask.recyclerView;
                        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                        ViewCompat.postOnAnimation(dragRecyclerView, this);
                    }
                }
            } else {
                // Kind 5 adds a new global layout listener on every run. It then shows the popup
                // at offset (0, 0) with gravity 0 relative to the anchor, but only if the popup is
                // not already showing and the anchor has a non-null window token.
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                ViewTreeObserver viewTreeObserver = anchoredPopup.contentView.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeTask(anchoredPopup, 9));
                if (!anchoredPopup.isShowing()) {
                    View anchorView = anchoredPopup.anchorView;
                    if ((anchorView != null ? anchorView.getWindowToken() : null) != null) {
                        anchoredPopup.showAtLocation(anchoredPopup.anchorView, 0, 0, 0);
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves run unchanged even though Runnable.run
            // declares none.
            throw rethrow(th);
        }
    }

    /**
     * The cast to the type variable T is erased at run time, so the original throwable is thrown
     * as it is. The RuntimeException return type only lets callers write throw rethrow(th); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
