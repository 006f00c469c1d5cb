package christmas.photo.frame.christmasphotoframe.adutils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Banner ad of the ui editor. No ad network is served in this build: no banner loads, so the
 * banner slot is hidden, as on a failed load.
 */
public class AdBanner {

    public static void show(Activity activity, LinearLayout adLayout, String unitId, String backupUnitId, String bannerType, int height) {
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }
    }
}
