/*
 * Handles the main screen's navigation clicks by action code. Code 0 closes the task with
 * finishAffinity. Codes 1 to 3 show the home, frame list or frame selection fragment, skipping the
 * swap when it is already current, then set the toolbar so one of back, menu and share is visible
 * along with one divider. Any other code opens the creations tab, or, when b_2.r returns false,
 * requests media permissions for the running Android version instead.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.os.Build;
import android.support.v4.media.session.b_2;
import android.view.View;

public final class  MainNavigationClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainNavigationClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                int DEFAULT_TAB = MainActivity.DEFAULT_TAB;
                // Finishes this activity and those below it in the current task that share its
                // affinity.
                activity.finishAffinity();
                break;
            case 1:
                // The identity check avoids showing again a fragment that is already current.
                if (activity.currentFragment != activity.homeFragment) {
                    activity.showFragment(activity.homeFragment);
                }
                // Each tab sets all eight toolbar views explicitly, so the result never depends on
                // the previous tab; moreIcon and dividerThree are hidden in all three tabs.
                activity.binding.backIcon.setVisibility(View.VISIBLE);
                activity.binding.menuIcon.setVisibility(8);
                activity.binding.shareIcon.setVisibility(8);
                activity.binding.moreIcon.setVisibility(8);
                activity.binding.dividerOne.setVisibility(View.VISIBLE);
                activity.binding.dividerFour.setVisibility(8);
                activity.binding.dividerTwo.setVisibility(8);
                activity.binding.dividerThree.setVisibility(8);
                break;
            case 2:
                if (activity.currentFragment != activity.frameListFragment) {
                    activity.showFragment(activity.frameListFragment);
                }
                activity.binding.backIcon.setVisibility(8);
                activity.binding.menuIcon.setVisibility(View.VISIBLE);
                activity.binding.shareIcon.setVisibility(8);
                activity.binding.moreIcon.setVisibility(8);
                activity.binding.dividerOne.setVisibility(8);
                activity.binding.dividerFour.setVisibility(View.VISIBLE);
                activity.binding.dividerTwo.setVisibility(8);
                activity.binding.dividerThree.setVisibility(8);
                break;
            case 3:
                if (activity.currentFragment != activity.frameSelectionFragment) {
                    activity.showFragment(activity.frameSelectionFragment);
                }
                activity.binding.backIcon.setVisibility(8);
                activity.binding.menuIcon.setVisibility(8);
                activity.binding.shareIcon.setVisibility(View.VISIBLE);
                activity.binding.moreIcon.setVisibility(8);
                activity.binding.dividerOne.setVisibility(8);
                activity.binding.dividerFour.setVisibility(8);
                activity.binding.dividerTwo.setVisibility(View.VISIBLE);
                activity.binding.dividerThree.setVisibility(8);
                break;
            default:
                int DEFAULT_TAB2 = MainActivity.DEFAULT_TAB;
                // When b_2.r reports false, permissions are requested with request code 1.
                // Otherwise the creations tab shows directly.
                if (!b_2.r(activity)) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // API 34 and above asks for both selected-photos and full image access, 33 for
                    // images only, and 32 or below for the legacy storage permission; the result
                    // reaches the activity's permission callback with request code 1.
                    if (sdkVersion >= 34) {
                        activity.requestPermissions(new String[]{
                                android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                android.Manifest.permission.READ_MEDIA_IMAGES
                        }, 1);
                    } else if (sdkVersion == 33) {
                        activity.requestPermissions(new String[]{
                                android.Manifest.permission.READ_MEDIA_IMAGES
                        }, 1);
                    } else {
                        activity.requestPermissions(new String[]{
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 1);
                    }
                } else {
                    activity.showCreationsTab();
                }
                break;
        }
    }
}
