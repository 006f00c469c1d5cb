// Stand-in for androidx.core's ViewCompat.getFitsSystemWindows as the app names it (M.PostHelper.b).
package M;

import android.view.View;

public class PostHelper {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
