package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the frame picked in ListFrame. */
public interface FrameListener {
    void onFrameSelected(String framePath, int position);
}
