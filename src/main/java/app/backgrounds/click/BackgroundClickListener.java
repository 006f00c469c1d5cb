/*
 * Handles clicks on the background collection screen, with one listener class serving two buttons
 * told apart by the action code given at construction. Action 0 passes the click to the activity's
 * back-press dispatcher. Any other value runs the photo-permission flow: it either opens the app's
 * system settings page or asks for the media permissions that fit the device's Android version,
 * and then hides the permission prompt layout.
 */
package app.backgrounds.click;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import android.support.v4.media.session.b_2;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;

public final class BackgroundClickListener implements View.OnClickListener {
    /**
     * Only 0 is treated specially; every other value, negative ones included, takes the permission
     * path.
     */
    public final int action;
    public final BackgroundCollectionActivity instance;

    public BackgroundClickListener(BackgroundCollectionActivity backgroundCollectionActivity, int action) {
        this.action = action;
        this.instance = backgroundCollectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BackgroundCollectionActivity backgroundCollectionActivity = this.instance;
        switch (this.action) {
            case 0:
                backgroundCollectionActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Permission refused for good: send the user to the app's settings page
                if (b_2.B(backgroundCollectionActivity, "android.permission.READ_MEDIA_IMAGES")) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", backgroundCollectionActivity.getPackageName(), null));
                    intent.addCategory("android.intent.category.DEFAULT");
                    // These three flags are NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS, so the
                    // settings screen opens in its own task and leaves no entry in recents or the
                    // back stack.
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    backgroundCollectionActivity.startActivity(intent);
                } else if (!b_2.q(backgroundCollectionActivity)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 34 and up adds the partial-access permission, API 33 asks for the
                    // granular image permission, and older versions fall back to
                    // READ_EXTERNAL_STORAGE.
                    if (sdkInt >= 34) {
                        backgroundCollectionActivity.requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 100);
                    } else if (sdkInt == 33) {
                        backgroundCollectionActivity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 100);
                    } else {
                        backgroundCollectionActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
                    }
                }
                ((LinearLayout) backgroundCollectionActivity.binding.permissionLayout.root).setVisibility(8);
                return;
        }
    }
}
