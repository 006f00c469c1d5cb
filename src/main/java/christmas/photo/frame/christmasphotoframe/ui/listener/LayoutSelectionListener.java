package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the collage layout picked in ListLayout. */
public interface LayoutSelectionListener {
    void onLayoutSelected(int index);
}
