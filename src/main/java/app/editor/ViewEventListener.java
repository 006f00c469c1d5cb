/*
 * Callback contract with three no-argument notifications: ready, dismiss, refresh.
 */
package app.editor;

public interface ViewEventListener {
    void onReady();
    void onDismiss();
    void onRefresh();
}
