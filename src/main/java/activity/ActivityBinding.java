/*
 * Holds the views of one screen as untyped references, each set once in the constructor and final
 * after it. The root view passed first is accepted but not kept.
 */
package activity;

/**
 * Views of the font store screen; callers cast each field to its class.
 */
public final class ActivityBinding {
    public final Object adContainer;
    public final Object contentLayout;
    public final Object permissionHolder;
    public final Object shimmerHolder;
    public final Object tabLayout;
    public final Object toolbarHolder;
    public final Object viewPager;

    public ActivityBinding(Object rootView, Object adContainer, Object contentLayout, Object permissionHolder, Object shimmerHolder, Object tabLayout, Object toolbarHolder, Object viewPager) {
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
        this.permissionHolder = permissionHolder;
        this.shimmerHolder = shimmerHolder;
        this.tabLayout = tabLayout;
        this.toolbarHolder = toolbarHolder;
        this.viewPager = viewPager;
    }
}
