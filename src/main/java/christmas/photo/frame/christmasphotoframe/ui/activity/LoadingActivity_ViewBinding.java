/*
 * Butter Knife binding for LoadingActivity. The constructor finds three views in the given root
 * and assigns them to the activity's fields, failing if any is missing or of the wrong type.
 * unbind nulls them again.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import christmas.photo.frame.christmasphotoframe.R;

public class LoadingActivity_ViewBinding implements Unbinder {
    private LoadingActivity target;

    public LoadingActivity_ViewBinding(LoadingActivity loadingActivity, View view) {
        this.target = loadingActivity;
        loadingActivity.ly_btn_start = Utils.findRequiredViewAsType(view, R.id.ly_btn_start, "field 'ly_btn_start'", LinearLayout.class);
        loadingActivity.btn_start = Utils.findRequiredViewAsType(view, R.id.btn_start, "field 'btn_start'", Button.class);
        loadingActivity.linear_loading = Utils.findRequiredViewAsType(view, R.id.linear_loading, "field 'linear_loading'", LinearLayout.class);
    }

    /**
     * Only the first call succeeds; it sets target to null, so a second call throws
     * IllegalStateException.
     */
    public void unbind() {
        LoadingActivity loadingActivity = this.target;
        if (loadingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        loadingActivity.ly_btn_start = null;
        loadingActivity.btn_start = null;
        loadingActivity.linear_loading = null;
    }
}
