/*
 * Interaction states; the shown code sets ANIMATE_ZOOM, ZOOM and NONE.
 */
package app.zoom;

public enum ZoomState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
