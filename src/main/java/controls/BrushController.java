package controls;

/**
 * The sticker store screen's views: the ad row, the content with tabs and pager, the
 * empty-state (permission) view, the shimmer, and the top bar.
 */
public final class BrushController {
    public Object adContainer;
    public Object contentLayout;
    public Object emptyStateBinding;
    public Object shimmerHolder;
    public Object tabLayout;
    public Object progressBinding;
    public Object viewPager;
}
