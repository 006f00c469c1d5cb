/*
 * Full-screen dialog for cropping a bitmap with a CropImageView, using a free or fixed aspect
 * ratio picked from a horizontal list. onCreateView inflates the layout and checks that every
 * required child is present. It then builds a CropScreenBinding, fills a RatioAdapter with the
 * ratio presets and wires the click listeners. onViewCreated loads the bitmap field into the crop
 * view. Ratio taps come back through onShapeSelected, which switches the crop view between free
 * and custom modes. showProgress shows or hides a progress overlay together with a window flag.
 */
package app.binding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cropview.CropMode;
import app.databinding.CropScreenBinding;
import app.editor.adapter.RatioAdapter;
import app.editor.adapter.ShapeListener;
import ratio.RatioSize;
import app.ui.tagged.TaggedHolder;
import views.ViewUtils;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.model.RatioModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.isseiaoki.simplecropview.CropImageView;

import java.util.Arrays;
import java.util.List;

/**
 * This fragment is the ShapeListener of its own RatioAdapter, so picks in the ratio list arrive in
 * onShapeSelected.
 */
public class CropFragment extends androidx.fragment.app.DialogFragment implements ShapeListener {
    /**
     * Set in onCreateView. Every other method that touches a view goes through it, so none of them
     * can run before the view exists.
     */
    public CropScreenBinding binding;
    /**
     * The image to crop. It must be assigned before onViewCreated, which loads it into the crop
     * view.
     */
    public Bitmap bitmap;
    public BaseActivity baseActivity;

    @Override
    public final void onShapeSelected(RatioSize ratioSize) {
        // A width and height of 10 mark the "Free" preset in the list built by onCreateView, so
        // 10:10 means free cropping, not a square. A real square uses 1 and 1.
        if (ratioSize.getWidth() == 10 && ratioSize.getHeight() == 10) {
            ((CropImageView) binding.cropImageView).setCropMode(CropMode.FREE);
            return;
        }
        CropImageView cropImageView = (CropImageView) binding.cropImageView;
        int width = ratioSize.getWidth();
        int height = ratioSize.getHeight();
        // The crop view's P0 value is read before the mode changes and passed to j afterwards.
        int i = cropImageView.P0;
        // A zero side gives no usable ratio, so that pick leaves the current mode unchanged.
        if (width == 0 || height == 0) {
            return;
        }
        // For example, picking "16:9" stores CUSTOM and the point (16, 9), so the crop frame
        // follows that ratio. Picking "Free" returns before this line.
        cropImageView.v0 = CropMode.CUSTOM;
        cropImageView.F0 = new PointF(width, height);
        cropImageView.j(i);
    }

    /**
     * Flag 16 is set when the overlay is shown and cleared when it is hidden, so the window state
     * and the overlay always change together. An attached activity is required, because
     * getActivity is used without a null check.
     */
    public final void showProgress(boolean show) {
        if (show) {
            getActivity().getWindow().setFlags(16, 16);
            ((RelativeLayout) binding.progressLayout).setVisibility(View.VISIBLE);
            return;
        }
        getActivity().getWindow().clearFlags(16);
        ((RelativeLayout) binding.progressLayout).setVisibility(View.GONE);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getDialog returns null when the fragment is not shown as a dialog, so the animation
        // style is applied only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().getAttributes().windowAnimations = 2131951908;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance through configuration changes, so the bitmap and baseActivity set by
        // the caller survive when the activity is recreated.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent. The root returned at the end becomes the
        // dialog's content.
        View inflate = layoutInflater.inflate(2131558652, viewGroup, false);
        // id always holds the view being looked up, so a missing one can be reported
        int id = 2131362566;
        // Each nested check looks up one required child. The chain stops at the first null and
        // falls through to the throw below. Some children are only checked for presence and are
        // not kept in the binding: the ConstraintLayout, four images, one LinearLayout, one
        // RelativeLayout and three TextViews.
        if ((ConstraintLayout) ViewUtils.findChildViewById(2131362566, inflate) != null) {
            id = 2131362609;
            CropImageView cropImageView = (CropImageView) ViewUtils.findChildViewById(2131362609, inflate);
            if (cropImageView != null) {
                id = 2131362876;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(2131362876, inflate);
                if (appCompatImageView != null) {
                    id = 2131362920;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChildViewById(2131362920, inflate);
                    if (appCompatImageView2 != null) {
                        id = 2131363020;
                        if ((AppCompatImageView) ViewUtils.findChildViewById(2131363020, inflate) != null) {
                            id = 2131363021;
                            if ((AppCompatImageView) ViewUtils.findChildViewById(2131363021, inflate) != null) {
                                id = 2131363022;
                                if ((AppCompatImageView) ViewUtils.findChildViewById(2131363022, inflate) != null) {
                                    id = 2131363023;
                                    if ((AppCompatImageView) ViewUtils.findChildViewById(2131363023, inflate) != null) {
                                        id = 2131363291;
                                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(2131363291, inflate);
                                        if (linearLayout != null) {
                                            id = 2131363274;
                                            if ((LinearLayout) ViewUtils.findChildViewById(2131363274, inflate) != null) {
                                                id = 2131363622;
                                                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131363622, inflate);
                                                if (recyclerView != null) {
                                                    id = 2131363650;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findChildViewById(2131363650, inflate);
                                                    if (relativeLayout != null) {
                                                        id = 2131363663;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.findChildViewById(2131363663, inflate);
                                                        if (relativeLayout2 != null) {
                                                            id = 2131363685;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewUtils.findChildViewById(2131363685, inflate);
                                                            if (relativeLayout3 != null) {
                                                                id = 2131363667;
                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewUtils.findChildViewById(2131363667, inflate);
                                                                if (relativeLayout4 != null) {
                                                                    id = 2131363672;
                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewUtils.findChildViewById(2131363672, inflate);
                                                                    if (relativeLayout5 != null) {
                                                                        id = 2131363723;
                                                                        if ((RelativeLayout) ViewUtils.findChildViewById(2131363723, inflate) != null) {
                                                                            id = 2131363868;
                                                                            View shimmerView = ViewUtils.findChildViewById(2131363868, inflate);
                                                                            if (shimmerView != null) {
                                                                                // The shimmer child is wrapped in a TaggedHolder.
                                                                                // Its target is later cast to ShimmerFrameLayout and
                                                                                // used with the ad container.
                                                                                TaggedHolder shimmerHolder = TaggedHolder.bind(shimmerView);
                                                                                id = 2131363997;
                                                                                if ((TextView) ViewUtils.findChildViewById(2131363997, inflate) != null) {
                                                                                    id = 2131364048;
                                                                                    if ((TextView) ViewUtils.findChildViewById(2131364048, inflate) != null) {
                                                                                        id = 2131364049;
                                                                                        if ((TextView) ViewUtils.findChildViewById(2131364049, inflate) != null) {
                                                                                            // The inflated root itself must be a RelativeLayout,
                                                                                            // or this cast throws.
                                                                                            RelativeLayout relativeLayout6 = (RelativeLayout) inflate;
                                                                                            // The argument order must match the
                                                                                            // CropScreenBinding constructor. Only the views kept
                                                                                            // in locals above are passed to it.
                                                                                            this.binding = new CropScreenBinding(relativeLayout6, cropImageView, appCompatImageView, appCompatImageView2, linearLayout, recyclerView, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, shimmerHolder);
                                                                                            RatioAdapter ratioAdapter = new RatioAdapter(0);
                                                                                            // Each RatioModel holds a width, a height, two
                                                                                            // drawable ids and a label. Some labels repeat with
                                                                                            // different sizes, such as "Post" for 4:3, 2:3 and
                                                                                            // 16:8, so a label alone does not identify a preset.
                                                                                            List asList = Arrays.asList(new RatioModel(10, 10, 2131231782, 2131231783, "Free"), new RatioModel(5, 4, 2131231774, 2131231775, "5:4"), new RatioModel(1, 1, 2131231836, 2131231837, "1:1"), new RatioModel(4, 3, 2131231772, 2131231773, "4:3"), new RatioModel(4, 5, 2131231838, 2131231839, "4:5"), new RatioModel(1, 2, 2131231774, 2131231775, "1:2"), new RatioModel(9, 16, 2131231840, 2131231841, "Story"), new RatioModel(16, 7, 2131231859, 2131231860, "Movie"), new RatioModel(2, 3, 2131231766, 2131231767, "2:3"), new RatioModel(4, 3, 2131231813, 2131231814, "Post"), new RatioModel(16, 6, 2131231811, 2131231812, "Cover"), new RatioModel(16, 9, 2131231764, 2131231765, "16:9"), new RatioModel(3, 2, 2131231768, 2131231769, "3:2"), new RatioModel(2, 3, 2131231881, 2131231882, "Post"), new RatioModel(16, 9, 2131231788, 2131231789, "Cover"), new RatioModel(9, 16, 2131231776, 2131231777, "9:16"), new RatioModel(3, 4, 2131231770, 2131231771, "3:4"), new RatioModel(16, 8, 2131231786, 2131231787, "Post"), new RatioModel(16, 5, 2131231784, 2131231785, "Header"), new RatioModel(10, 16, 2131231778, 2131231779, "A4"), new RatioModel(10, 18, 2131231780, 2131231781, "A5"));
                                                                                            ratioAdapter.items = asList;
                                                                                            // the first ratio ("Free") starts out selected
                                                                                            ratioAdapter.selectedRatio = (RatioModel) asList.get(0);
                                                                                            // Selection callbacks come back to onShapeSelected
                                                                                            // on this fragment.
                                                                                            ratioAdapter.listener = this;
                                                                                            getContext();
                                                                                            // Orientation 0 with reverse set to false puts the
                                                                                            // ratio items in one horizontal row.
                                                                                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                                                                                            recyclerView.setAdapter(ratioAdapter);
                                                                                            ((CropImageView) this.binding.cropImageView).setCropMode(CropMode.FREE);
                                                                                            // The ad container and the shimmer layout are passed
                                                                                            // to b_2.N under the "Banner_Crop" key. The lines
                                                                                            // that follow give this fragment to listeners on the
                                                                                            // four option layouts and on the cancel and crop
                                                                                            // buttons. They also hide the progress overlay, so
                                                                                            // it appears only through showProgress.
                                                                                            b_2.N(getActivity(), (LinearLayout) this.binding.adContainer, (ShimmerFrameLayout) ((TaggedHolder) this.binding.shimmerHolder).target, "Banner_Crop");
                                                                                            ((RelativeLayout) this.binding.aspectRatioLayout).setOnClickListener(new AspectRatioClickListener(this));
                                                                                            ((RelativeLayout) this.binding.freeCropLayout).setOnClickListener(new FreeCropClickListener(this));
                                                                                            ((RelativeLayout) this.binding.postAspectLayout).setOnClickListener(new PostAspectClickListener(this));
                                                                                            ((RelativeLayout) this.binding.abpLayout).setOnClickListener(new AbpClickListener(this));
                                                                                            ((AppCompatImageView) this.binding.cancelButton).setOnClickListener(new CancelButtonClickListener(this));
                                                                                            ((RelativeLayout) this.binding.progressLayout).setVisibility(View.GONE);
                                                                                            ((AppCompatImageView) this.binding.cropButton).setOnClickListener(new CropButtonClickListener(this));
                                                                                            return (RelativeLayout) this.binding.root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds the resource being looked up,
        // so the message names it. For example, if the RecyclerView is missing, id was just set to
        // 2131363622, and that resource's name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT on both sides, so the dialog fills the screen. The background is
            // opaque black, since MEASURED_STATE_MASK is 0xFF000000.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The bitmap is loaded only here because the binding is created in onCreateView.
        super.onViewCreated(view, bundle);
        ((CropImageView) this.binding.cropImageView).setImageBitmap(this.bitmap);
    }
}
