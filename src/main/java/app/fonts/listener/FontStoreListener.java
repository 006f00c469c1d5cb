package app.fonts.listener;

/**
 * The font store screen that hosts the online-fonts tab.
 */
public interface FontStoreListener {
}
