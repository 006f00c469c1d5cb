/*
 * Packs a type code and two untyped slots, primary and secondary, into one object that does
 * several unrelated jobs: building thumbnail toolbars for the editor, relaying OkHttp results to
 * an HttpCall callback, passing single results through a success hook, applying window insets to a
 * bottom sheet, scanning child views against parent bounds, feeding animation frames, checking
 * product specs, escaping JSON option names and running Volley requests with retries. The
 * constructor used decides which jobs an instance can do, because each method casts the two slots
 * to the types it needs. Within the class, only runInBackground and onComplete branch on type, and
 * they must run in that order because the first stores the built toolbar in primary for the
 * second. isFullyVisible and acceptRange share one BoundsCheck, and update reuses one FrameInfo,
 * overwriting them on every call.
 */
package app.editor;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.AdsLogger;
import ads.UrlLoadListener;
import animvalues.AnimatedValue;
import app.media.BitmapUtils;
import app.poster.PhotoHelper;
import app.sticker.overlay.CacheHolderSettings;
import billing.ProductSpec;
import christmas.photo.frame.christmasphotoframe.R;
import frames.FrameInfo;
import app.function.ErrorConsumer;
import androidx.core.graphics.Insets;
import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.ByteArrayPool;
import json.JsonEscapes;
import operators.SuccessHookSource;
import app.rx.SingleResultObserver;
import app.rx.disposable.DisposableHandle;
import recycler.BoundsCheck;
import recycler.ChildBoundsCallback;
import rest.Errors;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import sheet.NetworkClient;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

import com.google.android.gms.internal.ads.zzaqg;
import com.google.android.gms.internal.ads.zzaql;
import sheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * type never changes after construction, and only runInBackground reassigns a slot. update,
 * isFullyVisible and acceptRange instead write into the objects that the slots hold.
 */
public class ContentHolder implements PhotoTaskCallback, Callback, zzaqg, SingleResultObserver, OnApplyWindowInsetsListener {
    /**
     * Inside this class only runInBackground and onComplete branch on this value: 0 selects the
     * filter toolbar and any other value selects the scratch toolbar.
     */
    public final int type;
    public Object primary;
    public Object secondary;

    @Override
    public void runInBackground() {
        switch (type) {
            case 0:
                int count = FrameUtils.filterCount;
                ImageOpacityListener listener = (ImageOpacityListener) secondary;
                // This replaces whatever the constructor put in primary. onComplete later casts
                // primary back to LinearLayout, so this method has to run before it.
                primary = (LinearLayout) View.inflate(listener.editorActivity, R.layout.overlay_toolbar, null);
                // Buttons are numbered from 1, so a count of 3 gives indices 1, 2 and 3 and a
                // count of 0 leaves the toolbar empty. Each button also queues a ThumbnailLoader
                // through PhotoHelper, passing 1 here and 3 in the other branch.
                for (int i = 0; i < count; i++) {
                    RelativeLayout bt = (RelativeLayout) View.inflate(listener.editorActivity, R.layout.template_panel_bt, null);
                    bt.setOnClickListener(new TaskClickListener(listener, i + 1));
                    ((LinearLayout) primary).addView(bt);
                    PhotoHelper.getInstance().postMessage(new ThumbnailLoader(listener, bt, i + 1, 1));
                }
                break;
            // Every type other than 0 lands here and uses scratchCount, a ToolSeekBarListener and
            // DelayedClickListener in place of the filter pieces.
            default:
                int count2 = FrameUtils.scratchCount;
                ToolSeekBarListener panel = (ToolSeekBarListener) secondary;
                primary = (LinearLayout) View.inflate(panel.editorActivity, R.layout.overlay_toolbar, null);
                for (int i = 0; i < count2; i++) {
                    RelativeLayout bt = (RelativeLayout) View.inflate(panel.editorActivity, R.layout.template_panel_bt, null);
                    bt.setOnClickListener(new DelayedClickListener(panel, i + 1));
                    ((LinearLayout) primary).addView(bt);
                    PhotoHelper.getInstance().postMessage(new ThumbnailLoader(panel, bt, i + 1, 3));
                }
                break;
        }
    }

    @Override
    public void onComplete() {
        // This hides the progress bar (8 is View.GONE) and plays the click animation on it. It
        // then attaches the toolbar that runInBackground built to the left panel and animates the
        // panel in.
        switch (type) {
            case 0:
                ImageOpacityListener listener = (ImageOpacityListener) secondary;
                listener.panel.presenterTwo.progressBar.setVisibility(8);
                listener.panel.presenterTwo.progressBar.startAnimation(AnimationUtils.loadAnimation(listener.editorActivity, R.anim.btn_click_anim));
                listener.panel.presenterTwo.leftPanel.addView((LinearLayout) primary);
                listener.panel.presenterTwo.leftPanel.startAnimation(AnimationUtils.loadAnimation(listener.editorActivity, R.anim.panel_show));
                break;
            default:
                ToolSeekBarListener panel = (ToolSeekBarListener) secondary;
                panel.bindings.presenterFour.progressBar.setVisibility(8);
                panel.bindings.presenterFour.progressBar.startAnimation(AnimationUtils.loadAnimation(panel.editorActivity, R.anim.btn_click_anim));
                panel.bindings.presenterFour.leftPanel.addView((LinearLayout) primary);
                panel.bindings.presenterFour.leftPanel.startAnimation(AnimationUtils.loadAnimation(panel.editorActivity, R.anim.panel_show));
                break;
        }
    }

    /**
     * Type 6 leaves both slots null. Every other type starts with a fresh FrameInfo in primary,
     * which is the object update writes into.
     */
    public ContentHolder(final int method) {
        this.type = method;
        switch (method) {
            case 6:
                return;
            default:
                primary = new FrameInfo(0);
                secondary = null;
                return;
        }
    }

    /**
     * The two objects are stored swapped: the first goes into secondary and the second into
     * primary. The boolean is not used.
     */
    public ContentHolder(final int method, Object primary, Object secondary, boolean ignored) {
        type = method;
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * Pairs a FrameInfo that update reuses with the value that getTarget hands back.
     */
    public ContentHolder(AnimatedValue value) {
        type = 3;
        primary = new FrameInfo(0);
        secondary = value;
    }

    /**
     * performRequest sends through the stack in primary and reads response bodies through the pool
     * in secondary, which is capped at 4096 bytes.
     */
    public ContentHolder(BaseHttpStack stack) {
        type = 9;
        primary = stack;
        secondary = new ByteArrayPool(4096);
    }

    /**
     * Only secondary is set, so primary stays null until something such as runInBackground fills
     * it.
     */
    public ContentHolder(Object value, int method) {
        type = method;
        secondary = value;
    }

    /**
     * isFullyVisible and acceptRange both reuse this single BoundsCheck, which starts with no
     * flags.
     */
    public ContentHolder(ChildBoundsCallback layoutManager) {
        type = 5;
        primary = layoutManager;
        secondary = new BoundsCheck();
        ((BoundsCheck) secondary).flags = 0;
    }

    /**
     * Stores both slots in argument order, unlike the four-argument constructor.
     */
    public ContentHolder(Object primary, int method, Object secondary) {
        type = method;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Parsing and delivery sit in separate try blocks, so an exception thrown by the
        // callback's onResponse is only printed and is never reported again through onFailure.
        // Each caught throwable goes to Errors.throwIfFatal first.
        HttpCallback callback = (HttpCallback) primary;
        final HttpCall httpCall = (HttpCall) secondary;
        final HttpResponse parsed;
        try {
            parsed = httpCall.parseResponse(response);
        } catch (Throwable parseError) {
            Errors.throwIfFatal(parseError);
            try {
                callback.onFailure(httpCall, parseError);
            } catch (Throwable callbackError) {
                Errors.throwIfFatal(callbackError);
                callbackError.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(httpCall, parsed);
        } catch (Throwable callbackError) {
            Errors.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }
    }

    /**
     * Forwards the network IOException to the callback together with the HttpCall from secondary.
     * Anything the callback throws is printed and not passed back to OkHttp.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        try {
            ((HttpCallback) primary).onFailure((HttpCall) secondary, e);
        } catch (Throwable throwable) {
            Errors.throwIfFatal(throwable);
            throwable.printStackTrace();
        }
    }

    /**
     * The hook stored in secondary runs before the downstream observer sees the value. If the hook
     * throws, the observer gets onError and its onSuccess is never called.
     */
    @Override
    public void onSuccess(Object value) {
        SingleResultObserver observer = (SingleResultObserver) primary;
        try {
            ((ErrorConsumer) ((SuccessHookSource) secondary).onSuccessAction).accept(value);
        } catch (Throwable e) {
            android.support.v4.media.session.b_2.T(e);
            observer.onError(e);
            return;
        }
        observer.onSuccess(value);
    }

    /**
     * Errors and subscriptions pass straight to the observer in primary; only success values go
     * through the hook.
     */
    @Override
    public void onError(Throwable error) {
        ((SingleResultObserver) primary).onError(error);
    }

    @Override
    public void onSubscribe(DisposableHandle handle) {
        ((SingleResultObserver) primary).onSubscribe(handle);
    }

    /**
     * Logs the URL held in primary together with the error's text, then reports a null result to
     * the listener in secondary.
     */
    @Override
    public void zza(final zzaql zzaql) {
        final String value = zzaql.toString();
        AdsLogger.logError("Failed to load URL: " + (String) primary + "\n" + value);
        ((UrlLoadListener) secondary).zzc(null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        // Padding is rebuilt on every dispatch from the base values in relativePadding, not from
        // the view's current padding, so repeated inset passes never stack up.
        final ViewUtils.RelativePadding relativePadding = (ViewUtils.RelativePadding) secondary;
        final int start = relativePadding.start;
        final NetworkClient networkClient = (NetworkClient) primary;
        final WindowInsetsCompat impl = insets;
        final Insets systemInsets = impl.getInsets(7);
        final Insets gestureInsets = impl.getInsets(32);
        final int topInset = systemInsets.top;
        final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) networkClient.behavior;
        // The top inset is stored on the behavior before any padding or margin changes.
        bottomSheetBehavior.v = topInset;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        final int paddingBottom = view.getPaddingBottom();
        final int paddingLeft = view.getPaddingLeft();
        final int paddingRight = view.getPaddingRight();
        final boolean paddingBottomEnabled = bottomSheetBehavior.n;
        int paddingBottom2 = paddingBottom;
        // When the behavior's field n is set, the bottom inset is stored in u and the new bottom
        // padding is u plus the base bottom padding. Otherwise the current bottom padding is kept.
        if (paddingBottomEnabled) {
            bottomSheetBehavior.u = insets.getSystemWindowInsetBottom();
            paddingBottom2 = bottomSheetBehavior.u + relativePadding.bottom;
        }
        int paddingLeft2;
        // Left padding is the base start value, or the base end value in right-to-left layouts,
        // plus the left inset. For example, left-to-right with start 16 and a left inset of 24
        // gives 40, and right-to-left with end 8 gives 32.
        if (bottomSheetBehavior.o) {
            int paddingStart;
            if (isRtl) {
                paddingStart = relativePadding.end;
            }
            else {
                paddingStart = start;
            }
            paddingLeft2 = paddingStart + systemInsets.left;
        }
        else {
            paddingLeft2 = paddingLeft;
        }
        int paddingRight2;
        // This mirrors the left side: right padding takes the base end value in left-to-right
        // layouts and the base start value in right-to-left layouts, plus the right inset.
        if (bottomSheetBehavior.p) {
            int paddingEnd;
            if (isRtl) {
                paddingEnd = start;
            }
            else {
                paddingEnd = relativePadding.end;
            }
            paddingRight2 = paddingEnd + systemInsets.right;
        }
        else {
            paddingRight2 = paddingRight;
        }
        // The view's layout params must be MarginLayoutParams for this cast to succeed.
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        // Each margin is written only when it differs from the inset, and setLayoutParams runs at
        // most once, so unchanged margins never trigger it.
        if (bottomSheetBehavior.r && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.s && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is always left as it is.
        view.setPadding(paddingLeft2, view.getPaddingTop(), paddingRight2, paddingBottom2);
        final boolean handleGestureInsets = networkClient.handleGestureInsets;
        if (handleGestureInsets) {
            bottomSheetBehavior.l = gestureInsets.bottom;
        }
        // G is called only when n or handleGestureInsets is set, that is, when u or l may have
        // just been updated.
        if (paddingBottomEnabled || handleGestureInsets) {
            bottomSheetBehavior.G();
        }
        // The same insets object is returned unchanged.
        return insets;
    }

    /**
     * The bounds are tested against the fixed flag value 24579. All five BoundsCheck fields are
     * overwritten first, so nothing from an earlier check carries over.
     */
    public boolean isFullyVisible(final View view) {
        final ChildBoundsCallback callback = (ChildBoundsCallback) primary;
        final int parentStart = callback.getParentStart();
        final int parentEnd = callback.getParentEnd();
        final int childStart = callback.getChildStart(view);
        final int childEnd = callback.getChildEnd(view);
        final BoundsCheck check = (BoundsCheck) secondary;
        check.parentStart = parentStart;
        check.parentEnd = parentEnd;
        check.childStart = childStart;
        check.childEnd = childEnd;
        check.flags = 24579;
        return check.matches();
    }

    /**
     * Walks child indices from fromIndex toward toIndex, excluding toIndex, in whichever direction
     * reaches it. The first child matching preferredFlags is returned at once. Otherwise the
     * result is the last child in walk order that matched acceptableFlags, or null. A flag value
     * of 0 skips that test, and equal indices return null without checking any child.
     */
    public View acceptRange(final int fromIndex, final int toIndex, final int preferredFlags, final int acceptableFlags) {
        final ChildBoundsCallback callback = (ChildBoundsCallback) primary;
        final int parentStart = callback.getParentStart();
        final int parentEnd = callback.getParentEnd();
        int step;
        if (toIndex > fromIndex) {
            step = 1;
        }
        else {
            step = -1;
        }
        View acceptableView = null;
        // From 0 to 3 the walk visits 0, 1 and 2, and from 5 to 2 it visits 5, 4 and 3. If only
        // children 1 and 2 meet acceptableFlags, child 2 is returned.
        for (int i = fromIndex; i != toIndex; i += step) {
            final View view = callback.getChildAt(i);
            final int childStart = callback.getChildStart(view);
            final int childEnd = callback.getChildEnd(view);
            final BoundsCheck check = (BoundsCheck) secondary;
            check.parentStart = parentStart;
            check.parentEnd = parentEnd;
            check.childStart = childStart;
            check.childEnd = childEnd;
            if (preferredFlags != 0) {
                check.flags = preferredFlags;
                if (check.matches()) {
                    return view;
                }
            }
            if (acceptableFlags != 0) {
                check.flags = acceptableFlags;
                if (check.matches()) {
                    acceptableView = view;
                }
            }
        }
        return acceptableView;
    }

    /**
     * Copies all seven arguments into the shared FrameInfo in primary, then returns whatever
     * getTarget returns.
     */
    public Object update(final float startFrame, final float endFrame, final Object startValue, final Object endValue, final float linearProgress, final float interpolatedProgress, final float overallProgress) {
        final FrameInfo frameInfo = (FrameInfo) primary;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return this.getTarget(frameInfo);
    }

    /**
     * Ignores frameInfo and always returns secondary, cast to AnimatedValue.
     */
    public Object getTarget(final FrameInfo frameInfo) {
        return (AnimatedValue) (this.secondary);
    }

    /**
     * The checks run in a fixed order: a secondary equal to "first_party" is rejected first, then
     * a null primary, then a null secondary. If both slots are null, the product id message is the
     * one thrown. A null secondary passes the first check because equals returns false for null.
     */
    public ProductSpec build() {
        if ("first_party".equals((String) this.secondary)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if ((String) this.primary == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if ((String) this.secondary == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new ProductSpec(this);
    }

    /**
     * Returns a type 2 holder with a copy of the strings in primary and an okio Options of their
     * escaped byte forms, in the same order, in secondary.
     */
    public static ContentHolder escapeAll(final String... strings) {
        try {
            // no call below declares IOException; this keeps the handler legal
            if (false) {
                throw (IOException) null;
            }
            final okio.ByteString[] encoded = new okio.ByteString[strings.length];
            final okio.Buffer buffer = new okio.Buffer();
            for (int i = 0; i < strings.length; ++i) {
                final String s = strings[i];
                final String[] replacements = JsonEscapes.replacementChars;
                buffer.writeByte(34);
                final int length = s.length();
                int last = 0;
                int j;
                // Characters below 0x80 are looked up in the replacement table and kept as they
                // are when the entry is null. U+2028 and U+2029 become their escape text, and
                // every other character passes through.
                for (j = 0; j < length; ++j) {
                    final char ch = s.charAt(j);
                    String replacement;
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    }
                    else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    }
                    else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Runs of unescaped characters are copied in one write. For example, if only
                    // index 2 of a five-character string needs escaping, characters 0 and 1 are
                    // written, then the replacement, last becomes 3, and characters 3 and 4 are
                    // copied after the loop.
                    if (last < j) {
                        buffer.writeUtf8(s, last, j);
                    }
                    buffer.writeUtf8(replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(s, last, length);
                }
                buffer.writeByte(34);
                // The same byte is written before and after the text. Dropping the first byte here
                // leaves each entry as the escaped text followed by the closing byte, and it
                // empties the buffer for the next string.
                buffer.readByte();
                encoded[i] = buffer.readByteString();
            }
            return new ContentHolder((String[]) strings.clone(), 2, okio.Options.of(encoded));
        } catch (IOException ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * Loops until it returns a response or throws. After each retryable failure the request's
     * retry policy either throws to give up or lets the loop send the request again.
     */
    public NetworkResponse performRequest(Request request) throws VolleyError {
        // This time is taken once, so logged lifetimes and response times include all earlier
        // attempts.
        long requestStart = SystemClock.elapsedRealtime();
        while (true) {
            int statusCode;
            List<Header> responseHeaders = Collections.emptyList();
            com.android.volley.toolbox.HttpResponse responseHolder = null;
            byte[] rawBody = null;
            LabeledValue retryInfo;
            try {
                Cache.Entry cacheEntry = request.getCacheEntry();
                Map<String, String> conditionalHeaders;
                // With a cache entry, the etag is sent as If-None-Match and lastModified as
                // If-Modified-Since in HTTP date format in GMT. A lastModified of 0 or less leaves
                // out the date header.
                if (cacheEntry == null) {
                    conditionalHeaders = Collections.emptyMap();
                } else {
                    HashMap<String, String> headers = new HashMap<>();
                    String etag = cacheEntry.etag;
                    if (etag != null) {
                        headers.put("If-None-Match", etag);
                    }
                    long lastModified = cacheEntry.lastModified;
                    if (lastModified > 0L) {
                        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("GMT"));
                        headers.put("If-Modified-Since", format.format(new Date(lastModified)));
                    }
                    conditionalHeaders = headers;
                }
                responseHolder = ((BaseHttpStack) primary).executeRequest(request, conditionalHeaders);
                statusCode = responseHolder.getStatusCode();
                responseHeaders = Collections.unmodifiableList(responseHolder.getHeaders());
                // A 304 returns at once, without reading a body.
                if (statusCode == 304) {
                    return BitmapUtils.buildNotModifiedResponse(request, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
                }
                InputStream bodyStream = responseHolder.getContent();
                // A null content stream gives an empty body.
                rawBody = bodyStream != null
                        ? BitmapUtils.readStreamToBytes(bodyStream, responseHolder.getContentLength(), (ByteArrayPool) secondary)
                        : new byte[0];
                long requestTimeMs = SystemClock.elapsedRealtime() - requestStart;
                // The response is logged when VolleyLog.DEBUG is on or when more than 3000 ms have
                // passed since the first attempt.
                if (VolleyLog.DEBUG || requestTimeMs > 3000L) {
                    VolleyLog.d("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request,
                            requestTimeMs,
                            rawBody != null ? rawBody.length : "null",
                            statusCode,
                            request.getRetryPolicy().getCurrentRetryCount());
                }
                // Any status outside 200 to 299 is thrown as IOException so the handler below can
                // classify it. rawBody is already set by then, which sends it to the status branch
                // rather than the network branch.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }
                return new NetworkResponse(statusCode, rawBody, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
            } catch (SocketTimeoutException ex) {
                retryInfo = new LabeledValue("socket", new TimeoutError());
            } catch (MalformedURLException ex) {
                throw new RuntimeException("Bad URL " + request.getUrl(), ex);
            } catch (IOException ex) {
                // No response object means no status ever arrived, so the call fails at once with
                // no retry.
                if (responseHolder == null) {
                    throw new NoConnectionError(ex);
                }
                statusCode = responseHolder.getStatusCode();
                VolleyLog.e("Unexpected response code %d for %s", statusCode, request.getUrl());
                // When a body exists, 401 and 403 go to the retry policy as auth failures and any
                // other 4xx throws ClientError at once. Everything else, including 5xx, throws
                // ServerError with no retry; for example, 404 fails immediately while 401 is
                // retried.
                if (rawBody != null) {
                    List<Header> errorHeaders = Collections.unmodifiableList(responseHolder.getHeaders());
                    NetworkResponse errorResponse = new NetworkResponse(statusCode, rawBody, false, SystemClock.elapsedRealtime() - requestStart, errorHeaders);
                    if (errorHeaders != null) {
                        if (errorHeaders.isEmpty()) {
                            Collections.emptyMap();
                        } else {
                            TreeMap<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                            for (Header header : errorHeaders) {
                                headerMap.put(header.getName(), header.getValue());
                            }
                        }
                    }
                    if (errorHeaders != null) {
                        Collections.unmodifiableList(errorHeaders);
                    }
                    if (statusCode == 401 || statusCode == 403) {
                        retryInfo = new LabeledValue("auth", new AuthFailureError(errorResponse));
                    } else {
                        if (statusCode >= 400 && statusCode <= 499) {
                            throw new ClientError(errorResponse);
                        }
                        throw new ServerError(errorResponse);
                    }
                } else {
                    // A response without a body, such as one that failed while its body was being
                    // read, is retried as a network error.
                    retryInfo = new LabeledValue("network", new NetworkError());
                }
            }
            // The label becomes the prefix of the retry or give-up marker, for example
            // socket-retry.
            String logPrefix = (String) retryInfo.label;
            RetryPolicy retryPolicy = request.getRetryPolicy();
            int timeout = request.getTimeoutMs();
            try {
                VolleyError timeoutError = (VolleyError) retryInfo.value;
                // The count is incremented before the limit check. With third = 1, the first retry
                // runs and the second failure gives up.
                // Adds timeout times 1.0, which doubles it on each retry: 2500, 5000, 10000. The
                // markers log the timeout from before the doubling. The policy lives on the
                // request, so the count carries over between calls that reuse the same request.
                retryPolicy.retry(timeoutError);
            } catch (VolleyError timeoutError) {
                request.addMarker(logPrefix + "-timeout-giveup [timeout=" + timeout + "]");
                throw timeoutError;
            }
            request.addMarker(logPrefix + "-retry [timeout=" + timeout + "]");
        }
    }
}
