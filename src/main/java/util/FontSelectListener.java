package util;

/**
 * Role the cut-out editor callback takes for font selection.
 */
public interface FontSelectListener {
    void showRewardPoster();
}
