/*
 * Renders a preview of a two-color gradient and lets the user change its type (linear or radial),
 * direction, radius and colors. onViewCreated binds the views, registers the fragment as click and
 * seek bar listener, and marks the starting tab and direction. Each handler first updates the
 * shared fields (ratio, radius, gradientType, gradientOrientation) or the stored colors, then
 * calls updateGradient. updateGradient reads both colors from ViewUtils.preferences, draws the
 * gradient into a bitmap cropped to the ratio, and shows it in previewImage. Handlers use views
 * that are only bound in onViewCreated, so they depend on it having run first.
 */
package app.gradient;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import christmas.photo.frame.christmasphotoframe.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;
import utils.ViewUtils;
import colorpicker.ColorPickerDialog;
import app.wrapper.MultiTypeHolder;
import app.backgrounds.click.ActionClickListener;

/**
 * Editor for a two-color gradient preview. Both colors live in ViewUtils.preferences under "COLOR_1"
 * (start) and "COLOR_2" (end), so every read falls back to the same two defaults used here.
 */
public class GradientFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Aspect ratio in "x:y" form, such as "1:1". It comes from the "RATIO" argument, and
     * updateGradient splits it on ':' and parses both sides as integers.
     */
    public String ratio;
    /**
     * Radial radius as a percentage of the cropped bitmap's shorter side. It starts at 50, and
     * onProgressChanged sets it to at least 2.
     */
    public int radius;

    /**
     * Either "LINEAR" or "RADIAL". updateGradient treats any value other than "LINEAR" as radial.
     */
    public String gradientType;
    /**
     * Null after construction and set to TOP_BOTTOM in onViewCreated. After that, only the four
     * direction buttons in onClick change it.
     */
    public GradientDrawable.Orientation gradientOrientation;


    /**
     * Host activity captured in onViewCreated. selectTab and selectOrientation use it to load the
     * tab and button backgrounds.
     */
    public FragmentActivity hostActivity;

    /**
     * Containers behind the two diagonal direction icons. selectOrientation styles these rather
     * than the icons' own backgrounds.
     */
    public RelativeLayout tlBrDirection;
    public RelativeLayout trBlDirection;

    /**
     * Direction icons in the order top-bottom, left-right, TL-BR, TR-BL. onViewCreated fills the
     * array, and selectOrientation relies on this index order.
     */
    public ImageView[] orientationButtons;

    public ImageView color1Swatch;
    public ImageView color2Swatch;

    public TextView color1Label;
    public TextView color2Label;

    public TextView linearTab;
    public TextView radialTab;

    public LinearLayout linearContainer;
    public LinearLayout radialContainer;

    public ImageView topBottomButton;
    public ImageView leftRightButton;
    public ImageView tlBrButton;
    public ImageView trBlButton;
    public ImageView swapButton;
    public ImageView optionalButton;

    public SeekBar radiusSeekBar;
    public float offsetX;
    public float offsetY;
    /**
     * Value of the "From" argument, read in onViewCreated.
     */
    public String source;
    public ShapeableImageView previewImage;


    /**
     * Played on the linear container when its tab is chosen. Both animations are loaded in
     * onViewCreated.
     */
    public Animation linearAnimation;

    public Animation radialAnimation;


    /**
     * Defaults used until arguments or user input change them: a square ratio, 50% radius and a
     * linear gradient.
     */
    public GradientFragment() {
        this.orientationButtons = new ImageView[4];
        this.radius = 50;
        this.ratio = "1:1";
        this.gradientType = "LINEAR";
    }


    /**
     * Builds a new GradientDrawable from the stored colors on every call and replaces the preview
     * bitmap, so every field change is shown in full.
     */
    public final void updateGradient() {
        // A missing or empty "RATIO" argument falls back to a square crop, so the split below
        // always finds two parts.
        if (this.ratio == null || "".equals(this.ratio))
            this.ratio = "1:1";

        GradientDrawable drawable;
        drawable = new GradientDrawable(gradientOrientation, new int[]{
                ViewUtils.preferences.getInt("COLOR_1", Color.parseColor("#FFA919")), // Start color
                ViewUtils.preferences.getInt("COLOR_2", Color.parseColor("#7F0678"))  //End color
        });


        // Gives this drawable its own state before the type, radius and bounds are set on it.
        drawable.mutate();


        Bitmap b;
        // In linear mode the gradient is drawn across the full 160x160 square first, and the crop
        // then keeps a centered slice of it.
        if (gradientType.equals("LINEAR")) {

            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            b = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            drawable.setBounds(0, 0, 160, 160);
            drawable.draw(c);
            // A ratio that is not two integers joined by ':' makes parseInt throw here.
            String[] ratioDimensions = ratio.split(":");
            if (b != null) {
                b = cropToRatio(b, Integer.parseInt(ratioDimensions[0]), Integer.parseInt(ratioDimensions[1]));
                previewImage.setImageBitmap(b);
            }


        } else {
            // In radial mode the blank bitmap is cropped only to get the target size. The gradient
            // is drawn afterwards into a fresh bitmap of that size, so it is centered on the
            // cropped area.
            b = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
            String[] ratioDimensions = ratio.split(":");
            // For example, ratio "16:9" crops 160x160 to 160x90.
            b = cropToRatio(b, Integer.parseInt(ratioDimensions[0]), Integer.parseInt(ratioDimensions[1]));
            drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);


            // Gradient radius is a percentage of the shorter side of the cropped bitmap
            if (b.getWidth() > b.getHeight())
                drawable.setGradientRadius(radius * b.getHeight() / 100);
            else
                drawable.setGradientRadius(radius * b.getWidth() / 100);

            // With radius 50 on a 160x90 crop, the shorter side is 90 and the radius is 50*90/100
            // = 45 pixels. The division is integer division, so fractions are dropped.
            final Bitmap b_fill = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);

            final Canvas c_fill = new Canvas(b_fill);
            drawable.setBounds(0, 0, b.getWidth(), b.getHeight());
            drawable.draw(c_fill);
            previewImage.setImageBitmap(b_fill);
        }
    }


    // Highlights gradient type selected on the UI
    public final void selectTab(int m) {
        // Both tabs are reset to the unselected style first, so only one ends up highlighted. m ==
        // 1 marks the linear tab and any other value marks the radial tab.
        linearTab.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_5));
        radialTab.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_5));


        linearTab.setTextColor(hostActivity.getResources().getColor(R.color.white));
        radialTab.setTextColor(hostActivity.getResources().getColor(R.color.white));

        if (m == 1) {
            linearTab.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_36_acc));

            linearTab.setTextColor(hostActivity.getResources().getColor(R.color.black));
        } else {
            radialTab.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_36_acc));
            radialTab.setTextColor(hostActivity.getResources().getColor(R.color.black));

        }
    }


    // Shows the stored start and end colors of the gradient as hex strings
    public final void updateColorLabels() {
        // The 0xFFFFFF mask drops the alpha byte, so a stored 0x80FFA919 is shown as "#FFA919".
        int color = ViewUtils.preferences.getInt("COLOR_1", Color.parseColor("#FFA919"));
        // e.g. Color.GREEN becomes "#00FF00"
        String colorHex = String.format("#%06X", (0xFFFFFF & color));
        color1Label.setText(colorHex);
        color = ViewUtils.preferences.getInt("COLOR_2", Color.parseColor("#7F0678"));
        colorHex = String.format("#%06X", (0xFFFFFF & color));
        color2Label.setText(colorHex);
    }


    // Highlights the orientation button with the given view id
    public final void selectOrientation(int b) {


        // Reset all orientation buttons to the unselected style
        orientationButtons[0].setColorFilter(getResources().getColor(R.color.white));
        // Icons 0 and 1 carry their own backgrounds, while icons 2 and 3 only have their tint
        // reset. Their backgrounds are the two diagonal containers reset below.
        orientationButtons[0].setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_5));

        orientationButtons[1].setColorFilter(getResources().getColor(R.color.white));
        orientationButtons[1].setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_5));

        orientationButtons[2].setColorFilter(getResources().getColor(R.color.white));
        tlBrDirection.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_5));

        orientationButtons[3].setColorFilter(getResources().getColor(R.color.white));
        trBlDirection.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_5));


        // The id is compared against the icons in array order.
        if (orientationButtons[0].getId() == b) {
            orientationButtons[0].setColorFilter(getResources().getColor(R.color.black));
            orientationButtons[0].setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_36_acc));

        } else if (orientationButtons[1].getId() == b) {
            orientationButtons[1].setColorFilter(getResources().getColor(R.color.black));
            orientationButtons[1].setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_36_acc));

        } else if (orientationButtons[2].getId() == b) {
            orientationButtons[2].setColorFilter(getResources().getColor(R.color.black));
            tlBrDirection.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_36_acc));

        } else {
            // Any id that matches none of the first three icons highlights the TR-BL button.
            orientationButtons[3].setColorFilter(getResources().getColor(R.color.black));
            trBlDirection.setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.rp_rounded_bg_36_acc));

        }
    }


    public final void pickColor(String c) {
        int c2 = 0;
        // "start" opens the picker on COLOR_1, and any other string opens it on COLOR_2.
        if (c.equals("start"))
            c2 = ViewUtils.preferences.getInt("COLOR_1", Color.parseColor("#FFA919"));
        else
            c2 = ViewUtils.preferences.getInt("COLOR_2", Color.parseColor("#7F0678"));

        // The dialog opens on the current stored color. The key string c is passed to the holder
        // along with this fragment.
        ColorPickerDialog dialog = new ColorPickerDialog(getContext(), c2, true, new MultiTypeHolder(this, 5, c));
        dialog.dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Each branch changes one setting, updates the matching highlight or visibility, and then
        // redraws the preview. The color pickers are the exception, since they only open a dialog.
        int id = v.getId();

        // Switching type shows that type's option container, hides the other one, and plays that
        // container's animation.
        if (id == R.id.textViewGradientTypeLinear) {
            selectTab(1);
            gradientType = "LINEAR";
            linearContainer.setVisibility(View.VISIBLE);
            linearContainer.startAnimation(linearAnimation);
            radialContainer.setVisibility(View.GONE);
            updateGradient();

        } else if (id == R.id.textViewGradientTypeRadial) {
            selectTab(2);
            gradientType = "RADIAL";
            linearContainer.setVisibility(View.GONE);
            radialContainer.setVisibility(View.VISIBLE);
            radialContainer.startAnimation(radialAnimation);


            updateGradient();
        } else if (id == R.id.imageViewDirectionTopBottom) {
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
            selectOrientation(R.id.imageViewDirectionTopBottom);
            updateGradient();

        } else if (id == R.id.imageViewDirectionLeftRight) {
            gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
            selectOrientation(R.id.imageViewDirectionLeftRight);
            updateGradient();

        } else if (id == R.id.imageViewDirectionTlBr) {
            gradientOrientation = GradientDrawable.Orientation.TL_BR;
            selectOrientation(R.id.imageViewDirectionTlBr);
            updateGradient();

        } else if (id == R.id.imageViewDirectionTrBl) {

            gradientOrientation = GradientDrawable.Orientation.TR_BL;

            selectOrientation(R.id.imageViewDirectionTrBl);
            updateGradient();

        } else if (id == R.id.viewColor1) {
            pickColor("start");

        } else if (id == R.id.viewColor2) {
            pickColor("end");

        } else if (id == R.id.imageViewSwapGradientColor) {
            // Both colors are read before either is written. Writing COLOR_1 first would otherwise
            // lose its old value.
            int color1 = ViewUtils.preferences.getInt("COLOR_1", Color.parseColor("#FFA919"));
            int color2 = ViewUtils.preferences.getInt("COLOR_2", Color.parseColor("#7F0678"));
            ViewUtils.putInt(color2, "COLOR_1");
            ViewUtils.putInt(color1, "COLOR_2");
            // The swatches and labels are re-read from preferences so they match the swapped
            // values.
            color1Swatch.setBackgroundColor(ViewUtils.preferences.getInt("COLOR_1", Color.parseColor("#FFA919")));
            color2Swatch.setBackgroundColor(ViewUtils.preferences.getInt("COLOR_2", Color.parseColor("#7F0678")));
            updateColorLabels();
            updateGradient();
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.gradient_fragment, container, false);

        return view;
    }


    // Center-crops the bitmap to the ratio_x:ratio_y aspect ratio
    public static Bitmap cropToRatio(Bitmap b, int ratio_x, int ratio_y) {
        // A bitmap with no width or height is returned unchanged.
        if (b.getWidth() <= 0 || b.getHeight() <= 0)
            return b;
        try {
            Bitmap croppedImage = null;
            float width = b.getWidth();
            float height = b.getHeight();
            // These give the height that matches the full width and the width that matches the
            // full height. For 160x160 and ratio 16:9, the height is 9*160/16 = 90 and the width
            // is 16*160/9 ≈ 284.4.
            float resultRatioHeight = (float) ratio_y * width / ratio_x;
            float resultRatioWidth = (float) ratio_x * height / ratio_y;
            // Used when the target is narrower than the source. For ratio 9:16 on 160x160, the
            // width is 90, and the crop starts at x = (160-90)/2 = 35 with a size of 90x160.
            if (resultRatioWidth <= width) {
                if (resultRatioWidth < width) {
                    croppedImage = Bitmap.createBitmap(b, (int) ((width - resultRatioWidth) / 2), 0, (int) resultRatioWidth, (int) height);
                }
            }
            // Used when the target is shorter than the source. For 16:9, the crop starts at y = 35
            // with a size of 160x90.
            if (resultRatioHeight <= height) {
                if (resultRatioHeight < height) {
                    croppedImage = Bitmap.createBitmap(b, 0, (int) ((height - resultRatioHeight) / 2), (int) width, (int) resultRatioHeight);
                }
            }
            // When the source already has the ratio, as with 1:1 on a square, the original bitmap
            // is returned and no copy is made.
            if (resultRatioWidth == width) {
                if (resultRatioHeight == height) {
                    return b;
                }
            }
            return croppedImage;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from createBitmap is printed, and the uncropped bitmap is returned.
            return b;
        }
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress of 0 or 1 is raised to 2, so the radial radius never drops below 2% of the
        // shorter side.
        radius = progress;
        if (radius <= 1)
            radius = 2;
        updateGradient();

    }


    /**
     * Empty because the preview is redrawn on every progress change, not when tracking starts or
     * stops.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in onCreate. A null "RATIO" is handled later by
        // updateGradient.
        if (getArguments() != null) {
            source = getArguments().getString("From");
            ratio = getArguments().getString("RATIO");
        }

        // Needed before selectTab at 407, which loads its drawables through this activity.
        hostActivity = getActivity();

        previewImage = (ShapeableImageView) view.findViewById(R.id.bitmapPreviewImage);


        color1Swatch = (ImageView) view.findViewById(R.id.viewColor1);
        color2Swatch = (ImageView) view.findViewById(R.id.viewColor2);


        linearContainer = (LinearLayout) view.findViewById(R.id.id_linear_container);

        radialContainer = (LinearLayout) view.findViewById(R.id.id_radial_container);

        radiusSeekBar = (SeekBar) view.findViewById(R.id.seekBarGradientRadius);

        linearTab = (TextView) view.findViewById(R.id.textViewGradientTypeLinear);

        radialTab = (TextView) view.findViewById(R.id.textViewGradientTypeRadial);

        color1Label = (TextView) view.findViewById(R.id.gradientColor1);

        color2Label = (TextView) view.findViewById(R.id.gradientColor2);

        topBottomButton = (ImageView) view.findViewById(R.id.imageViewDirectionTopBottom);

        leftRightButton = (ImageView) view.findViewById(R.id.imageViewDirectionLeftRight);

        tlBrButton = (ImageView) view.findViewById(R.id.imageViewDirectionTlBr);

        trBlButton = (ImageView) view.findViewById(R.id.imageViewDirectionTrBl);

        swapButton = (ImageView) view.findViewById(R.id.imageViewSwapGradientColor);

        tlBrDirection = (RelativeLayout) view.findViewById(R.id.patternTlBr);

        trBlDirection = (RelativeLayout) view.findViewById(R.id.patternTrBl);

        // Only the tabs are needed here. The orientation array is filled on the following lines,
        // before selectOrientation reads it.
        selectTab(1);
        // The order must match the indices that selectOrientation uses.
        orientationButtons[0] = topBottomButton;
        orientationButtons[1] = leftRightButton;
        orientationButtons[2] = tlBrButton;
        orientationButtons[3] = trBlButton;


        color1Swatch.setOnClickListener(this);
        color2Swatch.setOnClickListener(this);
        linearTab.setOnClickListener(this);
        radialTab.setOnClickListener(this);
        topBottomButton.setOnClickListener(this);
        leftRightButton.setOnClickListener(this);
        tlBrButton.setOnClickListener(this);
        trBlButton.setOnClickListener(this);
        swapButton.setOnClickListener(this);

        // One listener object serves every control, and onClick tells them apart by view id.
        radiusSeekBar.setOnSeekBarChangeListener(this);

        // Each tab gets its own animation, loaded once and reused on every switch.
        linearAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out_in);
        radialAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in_out);

        if (optionalButton != null)
            optionalButton.setOnClickListener(new ActionClickListener(this, 6));
        // Sets actual color of gradient starting and ending colors
        color1Swatch.setBackgroundColor(ViewUtils.preferences.getInt("COLOR_1", Color.parseColor("#FFA919")));
        color2Swatch.setBackgroundColor(ViewUtils.preferences.getInt("COLOR_2", Color.parseColor("#7F0678")));
        updateColorLabels();
        // The direction is reset to top-bottom whenever the view is created.
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        // The seek bar starts at the current radius, 50 unless it was changed earlier.
        radiusSeekBar.setProgress(radius);
        radiusSeekBar.setMax(100);

        // The visible container follows gradientType. setAnimation is used here, whereas onClick
        // starts the animation directly.
        if (gradientType.equals("LINEAR")) {
            selectTab(1);
            linearContainer.setVisibility(View.VISIBLE);
            linearContainer.setAnimation(linearAnimation);
            radialContainer.setVisibility(View.GONE);

        } else {
            selectTab(2);
            linearContainer.setVisibility(View.GONE);
            radialContainer.setVisibility(View.VISIBLE);
            radialContainer.setAnimation(radialAnimation);
        }


        // gradientOrientation was set to TOP_BOTTOM just above, so this chain highlights the
        // top-bottom button.
        if (gradientOrientation == GradientDrawable.Orientation.TOP_BOTTOM) {
            selectOrientation(R.id.imageViewDirectionTopBottom);
        } else if (gradientOrientation == GradientDrawable.Orientation.LEFT_RIGHT) {
            selectOrientation(R.id.imageViewDirectionLeftRight);
        } else if (gradientOrientation == GradientDrawable.Orientation.TL_BR) {
            selectOrientation(R.id.imageViewDirectionTlBr);
        } else {
            selectOrientation(R.id.imageViewDirectionTrBl);
        }
    }

    /**
     * The int argument is not stored, and all defaults come from the no-argument constructor.
     */
    public GradientFragment(int i) {
        this();
    }

}
