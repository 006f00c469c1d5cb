package ads;

import android.content.Intent;
import android.widget.Toast;

import com.jaltanix.customadstimer.OnAdCompleteListener;

import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorImageTask;
import christmas.photo.frame.christmasphotoframe.activities.PhotoShareActivity;

/**
 * Two small holders in one class:
 * - the frame catalogue screen's binding (pager and header);
 * - what the photo editor does once the save interstitial is over: open the share screen with
 *   the saved path (or say that saving failed).
 */
public final class AdRequestBuilder implements OnAdCompleteListener {
    public Object pager;
    public Object header;

    public EditorImageTask task;
    public String savedPath;
    public boolean flag;

    public AdRequestBuilder() {
    }

    public AdRequestBuilder(EditorImageTask task, String savedPath, boolean flag) {
        this.task = task;
        this.savedPath = savedPath;
        this.flag = flag;
    }

    @Override
    public void onAdCompleted() {
        EditorActivity editorActivity = this.task.activity;
        editorActivity.setLoading(false);
        if (this.savedPath == null) {
            Toast.makeText(editorActivity, editorActivity.getString(2131886837), 1).show();
            return;
        }
        Intent intent = new Intent(editorActivity, PhotoShareActivity.class);
        intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", this.savedPath);
        editorActivity.startActivity(intent);
    }
}
