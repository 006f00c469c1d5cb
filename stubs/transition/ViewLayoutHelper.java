// Stand-in for androidx.transition.ViewUtils (library internal, package-private): view bounds and
// transition alpha.
package transition;

import android.os.Build;
import android.view.View;

public class ViewLayoutHelper {
    public static final ViewLayoutHelper impl = new ViewLayoutHelper();

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        if(Build.VERSION.SDK_INT >= 29) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        } else {
            view.setLeft(left);
            view.setTop(top);
            view.setRight(right);
            view.setBottom(bottom);
        }
    }

    /**
     * On API 19 to 28 this stub uses plain alpha, unlike ViewUtils, which uses the hidden
     * transition alpha there.
     */
    public float getViewAlpha(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getTransitionAlpha() : view.getAlpha();
    }

    public void setViewAlpha(View view, float alpha) {
        if(Build.VERSION.SDK_INT >= 29) {
            view.setTransitionAlpha(alpha);
        } else {
            view.setAlpha(alpha);
        }
    }
}
