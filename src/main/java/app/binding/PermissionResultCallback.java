/*
 * Handles the result of a permission request made from HomeFragment, and the end of an ad. If
 * b_2.r returns true for the host's activity, b_2.O runs with a RecyclerAdapterBridge. Otherwise,
 * if the system won't show a rationale for the permission that matches the API level, an info
 * dialog is shown. onAdCompleted opens the selected photos.
 */
package app.binding;

import android.os.Build;
import android.support.v4.media.session.b_2;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.media.BitmapUtils;

import com.jaltanix.customadstimer.OnAdCompleteListener;

public final class PermissionResultCallback implements OnAdCompleteListener, ActivityResultCallback {
    public final HomeFragment host;

    public PermissionResultCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object o) {
        Map map = (Map) o;
        HomeFragment homeFragment = this.host;
        if (b_2.r(homeFragment.activity)) {
            b_2.O(homeFragment.activity, "Interstitial_Tools", new RecyclerAdapterBridge(homeFragment));
        } else if (Build.VERSION.SDK_INT >= 33 ? !homeFragment.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES") : !homeFragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            BitmapUtils.showInfoDialog(homeFragment.activity);
        }
    }

    @Override
    public void onAdCompleted() {
        host.openSelectedPhotos();
    }
}
