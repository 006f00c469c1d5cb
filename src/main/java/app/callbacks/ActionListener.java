package app.callbacks;

/**
 * A plain action callback: the holder runs onAction when its action happens.
 */
public interface ActionListener {
    void onAction();
}
