// Stand-in for the ads SDK's activity starter (renamed internal): starts the intent.
package util;

import android.content.Context;
import android.content.Intent;

public class IntentStarter {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
