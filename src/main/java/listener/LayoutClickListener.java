package listener;

import android.view.View;
import android.widget.ImageView;

/**
 * Role the neon, wing and PixLab effect screens take for their layout lists.
 */
public interface LayoutClickListener {
    void onLayoutListClick(View view, int position, ImageView imageView);
}
