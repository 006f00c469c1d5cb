/*
 * Holds references to a tabbed layout: header and footer rows, a page-tab helper, a tagged helper,
 * a Material TabLayout, a refresh-state object and a ViewPager. The constructor stores each
 * reference unchanged in a final field.
 */
package binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.poster.PhotoHelper;
import app.ui.tagged.TaggedHolder;

import com.google.android.material.tabs.TabLayout;

import constraints.tracker.ProgressBinding;

public final class TabsBinding {
  public final LinearLayout headerRow;

  public final LinearLayout footerRow;

  public final PhotoHelper pageTabs;

  public final TaggedHolder toolsBinding;

  /**
   * tabLayout and pager are stored independently. Linking them, for example with
   * TabLayout.setupWithViewPager, is up to the caller, and until then selecting a tab does not
   * change the page.
   */
  public final TabLayout tabLayout;

  public final ProgressBinding refreshState;

  public final ViewPager pager;

  public TabsBinding(LinearLayout container, LinearLayout headerRow, LinearLayout footerRow,
      PhotoHelper pageTabs, TaggedHolder toolsBinding, TabLayout tabLayout,
      ProgressBinding refreshState, ViewPager pager) {
    // Each stored field takes the parameter of the same name.
    this.headerRow = headerRow;
    this.footerRow = footerRow;
    this.pageTabs = pageTabs;
    this.toolsBinding = toolsBinding;
    this.tabLayout = tabLayout;
    this.refreshState = refreshState;
    this.pager = pager;
  }
}
