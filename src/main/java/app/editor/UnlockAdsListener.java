package app.editor;

/**
 * Told when a locked filter item asks to be unlocked by watching an ad.
 */
public interface UnlockAdsListener {
}
