package app.backgrounds.click;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import app.editor.FrameUtils;
import app.gradient.GradientFragment;

import christmas.photo.frame.christmasphotoframe.poster.CropActivity;

import com.jaltanix.customadstimer.OnAdCompleteListener;

/**
 * Runs once an interstitial of the background screens is over. Kind 13: the gradient tab's
 * button hands the rendered gradient on as the chosen background, the way a picked picture goes
 * to the crop (BackgroundChooserActivity.openCrop).
 */
public final class BaseActivity implements OnAdCompleteListener {
    public final Object target;
    public final int kind;

    public BaseActivity(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdCompleted() {
        if (kind == 13) {
            GradientFragment gradientFragment = (GradientFragment) target;
            FragmentActivity activity = gradientFragment.hostActivity;
            Drawable drawable = gradientFragment.previewImage.getDrawable();
            if (activity != null && drawable instanceof BitmapDrawable) {
                FrameUtils.cachedBitmapK = ((BitmapDrawable) drawable).getBitmap();
                Intent intent = new Intent(activity, CropActivity.class);
                intent.putExtra("value", "image");
                intent.putExtra("fromStore", true);
                activity.startActivity(intent);
            }
        }
    }
}
