/*
 * Holds references to a panel layout: a root, two dividers, a tagged helper, a content
 * ConstraintLayout, an overlay frame, three icons, an action row, two RecyclerViews, three rows, a
 * DegreeSeekBar and two labels. The constructor stores each reference unchanged in a final field
 * and attaches nothing to them.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tagged.TaggedHolder;

import christmas.photo.frame.christmasphotoframe.utils.DegreeSeekBar;

public final class PanelBinding {
  public final RelativeLayout rootLayout;

  public final View topDivider;

  public final View bottomDivider;

  public final TaggedHolder contentBinding;

  public final ConstraintLayout contentLayout;

  public final FrameLayout overlayFrame;

  public final ImageView closeIcon;

  public final ImageView infoIcon;

  public final ImageView helpIcon;

  public final LinearLayout actionRow;

  public final RecyclerView itemList;

  /**
   * itemList and itemGrid are both plain RecyclerViews. Whether either one shows a list or a grid
   * depends only on the layout manager the caller attaches.
   */
  public final RecyclerView itemGrid;

  public final RelativeLayout rowOne;

  public final RelativeLayout rowTwo;

  public final RelativeLayout rowThree;

  /**
   * valueLabel and titleLabel are adjacent TextView parameters right after degreeSeekBar. Swapping
   * them in a call compiles but shows each text in the other label.
   */
  public final DegreeSeekBar degreeSeekBar;

  public final TextView valueLabel;

  public final TextView titleLabel;

  /**
   * Parameters follow field order one to one, and no argument is validated.
   */
  public PanelBinding(RelativeLayout rootLayout, View topDivider, View bottomDivider,
      TaggedHolder contentBinding, ConstraintLayout contentLayout, FrameLayout overlayFrame,
      ImageView closeIcon, ImageView infoIcon, ImageView helpIcon, LinearLayout actionRow,
      RecyclerView itemList, RecyclerView itemGrid, RelativeLayout rowOne, RelativeLayout rowTwo,
      RelativeLayout rowThree, DegreeSeekBar degreeSeekBar, TextView valueLabel,
      TextView titleLabel) {
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentBinding = contentBinding;
    this.contentLayout = contentLayout;
    this.overlayFrame = overlayFrame;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.helpIcon = helpIcon;
    this.actionRow = actionRow;
    this.itemList = itemList;
    this.itemGrid = itemGrid;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.degreeSeekBar = degreeSeekBar;
    this.valueLabel = valueLabel;
    this.titleLabel = titleLabel;
  }
}
