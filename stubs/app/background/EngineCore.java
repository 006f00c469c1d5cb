// Stand-in for the image loader's internal dispatcher (Picasso's Dispatcher, copied into the app
// under this name), as the app broadcast receiver's mode 0 uses it: the handler that is told
// about airplane-mode and connectivity changes.
package app.background;

import android.os.Handler;

public class EngineCore {
    public Handler connectivityHandler;

    // The dispatcher's state as the merged message handler's mode 0 reads it.
    public android.content.Context context;
    public EngineExecutor executor;
    public android.os.Handler resultHandler;
    public cache.MemoryCache cache;
    public boolean checkNetwork;
    public final java.util.LinkedHashMap pendingMap = new java.util.LinkedHashMap();
    public final java.util.WeakHashMap activeTargets = new java.util.WeakHashMap();
    public final java.util.WeakHashMap pendingTargets = new java.util.WeakHashMap();
    public final java.util.HashSet pausedTags = new java.util.HashSet();
    public final java.util.ArrayList queue = new java.util.ArrayList();

    /** Starts a job for the request, or joins it to the job already loading its key. */
    public void processRequest(FrameClickListener request, boolean dismissFailed) {
        if (pausedTags.contains(request.tag)) {
            pendingTargets.put(request.getTarget(), request);
            return;
        }
        FontPaths job = (FontPaths) pendingMap.get(request.key);
        if (job != null) {
            if (job.primaryRequest == null) {
                job.primaryRequest = request;
            } else {
                if (job.extraRequests == null) {
                    job.extraRequests = new java.util.ArrayList();
                }
                job.extraRequests.add(request);
            }
            return;
        }
        if (executor == null || executor.isShutdown()) {
            return;
        }
        job = new FontPaths(request.listener, request.key, new RetryCallback(), null, request);
        job.future = executor.submit(job);
        pendingMap.put(request.key, job);
    }

    /** A finished job leaves the pending map and is batched for delivery. */
    public void notifyComplete(FontPaths job) {
        if (job.future != null && job.future.isCancelled()) {
            return;
        }
        queue.add(job);
    }

    public void finishRequest(FontPaths job, boolean keepForRetry) {
        pendingMap.remove(job.key);
        notifyComplete(job);
    }
}
