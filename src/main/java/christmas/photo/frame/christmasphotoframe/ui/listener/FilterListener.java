package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the filter picked in ListFilter. */
public interface FilterListener {
    void onFilterSelected(int index);
}
