package listeners;

/**
 * Role the collage save callback takes for collage item selection.
 */
public interface SaveListener {
}
