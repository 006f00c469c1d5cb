/*
 * Handles two clicks on FontCollectionActivity, chosen by the mode given at construction: mode 0
 * deals with media access and then hides the permission prompt holder on every path, and any other
 * mode goes back through the back dispatcher.
 */
package app.font.callback;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import app.media.BitmapUtils;
import app.poster.PhotoHelper;

import android.support.v4.media.session.b_2;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;

public final class FontCollectionClickListener implements View.OnClickListener {
    public final int mode;
    public final FontCollectionActivity activity;

    public FontCollectionClickListener(FontCollectionActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FontCollectionActivity self = this.activity;
        switch (mode) {
            case 0:
                // Open the app settings or request the media permissions for this SDK level
                int i = FontCollectionActivity.DEFAULT_TAB;
                // When b_2.B returns true for READ_MEDIA_IMAGES, the app's settings page is opened
                // for this package instead of asking again.
                if (b_2.B(self, "android.permission.READ_MEDIA_IMAGES")) {
                    BitmapUtils.openAppSettings(self, self.getPackageName());
                } else if (!b_2.r(self)) {
                    int i2 = Build.VERSION.SDK_INT;
                    // The set asked for follows the API level: 34 and up adds the partial
                    // selection permission, 33 asks for images and notifications, and lower levels
                    // ask for the old storage read; all three use request code 100.
                    if (i2 >= 34) {
                        self.requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 100);
                    } else if (i2 == 33) {
                        self.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 100);
                    } else {
                        self.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
                    }
                }
                ((LinearLayout) ((PhotoHelper) self.binding.permissionHolder).holder).setVisibility(View.GONE);
                return;
            default:
                int i3 = FontCollectionActivity.DEFAULT_TAB;
                self.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
