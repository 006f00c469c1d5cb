/*
 * Routes many unrelated callback interfaces onto one object by storing a single target whose type
 * is fixed by the constructor or factory that built it, and each callback casts target to the type
 * it needs. The callbacks cover forwarding WebView messages, a one-way telemetry binder call,
 * latch countdown on task completion, window-inset layout for an action mode view, sticker editor
 * and color picker updates, keyframe animation creation, a billing product query, and receiving
 * IME content. Two constructors also build a target themselves: application metadata or a memory
 * cache. The only state is target, so the object supplied at creation must match the callbacks
 * later invoked.
 */
package webview.compat;

import app.dispatch.MultiCallbackAdapter;

import app.adutil.AdUtils;

import anim.AnimatableSource;

import app.background.FrameSwipeCallback;
import cache.MemoryCache;

import app.binding.RecyclerAdapterBridge;
import app.binding.DialogBuilder;

import app.editor.ContentHolder;
import app.editor.FrameUtils;
import app.editor.adapter.ShimmerViewHolder;

import app.sticker.overlay.ConsentParser;
import app.sticker.overlay.ConsentState;
import app.sticker.overlay.ErrorEventLogger;
import app.sticker.overlay.EventRecorder;

import panels.WindowDelegate;

import app.callbacks.BillingCallback;

import binder.BinderProxy;
import binder.ParcelUtils;

import app.scheduling.MultiCallback;

import library.versions.DelegatingHolder;

import collect.ImmutableLists;

import colorpicker.ColorPickerDialog;

import app.collage.ConsentCallback;
import consent.dialog.ConsentClient;
import consent.dialog.ConsentFactory;

import app.backgrounds.click.ActivityBinding;


import app.concurrent.DispatchTask;

import drag.DragListCallback;

import app.ui.tagged.TaggedHolder;

import inject.LazyProvider;

import inputmethod.InputContentWrapper;

import keyframe.KeyframeAnimation;
import keyframe.KeyframeListAnimation;
import keyframe.StaticKeyframeAnimation;

import billing.BillingConnection;

import query.ProductQueryParams;

import androidx.recyclerview.widget.RecyclerView;

import remote.BinderCall;

import res.ColorLookup;

import runtime.TransportFactoryImpl;

import app.sessions.SessionEvent;

import utils.ViewUtils;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskResult;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import app.style.CropStyle;
import textsticker.StickerListener;
import textsticker.TextSticker;

import sticker.Sticker;

import transport.BackendKey;
import transport.Encoding;
import transport.Event;
import transport.TransportFactory;

import value.KeyframeValue;

import content.ItemCallback;
import content.ContentPayload;
import viewcompat.LegacyContentBuilder;
import viewcompat.PostHelper;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewInsets;
import viewcompat.WindowInsetsListener;
import viewcompat.WindowInsetsReader;

import webmessage.WebMessageCallback;
import webmessage.WebMessageData;

import widget.ContentEditText;
import widget.FitWindowsUtils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumActivity;
import christmas.photo.frame.christmasphotoframe.activities.WeeklyPremiumCallback;
import christmas.photo.frame.christmasphotoframe.editor.CustomView;
import christmas.photo.frame.christmasphotoframe.layout.PixLabLayout;
import christmas.photo.frame.christmasphotoframe.layout.CaptureTask;

import com.jaltanix.customadstimer.OnAdCompleteListener;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.AdDismissListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Adapter implementing several callback interfaces; the meaning of the wrapped object
 * depends on the constructor or factory used to create it.
 */
public final class CompatAdapter implements WebMessageListenerBoundaryInterface, BinderCall, BillingCallback,
        SuccessListener, FailureListener, CancelListener, ConsentFactory, AdDismissListener, ErrorEventLogger,
        ColorPickerDialog.OnColorListener, StickerListener, DragListCallback, OnAdCompleteListener, WindowInsetsListener,
        AnimatableSource {
    /**
     * Holds the wrapped object; each method casts it to the type it expects, so an adapter built
     * around one type must receive only the callbacks for that type, or the cast throws
     * ClassCastException.
     */
    public Object target;

    public CompatAdapter(Object target, boolean flag) {
        this.target = target;
    }

    public static CompatAdapter ofCollectionInfo(int rowCount, int columnCount, int selectionMode) {
		// Builds non-hierarchical collection info, e.g. 3 rows, 2 columns and the given selection
		// mode, and wraps it as target.
		AccessibilityNodeInfo.CollectionInfo obtain = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
		return new CompatAdapter(obtain, false);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
		// The cast to T is unchecked and erases to Throwable, so the original exception propagates
		// unchanged; the RuntimeException return type lets callers write throw rethrow$(...).
		throw (T) th;
	}

	/**
	 * Logs an error event; a non-empty origin is rejected on the client side.
	 */
	@Override
	public void logErrorEvent(String eventName, String message, Bundle params) {
		EventRecorder recorder = (EventRecorder) this.target;
		if (!TextUtils.isEmpty(eventName)) {
			throw new IllegalStateException("Unexpected call on client side");
		}

		// The event is recorded under origin "auto" with name "_err", the given params, both flags
		// true and the current wall-clock time in milliseconds.
		recorder.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
	}

	public static CompatAdapter fromCharacter(String str) {
		ConsentState state = ConsentState.UNINITIALIZED;
		// Only a string of exactly one character is parsed; null, "" and "ab" all keep
		// UNINITIALIZED.
		if (!TextUtils.isEmpty(str) && str.length() <= 1) {
			state = ConsentParser.fromChar(str.charAt(0));
		}
		return new CompatAdapter(state, false);
	}

	@Override
    public void accept(Object client, Object result) {
        try {
            // A client or result of the wrong type throws ClassCastException here, which the outer
            // catch rethrows unchanged.
            com.google.android.gms.common.internal.f_2 gmsClient = (TelemetryClient) client;
            TaskResult taskResult = (TaskResult) result;
            BinderProxy service = (TelemetryService) gmsClient.getService();
            Parcel obtain = Parcel.obtain();
            // The interface token is written first so the remote side can check the descriptor
            // before reading the data.
            obtain.writeInterfaceToken(service.descriptor);
            int marker = ParcelUtils.initMarker;

            com.google.android.gms.common.internal.p_2 data = (com.google.android.gms.common.internal.p_2) this.target;
            // A leading int marks presence: 0 means no payload follows, 1 means the target
            // parcelable is written right after it.
            if (data == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                data.writeToParcel(obtain, 0);
            }

            try {
                // Transaction code 1 with flag 1 (one-way) and no reply parcel, so the call does
                // not wait for a remote result.
                service.remote.transact(1, obtain, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                obtain.recycle();
            }
            // The task completes with a null result as soon as the one-way call has been sent.
            taskResult.setResult(null);
        }
        catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

	/**
	 * Wraps the boundary message and its ports and forwards the message to the wrapped listener.
	 */
	@Override
	public void onPostMessage(WebView view,
							  InvocationHandler webMessageBoundaryInterfaceInvocationHandler, Uri sourceOrigin,
							  boolean isMainFrame,
							  InvocationHandler jsReplyProxyBoundaryInterfaceInvocationHandler) {
		// Wraps the raw invocation handler in a typed proxy so the boundary methods can be called
		// directly.
		WebMessageBoundaryInterface webMessageBoundaryInterface =
			(WebMessageBoundaryInterface)
				AdUtils.createProxy(
					WebMessageBoundaryInterface.class,
					webMessageBoundaryInterfaceInvocationHandler);
		InvocationHandler[] invocationHandlers = webMessageBoundaryInterface.getPorts();
		// Each port handler is wrapped in its own TaggedHolder holding a port proxy, keeping the
		// ports' order.
		TaggedHolder[] messagePorts = new TaggedHolder[invocationHandlers.length];
		for (int i = 0; i < invocationHandlers.length; i++) {
			TaggedHolder messagePort = new TaggedHolder(3, false);
			messagePort.target =
				(WebMessagePortBoundaryInterface)
					AdUtils.createProxy(
						WebMessagePortBoundaryInterface.class, invocationHandlers[i]);
			messagePorts[i] = messagePort;
		}

		WebMessageData message = null;
		// When the payload feature is available the typed payload is read; otherwise only the
		// string data is read.
		if (FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
			WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface)
				AdUtils.createProxy(
					WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());

			// Only String and Array Buffer payloads are accepted.
			switch (messagePayload.getType()) {
				case 0:
					String asString = messagePayload.getAsString();
					message = new WebMessageData(asString);
					break;
				case 1:
					byte[] asArrayBuffer = messagePayload.getAsArrayBuffer();
					message = new WebMessageData(asArrayBuffer);
					break;
			}
		} else {
			String messageAsString = webMessageBoundaryInterface.getData();
			message = new WebMessageData(messageAsString);
		}

		// A null message, left by a payload type other than string or array buffer, skips the
		// callback entirely.
		if (message != null) {
			JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface =
				(JsReplyProxyBoundaryInterface)
					AdUtils.createProxy(
						JsReplyProxyBoundaryInterface.class,
						jsReplyProxyBoundaryInterfaceInvocationHandler);
			// Asks the reply proxy for its peer, supplying a BaseActivity wrapper to use if none
			// exists yet, and passes that peer to the listener as the reply channel.
			DislikeAdapter actual =
				(DislikeAdapter) jsReplyProxyBoundaryInterface.getOrCreatePeer(
					new BaseActivity(jsReplyProxyBoundaryInterface, 0));

			((WebMessageCallback) this.target).onPostMessage(view, message, sourceOrigin, isMainFrame, actual);
		}
	}

	@Override
	public String [] getSupportedFeatures() {
		// Advertises exactly the two capabilities handled above: the message listener and
		// array-buffer payloads.
		return new String [] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
	}

	@Override
	public void onHandleDragStarted() {
	}

	@Override
	public void onAdCompleted() {
		PixLabLayout pixLabLayout = (PixLabLayout) this.target;
		// The progress bar is made visible before the capture task starts, so it shows while the
		// task runs.
		pixLabLayout.progressBar.setVisibility(View.VISIBLE);
		new CaptureTask(pixLabLayout, 4).execute(new String[0]);
	}

	/**
	 * Success, failure and cancellation each count the latch down once, so a thread waiting on it
	 * resumes whatever the outcome.
	 */
	@Override
	public void onFailure(Exception formError) {
		((CountDownLatch) this.target).countDown();
	}

	@Override
	public void onSuccess(Object t) {
		((CountDownLatch) this.target).countDown();
	}

	@Override
	public void onCanceled() {
		((CountDownLatch) this.target).countDown();
	}

	/**
	 * Positions the status guard view and the action mode view below the top inset, and consumes
	 * the top inset when the guard is shown without an overlay action mode.
	 */
	@Override
	public ViewInsets applyWindowInsets(View view, ViewInsets insets) {
		// The original top is kept so the insets are replaced only when the top actually changes.
		int oldTop = insets.getTop();
		WindowDelegate delegate = (WindowDelegate) this.target;
		int newTop = insets.getTop();
		boolean showGuard;
		View actionModeView = delegate.actionModeView;
		// Without an action mode view that uses margin params, nothing is laid out and the guard
		// ends up hidden.
		if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams layoutParams =
				(ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
			boolean changed = true;
			if (delegate.actionModeView.isShown()) {
				// The two rects are created lazily on the first shown pass and reused afterwards.
				if (delegate.insetsRect == null) {
					delegate.insetsRect = new Rect();
					delegate.localInsetsRect = new Rect();
				}
				Rect rect = delegate.insetsRect;
				Rect localRect = delegate.localInsetsRect;
				rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
				ViewGroup subDecor = delegate.subDecor;
				// computeFitSystemWindows is looked up reflectively; if the method is missing,
				// rect keeps the raw inset values, and a failed call is only logged.
				Method method = FitWindowsUtils.computeFitSystemWindowsMethod;
				if (method != null) {
					try {
						method.invoke(subDecor, rect, localRect);
					} catch (Exception e) {
						Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
					}
				}
				int top = rect.top;
				int left = rect.left;
				int right = rect.right;
				ViewGroup rootView = delegate.subDecor;
				WeakHashMap tagMap = ViewCompatHelper.tagMap;
				ViewInsets rootInsets = WindowInsetsReader.getRootInsets(rootView);
				// Root insets supply the guard's side margins; when there are no root insets both
				// are 0.
				int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
				int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
				boolean marginsChanged;
				// Margins are written only when top, left or right differ; e.g. insets 63/0/0 over
				// margins 63/0/0 leave marginsChanged false and skip the relayout.
				if (layoutParams.topMargin == top && layoutParams.leftMargin == left
						&& layoutParams.rightMargin == right) {
					marginsChanged = false;
				} else {
					layoutParams.topMargin = top;
					layoutParams.leftMargin = left;
					layoutParams.rightMargin = right;
					marginsChanged = true;
				}
				Context context = delegate.context;
				// The guard is created on the first pass with a positive top as a
				// match-parent-wide view of topMargin height at top-left gravity, starting GONE;
				// its visibility is set at the end of the method.
				if (top > 0 && delegate.statusGuard == null) {
					delegate.statusGuard = new View(context);
					delegate.statusGuard.setVisibility(View.GONE);
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
					params.leftMargin = rootLeft;
					params.rightMargin = rootRight;
					delegate.subDecor.addView(delegate.statusGuard, -1, params);
				} else {
					View existingGuard = delegate.statusGuard;
					// An existing guard is resized only when its height or side margins are stale,
					// avoiding needless layout requests.
					if (existingGuard != null) {
						ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
						int height = guardParams.height;
						int topMargin = layoutParams.topMargin;
						if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
							guardParams.height = topMargin;
							guardParams.leftMargin = rootLeft;
							guardParams.rightMargin = rootRight;
							delegate.statusGuard.setLayoutParams(guardParams);
						}
					}
				}
				View guardView = delegate.statusGuard;
				showGuard = guardView != null;
				// The background is chosen only while the guard is not yet visible, picking one of
				// two color resources from the status bar flag.
				if (showGuard && guardView.getVisibility() != View.VISIBLE) {
					View statusGuard = delegate.statusGuard;
					// 0x2000: light status bar flag
					statusGuard.setBackgroundColor((PostHelper.getSystemUiFlags(statusGuard) & 0x2000) != 0
							? ColorLookup.getColor(context, 2131099657)
							: ColorLookup.getColor(context, 2131099656));
				}
				// Without overlay action mode the visible guard already fills the status bar area,
				// so the top inset is consumed; e.g. a top of 63 becomes 0 for the children.
				if (!delegate.overlayActionMode && showGuard) {
					newTop = 0;
				}
				changed = marginsChanged;
			} else if (layoutParams.topMargin != 0) {
				layoutParams.topMargin = 0;
				showGuard = false;
			} else {
				showGuard = false;
				changed = false;
			}
			if (changed) {
				delegate.actionModeView.setLayoutParams(layoutParams);
			}
		} else {
			showGuard = false;
		}
		View statusGuard = delegate.statusGuard;
		if (statusGuard != null) {
			// Visibility is applied once for every branch, so the guard is GONE whenever the
			// action mode view is hidden or missing.
			statusGuard.setVisibility(showGuard ? View.VISIBLE : View.GONE);
		}

		// Replaced only when the top changed; e.g. old 63 and new 0 give insets (left, 0, right,
		// bottom).
		if (oldTop != newTop) {
			insets = insets.replace(
				insets.getLeft(),
				newTop,
				insets.getRight(),
				insets.getBottom());
		}

		// The possibly adjusted insets then go through the standard dispatch for the view.
		return ViewCompatHelper.dispatchInsets(view, insets);
	}

	@Override
	public void onStickerUpdated(Sticker sticker) {
		EditorActivity editorActivity = (EditorActivity) this.target;

		// Only text stickers are recolored red and swapped into the canvas; any sticker still
		// updates the opacity bar below.
		if (sticker instanceof TextSticker) {
			((TextSticker) sticker).color = 0xFFFF0000;

			CustomView photoView = editorActivity.binding.editorCanvasView;

			// Falls back to the last sticker when nothing is currently selected.
			if (photoView.currentSticker == null)
				photoView.currentSticker = photoView.lastSticker;

			if (photoView.currentSticker != null && sticker != null) {

				photoView.getWidth();
				photoView.getHeight();

				// The new sticker takes over the content, transform matrix and points of the
				// current one; matrix and points are assigned as shared references, not copies.
				sticker.setContent(photoView.currentSticker.content);
				sticker.matrix = photoView.currentSticker.matrix;

				sticker.points = photoView.currentSticker.points;

				ArrayList<Sticker> arrayList = photoView.stickers;
				// Replaces in place so the drawing order is kept; the current sticker must be in
				// the list, since indexOf returns -1 otherwise and set then throws
				// IndexOutOfBoundsException.
				arrayList.set(arrayList.indexOf(photoView.currentSticker), sticker);
				photoView.currentSticker = sticker;

				photoView.invalidate();

			}

			photoView.invalidate();

		}
		editorActivity.binding.opacitySeekBar.setVisibility(View.VISIBLE);
		// The seek bar progress mirrors the sticker's alpha.
		editorActivity.binding.opacitySeekBar.setProgress(sticker.getAlpha());
	}

	@Override
	public void onStickerProgress(Sticker sticker) {
		EditorActivity editorActivity = (EditorActivity) this.target;
		editorActivity.binding.opacitySeekBar.setVisibility(View.VISIBLE);
		editorActivity.binding.opacitySeekBar.setProgress(sticker.getAlpha());
	}

	@Override
	public void openTextEditor(Sticker textSticker) {
		if (textSticker instanceof TextSticker) {
			// Marks the sticker non-editable and clears the canvas's handled sticker before
			// opening a text dialog seeded with the sticker's style.
			textSticker.editable = false;
			EditorActivity editorActivity = (EditorActivity) this.target;
			editorActivity.binding.editorCanvasView.setHandlingSticker(null);

			CropStyle textStyle = ((TextSticker) textSticker).style;
			DialogBuilder newFragment = new DialogBuilder();
			newFragment.cropStyle = textStyle;
			newFragment.showDialog(editorActivity.getSupportFragmentManager(), "TextFragment");
			// The dialog is kept on the activity, and its listener wraps this adapter so dialog
			// results return through it.
			editorActivity.dialogBuilder = newFragment;
			newFragment.listener = new TaggedHolder(this, 17);
		}
	}

	@Override
	public void hideProgressBar() {
		((EditorActivity) this.target).binding.opacitySeekBar.setVisibility(View.GONE);
	}

	@Override
	public void onOk(ColorPickerDialog dialog, int selectedColor) {
		((CutOutFramesActivity) this.target).applyShadowColor(selectedColor);
	}

	@Override
	public void onCancel(ColorPickerDialog dialog) {
	}

	public Boolean getFirebaseSessionsEnabled() {
        Bundle bundle = ((Bundle) target);
        // Returns null rather than false when the key is absent, so callers can tell an unset flag
        // from an explicit false.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled");
        } else {
            return null;
        }
    }

	public void sendSessionEvent(SessionEvent sourceEvent) {
        // The transport factory is resolved through the lazy provider on every send.
        TransportFactory transportFactory = (TransportFactory) ((LazyProvider) target).get();
        Encoding encoding = new Encoding("json");
        MultiCallback multiCallback = new MultiCallback(this, 5);
        ((TransportFactoryImpl) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, multiCallback)
                .schedule(new Event(sourceEvent, BackendKey.DEFAULT, null), new ConsentCallback(5));
    }

	@Override
	public void onDragSucceeded() {
	}

	@Override
	public Object create() {
        // The application comes from the target of the nested adapter, not from this one.
        Application application = (Application) ((MultiCallbackAdapter) this.target).target;
        return new ConsentClient(application);
    }

	@Override
	public void onDismissed() {
		RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
		ViewGroup.MarginLayoutParams marginLayoutParams =
			(ViewGroup.MarginLayoutParams) ((ShimmerViewHolder) holder).contentLayout.getLayoutParams();
		// Clears all four margins of the content layout and re-applies the params so the change
		// takes effect.
		marginLayoutParams.setMargins(0, 0, 0, 0);
		((ShimmerViewHolder) holder).contentLayout.setLayoutParams(marginLayoutParams);
	}

	@Override
	public KeyframeAnimation createAnimation() {
        ArrayList keyframes = (ArrayList) this.target;
        // Only the first keyframe decides: a static first keyframe gives a static animation. The
        // list must be non-empty, or get(0) throws.
        if (((KeyframeValue) keyframes.get(0)).isStatic()) {
            return new StaticKeyframeAnimation(keyframes, 1);
        }
        return new KeyframeListAnimation(keyframes);
    }

	@Override
	public boolean isStatic() {
        ArrayList arrayList = (ArrayList) this.target;
        // Static only for a single static keyframe; e.g. a list of two keyframes is never static,
        // even when the first one is.
        return arrayList.size() == 1 && ((KeyframeValue) arrayList.get(0)).isStatic();
    }

	@Override
	public List getKeyframes() {
        // Returns the stored list itself, so callers see and can change the same keyframes.
        return (ArrayList) target;
    }

	@Override
	public void hideLoadingBar() {
        ((EditorActivity) target).binding.opacitySeekBar.setVisibility(View.GONE);
    }

	@Override
	public void onSuccess2() {
	}

	@Override
	public void onFailure2() {
		WeeklyPremiumActivity activity = (WeeklyPremiumActivity) this.target;
		ActivityBinding activityBinding = activity.adPresenter;
		int marker = FrameUtils.initMarker;
		// The product id comes from preferences and defaults to an empty string when unset.
		String str = ViewUtils.preferences.getString("subscription_new_weekly", "");
		WeeklyPremiumCallback weeklyPremiumCallback = new WeeklyPremiumCallback(activity);
		// The query runs only when a billing client is present; otherwise the method does nothing.
		if (((BillingConnection) activityBinding.client) != null) {
			RecyclerAdapterBridge recyclerAdapterBridge = new RecyclerAdapterBridge();
			ContentHolder contentHolder = new ContentHolder(6);
			contentHolder.primary = str;
			// The product is queried with type "subs".
			contentHolder.secondary = "subs";
			recyclerAdapterBridge.setProducts(ImmutableLists.of(contentHolder.build()));
			// Throws when setProducts has left no product list.
			if (((com.google.android.gms.internal.play_billing.C_2) recyclerAdapterBridge.target) == null) {
				throw new IllegalArgumentException("Product list must be set to a non empty list.");
			}
			ProductQueryParams productQueryParams = new ProductQueryParams(recyclerAdapterBridge);
			((BillingConnection) activityBinding.client).queryProductDetails(productQueryParams, new DispatchTask(activityBinding, 10, weeklyPremiumCallback));
		}
	}

	@Override
	public void onRetry() {
		WeeklyPremiumActivity context = (WeeklyPremiumActivity) target;
		// Shows the toast, broadcasts PREMIUM_PURCHASED, stores is_premium_user as true and then
		// calls finishOrOpenMain, in that order.
		Toast.makeText(context.activity, context.getString(R.string.an_error_occurred), Toast.LENGTH_LONG).show();
		context.sendBroadcast(new Intent("PREMIUM_PURCHASED"));
		Handler handler = AppDataUtils.mainHandler;
		ViewUtils.putBoolean("is_premium_user", true);
		context.finishOrOpenMain();
	}

	public boolean performReceiveContent(TaggedHolder taggedHolder, int flags, Bundle b) {
		// Permission is requested only on API 25 and above when flag bit 1 is set; a failed
		// request returns false without delivering any content.
		if (Build.VERSION.SDK_INT >= 25) {
			if ((flags & 1) != 0) {
				try {
					((InputContentWrapper) taggedHolder.target).requestPermission();
				} catch (Exception e10) {
					Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e10);
					return false;
				}
				InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentWrapper) taggedHolder.target).unwrap();
				// The extras are copied so the caller's bundle is not changed; a null bundle
				// becomes a fresh one.
				if (b == null) {
					b = new Bundle();
				} else {
					b = new Bundle(b);
				}
				// The unwrapped platform content info travels in the extras under this key.
				b.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
			}
		}

		InputContentWrapper contentInfo = (InputContentWrapper) taggedHolder.target;
		// The content URI becomes the single clip item, labelled with the wrapper's description.
		ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
		ItemCallback builder;
		// API 31 and above builds through the delegating holder, older versions through the legacy
		// builder; both get the same clip and source 2.
		if (Build.VERSION.SDK_INT >= 31) {
			builder = new DelegatingHolder(clipData, 2);
		} else {
			LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
			legacyBuilder.clip = clipData;
			legacyBuilder.source = 2;
			builder = legacyBuilder;
		}
		builder.setLinkUri(contentInfo.getLinkUri());
		builder.setExtras(b);
		ContentPayload payload = builder.build();
		// Returns true only when receiveContent returns null, meaning no content was left
		// unconsumed.
		return ViewCompatHelper.receiveContent((ContentEditText) target, payload) == null;
	}

	public CompatAdapter(Context context, int id) {
        try {
            switch (id) {
                case 19:
                    // Flag 128 requests application metadata; a missing bundle becomes
                    // Bundle.EMPTY, so later lookups never see null.
                    Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                    this.target = metaData == null ? Bundle.EMPTY : metaData;
                    break;
                default:
                    StringBuilder builder = FrameSwipeCallback.sharedBuilder;
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    // The cache size is one seventh of the memory class in bytes, using the large
                    // class when the large-heap flag is set; e.g. 256 MB gives 268435456 / 7 =
                    // 38347922 bytes.
                    this.target = new MemoryCache((int) ((((context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L) / 7));
            }
        } catch (Throwable th) {
            // A missing package or any other failure is rethrown unchecked through rethrow$.
            throw rethrow$(th);
        }
    }

	/**
	 * Leaves target null until a caller assigns it.
	 */
	public CompatAdapter() {
	}
}
