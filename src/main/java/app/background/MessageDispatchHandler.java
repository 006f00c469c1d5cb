/*
 * Handles messages for several unrelated owners, choosing behaviour by the mode fixed at
 * construction and casting target per branch. Mode 0 drives an EngineCore request pipeline:
 * finished bitmaps go into its memory cache, and failed requests are retried or parked in
 * activeTargets until connectivity message 9 resubmits them. Tag pause and resume move requests
 * between pendingMap and pendingTargets, and batches and resumed requests go to the engine's
 * result handler as messages 8 and 13. The other modes keep download counters, forward session
 * updates, drain queued local broadcasts, drive a rating dialog, relay dialog buttons and report
 * progress. Messages run on the constructor's looper.
 */
package app.background;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import app.binding.RecyclerAdapterBridge;
import broadcast.LocalBroadcastHelper;
import broadcast.ReceiverEntry;
import cache.MemoryCache;
import coroutines.CoroutineLauncher;
import download.DownloadRequest;
import progress.ProgressEvent;
import rating.RateDialogHolder;
import session.SessionClient;
import sessionupdate.SessionUpdateEvent;
import transfer.DownloadJob;
import app.wrapper.MultiTypeHolder;

public final class MessageDispatchHandler extends Handler {

	/**
	 * 0 EngineCore, 1 DownloadStats, 2 SessionClient, 3 LocalBroadcastHelper, 4 RateDialogHolder,
	 * 5 dialog buttons, 6 RecyclerAdapterBridge, anything else DownloadJob; target must match.
	 */
	public final int mode;

	/**
	 * The no-argument constructor leaves it null, so the dialog-button branch needs a
	 * WeakReference assigned before button messages arrive.
	 */
	public Object target;

	/**
	 * Uses the default Handler constructor, bound to the constructing thread's looper, with mode 5
	 * for dialog buttons.
	 */
	public MessageDispatchHandler() {
		super();
		mode = 5;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (mode) {
			case 0: // EngineCore
				{
			EngineCore engine = (EngineCore) target;
			switch (msg.what) {
                case 1:
                	// Message 1 processes the request with true as the second argument, whereas
                	// resubmission of held requests in message 9 passes false.
                	engine.processRequest((FrameClickListener) msg.obj, true);
                	break;
                // Message 2 withdraws a request from every place it may wait. Its queued FontPaths
                // in pendingMap is dropped once isDone reports true after addRequest. It also
                // leaves pendingTargets if its tag is paused, and the network-held activeTargets.
                case 2: {
                    final FrameClickListener request = (FrameClickListener) msg.obj;
                    String key = request.key;
                    LinkedHashMap queue = engine.pendingMap;
                    FontPaths queuedRequest = (FontPaths) queue.get(key);
                    final EditorTouchListener listener2 = request.listener;
                    if (queuedRequest != null) {
                        queuedRequest.addRequest(request);
                        if (queuedRequest.isDone()) {
                            queue.remove(key);
                            listener2.getClass();
                        }
                    }
                    if (engine.pausedTags.contains(request.tag)) {
                    	engine.pendingTargets.remove(request.getTarget());
                    	listener2.getClass();
                    }
                    final FrameClickListener heldRequest = (FrameClickListener) engine.activeTargets.remove(request.getTarget());
                    if (heldRequest != null) {
                         heldRequest.listener.getClass();
                    }
                    break;
                }
                case 4: {
                    final FontPaths source = (FontPaths) msg.obj;
                    Bitmap bitmap = source.result;
                    MemoryCache cache = engine.cache;
                    String key = source.key;
                    // Message 4 stores a finished bitmap under its key before notifying
                    // completion; a null key or bitmap throws instead of being cached.
                    if (key == null || bitmap == null) {
                        throw new NullPointerException("key == null || bitmap == null");
                    }
                    StringBuilder keyBuilder = EngineUtils.keyBuilder;
                    int size = bitmap.getAllocationByteCount();
                    if (size < 0) {
                        throw new IllegalStateException("Negative size: " + bitmap);
                    }
                    LruCache lruCache = (BitmapLruCache) cache.lruCache;
                    // A bitmap larger than the whole cache is not stored, and any older entry
                    // under that key is removed: with maxSize 8,000,000 a size of 9,000,000 only
                    // clears the key.
                    if (size > lruCache.maxSize()) {
                        lruCache.remove(key);
                    } else {
                        lruCache.put(key, new CachedBitmap(bitmap, size));
                    }
                    // The key leaves pendingMap before notifyComplete, so the in-flight entry is
                    // gone when completion is reported.
                    engine.pendingMap.remove(key);
                    engine.notifyComplete(source);
                    source.owner.getClass();
                    break;
                }
                case 5: {
                    final FontPaths requestHandler = (FontPaths) msg.obj;
                    Future future = requestHandler.future;
                    // Message 5 decides whether a failed job runs again: a cancelled future ends
                    // it quietly, and a shut-down executor finishes it as a non-network failure.
                    if (future != null && future.isCancelled()) {
                        break;
                    }
                    EngineExecutor executor = engine.executor;
                    if (executor.isShutdown()) {
                    	engine.finishRequest(requestHandler, false);
                    	break;
                    }
                    boolean checkNetwork = engine.checkNetwork;
                    NetworkInfo networkInfo = null;
                    if (checkNetwork) {
                        StringBuilder keyBuilder = EngineUtils.keyBuilder;
                        networkInfo = ((ConnectivityManager) engine.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                                .getActiveNetworkInfo();
                    }
                    int retriesLeft = requestHandler.retriesLeft;
                    RetryCallback callback = requestHandler.callback;
                    boolean shouldReuseSession;
                    // Each retry uses one attempt: with retriesLeft 2 the field drops to 1 and the
                    // callback decides, given network info that is null when checks are off; at 0
                    // no retry is asked for.
                    if (retriesLeft > 0) {
                        requestHandler.retriesLeft = retriesLeft - 1;
                        shouldReuseSession = callback.shouldRetry(networkInfo);
                    } else {
                        shouldReuseSession = false;
                    }
                    if (shouldReuseSession) {
                        requestHandler.owner.getClass();
                        if (requestHandler.payload instanceof PreviewRequest) {
                        	// Bit 1 is ORed in, so flags set on earlier attempts survive the
                        	// resubmission.
                        	requestHandler.flags |= 1;
                        }
                        // The new future replaces the old one, so the cancellation check above
                        // sees the latest submission.
                        requestHandler.future = executor.submit(requestHandler);
                        break;
                    }
                    // Finish the request, delivering the error, but keep track of the original request so it can be retried once the network is back.
                    final boolean isErrorDueToNetwork;
                    if (checkNetwork) {
                        callback.getClass();
                        // A network-caused error needs both network checking enabled and a
                        // ForceRetryCallback; only then are requests parked below.
                        isErrorDueToNetwork = callback instanceof ForceRetryCallback;
                    } else {
                        isErrorDueToNetwork = false;
                    }
                    engine.finishRequest(requestHandler, isErrorDueToNetwork);
                    if (isErrorDueToNetwork) {
                        // Each request with a live target is marked held and keyed by that target,
                        // so a later one for the same target replaces it; weak keys drop entries
                        // whose target is collected. Message 9 resubmits them.
                        final WeakHashMap activeTargets = engine.activeTargets;
                        final FrameClickListener request = requestHandler.primaryRequest;
                        if (request != null) {
                            final Object target = request.getTarget();
                            if (target != null) {
                                request.held = true;
                                activeTargets.put(target, request);
                            }
                        }
                        final ArrayList requests = requestHandler.extraRequests;
                        if (requests != null) {
                            for (int i = 0, size = requests.size(); i < size; i++) {
                                final FrameClickListener request2 = (FrameClickListener) requests.get(i);
                                final Object target2 = request2.getTarget();
                                if (target2 != null) {
                                    request2.held = true;
                                    activeTargets.put(target2, request2);
                                }
                            }
                        }
                    }
                    break;
                }
                case 6:
                	engine.finishRequest((FontPaths) msg.obj, false);
                	break;
                case 7: {
                    ArrayList queue = engine.queue;
                    // Message 7 hands the batch to the result handler as message 8. Copying and
                    // clearing first means items queued afterwards start the next batch and the
                    // receiver never shares the live list.
                    ArrayList copy = new ArrayList<>(queue);
                    queue.clear();
                    Handler resultHandler = engine.resultHandler;
                    resultHandler.sendMessage(resultHandler.obtainMessage(8, copy));
                    if (!copy.isEmpty()) {
                    	((FontPaths) copy.get(0)).owner.getClass();
                    }
                    break;
                }
                case 9: {
                    final NetworkInfo activeNetwork = (NetworkInfo) msg.obj;
                    EngineExecutor executor = engine.executor;
                    // A null executor skips the state update but not the resubmission below.
                    if (executor != null) {
                        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                            // Mobile subtypes 1 and 2 give state 1; 3, 4, 5, 6 and 12 give 2;
                            // other mobile subtypes 3. Wifi, WiMAX and ethernet give 4; other
                            // types or no connection give 3.
                            switch (activeNetwork.getType()) {
                            case ConnectivityManager.TYPE_MOBILE:
                                // Subtypes are TelephonyManager network types
                                switch (activeNetwork.getSubtype()) {
                                case 1:
                                case 2:
                                    executor.setState(1);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 12:
                                    executor.setState(2);
                                    break;
                                default:
                                    executor.setState(3);
                                }
                                break;
                            case ConnectivityManager.TYPE_WIFI:
                            case ConnectivityManager.TYPE_WIMAX:
                            case ConnectivityManager.TYPE_ETHERNET:
                                executor.setState(4);
                                break;
                            default:
                                executor.setState(3);
                            }
                        } else {
                            executor.setState(3);
                        }
                    }
                    // Only resubmit held requests if we know the network is available.
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        // isConnected is stricter than isConnectedOrConnecting above, so a network
                        // still connecting updates the state without resubmitting.
                        final WeakHashMap pausedTasks = engine.activeTargets;
                        if (!pausedTasks.isEmpty()) {
                            Iterator iterator = pausedTasks.values().iterator();
                            while (iterator.hasNext()) {
                                final FrameClickListener request3 = (FrameClickListener) iterator.next();
                                // Removing through the iterator before processing keeps the
                                // iteration valid and empties the held set as requests go out.
                                iterator.remove();
                                request3.listener.getClass();
                                engine.processRequest(request3, false);
                            }
                        }
                    }
                    break;
                }
                // Message 10, the airplane-mode signal, needs no action here.
                case 10:
                    break;
                case 11: {
                    final Object tag1 = msg.obj;
                    // Message 11 pauses a tag; the set's add result is the duplicate check, so
                    // pausing twice does nothing.
                    if (!engine.pausedTags.add(tag1)) {
                        break; // already paused
                    }
                    Iterator iterator = engine.pendingMap.values().iterator();
                    while (iterator.hasNext()) {
                        final FontPaths requestLinks = (FontPaths) iterator.next();
                        requestLinks.owner.getClass();
                        final FrameClickListener primaryRequest = requestLinks.primaryRequest;
                        final ArrayList extraRequests = requestLinks.extraRequests;
                        boolean hasExtra = extraRequests != null && !extraRequests.isEmpty();
                        // A FontPaths with no attached requests has nothing to pause and is
                        // skipped.
                        if (primaryRequest == null && !hasExtra) {
                            continue;
                        }
                        final WeakHashMap targetsToRemove = engine.pendingTargets;
                        if (primaryRequest != null && primaryRequest.tag.equals(tag1)) { // Do we have a single request?
                            // Each matching request goes through addRequest and is recorded in
                            // pendingTargets by target, where message 12 finds it on resume.
                            requestLinks.addRequest(primaryRequest);
                            targetsToRemove.put(primaryRequest.getTarget(), primaryRequest);
                        }
                        if (hasExtra) { // Do we have multiple requests?
                            // Walking backwards keeps the remaining indices valid even if
                            // addRequest takes entries out of the list.
                            for (int i = extraRequests.size() - 1; i >= 0; i--) {
                                final FrameClickListener primaryRequest2 = (FrameClickListener) extraRequests.get(i); // Remove each request if needed.
                                if (primaryRequest2.tag.equals(tag1)) {
                                    requestLinks.addRequest(primaryRequest2);
                                    targetsToRemove.put(primaryRequest2.getTarget(), primaryRequest2);
                                }
                            }
                        }
                        // A FontPaths that isDone after the moves is dropped from pendingMap.
                        if (requestLinks.isDone()) {
                            iterator.remove();
                        }
                    }
                    break;
                }
                case 12: {
                    final Object tag2 = msg.obj;
                    // Message 12 resumes a tag; a failed removal means it was never paused, so
                    // nothing happens.
                    if (!engine.pausedTags.remove(tag2)) {
                        break; // not paused
                    }
                    ArrayList pausedTasksToDeliver = null;
                    Iterator iterator = engine.pendingTargets.values().iterator();
                    while (iterator.hasNext()) {
                        final FrameClickListener request2 = (FrameClickListener) iterator.next();
                        if (request2.tag.equals(tag2)) {
                            // Created lazily, so message 13 is sent only when at least one held
                            // request carries the tag.
                            if (pausedTasksToDeliver == null) {
                                pausedTasksToDeliver = new ArrayList<>();
                            }
                            pausedTasksToDeliver.add(request2);
                            iterator.remove();
                        }
                    }
                    if (pausedTasksToDeliver != null) {
                        Handler resultHandler = engine.resultHandler;
                        resultHandler.sendMessage(resultHandler.obtainMessage(13, pausedTasksToDeliver));
                    }
                    break;
                }
                default:
                    // Unknown codes are posted to the main handler inside an UnhandledMessageTask
                    // rather than dropped.
                    EditorTouchListener.mainHandler.post(new UnhandledMessageTask(msg, 0));
                    break;
			}
				}
				break;
			case 1: // DownloadStats
				{
			DownloadStats stats = (DownloadStats) target;
			switch (msg.what) {
                case 0:
                    // Codes 0 and 1 count hits and misses; codes 2 to 4 add to running totals and
                    // increment the count before dividing, so the divisor is never zero.
                    stats.hits++;
                    break;
                case 1:
                    stats.misses++;
                    break;
                case 2:
                    stats.totalDownloadSize += msg.arg1;
                    stats.totalDownloadCount++;
                    // Example: totals of 300 over 2 downloads give an average of 150; with
                    // whole-number fields any remainder is truncated.
                    stats.averageDownloadSize = stats.totalDownloadSize / stats.totalDownloadCount;
                    break;
                case 3:
                    stats.totalDownloadTime += msg.arg1;
                    stats.totalDownloadTimeCount++;
                    stats.averageDownloadTime = stats.totalDownloadTime / stats.totalDownloadTimeCount;
                    break;
                case 4:
                    // Ping time arrives boxed in obj rather than arg1, which holds only an int.
                    final Long duration = (Long) msg.obj;
                    stats.totalPingTime += duration;
                    stats.totalPingTimeCount++;
                    stats.averagePingTime = stats.totalPingTime / stats.totalPingTimeCount;
                    break;
                default:
                    EditorTouchListener.mainHandler.post(new UnhandledMessageTask(msg, 1));
                    break;
			}
				}
				break;
			case 2: // SessionClient
                // Only message 3 is a session update; any other code is logged as unexpected and
                // passed to the base Handler.
                if (msg.what == 3) {
                    BaseBundle extra = msg.getData();
                    String extraString;
                    // A missing bundle or key falls back to a blank string instead of null, so
                    // both the log line and the event get a value.
                    if (extra == null || (extraString = extra.getString("SessionUpdateExtra")) == null) {
                        extraString = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received: " + extraString);

                    // The update is launched as a SessionUpdateEvent in the scope obtained for the
                    // target SessionClient.
                    CoroutineLauncher.launch(CoroutineLauncher.scopeFor((SessionClient) target),
                            new SessionUpdateEvent(extraString, null));
                } else {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + msg);
                    super.handleMessage(msg);
                }
				break;
			case 3: // LocalBroadcastHelper
				{
			if (msg.what == 1) {
                LocalBroadcastHelper helper = (LocalBroadcastHelper) target;
                // Each pass snapshots and clears the queue under the lock, then delivers outside
                // it so receivers can enqueue more; the loop returns only when a pass finds it
                // empty. Two intents with three receivers each give six onReceive calls.
                while (true) {
                    int count;
                    MultiTypeHolder[] works;
                    synchronized (helper.lock) {
                        count = helper.pendingBroadcasts.size();
                        if (count <= 0) {
                            return;
                        }
                        works = new MultiTypeHolder[count];
                        helper.pendingBroadcasts.toArray(works);
                        helper.pendingBroadcasts.clear();
                    }
                    for (int i = 0; i < count; i++) {
                        final MultiTypeHolder work = works[i];
                        for (int j = 0, size = ((ArrayList) work.secondary).size(); j < size; j++) {
                            final ReceiverEntry entry = (ReceiverEntry) ((ArrayList) work.secondary).get(j);
                            // Paused entries stay in the list but receive nothing from this pass.
                            if (!entry.paused) {
                                entry.receiver.onReceive(helper.appContext, (Intent) work.primary);
                            }
                        }
                    }
                }
            } else {
                super.handleMessage(msg);
            }
				}
				break;
			case 4: // RateDialogHolder
				{
			RateDialogHolder holder = (RateDialogHolder) target;
			// Codes 0 to 4 show the option for one to five stars, 5 closes the dialog and any
			// other code is ignored.
			switch (msg.what) {
                case 0:
                    RateDialogHolder.showOption(holder, holder.star1, 1);
                    break;
                case 1:
                    RateDialogHolder.showOption(holder, holder.star2, 2);
                    break;
                case 2:
                    RateDialogHolder.showOption(holder, holder.star3, 3);
                    break;
                case 3:
                    RateDialogHolder.showOption(holder, holder.star4, 4);
                    break;
                case 4:
                    RateDialogHolder.showOption(holder, holder.star5, 5);
                    break;
                case 5:
                    RateDialogHolder.close(holder);
                    break;
			}
				}
				break;
			case 5: // DialogInterface
				{
			switch (msg.what) {
                // The platform's button constants are negative, so they never collide with code 1
                // below; the dialog comes from a weak reference and may be null once collected.
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    DialogInterface.OnClickListener clickListener = (DialogInterface.OnClickListener) msg.obj;
                    DialogInterface di = (DialogInterface) ((WeakReference) target).get();
                    clickListener.onClick(di,
                            msg.what);
                    break;
                // Here obj carries the dialog itself rather than a click listener.
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
            }
				}
				break;
			case 6: // RecyclerAdapterBridge
            // Progress is forwarded only while a bridge is set; other codes go to the base
            // Handler.
            if (msg.what == 1) {
                RecyclerAdapterBridge bridge = (RecyclerAdapterBridge) target;
                if (bridge != null) {
                    ProgressEvent event = (ProgressEvent) msg.obj;
                    bridge.onDownloadProgress(event.done, event.total);
                }
            } else {
                super.handleMessage(msg);
            }
            break;
			default: // 7
			if (msg.what == 1) {
                DownloadJob job = (DownloadJob) target;
                if (job != null) {
                    ProgressEvent event = (ProgressEvent) msg.obj;
                    // Integer percentage: 50 done of 200 gives 25; the 100L factor makes the
                    // product long before dividing.
                    long percent = (event.done * 100L) / event.total;
                    ((DownloadRequest) job.request).getClass();
                }
            } else {
                super.handleMessage(msg);
            }
			break;
		}
	}

	/**
	 * The caller picks looper, owner and mode, and the owner must be of the type that mode casts
	 * to.
	 */
	public MessageDispatchHandler(Looper looper, Object target, int mode) {
		super(looper);
		this.mode = mode;
		this.target = target;
	}

	/**
	 * Pins the main looper so progress reaches the bridge on the UI thread.
	 */
	public MessageDispatchHandler(RecyclerAdapterBridge bridge) {
		super(Looper.getMainLooper());
		mode = 6;
		target = bridge;
	}

	/**
	 * Pins the main looper, as for the bridge constructor.
	 */
	public MessageDispatchHandler(DownloadJob job) {
		super(Looper.getMainLooper());
		mode = 7;
		target = job;
	}

	/**
	 * Session updates are received on the main looper.
	 */
	public MessageDispatchHandler(SessionClient client) {
		super(Looper.getMainLooper());
		mode = 2;
		target = client;
	}

	/**
	 * Broadcast delivery runs on whichever looper the helper supplies.
	 */
	public MessageDispatchHandler(LocalBroadcastHelper helper, Looper looper) {
		super(looper);
		mode = 3;
		target = helper;
	}

	/**
	 * No looper given, so it binds to the constructing thread's looper, which must already exist.
	 */
	public MessageDispatchHandler(RateDialogHolder holder) {
		super();
		mode = 4;
		target = holder;
	}
}
