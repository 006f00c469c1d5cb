package callbacks;

/**
 * Host role of the text-theme store screen; its store page keeps the host under this type.
 */
public interface ThemeStoreListener {
}
