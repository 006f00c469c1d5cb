package share;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an intent from a context.
 */
public final class IntentLauncher {
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
