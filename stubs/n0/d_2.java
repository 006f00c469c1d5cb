// Stands in for androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon (renamed library
// internal): asks the platform TopicsManager for the topics and waits for its answer. The int tells the
// AdServices extension variant (1: version 5 and above, 0: version 4).
package n0;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.CountDownLatch;

public final class d_2 extends f_2 {
    private final TopicsManager manager;

    private final int variant;

    public d_2(TopicsManager manager, int variant) {
        this.manager = manager;
        this.variant = variant;
    }

    @Override
    public final Object a(a_2 request) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] outcome = new Object[2];
        this.manager.getTopics(new GetTopicsRequest.Builder().build(), Runnable::run, new OutcomeReceiver() {
            @Override
            public void onResult(Object result) {
                outcome[0] = result;
                done.countDown();
            }

            @Override
            public void onError(Throwable error) {
                outcome[1] = error;
                done.countDown();
            }
        });
        done.await();
        if (outcome[1] != null) {
            throw (Exception) outcome[1];
        }
        return outcome[0];
    }
}
