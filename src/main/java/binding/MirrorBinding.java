/*
 * Holds references to a screen built around nineteen views of five Mirror* classes, together with
 * two frames, twenty-one icons, a control row, a thumbnail list, three side rows, eight square
 * frames and two dividers. The constructor assigns all of these once, into final fields. Seven
 * further View fields at the end are non-final and never set by the constructor. They stay null
 * until other code assigns them, so readers must run after that or check for null.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.tagged.TaggedHolder;

import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_2Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_3L;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_3Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror3D_2Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror3D_4Layer;
import christmas.photo.frame.christmasphotoframe.frame.SquareFrameLayout;

public final class MirrorBinding {
  public final RelativeLayout rootLayout;

  public final TaggedHolder contentBinding;

  /**
   * The mirror fields interleave their classes in an irregular order, and the constructor
   * parameters repeat that order. Within a run of the same class, for example mirror3D2LayerC and
   * D, transposed arguments compile without error.
   */
  public final Mirror3D_2Layer mirror3D2LayerA;

  public final Mirror2D_3Layer mirror2D3LayerA;

  /**
   * mirror2D3LayerB, C and D are typed Mirror2D_3L, while mirror2D3LayerA, E, F and G are
   * Mirror2D_3Layer. The shared name prefix does not reflect the class; the declared type decides
   * what each field holds.
   */
  public final Mirror2D_3L mirror2D3LayerB;

  public final Mirror2D_3L mirror2D3LayerC;

  public final Mirror2D_3L mirror2D3LayerD;

  public final Mirror3D_2Layer mirror3D2LayerB;

  public final Mirror2D_2Layer mirror2D2LayerA;

  public final Mirror2D_2Layer mirror2D2LayerB;

  public final Mirror3D_2Layer mirror3D2LayerC;

  public final Mirror3D_2Layer mirror3D2LayerD;

  public final Mirror2D_3Layer mirror2D3LayerE;

  public final Mirror2D_3Layer mirror2D3LayerF;

  public final Mirror2D_3Layer mirror2D3LayerG;

  public final Mirror3D_2Layer mirror3D2LayerE;

  public final Mirror3D_2Layer mirror3D2LayerF;

  public final Mirror3D_4Layer mirror3D4LayerA;

  public final Mirror3D_4Layer mirror3D4LayerB;

  public final Mirror3D_4Layer mirror3D4LayerC;

  public final Mirror3D_4Layer mirror3D4LayerD;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  /**
   * iconOne through iconTwentyOne are twenty-one consecutive ImageView parameters. The constructor
   * cannot tell them apart, so their order in a call must match the declaration exactly.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final ImageView iconEight;

  public final ImageView iconNine;

  public final ImageView iconTen;

  public final ImageView iconEleven;

  public final ImageView iconTwelve;

  public final ImageView iconThirteen;

  public final ImageView iconFourteen;

  public final ImageView iconFifteen;

  public final ImageView iconSixteen;

  public final ImageView iconSeventeen;

  public final ImageView iconEighteen;

  public final ImageView iconNineteen;

  public final ImageView iconTwenty;

  public final ImageView iconTwentyOne;

  public final LinearLayout controlRow;

  /**
   * thumbnailList is a RecyclerView with no adapter or layout manager attached here.
   */
  public final RecyclerView thumbnailList;

  public final RelativeLayout sideRowOne;

  public final RelativeLayout sideRowTwo;

  public final RelativeLayout sideRowThree;

  /**
   * squareA to squareH are eight consecutive SquareFrameLayout parameters, with the same risk of
   * swapped arguments.
   */
  public final SquareFrameLayout squareA;

  public final SquareFrameLayout squareB;

  public final SquareFrameLayout squareC;

  public final SquareFrameLayout squareD;

  public final SquareFrameLayout squareE;

  public final SquareFrameLayout squareF;

  public final SquareFrameLayout squareG;

  public final SquareFrameLayout squareH;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * Parameters follow field declaration order, from rootLayout to dividerBottom. Null is accepted
   * for any of them and stored as is.
   */
  public MirrorBinding(RelativeLayout rootLayout, TaggedHolder contentBinding,
      Mirror3D_2Layer mirror3D2LayerA, Mirror2D_3Layer mirror2D3LayerA,
      Mirror2D_3L mirror2D3LayerB, Mirror2D_3L mirror2D3LayerC, Mirror2D_3L mirror2D3LayerD,
      Mirror3D_2Layer mirror3D2LayerB, Mirror2D_2Layer mirror2D2LayerA,
      Mirror2D_2Layer mirror2D2LayerB, Mirror3D_2Layer mirror3D2LayerC,
      Mirror3D_2Layer mirror3D2LayerD, Mirror2D_3Layer mirror2D3LayerE,
      Mirror2D_3Layer mirror2D3LayerF, Mirror2D_3Layer mirror2D3LayerG,
      Mirror3D_2Layer mirror3D2LayerE, Mirror3D_2Layer mirror3D2LayerF,
      Mirror3D_4Layer mirror3D4LayerA, Mirror3D_4Layer mirror3D4LayerB,
      Mirror3D_4Layer mirror3D4LayerC, Mirror3D_4Layer mirror3D4LayerD, FrameLayout frameOne,
      FrameLayout frameTwo, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
      ImageView iconEight, ImageView iconNine, ImageView iconTen, ImageView iconEleven,
      ImageView iconTwelve, ImageView iconThirteen, ImageView iconFourteen, ImageView iconFifteen,
      ImageView iconSixteen, ImageView iconSeventeen, ImageView iconEighteen, ImageView iconNineteen,
      ImageView iconTwenty, ImageView iconTwentyOne, LinearLayout controlRow,
      RecyclerView thumbnailList, RelativeLayout sideRowOne, RelativeLayout sideRowTwo,
      RelativeLayout sideRowThree, SquareFrameLayout squareA, SquareFrameLayout squareB,
      SquareFrameLayout squareC, SquareFrameLayout squareD, SquareFrameLayout squareE, SquareFrameLayout squareF,
      SquareFrameLayout squareG, SquareFrameLayout squareH, View dividerTop, View dividerBottom) {
    // Only the final fields are assigned here. backgroundImage and the other six trailing View
    // fields keep their default null.
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    this.mirror3D2LayerA = mirror3D2LayerA;
    this.mirror2D3LayerA = mirror2D3LayerA;
    this.mirror2D3LayerB = mirror2D3LayerB;
    this.mirror2D3LayerC = mirror2D3LayerC;
    this.mirror2D3LayerD = mirror2D3LayerD;
    this.mirror3D2LayerB = mirror3D2LayerB;
    this.mirror2D2LayerA = mirror2D2LayerA;
    this.mirror2D2LayerB = mirror2D2LayerB;
    this.mirror3D2LayerC = mirror3D2LayerC;
    this.mirror3D2LayerD = mirror3D2LayerD;
    this.mirror2D3LayerE = mirror2D3LayerE;
    this.mirror2D3LayerF = mirror2D3LayerF;
    this.mirror2D3LayerG = mirror2D3LayerG;
    this.mirror3D2LayerE = mirror3D2LayerE;
    this.mirror3D2LayerF = mirror3D2LayerF;
    this.mirror3D4LayerA = mirror3D4LayerA;
    this.mirror3D4LayerB = mirror3D4LayerB;
    this.mirror3D4LayerC = mirror3D4LayerC;
    this.mirror3D4LayerD = mirror3D4LayerD;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.iconTwelve = iconTwelve;
    this.iconThirteen = iconThirteen;
    this.iconFourteen = iconFourteen;
    this.iconFifteen = iconFifteen;
    this.iconSixteen = iconSixteen;
    this.iconSeventeen = iconSeventeen;
    this.iconEighteen = iconEighteen;
    this.iconNineteen = iconNineteen;
    this.iconTwenty = iconTwenty;
    this.iconTwentyOne = iconTwentyOne;
    this.controlRow = controlRow;
    this.thumbnailList = thumbnailList;
    this.sideRowOne = sideRowOne;
    this.sideRowTwo = sideRowTwo;
    this.sideRowThree = sideRowThree;
    this.squareA = squareA;
    this.squareB = squareB;
    this.squareC = squareC;
    this.squareD = squareD;
    this.squareE = squareE;
    this.squareF = squareF;
    this.squareG = squareG;
    this.squareH = squareH;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /** The mirror style's background, the three style overlays and the two 3D overlays, and the
   * collage view redrawn after a style pick (CollageItemHolder2). */
  public View backgroundImage;

  /**
   * Like backgroundImage, this field and the five after it are mutable and start null. Any code
   * can replace them at any time, so a reader should not cache them across reassignment.
   */
  public View firstOverlay;

  public View secondOverlay;

  public View thirdOverlay;

  public View standardStyleOverlay;

  public View extendedStyleOverlay;

  public View collageView;
}
