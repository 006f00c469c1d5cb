/*
 * When a task succeeds, stores the proxyRetention flag under "proxy_retention" in the Firebase
 * messaging preferences; the task's own result is not used.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import app.adutil.AdUtils;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RetentionSaveListener implements OnSuccessListener {
    public final Context context;
    public final boolean proxyRetention;

    public RetentionSaveListener(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override
    public final void onSuccess(Object object) {
        Void result = (Void)object;
        SharedPreferences.Editor editor = AdUtils.getFirebaseMessagingPrefs(this.context).edit();
        // apply writes asynchronously, so the value may not be on disk when onSuccess returns.
        editor.putBoolean("proxy_retention", this.proxyRetention);
        editor.apply();
    }
}
