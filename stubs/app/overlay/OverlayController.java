// Stand-in for the ads SDK's overlay (LMD overlay) controller state.
package app.overlay;

/**
 * Stand-in for the ads SDK's overlay (LMD overlay) controller state: the open overlay's id and
 * data, and whether it is open.
 */
public class OverlayController {
    public String overlayId;
    public Object overlayData;
    public boolean overlayOpen;
}
