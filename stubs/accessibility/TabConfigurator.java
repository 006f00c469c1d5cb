/*
 * Stand-in for ViewPager2's internal accessibility view command (page forward/back), under the
 * name the app's merged dispatcher implements.
 */
package accessibility;

import android.view.View;

public interface TabConfigurator {
    boolean performAction(View view);
}
