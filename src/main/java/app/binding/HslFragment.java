/*
 * Builds a full-screen editing dialog. It verifies each required child view, copies the kept ones
 * into an HslBinding and attaches listeners. The close and apply icons go to PanelClickListener
 * with modes 0 and 1. The hue and saturation bars share a BrightnessFragment listener built with
 * this fragment, and the color bar gets a TaggedHolder listener. Any radio change goes to
 * RadioCheckListener, which clears cachedBitmap. captureView renders a laid-out view into a new
 * bitmap.
 */
package app.binding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;

import app.delegate.HslBinding;
import app.seek.BrightnessFragment;
import app.ui.tagged.TaggedHolder;
import views.ViewUtils;
import android.support.v4.media.session.b_2;

import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Full-screen dialog with three seek bars, a radio group and a preview image. The instance is
 * retained, so cachedBitmap and previewBitmap survive view recreation.
 */
public class HslFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Written from outside and set to null by RadioCheckListener on any radio change; this class
     * never recycles it.
     */
    public Bitmap cachedBitmap;
    public EditorActivity editorActivity;
    /**
     * Read once when the view is created and shown in the preview image, so it must be set before
     * onCreateView to appear.
     */
    public Bitmap previewBitmap;
    /**
     * Null until onCreateView has found every required child.
     */
    public HslBinding binding;

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out;
     * a width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException. ARGB_8888
     * uses 4 bytes per pixel, so 1080 by 1920 needs about 8.3 MB. view.draw paints the view and
     * its children from its own origin, whatever its position in the parent. The caller owns the
     * returned bitmap.
     */
    public final Bitmap captureView(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the bitmap fields while the view is recreated.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must be a RelativeLayout, because it is cast when stored in the binding and
        // again on return.
        View rootView = inflater.inflate(2131558658, container, false);
        int id;
        // Every required child is looked up in turn; a missing one ends the block and is reported by resource name.
        missingView:
        {
            // id is updated before each lookup so the exception after the block names the view
            // that was missing.
            id = 2131361799;
            if ((ConstraintLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362356;
            View bannerView = ViewUtils.findChildViewById(id, rootView);
            if (bannerView == null) break missingView;
            TaggedHolder bannerHolder = TaggedHolder.bind(bannerView);
            id = 2131362374;
            // The radio buttons, guideline and several layouts are only checked for presence and
            // are not stored.
            if ((RadioButton) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362521;
            RadioGroup radioGroup = (RadioGroup) ViewUtils.findChildViewById(id, rootView);
            if (radioGroup == null) break missingView;
            id = 2131362566;
            if ((ConstraintLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362553;
            if ((RelativeLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362554;
            if ((ConstraintLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362619;
            if ((RadioButton) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362737;
            FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(id, rootView);
            if (frameLayout == null) break missingView;
            id = 2131362767;
            if ((RadioButton) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362778;
            if ((Guideline) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362795;
            if ((LinearLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131362797;
            IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) ViewUtils.findChildViewById(id, rootView);
            if (indicatorSeekBar == null) break missingView;
            id = 2131362886;
            ImageView imageView = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (imageView == null) break missingView;
            id = 2131362912;
            ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (imageView2 == null) break missingView;
            id = 2131362932;
            ImageView imageView3 = (ImageView) ViewUtils.findChildViewById(id, rootView);
            if (imageView3 == null) break missingView;
            id = 2131363230;
            IndicatorSeekBar indicatorSeekBar2 = (IndicatorSeekBar) ViewUtils.findChildViewById(id, rootView);
            if (indicatorSeekBar2 == null) break missingView;
            id = 2131363291;
            LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(id, rootView);
            if (linearLayout2 == null) break missingView;
            id = 2131363402;
            if ((RadioButton) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131363626;
            if ((RadioButton) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131363723;
            if ((RelativeLayout) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131363758;
            IndicatorSeekBar indicatorSeekBar3 = (IndicatorSeekBar) ViewUtils.findChildViewById(id, rootView);
            if (indicatorSeekBar3 == null) break missingView;
            id = 2131363997;
            if ((TextView) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131364308;
            if ((RadioButton) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            id = 2131364315;
            if ((RadioButton) ViewUtils.findChildViewById(id, rootView) == null) break missingView;
            // The binding is filled field by field, and the listeners below read the views back
            // through it with casts, so each stored type must match those casts.
            HslBinding hslBinding = new HslBinding();
            hslBinding.rootLayout = (RelativeLayout) rootView;
            hslBinding.bannerHolder = bannerHolder;
            hslBinding.colorGroup = radioGroup;
            hslBinding.frameContainer = frameLayout;
            hslBinding.hueSeekBar = indicatorSeekBar;
            hslBinding.closeButton = imageView;
            hslBinding.previewImage = imageView2;
            hslBinding.applyButton = imageView3;
            hslBinding.colorSeekBar = indicatorSeekBar2;
            hslBinding.adContainer = linearLayout2;
            hslBinding.saturationSeekBar = indicatorSeekBar3;
            binding = hslBinding;

            // A null previewBitmap just leaves the preview empty.
            imageView2.setImageBitmap(previewBitmap);
            // The banner holder's target must be a ShimmerFrameLayout, and the placement name
            // passed here is "Banner_HSL".
            b_2.N(getActivity(), (LinearLayout) binding.adContainer, (ShimmerFrameLayout) ((TaggedHolder) binding.bannerHolder).target, "Banner_HSL");
            ((ImageView) binding.closeButton).setOnClickListener(new PanelClickListener(this, 0));
            ((ImageView) binding.applyButton).setOnClickListener(new PanelClickListener(this, 1));
            ((IndicatorSeekBar) binding.hueSeekBar).setOnSeekChangeListener(new BrightnessFragment(this, 25));
            ((IndicatorSeekBar) binding.saturationSeekBar).setOnSeekChangeListener(new BrightnessFragment(this, 25));
            ((RadioGroup) binding.colorGroup).setOnCheckedChangeListener(new RadioCheckListener(this));
            ((IndicatorSeekBar) binding.colorSeekBar).setOnSeekChangeListener(new TaggedHolder(this, 26));
            // The same root that was inflated, read back from the binding.
            return (RelativeLayout) binding.rootLayout;
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Set after the activity is created because the dialog window exists by then; the value is
        // an animation style resource.
        getDialog().getWindow().getAttributes().windowAnimations = 2131951908;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the preview reference is dropped, once the retained instance itself goes away.
        // cachedBitmap is cleared by RadioCheckListener instead.
        this.previewBitmap = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() may be null, so the window is touched only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both dimensions MATCH_PARENT, on an opaque black background (0xFF000000).
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK));
        }
    }
}
