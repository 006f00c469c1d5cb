/*
 * Shows the mirror photo layouts in a full-screen dialog. onCreateView inflates the layout, checks
 * that each required child exists, and packs them into a MirrorBinding. It then links each group
 * of mirror views so every view is handed the others of its group, and fills the group pictures
 * with placeholderBitmap. Of the eight square containers only squareG starts visible. setLoading
 * shows a progress row and blocks touches on the activity window. The instance is retained, so
 * cachedBitmap is recycled with each view while placeholderBitmap lives until onDestroy.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.session.b_2;

import app.adutil.AdUtils;
import app.editor.adapter.MultiStyleAdapter;

import app.ui.tagged.TaggedHolder;

import binding.MirrorBinding;

import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_2Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_3L;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror2D_3Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror3D_2Layer;
import christmas.photo.frame.christmasphotoframe.mirror.Mirror3D_4Layer;
import christmas.photo.frame.christmasphotoframe.frame.SquareFrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import touch.ThreeLayerTouchListener;
import touch.TwoLayerTouchListener;

import views.ViewUtils;

/**
 * The fields are public, so host code fills the bitmaps directly rather than through arguments.
 */
public class MirrorFragment extends androidx.fragment.app.DialogFragment {

    public EditorHost frameHelper;
    /**
     * Set in onCreateView and read by setLoading; it is null before the first view is created, so
     * setLoading must not be called earlier.
     */
    public MirrorBinding binding;
    /**
     * Read only inside onCreateView, so it must be assigned before the view is created; if it is
     * null, the group pictures are given no bitmap.
     */
    public Bitmap placeholderBitmap;
    /**
     * onDestroyView recycles and clears whatever is stored here, so the fragment takes ownership
     * and nothing may draw it after the view goes away.
     */
    public Bitmap cachedBitmap;

    public final void setLoading(boolean loading) {
        if (loading) {
            // Passing the flag as both value and mask sets just that bit and leaves the other
            // window flags unchanged; while it is set, the activity window ignores touches.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.sideRowThree.setVisibility(View.VISIBLE);
        } else {
            // Each call with true needs a later call with false, or the activity window stays
            // untouchable after the row is hidden.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.sideRowThree.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is dereferenced here without the null check that onStart makes, so this relies
        // on the fragment being shown as a dialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The animation style is written straight into the window's attributes object; the number
        // is a style resource id.
        params.windowAnimations = 2131951908;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the fields, placeholderBitmap included, across configuration changes
        // while only the view is rebuilt, which is why onDestroyView and onDestroy release the two
        // bitmaps separately.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(2131558660, container, false);

        // Every child goes through requireView, so a missing id fails here with its resource name
        // rather than later as a bare NullPointerException.
        View contentView = requireView(2131362356, rootView);
        TaggedHolder contentBinding = TaggedHolder.bind(contentView);
        // The results are thrown away: these calls only prove the views exist, and findViewById
        // fetches them again below for the binding.
        requireView(2131362566, rootView);
        requireView(2131362543, rootView);
        requireView(2131362544, rootView);
        Mirror3D_2Layer mirror3D2LayerA = (Mirror3D_2Layer) requireView(2131362644, rootView);
        Mirror2D_3Layer mirror2D3LayerA = (Mirror2D_3Layer) requireView(2131362645, rootView);
        Mirror2D_3L mirror2D3LayerB = (Mirror2D_3L) requireView(2131362646, rootView);
        Mirror2D_3L mirror2D3LayerC = (Mirror2D_3L) requireView(2131362647, rootView);
        Mirror2D_3L mirror2D3LayerD = (Mirror2D_3L) requireView(2131362648, rootView);
        Mirror3D_2Layer mirror3D2LayerB = (Mirror3D_2Layer) requireView(2131362649, rootView);
        Mirror2D_2Layer mirror2D2LayerA = (Mirror2D_2Layer) requireView(2131362650, rootView);
        Mirror2D_2Layer mirror2D2LayerB = (Mirror2D_2Layer) requireView(2131362651, rootView);
        Mirror3D_2Layer mirror3D2LayerC = (Mirror3D_2Layer) requireView(2131362652, rootView);
        Mirror3D_2Layer mirror3D2LayerD = (Mirror3D_2Layer) requireView(2131362653, rootView);
        Mirror2D_3Layer mirror2D3LayerE = (Mirror2D_3Layer) requireView(2131362654, rootView);
        Mirror2D_3Layer mirror2D3LayerF = (Mirror2D_3Layer) requireView(2131362655, rootView);
        Mirror2D_3Layer mirror2D3LayerG = (Mirror2D_3Layer) requireView(2131362656, rootView);
        Mirror3D_2Layer mirror3D2LayerE = (Mirror3D_2Layer) requireView(2131362657, rootView);
        Mirror3D_2Layer mirror3D2LayerF = (Mirror3D_2Layer) requireView(2131362658, rootView);
        Mirror3D_4Layer mirror3D4LayerA = (Mirror3D_4Layer) requireView(2131362659, rootView);
        Mirror3D_4Layer mirror3D4LayerB = (Mirror3D_4Layer) requireView(2131362660, rootView);
        Mirror3D_4Layer mirror3D4LayerC = (Mirror3D_4Layer) requireView(2131362661, rootView);
        Mirror3D_4Layer mirror3D4LayerD = (Mirror3D_4Layer) requireView(2131362662, rootView);
        FrameLayout frameOne = (FrameLayout) requireView(2131362735, rootView);
        FrameLayout frameTwo = (FrameLayout) requireView(2131362737, rootView);
        ImageView iconOne = (ImageView) requireView(2131362843, rootView);
        ImageView iconTwo = (ImageView) requireView(2131362844, rootView);
        ImageView iconThree = (ImageView) requireView(2131362845, rootView);
        ImageView iconFour = (ImageView) requireView(2131362846, rootView);
        ImageView iconFive = (ImageView) requireView(2131362847, rootView);
        ImageView iconSix = (ImageView) requireView(2131362848, rootView);
        ImageView iconSeven = (ImageView) requireView(2131362849, rootView);
        ImageView iconEight = (ImageView) requireView(2131362850, rootView);
        ImageView iconNine = (ImageView) requireView(2131362851, rootView);
        ImageView iconTen = (ImageView) requireView(2131362852, rootView);
        ImageView iconEleven = (ImageView) requireView(2131362853, rootView);
        ImageView iconTwelve = (ImageView) requireView(2131362854, rootView);
        ImageView iconThirteen = (ImageView) requireView(2131362855, rootView);
        ImageView iconFourteen = (ImageView) requireView(2131362856, rootView);
        ImageView iconFifteen = (ImageView) requireView(2131362857, rootView);
        ImageView iconSixteen = (ImageView) requireView(2131362858, rootView);
        ImageView iconSeventeen = (ImageView) requireView(2131362859, rootView);
        ImageView iconEighteen = (ImageView) requireView(2131362860, rootView);
        ImageView iconNineteen = (ImageView) requireView(2131362861, rootView);
        ImageView iconTwenty = (ImageView) requireView(2131362881, rootView);
        ImageView iconTwentyOne = (ImageView) requireView(2131362926, rootView);
        LinearLayout controlRow = (LinearLayout) requireView(2131363291, rootView);
        RecyclerView thumbnailList = (RecyclerView) requireView(2131363595, rootView);
        RelativeLayout sideRowOne = (RelativeLayout) requireView(2131363644, rootView);
        RelativeLayout sideRowTwo = (RelativeLayout) requireView(2131363645, rootView);
        RelativeLayout sideRowThree = (RelativeLayout) requireView(2131363685, rootView);
        requireView(2131363723, rootView);
        SquareFrameLayout squareA = (SquareFrameLayout) requireView(2131363905, rootView);
        SquareFrameLayout squareB = (SquareFrameLayout) requireView(2131363906, rootView);
        SquareFrameLayout squareC = (SquareFrameLayout) requireView(2131363907, rootView);
        SquareFrameLayout squareD = (SquareFrameLayout) requireView(2131363908, rootView);
        SquareFrameLayout squareE = (SquareFrameLayout) requireView(2131363909, rootView);
        SquareFrameLayout squareF = (SquareFrameLayout) requireView(2131363910, rootView);
        SquareFrameLayout squareG = (SquareFrameLayout) requireView(2131363911, rootView);
        SquareFrameLayout squareH = (SquareFrameLayout) requireView(2131363912, rootView);
        requireView(2131363997, rootView);
        requireView(2131363998, rootView);
        View dividerOne = requireView(2131364275, rootView);
        View dividerTwo = requireView(2131364276, rootView);
        // The cast requires the layout's root to be a RelativeLayout; the same object becomes both
        // rootLayout and collageView.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        // The arguments are positional and must follow MirrorBinding's constructor order; swapping
        // two views of the same type would still compile but would wire the wrong view.
        binding = new MirrorBinding(rootLayout, contentBinding, mirror3D2LayerA, mirror2D3LayerA,
                mirror2D3LayerB, mirror2D3LayerC, mirror2D3LayerD, mirror3D2LayerB, mirror2D2LayerA,
                mirror2D2LayerB, mirror3D2LayerC, mirror3D2LayerD, mirror2D3LayerE, mirror2D3LayerF,
                mirror2D3LayerG, mirror3D2LayerE, mirror3D2LayerF, mirror3D4LayerA, mirror3D4LayerB,
                mirror3D4LayerC, mirror3D4LayerD, frameOne, frameTwo, iconOne, iconTwo, iconThree,
                iconFour, iconFive, iconSix, iconSeven, iconEight, iconNine, iconTen, iconEleven,
                iconTwelve, iconThirteen, iconFourteen, iconFifteen, iconSixteen, iconSeventeen,
                iconEighteen, iconNineteen, iconTwenty, iconTwentyOne, controlRow, thumbnailList,
                sideRowOne, sideRowTwo, sideRowThree, squareA, squareB, squareC, squareD, squareE,
                squareF, squareG, squareH, dividerOne, dividerTwo);

        // The style pick's views (CollageItemHolder2): the views looked up above for presence.
        binding.backgroundImage = rootView.findViewById(2131362566);
        binding.firstOverlay = rootView.findViewById(2131362543);
        binding.secondOverlay = rootView.findViewById(2131362544);
        binding.thirdOverlay = rootView.findViewById(2131363723);
        binding.standardStyleOverlay = rootView.findViewById(2131363997);
        binding.extendedStyleOverlay = rootView.findViewById(2131363998);
        binding.collageView = rootLayout;

        // The progress row starts hidden; setLoading is what shows it again.
        binding.sideRowThree.setVisibility(View.GONE);

        getActivity().getWindowManager().getDefaultDisplay().getSize(new Point());
        // Both icons use the same listener class and are told apart only by the index, 0 for
        // iconTwenty and 1 for iconTwentyOne.
        binding.iconTwenty.setOnClickListener(new ActionClickListener(this, 0));
        binding.iconTwentyOne.setOnClickListener(new ActionClickListener(this, 1));
        // A horizontal, non-reversed manager, so the thumbnails scroll sideways from the start
        // edge.
        binding.thumbnailList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.thumbnailList.setAdapter(new MultiStyleAdapter(this));
        binding.thumbnailList.setVisibility(View.VISIBLE);

        // The two side rows get different listener classes, each holding this fragment.
        binding.sideRowOne.setOnClickListener(new FrameListClickListener(this));
        binding.sideRowTwo.setOnClickListener(new PosterListClickListener(this));
        // Only squareG stays visible, so the layout inside it is the one shown first; the other
        // squares stay GONE until other code changes them.
        binding.squareA.setVisibility(View.GONE);
        binding.squareC.setVisibility(View.GONE);
        binding.squareD.setVisibility(View.GONE);
        binding.squareE.setVisibility(View.GONE);
        binding.squareF.setVisibility(View.GONE);
        binding.squareB.setVisibility(View.GONE);
        binding.squareG.setVisibility(View.VISIBLE);
        binding.squareH.setVisibility(View.GONE);
        binding.frameOne.setVisibility(View.VISIBLE);

        // Layout 1
        binding.mirror3D2LayerA.setupGestures(getContext(), binding.mirror3D2LayerB);
        binding.mirror3D2LayerB.setupGestures(getContext(), binding.mirror3D2LayerA);
        binding.mirror3D2LayerA.applyTransform();
        binding.mirror3D2LayerB.applyTransform();

        binding.iconOne.setImageBitmap(placeholderBitmap);
        binding.iconOne.setAdjustViewBounds(true);
        binding.iconSix.setImageBitmap(placeholderBitmap);
        binding.iconSix.setAdjustViewBounds(true);

        // Layout 2
        binding.mirror2D2LayerA.setOnTouchListener(new TwoLayerTouchListener(binding.mirror2D2LayerA,
                new ScaleGestureDetector(getContext(), binding.mirror2D2LayerA), binding.mirror2D2LayerB, 0));
        binding.mirror2D2LayerB.setOnTouchListener(new TwoLayerTouchListener(binding.mirror2D2LayerB,
                new ScaleGestureDetector(getContext(), binding.mirror2D2LayerB), binding.mirror2D2LayerA, 0));
        binding.mirror2D2LayerA.applyTransform();
        binding.mirror2D2LayerB.applyTransform();

        binding.iconSeven.setImageBitmap(placeholderBitmap);
        binding.iconSeven.setAdjustViewBounds(true);
        binding.iconEight.setImageBitmap(placeholderBitmap);
        binding.iconEight.setAdjustViewBounds(true);
        // Only the second picture of this pair is passed to flipImageView, with 2; layout 3 passes
        // iconTen with 1 instead.
        AdUtils.flipImageView(binding.iconEight, 2);

        // Layout 3
        binding.mirror3D2LayerC.setupGestures(getContext(), binding.mirror3D2LayerD);
        binding.mirror3D2LayerD.setupGestures(getContext(), binding.mirror3D2LayerC);
        binding.mirror3D2LayerC.applyTransform();
        binding.mirror3D2LayerD.applyTransform();

        binding.iconNine.setImageBitmap(placeholderBitmap);
        binding.iconNine.setAdjustViewBounds(true);
        binding.iconTen.setImageBitmap(placeholderBitmap);
        binding.iconTen.setAdjustViewBounds(true);
        AdUtils.flipImageView(binding.iconTen, 1);

        // Layout 4
        binding.mirror2D3LayerE.setupGestures(getContext(), binding.mirror2D3LayerF);
        binding.mirror2D3LayerF.setupGestures(getContext(), binding.mirror2D3LayerE);
        binding.mirror2D3LayerE.applyTransform();
        binding.mirror2D3LayerF.applyTransform();

        binding.iconEleven.setImageBitmap(placeholderBitmap);
        binding.iconEleven.setAdjustViewBounds(true);
        binding.iconTwelve.setImageBitmap(placeholderBitmap);
        binding.iconTwelve.setAdjustViewBounds(true);

        // Layout 5
        binding.mirror2D3LayerG.setupGestures(getContext(), binding.mirror2D3LayerA);
        binding.mirror2D3LayerA.setupGestures(getContext(), binding.mirror2D3LayerG);
        binding.mirror2D3LayerG.applyTransform();
        binding.mirror2D3LayerA.applyTransform();

        binding.iconThirteen.setImageBitmap(placeholderBitmap);
        binding.iconThirteen.setAdjustViewBounds(true);
        binding.iconTwo.setImageBitmap(placeholderBitmap);
        binding.iconTwo.setAdjustViewBounds(true);

        // Layout 6
        binding.mirror2D3LayerB.setOnTouchListener(new ThreeLayerTouchListener(binding.mirror2D3LayerB,
                new ScaleGestureDetector(getContext(), binding.mirror2D3LayerB),
                binding.mirror2D3LayerC, binding.mirror2D3LayerD));
        binding.mirror2D3LayerC.setOnTouchListener(new ThreeLayerTouchListener(binding.mirror2D3LayerC,
                new ScaleGestureDetector(getContext(), binding.mirror2D3LayerC),
                binding.mirror2D3LayerD, binding.mirror2D3LayerB));
        binding.mirror2D3LayerD.setOnTouchListener(new ThreeLayerTouchListener(binding.mirror2D3LayerD,
                new ScaleGestureDetector(getContext(), binding.mirror2D3LayerD),
                binding.mirror2D3LayerB, binding.mirror2D3LayerC));
        binding.mirror2D3LayerB.applyTransform();
        binding.mirror2D3LayerC.applyTransform();
        binding.mirror2D3LayerD.applyTransform();

        binding.iconThree.setImageBitmap(placeholderBitmap);
        binding.iconThree.setAdjustViewBounds(true);
        binding.iconFour.setImageBitmap(placeholderBitmap);
        binding.iconFour.setAdjustViewBounds(true);
        binding.iconFive.setImageBitmap(placeholderBitmap);
        binding.iconFive.setAdjustViewBounds(true);

        // Layout 7
        binding.mirror3D2LayerE.setupGestures(getContext(), binding.mirror3D2LayerF);
        binding.mirror3D2LayerF.setupGestures(getContext(), binding.mirror3D2LayerE);
        binding.mirror3D2LayerE.applyTransform();
        binding.mirror3D2LayerF.applyTransform();

        binding.iconFourteen.setImageBitmap(placeholderBitmap);
        binding.iconFourteen.setAdjustViewBounds(true);
        binding.iconFifteen.setImageBitmap(placeholderBitmap);
        binding.iconFifteen.setAdjustViewBounds(true);

        // Layout 8
        binding.mirror3D4LayerA.setupGestures(getContext(), binding.mirror3D4LayerB, binding.mirror3D4LayerC, binding.mirror3D4LayerD);
        binding.mirror3D4LayerB.setupGestures(getContext(), binding.mirror3D4LayerC, binding.mirror3D4LayerD, binding.mirror3D4LayerA);
        binding.mirror3D4LayerC.setupGestures(getContext(), binding.mirror3D4LayerD, binding.mirror3D4LayerA, binding.mirror3D4LayerB);
        binding.mirror3D4LayerD.setupGestures(getContext(), binding.mirror3D4LayerA, binding.mirror3D4LayerB, binding.mirror3D4LayerC);
        binding.mirror3D4LayerA.applyTransform();
        binding.mirror3D4LayerB.applyTransform();
        binding.mirror3D4LayerC.applyTransform();
        binding.mirror3D4LayerD.applyTransform();

        binding.iconSixteen.setImageBitmap(placeholderBitmap);
        binding.iconSixteen.setAdjustViewBounds(true);
        binding.iconSeventeen.setImageBitmap(placeholderBitmap);
        binding.iconSeventeen.setAdjustViewBounds(true);
        binding.iconEighteen.setImageBitmap(placeholderBitmap);
        binding.iconEighteen.setAdjustViewBounds(true);
        binding.iconNineteen.setImageBitmap(placeholderBitmap);
        binding.iconNineteen.setAdjustViewBounds(true);
        // Each picture covers its part of the square (setAdjustViewBounds fits it inside, leaving
        // bare strips); fragment_mirror.xml flips the parts that mirror their neighbours.
        for (ImageView icon : new ImageView[]{binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour,
                binding.iconFive, binding.iconSix, binding.iconSeven, binding.iconEight, binding.iconNine,
                binding.iconTen, binding.iconEleven, binding.iconTwelve, binding.iconThirteen, binding.iconFourteen,
                binding.iconFifteen, binding.iconSixteen, binding.iconSeventeen, binding.iconEighteen, binding.iconNineteen}) {
            // This runs after every setImageBitmap call and covers the nineteen group pictures
            // only; iconTwenty and iconTwentyOne, the two click targets, keep the scale type set
            // in the layout.
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // The cast assumes the view bound as TaggedHolder's target is a ShimmerFrameLayout, or it
        // throws ClassCastException; the string is passed through unchanged.
        b_2.N(getActivity(), binding.controlRow,
                (ShimmerFrameLayout) binding.contentBinding.target, "Banner_Mirror");

        // This returns the same root that was inflated, now also held by binding.
        return binding.rootLayout;
    }

    // Looks up a child of the inflated layout; a missing one fails with its resource name
    private static View requireView(int id, View rootView) {
        // A null result means no child with this id was found under rootView.
        View view = ViewUtils.findChildViewById(id, rootView);
        if (view == null) {
            // getResourceName throws Resources.NotFoundException if the id itself is unknown, so a
            // bad id fails before this message is built.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Setting the field to null after recycling stops a later onDestroyView on the retained
        // instance from recycling the same bitmap twice; a recycled bitmap can no longer be drawn.
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        // placeholderBitmap is kept while the instance is retained, so a rebuilt view reuses it.
        // It is only dereferenced, not recycled, when the fragment itself is destroyed.
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        placeholderBitmap = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is embedded rather than shown as a dialog, so
        // the window is changed only when there is one.
        if (getDialog() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // This is done in onStart, once the dialog window exists, so the window fills the
            // screen in both directions and gets a solid black background.
            getDialog().getWindow().setLayout(width, height);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }
}
