/*
 * Wraps the platform TopicsManager: the factory a returns an instance only on SDK 30 or later when
 * adServicesInfo.a() gives 4 or more, otherwise null, and b passes a request with this instance to
 * the shown helpers, returning a ListenableFuture.
 */
package l0;

import com.google.common.util.concurrent.ListenableFuture;


import U7.C_2;
import U7.v_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import n0.d_2;
import n0.f_2;
import java.util.Objects;

public final class b_2 {
    /**
     * Implementation picked by the factory a.
     */
    public final f_2 a;

    public b_2(f_2 topicsManager) {
        a = topicsManager;
    }

    public static final b_2 a(Context context) {
        d_2 topicsManagerImpl;
        Objects.requireNonNull(context, "context");
        int sdkVersion = Build.VERSION.SDK_INT;
        i0.a_2 adServicesInfo = i0.a_2.a;
        // The variant is chosen by the AdServices extension version: 5 and above, or exactly 4.
        if ((sdkVersion >= 30 ? adServicesInfo.a() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            // getSystemService can return null, which requireNonNull turns into a
            // NullPointerException carrying this message.
            Objects.requireNonNull(systemService, "context.getSystemService…opicsManager::class.java)");
            topicsManagerImpl = new d_2((TopicsManager) systemService, 1);
        } else if ((sdkVersion >= 30 ? adServicesInfo.a() : 0) == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Objects.requireNonNull(systemService, "context.getSystemService…opicsManager::class.java)");
            topicsManagerImpl = new d_2((TopicsManager) systemService, 0);
        } else {
            topicsManagerImpl = null;
        }
        return topicsManagerImpl != null ? new b_2(topicsManagerImpl) : null;
    }

    public ListenableFuture b(n0.a_2 request) {
        // A null request throws at once, before any work starts.
        Objects.requireNonNull(request, "request");
        b8.d_2 dispatcher = C_2.a;
        return O3.a_2.a(v_2.b(v_2.a(Z7.o.a), new a_2(this, request, null)));
    }
}
