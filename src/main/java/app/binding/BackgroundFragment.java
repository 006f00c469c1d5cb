/*
 * Builds a full-screen dialog panel for choosing a background. It checks each required child view,
 * wraps the kept ones in a PanelBinding and then wires them up. The panel has a horizontal list of
 * color swatches, which starts visible, and a horizontal list of drawable items, which starts
 * hidden. Both lists use ColorAdapter with this fragment as host, mode 0 for colors and mode 1 for
 * drawables. It also sets up a degree seek bar and click listeners on two rows and two icons.
 * Other code fills the bitmap fields, and setProgressVisible switches the third row and window
 * touch blocking together.
 */
package app.binding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tagged.TaggedHolder;
import app.editor.adapter.BackgroundItem;
import app.editor.adapter.ColorAdapter;
import app.editor.adapter.ResourceItem;
import app.filter.FilterResources;
import views.ViewUtils;
import binding.PanelBinding;
import library.versions.DelegatingHolder;
import android.support.v4.media.session.b_2;

import christmas.photo.frame.christmasphotoframe.utils.DegreeSeekBar;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class BackgroundFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Read once in onCreateView and shown in infoIcon, so it must be assigned before the view is
     * built to appear; onDestroy drops the reference without recycling it.
     */
    public Bitmap previewBitmap;
    public EditorHost editorHost;
    /**
     * Recycled and set to null in onDestroy, so no holder may draw it after the fragment is
     * destroyed.
     */
    public Bitmap cachedBitmap;
    /**
     * Set only when every required child view is found; until then it is null, and
     * setProgressVisible would throw NullPointerException.
     */
    public PanelBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object survives configuration changes, so the bitmap fields persist while
        // the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the dialog adds the view itself;
        // the root must be a RelativeLayout, or the cast in the PanelBinding call throws
        // ClassCastException.
        View rootView = inflater.inflate(2131558655, container, false);
        int id;
        // Every required child is looked up in turn; a missing one ends the block and is reported by resource name.
        missingView:
        {
            // id is reassigned before each lookup, so when a lookup fails the exception after the
            // block names exactly that view.
            id = 2131361841;
            View topDivider = ViewUtils.findChildViewById(id, rootView);
            if (topDivider == null) break missingView;
            id = 2131361842;
            View bottomDivider = ViewUtils.findChildViewById(id, rootView);
            if (bottomDivider == null) break missingView;
            id = 2131362356;
            View bannerView = ViewUtils.findChildViewById(id, rootView);
            if (bannerView == null) break missingView;
            // The banner view is wrapped at once; its target is cast to ShimmerFrameLayout further
            // down, so the banner must contain one.
            TaggedHolder bannerHolder = TaggedHolder.bind(bannerView);
            id = 2131362530;
            // Some views are only checked for presence and are not kept in the binding.
            if ((ConstraintLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362566;
            if ((ConstraintLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362538;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewUtils.findChildViewById(id, rootView);
            if (contentLayout == null) break missingView;
            id = 2131362539;
            if ((ConstraintLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362737;
            FrameLayout overlayFrame = (FrameLayout) ViewUtils.findChildViewById(id, rootView);
            if (overlayFrame == null) break missingView;
            id = 2131362879;
            ImageView closeIcon = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (closeIcon == null) break missingView;
            id = 2131362904;
            ImageView infoIcon = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (infoIcon == null) break missingView;
            id = 2131362923;
            ImageView helpIcon = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (helpIcon == null) break missingView;
            id = 2131363291;
            LinearLayout adContainer = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (adContainer == null) break missingView;
            id = 2131363584;
            RecyclerView itemList = (RecyclerView) ViewUtils.findChildViewById(id, rootView);
            if (itemList == null) break missingView;
            id = 2131363593;
            RecyclerView itemGrid = (RecyclerView) ViewUtils.findChildViewById(id, rootView);
            if (itemGrid == null) break missingView;
            id = 2131363654;
            RelativeLayout rowOne = (RelativeLayout) ViewUtils.findChildViewById(id, rootView);
            if (rowOne == null) break missingView;
            id = 2131363661;
            RelativeLayout rowTwo = (RelativeLayout) ViewUtils.findChildViewById(id, rootView);
            if (rowTwo == null) break missingView;
            id = 2131363685;
            RelativeLayout rowThree = (RelativeLayout) ViewUtils.findChildViewById(id, rootView);
            if (rowThree == null) break missingView;
            id = 2131363706;
            if ((MaterialRippleLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131363707;
            if ((MaterialRippleLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131363710;
            if ((MaterialRippleLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131363711;
            if ((MaterialRippleLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131363723;
            if ((RelativeLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131363837;
            DegreeSeekBar degreeSeekBar = (DegreeSeekBar) ViewUtils.findChildViewById(id, rootView);
            if (degreeSeekBar == null) break missingView;
            id = 2131363980;
            TextView scaleTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (scaleTitle == null) break missingView;
            id = 2131363986;
            TextView scaleSubTitle = (TextView) ViewUtils.findChildViewById(id, rootView);
            if (scaleSubTitle == null) break missingView;
            // The arguments must follow PanelBinding's parameter order, and every one is non-null
            // at this point.
            binding = new PanelBinding((RelativeLayout) rootView,
                    topDivider,
                    bottomDivider,
                    bannerHolder,
                    contentLayout,
                    overlayFrame,
                    closeIcon,
                    infoIcon,
                    helpIcon,
                    adContainer,
                    itemList,
                    itemGrid,
                    rowOne, rowTwo, rowThree,
                    degreeSeekBar,
                    scaleTitle,
                    scaleSubTitle);
            // The third row starts hidden; setProgressVisible(true) is what shows it.
            binding.rowThree.setVisibility(View.GONE);
            // Horizontal and not reversed, so item 0 sits at the start edge.
            binding.itemGrid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Mode 1 lists drawable resources; the color list below uses mode 0 with the same
            // adapter class.
            ColorAdapter imageAdapter = new ColorAdapter(1);
            ArrayList imageItems = new ArrayList<>();
            imageAdapter.items = imageItems;
            imageAdapter.host = this;
            // These 66 entries are added in display order, which is not ascending resource order,
            // so new items go where they should appear.
            imageItems.add(new ResourceItem(2131231634));
            imageItems.add(new ResourceItem(2131231635));
            imageItems.add(new ResourceItem(2131231646));
            imageItems.add(new ResourceItem(2131231657));
            imageItems.add(new ResourceItem(2131231668));
            imageItems.add(new ResourceItem(2131231679));
            imageItems.add(new ResourceItem(2131231690));
            imageItems.add(new ResourceItem(2131231697));
            imageItems.add(new ResourceItem(2131231698));
            imageItems.add(new ResourceItem(2131231699));
            imageItems.add(new ResourceItem(2131231636));
            imageItems.add(new ResourceItem(2131231637));
            imageItems.add(new ResourceItem(2131231638));
            imageItems.add(new ResourceItem(2131231639));
            imageItems.add(new ResourceItem(2131231640));
            imageItems.add(new ResourceItem(2131231641));
            imageItems.add(new ResourceItem(2131231642));
            imageItems.add(new ResourceItem(2131231643));
            imageItems.add(new ResourceItem(2131231644));
            imageItems.add(new ResourceItem(2131231645));
            imageItems.add(new ResourceItem(2131231647));
            imageItems.add(new ResourceItem(2131231648));
            imageItems.add(new ResourceItem(2131231649));
            imageItems.add(new ResourceItem(2131231650));
            imageItems.add(new ResourceItem(2131231651));
            imageItems.add(new ResourceItem(2131231652));
            imageItems.add(new ResourceItem(2131231653));
            imageItems.add(new ResourceItem(2131231654));
            imageItems.add(new ResourceItem(2131231655));
            imageItems.add(new ResourceItem(2131231656));
            imageItems.add(new ResourceItem(2131231658));
            imageItems.add(new ResourceItem(2131231659));
            imageItems.add(new ResourceItem(2131231660));
            imageItems.add(new ResourceItem(2131231661));
            imageItems.add(new ResourceItem(2131231662));
            imageItems.add(new ResourceItem(2131231663));
            imageItems.add(new ResourceItem(2131231664));
            imageItems.add(new ResourceItem(2131231665));
            imageItems.add(new ResourceItem(2131231666));
            imageItems.add(new ResourceItem(2131231667));
            imageItems.add(new ResourceItem(2131231669));
            imageItems.add(new ResourceItem(2131231670));
            imageItems.add(new ResourceItem(2131231671));
            imageItems.add(new ResourceItem(2131231672));
            imageItems.add(new ResourceItem(2131231673));
            imageItems.add(new ResourceItem(2131231674));
            imageItems.add(new ResourceItem(2131231675));
            imageItems.add(new ResourceItem(2131231676));
            imageItems.add(new ResourceItem(2131231677));
            imageItems.add(new ResourceItem(2131231678));
            imageItems.add(new ResourceItem(2131231680));
            imageItems.add(new ResourceItem(2131231681));
            imageItems.add(new ResourceItem(2131231682));
            imageItems.add(new ResourceItem(2131231683));
            imageItems.add(new ResourceItem(2131231684));
            imageItems.add(new ResourceItem(2131231685));
            imageItems.add(new ResourceItem(2131231686));
            imageItems.add(new ResourceItem(2131231687));
            imageItems.add(new ResourceItem(2131231688));
            imageItems.add(new ResourceItem(2131231689));
            imageItems.add(new ResourceItem(2131231691));
            imageItems.add(new ResourceItem(2131231692));
            imageItems.add(new ResourceItem(2131231693));
            imageItems.add(new ResourceItem(2131231694));
            imageItems.add(new ResourceItem(2131231695));
            imageItems.add(new ResourceItem(2131231696));
            binding.itemGrid.setAdapter(imageAdapter);
            // The drawable list starts hidden while the color list is made visible below, so
            // colors are the default tab.
            this.binding.itemGrid.setVisibility(View.GONE);
            this.binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ColorAdapter colorAdapter = new ColorAdapter(0);
            colorAdapter.items = new ArrayList<>();
            colorAdapter.host = this;
            // The loop stops two short of the end, so the last two palette strings get no swatch.
            // For example, 12 strings give swatches for indexes 0 to 9, and fewer than 3 strings
            // give none.
            ArrayList arraylist = FilterResources.getColorPalette();
            for (int i = 0; i < arraylist.size() - 2; i++) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // and that would abort onCreateView.
                int color = Color.parseColor((String) arraylist.get(i));
                BackgroundItem item = new BackgroundItem();
                item.value = color;
                item.isColor = true;
                colorAdapter.items.add(item);
            }
            this.binding.itemList.setAdapter(colorAdapter);
            binding.itemList.setVisibility(View.VISIBLE);
            // The banner holder's target is cast to ShimmerFrameLayout here, and the call also
            // receives the placement name "Banner_Frame".
            b_2.N(getActivity(), binding.actionRow, (ShimmerFrameLayout) binding.contentBinding.target, "Banner_Frame");
            // The first two rows get different listener classes, each holding this fragment.
            binding.rowOne.setOnClickListener(new TabClickListener(this));
            binding.rowTwo.setOnClickListener(new TabSwitchListener(this));
            binding.degreeSeekBar.setCenterTextColor(getResources().getColor(2131100238));
            binding.degreeSeekBar.setTextColor(getResources().getColor(2131100463));
            binding.degreeSeekBar.setPointColor(getResources().getColor(2131100463));
            // The wheel is limited to values from 0 to 50.
            binding.degreeSeekBar.setDegreeRange(0, 50);
            binding.degreeSeekBar.setScrollingListener(
                    new DelegatingHolder(this, 28));

            // adjustViewBounds lets the ImageView resize to the bitmap's aspect ratio; a null
            // previewBitmap simply leaves it empty.
            binding.infoIcon.setImageBitmap(previewBitmap);
            binding.infoIcon.setAdjustViewBounds(true);
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The current constraints of contentLayout are cloned first, so only overlayFrame's
            // four connections change and every other child keeps its layout.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.contentLayout);
            // Pinning top, left, bottom and right to the parent centers overlayFrame in
            // contentLayout, or stretches it where its size is match-constraint.
            constraintSet.connect(binding.overlayFrame.getId(), ConstraintSet.TOP, binding.contentLayout.getId(), ConstraintSet.TOP);
            constraintSet.connect(binding.overlayFrame.getId(), ConstraintSet.LEFT, binding.contentLayout.getId(), ConstraintSet.LEFT);
            constraintSet.connect(binding.overlayFrame.getId(), ConstraintSet.BOTTOM, binding.contentLayout.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(binding.overlayFrame.getId(), ConstraintSet.RIGHT, binding.contentLayout.getId(), ConstraintSet.RIGHT);
            // Nothing changes on screen until applyTo runs.
            constraintSet.applyTo(binding.contentLayout);
            // The same listener class serves both icons: mode 0 for the close icon and mode 1 for
            // the help icon.
            binding.closeIcon.setOnClickListener(new OptionClickListener2(this, 0));
            binding.helpIcon.setOnClickListener(new OptionClickListener2(this, 1));


            return binding.rootLayout;
        }
        // The message reads like "Missing required view with ID: pkg:id/name", giving the resource
        // name of the lookup that failed.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Set here rather than in onCreateView because the dialog and its window exist by now; the
        // value is a style resource for the enter and exit animations.
        getDialog().getWindow().getAttributes().windowAnimations = 2131951908;

    }

    /**
     * true sets the flag and shows the row, and false reverses both. A repeated true is harmless,
     * but the flag stays on until a false call, so every show needs a matching hide. getActivity()
     * must not be null.
     */
    public final void setProgressVisible(boolean z) {
        if (z) {
            // 16 is FLAG_NOT_TOUCHABLE: input is blocked while the progress row shows
            getActivity().getWindow().setFlags(16, 16);
            binding.rowThree.setVisibility(View.VISIBLE);
            return;
        }
        getActivity().getWindow().clearFlags(16);
        binding.rowThree.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A local copy is checked so the bitmap is recycled only once, and the field is then
        // cleared so it cannot be drawn afterwards.
        Bitmap bitmap = this.cachedBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.cachedBitmap = null;
        }
        // Only the reference is dropped; this bitmap is not recycled here.
        this.previewBitmap = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog, hence
        // the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT for both width and height, which makes the dialog fill the
            // screen.
            dialog.getWindow().setLayout(-1, -1);
            // MEASURED_STATE_MASK is 0xFF000000, used here as an opaque black window background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK));
        }
    }
}
