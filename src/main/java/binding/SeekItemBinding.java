/*
 * Holds the views of one slider item: left and right icons and panels, a bottom row, a
 * ProgressBar, a SeekBar and a value label. The constructor stores each reference unchanged in a
 * final field.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class SeekItemBinding {
  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final LinearLayout bottomRow;

  /**
   * android.widget.SeekBar is itself a subclass of ProgressBar, so a seek bar passed in this
   * position would compile. Only argument order separates progressBar from seekBar.
   */
  public final ProgressBar progressBar;

  public final SeekBar seekBar;

  public final TextView valueLabel;

  /**
   * The fields are assigned in parameter order, with no checks.
   */
  public SeekItemBinding(ImageView iconLeft, ImageView iconRight, RelativeLayout leftPanel,
      RelativeLayout rightPanel, LinearLayout bottomRow, ProgressBar progressBar, SeekBar seekBar,
      TextView valueLabel) {
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomRow = bottomRow;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.valueLabel = valueLabel;
  }
}
