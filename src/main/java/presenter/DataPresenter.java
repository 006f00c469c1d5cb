package presenter;

/**
 * A screen whose data is reloaded when the app broadcast receiver (mode 6) is told to.
 */
public interface DataPresenter {
    void refreshData();
}
