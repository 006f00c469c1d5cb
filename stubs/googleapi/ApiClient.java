// Stand-in for Play services' API client base (library internal, renamed). No Play services
// process runs here to bind to, so every call's task fails, as on a device without Play services.
package googleapi;

import android.content.Context;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import taskcall.BottomSheetController;

public class ApiClient {
    public ApiClient(Context context, K1_2 api, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
    }

    public Task execute(int mode, BottomSheetController call) {
        return Tasks.forException(new IllegalStateException("Play services is not available"));
    }
}
