// Stand-in for androidx.activity.ComponentActivity's synthetic accessor to the platform's
// onBackPressed (used by its back-press runnable): the activity finishes, as the platform's
// default back press does.
package androidx.activity;

import android.app.Activity;

public class f_2 {
    public final Activity activity;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    public static void access$001(f_2 owner) {
        owner.activity.finishAfterTransition();
    }
}
