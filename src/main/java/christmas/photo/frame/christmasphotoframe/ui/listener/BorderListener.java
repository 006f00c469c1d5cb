package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the border seek bar changes of BorderLayout. */
public interface BorderListener {
    void onItemSizeChanged(int size);

    void onSpaceChanged(int space);

    void onCornerChanged(int corner);
}
