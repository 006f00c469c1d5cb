/*
 * Holds references to an options layout: header, middle and footer rows, left and right panels,
 * eight section containers, and two helper objects typed CompatAdapter and MultiTypeDelegate. The
 * constructor stores all fifteen arguments unchanged in final fields.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.delegate.MultiTypeDelegate;

import webview.compat.CompatAdapter;

public final class OptionsBinding {
  public final LinearLayout headerRow;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final LinearLayout middleRow;

  public final LinearLayout footerRow;

  /**
   * sectionOne through sectionEight are eight consecutive RelativeLayout parameters. Their order
   * in a constructor call must match the declaration, because the compiler cannot detect a
   * transposed pair.
   */
  public final RelativeLayout sectionOne;

  public final RelativeLayout sectionTwo;

  public final RelativeLayout sectionThree;

  public final RelativeLayout sectionFour;

  public final RelativeLayout sectionFive;

  public final RelativeLayout sectionSix;

  public final RelativeLayout sectionSeven;

  public final RelativeLayout sectionEight;

  /**
   * settingsStore and settingsBinding are held exactly as passed. This class calls nothing on
   * them, so their setup and lifetime belong to the caller.
   */
  public final CompatAdapter settingsStore;

  public final MultiTypeDelegate settingsBinding;

  /**
   * Each argument lands in the field of the same name with no null checks.
   */
  public OptionsBinding(LinearLayout headerRow, RelativeLayout leftPanel,
      RelativeLayout rightPanel, LinearLayout middleRow, LinearLayout footerRow,
      RelativeLayout sectionOne, RelativeLayout sectionTwo, RelativeLayout sectionThree,
      RelativeLayout sectionFour, RelativeLayout sectionFive, RelativeLayout sectionSix,
      RelativeLayout sectionSeven, RelativeLayout sectionEight, CompatAdapter settingsStore,
      MultiTypeDelegate settingsBinding) {
    this.headerRow = headerRow;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.middleRow = middleRow;
    this.footerRow = footerRow;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.settingsStore = settingsStore;
    this.settingsBinding = settingsBinding;
  }
}
