package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the scratch overlay picked in ListScratch. */
public interface OverlayListener {
    void onScratchSelected(int index);
}
