package christmas.photo.frame.christmasphotoframe.ui.listener;

import android.view.View;

/**
 * Told which frame cell was tapped in ListPhotoFramesAdapter, with its position.
 */
public interface FrameClickListener {
    void onFrameClick(View view, int position);
}
