/*
 * Full-screen dialog fragment for recoloring a bitmap. The caller must set sourceBitmap before the
 * view is built. onCreateView shows that bitmap in a ColoredView, makes a hue-adjusted copy for
 * the preview, and fills a horizontal thumbnail strip whose adapter holds a reference back to this
 * fragment. The undo, redo, apply and close buttons use small listener classes that read public
 * fields such as coloredView directly, so those fields are ready only after onCreateView. The
 * tools panel starts hidden and is toggled by setToolsVisible. This fragment owns both bitmaps and
 * recycles them in onDestroy.
 */
package app.binding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapter.IntPair;
import app.editor.adapter.ThumbnailAdapter;
import app.filter.FilterResources;
import app.share.ShareTargets;
import util.ViewUtils;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.EditorSeekBarListener;
import christmas.photo.frame.christmasphotoframe.editor.ColoredView;

import java.util.ArrayList;

public class ColorEditorFragment extends androidx.fragment.app.DialogFragment {
  public ColoredView coloredView;
  public RecyclerView itemList;
  public EditorHost callback;
  public ImageView previewImage;
  public RelativeLayout toolsLayout;
  public SeekBar seekBar;
  /**
   * Input image, read in onCreateView by both the drawing view and the hue filter, so it must be
   * assigned before the view is created.
   */
  public Bitmap sourceBitmap;
  /**
   * Hue-adjusted copy made in onCreateView from sourceBitmap and shown in previewImage; it is
   * recycled together with sourceBitmap in onDestroy.
   */
  public Bitmap processedBitmap;

  @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
  public final void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Done here rather than in onCreate because getDialog() has a window only after the dialog
    // itself has been created.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
  }

  @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // A retained fragment is not destroyed on configuration changes, so onDestroy, and with it the
    // bitmap recycling, runs only when the fragment is really finished.
    setRetainInstance(true);
  }

  @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
  public final void onDestroy() {
    super.onDestroy();
    // After recycle neither bitmap may be drawn again; the fields are nulled so no listener keeps
    // using them.
    this.sourceBitmap.recycle();
    this.sourceBitmap = null;
    this.processedBitmap.recycle();
    this.processedBitmap = null;
  }

  @Override // androidx.fragment.app.Fragment
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Window feature 1 (no title) has to be requested before the layout is inflated into the
    // dialog; flag 1024 makes the dialog window full-screen.
    getDialog().getWindow().requestFeature(1);
    getDialog().getWindow().setFlags(1024, 1024);
    View inflate = layoutInflater.inflate(R.layout.dialog_check_text, viewGroup, false);
    ColoredView coloredView = (ColoredView) inflate.findViewById(R.id.thumbnail_image);
    this.coloredView = coloredView;
    coloredView.setImageBitmap(this.sourceBitmap);
    // Preselects the same pair that the thumbnail list below adds first, so the drawing view and
    // the strip start out matching.
    this.coloredView.setColoredItems(new IntPair(2131231519, 1));
    this.previewImage = (ImageView) inflate.findViewById(R.id.previewImage);
    Bitmap applyHueAdjust = FilterResources.applyHueAdjust(this.sourceBitmap);
    this.processedBitmap = applyHueAdjust;
    this.previewImage.setImageBitmap(applyHueAdjust);
    RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.toolsLayout);
    this.toolsLayout = relativeLayout;
    // 8 is GONE; the tools panel stays hidden until setToolsVisible(true).
    relativeLayout.setVisibility(8);
    this.seekBar = (SeekBar) inflate.findViewById(R.id.seekBar1);
    this.itemList = (RecyclerView) inflate.findViewById(R.id.itemList);
    // Orientation 0 is horizontal, and false means the items are not laid out in reverse.
    this.itemList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    this.itemList.setHasFixedSize(true);
    RecyclerView recyclerView = this.itemList;
    Context context = getContext();
    // The adapter is set up through its fields rather than its constructor. items refers to the
    // same list that is filled below, so the entries added after this line still reach the
    // adapter.
    ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(0);
    ArrayList<IntPair> arrayList = new ArrayList<>();
    thumbnailAdapter.items = arrayList;
    thumbnailAdapter.context = context;
    thumbnailAdapter.fragment = this;
    String str = ShareTargets.TWITTER_PACKAGE;
    // The 4 dp thumbnail border is converted to pixels for this device's screen density.
    thumbnailAdapter.borderWidth = ViewUtils.dpToPx(context, 4);
    // Each pair holds a drawable resource and a position numbered from 1; positions 1 to 19 are
    // added in order.
    arrayList.add(new IntPair(2131231519, 1));
    arrayList.add(new IntPair(2131231526, 2));
    arrayList.add(new IntPair(2131231527, 3));
    arrayList.add(new IntPair(2131231528, 4));
    arrayList.add(new IntPair(2131231529, 5));
    arrayList.add(new IntPair(2131231530, 6));
    arrayList.add(new IntPair(2131231531, 7));
    arrayList.add(new IntPair(2131231532, 8));
    arrayList.add(new IntPair(2131231533, 9));
    arrayList.add(new IntPair(2131231520, 10));
    arrayList.add(new IntPair(2131231521, 11));
    arrayList.add(new IntPair(2131231522, 12));
    arrayList.add(new IntPair(2131231523, 13));
    arrayList.add(new IntPair(2131231524, 14));
    arrayList.add(new IntPair(2131231525, 15));
    arrayList.add(new IntPair(2131231525, 16));
    arrayList.add(new IntPair(2131231525, 17));
    arrayList.add(new IntPair(2131231525, 18));
    arrayList.add(new IntPair(2131231525, 19));
    recyclerView.setAdapter(thumbnailAdapter);
    inflate.findViewById(R.id.btn_stop).setOnClickListener(new StartTaskClickListener(this));
    inflate.findViewById(R.id.btn_contacts_delete).setOnClickListener(new CloseEditorClickListener(this));
    this.seekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 4));
    inflate.findViewById(R.id.btn_undo).setOnClickListener(new UndoClickListener2(this));
    inflate.findViewById(R.id.btn_erase).setOnClickListener(new RedoClickListener2(this));
    return inflate;
  }

  @Override // androidx.fragment.app.Fragment
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // -1 is MATCH_PARENT for both width and height, so the dialog covers the screen; the opaque
      // black drawable replaces the default dialog background.
      dialog.getWindow().setLayout(-1, -1);
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
    }
  }

  /**
   * While the tools are shown, flag 16 (not touchable) is set on the host activity's window so
   * touches do not reach it; hiding the tools clears that flag again, so every true call needs a
   * matching false call.
   */
  public final void setToolsVisible(boolean z) {
    if (z) {
      getActivity().getWindow().setFlags(16, 16);
      this.toolsLayout.setVisibility(0);
      return;
    }
    getActivity().getWindow().clearFlags(16);
    this.toolsLayout.setVisibility(8);
  }
}
