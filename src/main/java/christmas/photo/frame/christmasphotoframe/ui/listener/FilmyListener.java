package christmas.photo.frame.christmasphotoframe.ui.listener;

/** Receives the film effect picked in ListFilmy. */
public interface FilmyListener {
    void onFilmySelected(int index);
}
