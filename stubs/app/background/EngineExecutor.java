// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: PicassoExecutorService (thread count set from the network state).
package app.background;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EngineExecutor extends ThreadPoolExecutor {
    public EngineExecutor() {
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /** 1 slow (2G), 2 3G, 3 default, 4 fast (Wi-Fi, Ethernet). */
    public void setState(int state) {
        int threads;
        switch (state) {
            case 1:
                threads = 1;
                break;
            case 2:
                threads = 2;
                break;
            case 4:
                threads = 4;
                break;
            default:
                threads = 3;
        }
        if (threads > getMaximumPoolSize()) {
            setMaximumPoolSize(threads);
            setCorePoolSize(threads);
        } else {
            setCorePoolSize(threads);
            setMaximumPoolSize(threads);
        }
    }
}
