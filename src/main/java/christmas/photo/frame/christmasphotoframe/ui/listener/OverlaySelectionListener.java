package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the overlay picked in ListOverlay. */
public interface OverlaySelectionListener {
    void onOverlaySelected(int index);
}
