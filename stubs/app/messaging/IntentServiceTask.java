// Stand-in for FCM's WithinAppServiceConnection.BindRequest: the intent to process and the task
// completed when processing ends.
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentServiceTask {
    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public IntentServiceTask(Intent intent) {
        this.intent = intent;
    }
}
