package handlers;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import android.support.v4.media.session.b_2;

import app.media.BitmapUtils;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

/**
 * Clicks of the store screens (stickers, text themes): kind 1 is the permission button of its
 * empty state (open the app settings when the permission was refused for good, else ask for the
 * media permissions of this SDK level, request 100), any other kind is the back button.
 */
public final class ClickHandler implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ClickHandler(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity self = this.activity;
        if (this.kind == 1) {
            if (b_2.B(self, "android.permission.READ_MEDIA_IMAGES")) {
                BitmapUtils.openAppSettings(self, self.getPackageName());
            } else if (!b_2.r(self)) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 34) {
                    self.requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 100);
                } else if (sdk == 33) {
                    self.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 100);
                } else {
                    self.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
                }
            }
        } else {
            this.activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
