// Stand-in for a library-internal colour callback (renamed).
package actions;

public interface ActionHandler {
    void onColorSelected(int color);
}
