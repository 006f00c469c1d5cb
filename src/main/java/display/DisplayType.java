package display;

/**
 * How a zoomable image view places its picture at scale 1: as it is (NONE), scaled to fit the
 * view (FIT_TO_SCREEN), or scaled down only when bigger than the view (FIT_IF_BIGGER).
 */
public enum DisplayType {
    NONE,
    FIT_TO_SCREEN,
    FIT_IF_BIGGER
}
