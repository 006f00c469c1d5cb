/*
 * Runs after an ad step on the share screen finishes. Action 0 hands control to the activity's
 * pending action; any other action opens FullScreenActivity with the saved path as the "path"
 * extra when the photo file exists, and otherwise shows a "No Image Found" toast.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Intent;
import android.widget.Toast;

import com.jaltanix.customadstimer.OnAdCompleteListener;

public final class PhotoShareCallback implements OnAdCompleteListener {
    public final int action;
    public final PhotoShareActivity activity;

    public PhotoShareCallback(PhotoShareActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onAdCompleted() {
        switch (action) {
            case 0:
                this.activity.handlePendingAction();
                return;
            default:
                PhotoShareActivity activity = this.activity;
                // The file is checked when this callback runs, not when the button was tapped.
                if (activity.photoFile.exists()) {
                    Intent intent = new Intent(activity, FullScreenActivity.class);
                    intent.putExtra("path", activity.savedPath);
                    activity.startActivity(intent);
                    return;
                } else {
                    Toast.makeText(activity, "No Image Found", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
