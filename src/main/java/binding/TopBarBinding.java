/*
 * Holds references to a top bar: a frame container, four image-view icons, four corner panels and
 * four dividers. The constructor stores each reference unchanged in a final field and attaches no
 * listeners or content.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TopBarBinding {
  public final FrameLayout frameContainer;

  /**
   * backIcon, shareIcon, moreIcon and menuIcon are four consecutive AppCompatImageView parameters,
   * and the order in a call must match the declaration.
   */
  public final AppCompatImageView backIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView moreIcon;

  public final AppCompatImageView menuIcon;

  /**
   * The four corner panels are consecutive RelativeLayout parameters. A transposed pair compiles
   * but swaps the corners.
   */
  public final RelativeLayout topLeftPanel;

  public final RelativeLayout topRightPanel;

  public final RelativeLayout bottomLeftPanel;

  public final RelativeLayout bottomRightPanel;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public TopBarBinding(ConstraintLayout container, FrameLayout frameContainer,
      AppCompatImageView backIcon, AppCompatImageView shareIcon, AppCompatImageView moreIcon,
      AppCompatImageView menuIcon, RelativeLayout topLeftPanel, RelativeLayout topRightPanel,
      RelativeLayout bottomLeftPanel, RelativeLayout bottomRightPanel, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour) {
    // Fields are assigned from the same-named parameters, with no checks.
    this.frameContainer = frameContainer;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.menuIcon = menuIcon;
    this.topLeftPanel = topLeftPanel;
    this.topRightPanel = topRightPanel;
    this.bottomLeftPanel = bottomLeftPanel;
    this.bottomRightPanel = bottomRightPanel;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }
}
