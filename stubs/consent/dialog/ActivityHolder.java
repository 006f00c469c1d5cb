// Stand-in for the consent SDK's internal holder of the activity that shows its form.
package consent.dialog;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;
}
