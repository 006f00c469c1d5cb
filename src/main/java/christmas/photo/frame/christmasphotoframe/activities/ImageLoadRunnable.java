/*
 * Runs one of three actions for CollageActivity, chosen by mode. Mode 0 slides the size list down,
 * 1 restores that list's alpha to full, and any other value starts loading the chosen photos into
 * the collage grid. Loading builds one BitmapCollector per photo, all sharing one list and one
 * expected count. Each photo's file path goes through the H6 request code, which either hands a
 * cached bitmap straight to the collector or hands off an action for it. Each collector is also
 * kept in the activity's gridItems.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import H6.PicassoProvider;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ImageLoadRunnable implements Runnable {

    public final CollageActivity activity;
    public final int mode;

    public ImageLoadRunnable(CollageActivity activity, int what) {
        this.mode = what;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    CollageActivity activity = this.activity;
                    activity.slideDown(activity.binding.sizeList);
                }
                break;
            case 1:
                activity.binding.sizeList.setAlpha(1.0f);
                break;
            default:
                {
                    CollageActivity activity = this.activity;
                    ArrayList bitmapList = new ArrayList<>();
                    // Only as many photos as the layout has areas are loaded. With 2 photos and 4
                    // areas, totalCount is 2, so the collectors complete after two bitmaps and
                    // BitmapCollector then repeats the first bitmap over all 4 areas.
                    int totalCount = Math.min(activity.resultPaths.size(), activity.queShotLayout.getAreaCount());
                    for (int i = 0; i < totalCount; i++) {
                        // Every collector shares bitmapList and totalCount, so whichever bitmap
                        // arrives last triggers filling the grid, no matter which collector
                        // receives it.
                        BitmapCollector collector = new BitmapCollector(activity, bitmapList, totalCount);
                        // Lazily create the shared image loader instance
                        if (H6.w_2.i == null) {
                            // Checked again under the class lock, so two threads that both pass
                            // the first check do not each build an instance.
                            synchronized (H6.w_2.class) {
                                if (H6.w_2.i == null) {
                                    Context context = PicassoProvider.context;
                                    // Building the instance needs PicassoProvider.context to be
                                    // set; otherwise loading fails with IllegalStateException.
                                    if (context == null) {
                                        throw new IllegalStateException("context == null");
                                    }
                                    Context applicationContext = context.getApplicationContext();
                                    H6.t_2 fetcher = new H6.t_2(applicationContext);
                                    H0.k_2 memoryCache = new H0.k_2(applicationContext, 5);
                                    TimeUnit unit = TimeUnit.MILLISECONDS;
                                    PriorityBlockingQueue queue = new PriorityBlockingQueue<>();
                                    H6.I_2 threadFactory = new H6.I_2(0);
                                    H6.y_2 executor = new H6.y_2(3, 3, 0L, unit, queue, threadFactory);
                                    H6.E_2 stats = new H6.E_2(memoryCache);
                                    H6.u_2 mainHandler = H6.w_2.h;
                                    H6.l_2 dispatcher = new H6.l_2(applicationContext, executor, mainHandler, fetcher, memoryCache, stats);
                                    H6.w_2.i = new H6.w_2(applicationContext, dispatcher, memoryCache, stats);
                                }
                            }
                        }
                        H6.w_2 picasso = H6.w_2.i;
                        String path = "file:///" + (String) activity.resultPaths.get(i);
                        Bitmap bitmap = null;
                        H6.B_2 requestCreator;
                        if (path == null) {
                            requestCreator = new H6.B_2(picasso, null);
                        } else {
                            if (path.trim().length() == 0) {
                                throw new IllegalArgumentException("Path must not be empty.");
                            }
                            Uri uri = Uri.parse(path);
                            requestCreator = new H6.B_2(picasso, uri);
                        }
                        // Resize to a square of the screen width
                        int size = activity.screenWidth;
                        H6.z_2 data = requestCreator.b;
                        // A negative screenWidth throws here, and zero throws two checks later, so
                        // screenWidth must be positive when this runs.
                        if (size < 0) {
                            throw new IllegalArgumentException("Width must be positive number or 0.");
                        }
                        if (size < 0) {
                            throw new IllegalArgumentException("Height must be positive number or 0.");
                        }
                        if (size == 0 && size == 0) {
                            throw new IllegalArgumentException("At least one dimension has to be positive number.");
                        }
                        data.b = size;
                        data.c = size;
                        data.d = true;
                        Bitmap.Config config = Bitmap.Config.RGB_565;
                        if (config == null) {
                            throw new IllegalArgumentException("config == null");
                        }
                        data.e = config;
                        System.nanoTime();
                        StringBuilder sharedBuilder = H6.J.a;
                        // The request must start on the main thread, so this runnable in its
                        // loading mode has to run there; anywhere else it throws
                        // IllegalStateException.
                        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                            throw new IllegalStateException("Method call should happen from the main thread.");
                        }
                        // When the request holds no Uri, the collector is only handed to
                        // requestCreator.a.a and no request object is built.
                        if (requestCreator.b.a == null) {
                            requestCreator.a.a(collector);
                        } else {
                            H6.B_2.c.getAndIncrement();
                            H6.z_2 requestData = requestCreator.b;
                            if (requestData.d && requestData.b == 0 && requestData.c == 0) {
                                throw new IllegalStateException("Center inside requires calling resize with positive width and height.");
                            }
                            if (requestData.f == 0) {
                                requestData.f = 2;
                            }
                            int targetWidth = requestData.b;
                            int targetHeight = requestData.c;
                            boolean centerInside = requestData.d;
                            Bitmap.Config bitmapConfig = requestData.e;
                            int priority = requestData.f;
                            Uri uri = requestData.a;
                            H6.A_2 request = new H6.A_2(uri, targetWidth, targetHeight, centerInside, bitmapConfig, priority);
                            // Build the memory cache key for this request
                            StringBuilder keyBuilder = H6.J.a;
                            if (uri != null) {
                                String uriString = uri.toString();
                                keyBuilder.ensureCapacity(uriString.length() + 50);
                                keyBuilder.append(uriString);
                            } else {
                                keyBuilder.ensureCapacity(50);
                                keyBuilder.append(0);
                            }
                            keyBuilder.append('\n');
                            if (request.a()) {
                                keyBuilder.append("resize:");
                                keyBuilder.append(targetWidth);
                                keyBuilder.append('x');
                                keyBuilder.append(targetHeight);
                                keyBuilder.append('\n');
                            }
                            if (centerInside) {
                                keyBuilder.append("centerInside");
                                keyBuilder.append('\n');
                            }
                            String key = keyBuilder.toString();
                            // The shared builder is emptied right after use so the next key starts
                            // blank; the main-thread check above keeps two keys from being built
                            // in it at once.
                            keyBuilder.setLength(0);
                            H6.w_2 loader = requestCreator.a;
                            H6.n_2 cached = (H6.n_2) ((H6.m_2) loader.c.n).get(key);
                            if (cached != null) {
                                bitmap = cached.a;
                            }
                            H6.E_2 loaderStats = loader.d;
                            // One message per request goes to loaderStats.b: 0 when the cache
                            // lookup found a bitmap and 1 when it did not.
                            if (bitmap != null) {
                                loaderStats.b.sendEmptyMessage(0);
                            } else {
                                loaderStats.b.sendEmptyMessage(1);
                            }
                            if (bitmap != null) {
                                // On a cache hit the collector gets its bitmap before this loop
                                // iteration ends, so the grid can fill synchronously inside run.
                                requestCreator.a.a(collector);
                                collector.onBitmapLoaded(bitmap);
                            } else {
                                H6.w_2 owner = requestCreator.a;
                                // On a miss, an action pairing the collector with the request and
                                // its key is handed to requestCreator.a.c.
                                H6.G_2 action = new H6.G_2(owner, collector, request, key);
                                requestCreator.a.c(action);
                            }
                        }
                        // Each collector is added after its request is issued;
                        // BitmapCollector.onBitmapLoaded removes the collector from this same
                        // list.
                        activity.gridItems.add(collector);
                    }
                }
                break;
        }
    }
}
