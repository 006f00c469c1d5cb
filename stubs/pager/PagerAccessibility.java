/*
 * Stand-in for ViewPager2's internal accessibility provider (PageAwareAccessibilityProvider),
 * under the name the app's merged holder uses: it holds its pager.
 */
package pager;

public class PagerAccessibility {
    public Object viewPager;

    public PagerAccessibility(Object viewPager) {
        this.viewPager = viewPager;
    }
}
