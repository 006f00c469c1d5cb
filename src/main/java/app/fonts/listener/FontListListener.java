package app.fonts.listener;

/**
 * The font store screen that hosts the my-fonts tab.
 */
public interface FontListListener {
}
