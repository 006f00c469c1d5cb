package premium;

/**
 * Role the font store screen takes as host of its pages.
 */
public interface FontCollectionCallback {
}
