/*
 * Holds direct references to the views of one screen, so callers reach each widget through a named
 * field instead of looking it up. The only behaviour is the constructor, which stores each
 * argument in the field of the same name, in the same order as the parameter list. Nothing here
 * creates, finds, lays out or connects views. Whoever builds the object must already have every
 * view in hand and must pass each one in its exact slot. After that, the object is a read-only set
 * of handles that any code holding the binding can use to read or change those widgets.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import app.ui.tagged.TaggedHolder;

/**
 * Final, so it cannot be subclassed, and every field is public final, so callers read the views
 * directly with no getters. Because each field is final, Java requires the constructor to assign
 * every one of them exactly once. Adding a view therefore means adding a field, a constructor
 * parameter and an assignment together, or the class will not compile. While this object is
 * reachable, every view it references, and through them their context, stays reachable for the
 * garbage collector too. Code that keeps a binding longer than its views should drop the reference
 * when the views are discarded.
 */
public final class PlayerBinding {
  /**
   * The first constructor argument. The constructor does not treat it differently from any other
   * field and does not add any view to it or check that other views are its children.
   */
  public final RelativeLayout relativeLayout1;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  /**
   * An Android SeekBar, which lets the user drag a thumb to pick an integer progress between its
   * min and max. Its value and listeners are set by whoever uses this binding, not here.
   */
  public final SeekBar seekBar1;

  /**
   * The image view fields are numbered in the order they appear in the constructor's parameter
   * list. Adjacent parameters share the type AppCompatImageView, so passing two of them in swapped
   * positions still compiles and silently binds each field to the wrong widget.
   */
  public final AppCompatImageView appCompatImageView1;

  public final AppCompatImageView appCompatImageView2;

  public final RelativeLayout relativeLayout2;

  public final LinearLayout linearLayout5;

  public final AppCompatImageView appCompatImageView3;

  public final AppCompatImageView appCompatImageView4;

  public final AppCompatImageView appCompatImageView5;

  public final AppCompatImageView appCompatImageView6;

  public final AppCompatImageView appCompatImageView7;

  public final AppCompatImageView appCompatImageView8;

  public final AppCompatImageView appCompatImageView9;

  public final AppCompatImageView appCompatImageView10;

  public final AppCompatImageView appCompatImageView11;

  public final AppCompatImageView appCompatImageView12;

  public final AppCompatImageView appCompatImageView13;

  public final AppCompatImageView appCompatImageView14;

  public final AppCompatImageView appCompatImageView15;

  public final AppCompatImageView appCompatImageView16;

  public final AppCompatImageView appCompatImageView17;

  public final AppCompatImageView appCompatImageView18;

  public final RelativeLayout relativeLayout3;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  /**
   * A RecyclerView shows no items until a LayoutManager and an adapter are set on it. Neither is
   * set in this class, so the code that uses the binding must supply both.
   */
  public final RecyclerView recyclerView1;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearLayout9;

  public final LinearLayout linearLayout10;

  public final LinearLayout linearLayout11;

  public final LinearLayout linearLayout12;

  public final LinearLayout linearLayout13;

  public final AppCompatImageView appCompatImageView19;

  /**
   * The only HorizontalScrollView here. The Android platform allows a HorizontalScrollView only
   * one direct child, so anything scrolled sideways must sit inside a single container within it.
   */
  public final HorizontalScrollView horizontalScrollView;

  public final AppCompatImageView appCompatImageView20;

  public final AppCompatImageView appCompatImageView21;

  public final AppCompatImageView appCompatImageView22;

  public final AppCompatImageView appCompatImageView23;

  public final AppCompatImageView appCompatImageView24;

  public final AppCompatImageView appCompatImageView25;

  public final AppCompatImageView appCompatImageView26;

  public final AppCompatImageView appCompatImageView27;

  public final AppCompatImageView appCompatImageView28;

  public final AppCompatImageView appCompatImageView29;

  public final AppCompatImageView appCompatImageView30;

  public final AppCompatImageView appCompatImageView31;

  public final AppCompatImageView appCompatImageView32;

  public final AppCompatImageView appCompatImageView33;

  public final AppCompatImageView appCompatImageView34;

  public final AppCompatImageView appCompatImageView35;

  public final AppCompatImageView appCompatImageView36;

  public final AppCompatImageView appCompatImageView37;

  public final AppCompatImageView appCompatImageView38;

  public final AppCompatImageView appCompatImageView39;

  public final AppCompatImageView appCompatImageView40;

  public final AppCompatImageView appCompatImageView41;

  public final AppCompatImageView appCompatImageView42;

  public final AppCompatImageView appCompatImageView43;

  public final AppCompatImageView appCompatImageView44;

  public final AppCompatImageView appCompatImageView45;

  public final LinearLayout linearLayout14;

  public final LinearLayout linearLayout15;

  public final LinearLayout linearLayout16;

  public final LinearLayout linearLayout17;

  public final LinearLayout linearLayout18;

  /**
   * The only FrameLayout field. A FrameLayout draws its children stacked on top of each other, so
   * child order decides which one shows in front.
   */
  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout19;

  public final LinearLayout linearLayout20;

  public final LinearLayout linearLayout21;

  public final LinearLayout linearLayout22;

  public final LinearLayout linearLayout23;

  public final LinearLayout linearLayout24;

  public final LinearLayout linearLayout25;

  public final LinearLayout linearLayout26;

  public final LinearLayout linearLayout27;

  public final LinearLayout linearLayout28;

  public final RelativeLayout relativeLayout4;

  public final LinearLayout linearLayout29;

  public final RelativeLayout relativeLayout5;

  public final LinearLayout linearLayout30;

  public final LinearLayout linearLayout31;

  public final LinearLayout linearLayout32;

  public final LinearLayout linearLayout33;

  public final LinearLayout linearLayout34;

  public final LinearLayout linearLayout35;

  public final LinearLayout linearLayout36;

  public final LinearLayout linearLayout37;

  public final LinearLayout linearLayout38;

  public final LinearLayout linearLayout39;

  public final LinearLayout linearLayout40;

  public final LinearLayout linearLayout41;

  public final LinearLayout linearLayout42;

  public final LinearLayout linearLayout43;

  public final LinearLayout linearLayout44;

  public final LinearLayout linearLayout45;

  public final LinearLayout linearLayout46;

  public final LinearLayout linearLayout47;

  public final LinearLayout linearLayout48;

  public final LinearLayout linearLayout49;

  public final LinearLayout linearLayout50;

  public final LinearLayout linearLayout51;

  public final LinearLayout linearLayout52;

  public final LinearLayout linearLayout53;

  public final LinearLayout linearLayout54;

  public final LinearLayout linearLayout55;

  public final LinearLayout linearLayout56;

  public final LinearLayout linearLayout57;

  public final RelativeLayout relativeLayout6;

  /**
   * Like every RecyclerView field here, it needs its own adapter and LayoutManager from the
   * caller. The binding never shares or links adapters between lists.
   */
  public final RecyclerView recyclerView2;

  /**
   * A platform ProgressBar, which can run as an endless spinner or show a fraction between zero
   * and its max. Which mode it uses is not decided in this class.
   */
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView3;

  public final RelativeLayout relativeLayout7;

  public final RelativeLayout relativeLayout8;

  public final RelativeLayout relativeLayout9;

  public final RelativeLayout relativeLayout10;

  public final RecyclerView recyclerView4;

  public final RecyclerView recyclerView5;

  public final RecyclerView recyclerView6;

  public final RecyclerView recyclerView7;

  public final LinearLayout linearLayout58;

  /**
   * The SeekBar fields from here through seekBar11 are consecutive constructor parameters of the
   * same type. Their argument order is the only thing that ties each field to a particular widget,
   * so a reordered call compiles and quietly swaps them.
   */
  public final SeekBar seekBar2;

  public final SeekBar seekBar3;

  public final SeekBar seekBar4;

  public final SeekBar seekBar5;

  public final SeekBar seekBar6;

  public final SeekBar seekBar7;

  public final SeekBar seekBar8;

  public final SeekBar seekBar9;

  public final SeekBar seekBar10;

  public final SeekBar seekBar11;

  public final RelativeLayout relativeLayout11;

  /**
   * Separated from the run of SeekBars before it by a RelativeLayout parameter. Check its position
   * carefully when editing the constructor call.
   */
  public final SeekBar seekBar12;

  public final LinearLayout linearLayout59;

  public final LinearLayout linearLayout60;

  /**
   * Typed as TaggedHolder from app.ui.tagged rather than a platform widget. The binding only
   * stores the reference and never calls into it.
   */
  public final TaggedHolder controls;

  /**
   * Nothing in this class links the tabs to viewPager or to any list. Tab selection has no effect
   * on other fields unless the calling code wires it up.
   */
  public final TabLayout tabLayout;

  /**
   * Stored like the other lists. It needs its own adapter and LayoutManager before it shows any
   * rows.
   */
  public final RecyclerView recyclerView8;

  public final AppCompatImageView appCompatImageView46;

  /**
   * AppCompatTextView extends TextView. These fields therefore accept any TextView call, such as
   * setText, and are numbered in the order of their constructor parameters.
   */
  public final AppCompatTextView appCompatTextView1;

  public final AppCompatTextView appCompatTextView2;

  public final AppCompatTextView appCompatTextView3;

  public final AppCompatTextView appCompatTextView4;

  public final AppCompatTextView appCompatTextView5;

  public final AppCompatTextView appCompatTextView6;

  public final AppCompatTextView appCompatTextView7;

  public final AppCompatTextView appCompatTextView8;

  public final AppCompatTextView appCompatTextView9;

  public final AppCompatTextView appCompatTextView10;

  public final AppCompatTextView appCompatTextView11;

  public final AppCompatTextView appCompatTextView12;

  public final AppCompatTextView appCompatTextView13;

  public final AppCompatTextView appCompatTextView14;

  public final AppCompatTextView appCompatTextView15;

  public final AppCompatTextView appCompatTextView16;

  public final AppCompatTextView appCompatTextView17;

  public final AppCompatTextView appCompatTextView18;

  public final AppCompatTextView appCompatTextView19;

  public final AppCompatTextView appCompatTextView20;

  public final AppCompatTextView appCompatTextView21;

  public final AppCompatTextView appCompatTextView22;

  /**
   * The last RecyclerView field. As with the others, the binding leaves its adapter, LayoutManager
   * and any scroll state to the code that holds the binding.
   */
  public final RecyclerView recyclerView9;

  /**
   * Declared as plain TextView rather than AppCompatTextView. Callers get only the TextView API
   * through this field, though an AppCompatTextView instance would still fit here, since it is a
   * subclass.
   */
  public final TextView textView;

  public final AppCompatTextView appCompatTextView23;

  public final AppCompatTextView appCompatTextView24;

  public final AppCompatTextView appCompatTextView25;

  public final AppCompatTextView appCompatTextView26;

  public final AppCompatTextView appCompatTextView27;

  public final AppCompatTextView appCompatTextView28;

  public final AppCompatTextView appCompatTextView29;

  public final AppCompatTextView appCompatTextView30;

  public final AppCompatTextView appCompatTextView31;

  /**
   * A RelativeLayout parameter sits between two runs of AppCompatTextView parameters. Mixing up
   * the count of text views on either side shifts every later text argument by one slot.
   */
  public final RelativeLayout relativeLayout12;

  public final AppCompatTextView appCompatTextView32;

  public final AppCompatTextView appCompatTextView33;

  public final AppCompatTextView appCompatTextView34;

  public final AppCompatTextView appCompatTextView35;

  public final AppCompatTextView appCompatTextView36;

  public final AppCompatTextView appCompatTextView37;

  public final AppCompatTextView appCompatTextView38;

  public final AppCompatTextView appCompatTextView39;

  /**
   * A ViewPager2 shows pages only once an adapter is set on it. The binding sets none, and it does
   * not connect the pager to tabLayout.
   */
  public final ViewPager2 viewPager;

  /**
   * A LottieAnimationView from the Lottie library, which plays an animation once one is loaded
   * into it. Loading and starting the animation are left to the code that uses the binding, and it
   * is the last constructor parameter.
   */
  public final LottieAnimationView lottieAnimationView;

  /**
   * Takes one parameter per field, in field order, and does no validation. A null argument is
   * stored as is, and the failure only surfaces as a NullPointerException when a caller later uses
   * that field. Since many neighbouring parameters share a type, the compiler cannot catch
   * arguments in the wrong order. For example, passing the view meant for linearLayout2 in the
   * linearLayout1 slot binds both fields to the wrong widgets without any error.
   */
  public PlayerBinding(RelativeLayout relativeLayout1, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      SeekBar seekBar1, AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2,
      RelativeLayout relativeLayout2, LinearLayout linearLayout5, AppCompatImageView appCompatImageView3,
      AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
      AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7,
      AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9,
      AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView11,
      AppCompatImageView appCompatImageView12, AppCompatImageView appCompatImageView13,
      AppCompatImageView appCompatImageView14, AppCompatImageView appCompatImageView15,
      AppCompatImageView appCompatImageView16, AppCompatImageView appCompatImageView17,
      AppCompatImageView appCompatImageView18, RelativeLayout relativeLayout3,
      LinearLayout linearLayout6, LinearLayout linearLayout7, RecyclerView recyclerView1,
      LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10,
      LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13,
      AppCompatImageView appCompatImageView19, HorizontalScrollView horizontalScrollView,
      AppCompatImageView appCompatImageView20, AppCompatImageView appCompatImageView21,
      AppCompatImageView appCompatImageView22, AppCompatImageView appCompatImageView23,
      AppCompatImageView appCompatImageView24, AppCompatImageView appCompatImageView25,
      AppCompatImageView appCompatImageView26, AppCompatImageView appCompatImageView27,
      AppCompatImageView appCompatImageView28, AppCompatImageView appCompatImageView29,
      AppCompatImageView appCompatImageView30, AppCompatImageView appCompatImageView31,
      AppCompatImageView appCompatImageView32, AppCompatImageView appCompatImageView33,
      AppCompatImageView appCompatImageView34, AppCompatImageView appCompatImageView35,
      AppCompatImageView appCompatImageView36, AppCompatImageView appCompatImageView37,
      AppCompatImageView appCompatImageView38, AppCompatImageView appCompatImageView39,
      AppCompatImageView appCompatImageView40, AppCompatImageView appCompatImageView41,
      AppCompatImageView appCompatImageView42, AppCompatImageView appCompatImageView43,
      AppCompatImageView appCompatImageView44, AppCompatImageView appCompatImageView45,
      LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16,
      LinearLayout linearLayout17, LinearLayout linearLayout18, FrameLayout frameLayout,
      LinearLayout linearLayout19, LinearLayout linearLayout20, LinearLayout linearLayout21,
      LinearLayout linearLayout22, LinearLayout linearLayout23, LinearLayout linearLayout24,
      LinearLayout linearLayout25, LinearLayout linearLayout26, LinearLayout linearLayout27,
      LinearLayout linearLayout28, RelativeLayout relativeLayout4, LinearLayout linearLayout29,
      RelativeLayout relativeLayout5, LinearLayout linearLayout30,
      LinearLayout linearLayout31, LinearLayout linearLayout32, LinearLayout linearLayout33,
      LinearLayout linearLayout34, LinearLayout linearLayout35, LinearLayout linearLayout36,
      LinearLayout linearLayout37, LinearLayout linearLayout38, LinearLayout linearLayout39,
      LinearLayout linearLayout40, LinearLayout linearLayout41, LinearLayout linearLayout42,
      LinearLayout linearLayout43, LinearLayout linearLayout44, LinearLayout linearLayout45,
      LinearLayout linearLayout46, LinearLayout linearLayout47, LinearLayout linearLayout48,
      LinearLayout linearLayout49, LinearLayout linearLayout50, LinearLayout linearLayout51,
      LinearLayout linearLayout52, LinearLayout linearLayout53, LinearLayout linearLayout54,
      LinearLayout linearLayout55, LinearLayout linearLayout56, LinearLayout linearLayout57,
      RelativeLayout relativeLayout6, RecyclerView recyclerView2, ProgressBar progressBar,
      RecyclerView recyclerView3, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8,
      RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RecyclerView recyclerView4,
      RecyclerView recyclerView5, RecyclerView recyclerView6, RecyclerView recyclerView7,
      LinearLayout linearLayout58, SeekBar seekBar2, SeekBar seekBar3, SeekBar seekBar4,
      SeekBar seekBar5, SeekBar seekBar6, SeekBar seekBar7, SeekBar seekBar8, SeekBar seekBar9,
      SeekBar seekBar10, SeekBar seekBar11, RelativeLayout relativeLayout11, SeekBar seekBar12,
      LinearLayout linearLayout59, LinearLayout linearLayout60, TaggedHolder controls,
      TabLayout tabLayout, RecyclerView recyclerView8, AppCompatImageView appCompatImageView46,
      AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10,
      AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12,
      AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18,
      AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView20,
      AppCompatTextView appCompatTextView21, AppCompatTextView appCompatTextView22,
      RecyclerView recyclerView9, TextView textView, AppCompatTextView appCompatTextView23,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25,
      AppCompatTextView appCompatTextView26, AppCompatTextView appCompatTextView27,
      AppCompatTextView appCompatTextView28, AppCompatTextView appCompatTextView29,
      AppCompatTextView appCompatTextView30, AppCompatTextView appCompatTextView31,
      RelativeLayout relativeLayout12, AppCompatTextView appCompatTextView32,
      AppCompatTextView appCompatTextView33, AppCompatTextView appCompatTextView34,
      AppCompatTextView appCompatTextView35, AppCompatTextView appCompatTextView36,
      AppCompatTextView appCompatTextView37, AppCompatTextView appCompatTextView38,
      AppCompatTextView appCompatTextView39, ViewPager2 viewPager,
      LottieAnimationView lottieAnimationView) {
    // Each line copies a reference, not a view: the field and the argument point to the same
    // object. A change made through the binding, such as a visibility change, acts on the very
    // widget the caller passed in. As with any Android view, these widgets should be touched from
    // the main thread.
    this.relativeLayout1 = relativeLayout1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.seekBar1 = seekBar1;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout5 = linearLayout5;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView16 = appCompatImageView16;
    this.appCompatImageView17 = appCompatImageView17;
    this.appCompatImageView18 = appCompatImageView18;
    this.relativeLayout3 = relativeLayout3;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.recyclerView1 = recyclerView1;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.appCompatImageView19 = appCompatImageView19;
    this.horizontalScrollView = horizontalScrollView;
    this.appCompatImageView20 = appCompatImageView20;
    this.appCompatImageView21 = appCompatImageView21;
    this.appCompatImageView22 = appCompatImageView22;
    this.appCompatImageView23 = appCompatImageView23;
    this.appCompatImageView24 = appCompatImageView24;
    this.appCompatImageView25 = appCompatImageView25;
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatImageView27 = appCompatImageView27;
    this.appCompatImageView28 = appCompatImageView28;
    this.appCompatImageView29 = appCompatImageView29;
    this.appCompatImageView30 = appCompatImageView30;
    this.appCompatImageView31 = appCompatImageView31;
    this.appCompatImageView32 = appCompatImageView32;
    this.appCompatImageView33 = appCompatImageView33;
    this.appCompatImageView34 = appCompatImageView34;
    this.appCompatImageView35 = appCompatImageView35;
    this.appCompatImageView36 = appCompatImageView36;
    this.appCompatImageView37 = appCompatImageView37;
    this.appCompatImageView38 = appCompatImageView38;
    this.appCompatImageView39 = appCompatImageView39;
    this.appCompatImageView40 = appCompatImageView40;
    this.appCompatImageView41 = appCompatImageView41;
    this.appCompatImageView42 = appCompatImageView42;
    this.appCompatImageView43 = appCompatImageView43;
    this.appCompatImageView44 = appCompatImageView44;
    this.appCompatImageView45 = appCompatImageView45;
    // A run of LinearLayout assignments broken by a FrameLayout after linearLayout18. When
    // inserting a new LinearLayout, its parameter and assignment must go in matching places so
    // numbering and argument order stay in step.
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.frameLayout = frameLayout;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.linearLayout28 = linearLayout28;
    this.relativeLayout4 = relativeLayout4;
    this.linearLayout29 = linearLayout29;
    this.relativeLayout5 = relativeLayout5;
    this.linearLayout30 = linearLayout30;
    this.linearLayout31 = linearLayout31;
    this.linearLayout32 = linearLayout32;
    this.linearLayout33 = linearLayout33;
    this.linearLayout34 = linearLayout34;
    this.linearLayout35 = linearLayout35;
    this.linearLayout36 = linearLayout36;
    this.linearLayout37 = linearLayout37;
    this.linearLayout38 = linearLayout38;
    this.linearLayout39 = linearLayout39;
    this.linearLayout40 = linearLayout40;
    this.linearLayout41 = linearLayout41;
    this.linearLayout42 = linearLayout42;
    this.linearLayout43 = linearLayout43;
    this.linearLayout44 = linearLayout44;
    this.linearLayout45 = linearLayout45;
    this.linearLayout46 = linearLayout46;
    this.linearLayout47 = linearLayout47;
    this.linearLayout48 = linearLayout48;
    this.linearLayout49 = linearLayout49;
    this.linearLayout50 = linearLayout50;
    this.linearLayout51 = linearLayout51;
    this.linearLayout52 = linearLayout52;
    this.linearLayout53 = linearLayout53;
    this.linearLayout54 = linearLayout54;
    this.linearLayout55 = linearLayout55;
    this.linearLayout56 = linearLayout56;
    this.linearLayout57 = linearLayout57;
    // The assignments follow the exact parameter order. Keeping this block in the same sequence as
    // the signature makes a missing or doubled assignment easy to spot, and the compiler rejects
    // either one because the fields are final.
    this.relativeLayout6 = relativeLayout6;
    this.recyclerView2 = recyclerView2;
    this.progressBar = progressBar;
    this.recyclerView3 = recyclerView3;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.linearLayout58 = linearLayout58;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.seekBar6 = seekBar6;
    this.seekBar7 = seekBar7;
    this.seekBar8 = seekBar8;
    this.seekBar9 = seekBar9;
    this.seekBar10 = seekBar10;
    this.seekBar11 = seekBar11;
    this.relativeLayout11 = relativeLayout11;
    this.seekBar12 = seekBar12;
    this.linearLayout59 = linearLayout59;
    this.linearLayout60 = linearLayout60;
    // Stores the TaggedHolder argument unchanged, like every other field. No setup is run on it
    // here.
    this.controls = controls;
    this.tabLayout = tabLayout;
    this.recyclerView8 = recyclerView8;
    this.appCompatImageView46 = appCompatImageView46;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView18 = appCompatTextView18;
    this.appCompatTextView19 = appCompatTextView19;
    this.appCompatTextView20 = appCompatTextView20;
    this.appCompatTextView21 = appCompatTextView21;
    this.appCompatTextView22 = appCompatTextView22;
    this.recyclerView9 = recyclerView9;
    this.textView = textView;
    this.appCompatTextView23 = appCompatTextView23;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView25 = appCompatTextView25;
    this.appCompatTextView26 = appCompatTextView26;
    this.appCompatTextView27 = appCompatTextView27;
    this.appCompatTextView28 = appCompatTextView28;
    this.appCompatTextView29 = appCompatTextView29;
    this.appCompatTextView30 = appCompatTextView30;
    this.appCompatTextView31 = appCompatTextView31;
    // The RelativeLayout between the two text view runs is assigned in its parameter position,
    // matching the signature.
    this.relativeLayout12 = relativeLayout12;
    this.appCompatTextView32 = appCompatTextView32;
    this.appCompatTextView33 = appCompatTextView33;
    this.appCompatTextView34 = appCompatTextView34;
    this.appCompatTextView35 = appCompatTextView35;
    this.appCompatTextView36 = appCompatTextView36;
    this.appCompatTextView37 = appCompatTextView37;
    this.appCompatTextView38 = appCompatTextView38;
    this.appCompatTextView39 = appCompatTextView39;
    this.viewPager = viewPager;
    // The last assignment. Once the constructor returns, every field is fixed for the life of this
    // object, and a different view can only be bound by creating a new binding.
    this.lottieAnimationView = lottieAnimationView;
  }
}
