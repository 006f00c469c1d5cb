/*
 * Builds the text style dialog entirely in code around one working CropStyle, either the one given
 * in cropStyle or a new one. The preview shows that style's text, size, colour with text alpha,
 * padding, shadow, font and background box, and it follows the text field as the user types. The
 * font and shadow rows are StyleAdapter lists, modes 0 and 1, each holding this fragment. Each
 * slider keeps its progress label in a field. Nothing is written back from the text field until
 * Done.
 */
package app.binding;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editing.StickerEditListener;
import app.editor.adapter.StyleAdapter;
import app.filter.FilterResources;
import app.style.CropStyle;
import christmas.photo.frame.christmasphotoframe.R;
import util.ViewUtils;

/**
 * The text style dialog ("TextFragment"): a preview of the text over a list of fonts and one of
 * shadow presets, sliders for text alpha, padding, background alpha, size and corner radius, and
 * a background switch, under a field for the text itself. Done hands the edited style to listener;
 * for a new text (no listener) it hands the text and its style to callback, or tells callback the
 * edit was cancelled when the field is empty. The seek bar modes are those of StyleSeekListener,
 * the switch is CheckedListener mode 0.
 */
public final class DialogBuilder extends DialogFragment {
    /** Position of the shadow preset last picked, shared by every dialog. */
    public static int selectedShadow;

    /**
     * Set by create; if it is missing, onCreateView falls back to the host activity.
     */
    public Activity activity;
    /** The style to edit; set before the dialog is shown (a new one when null). */
    public CropStyle cropStyle;
    /** The working style the controls change. */
    public CropStyle style;
    /** Told the edited style when Done is pressed. */
    public StyleCallback listener;
    /** Set by the screen that opened the dialog to add a new text. */
    public StickerEditListener callback;
    /**
     * Kept per dialog instance; here only colorApplied is read, to set the gradient check box.
     */
    public final ArtState artState = new ArtState();

    public EditText textInput;
    public TextView previewText;
    /**
     * Refers to the same TextView as previewText.
     */
    public TextView previewView;
    public View applyButton;
    public CheckBox gradientCheckBox;
    public SwitchCompat backgroundSwitch;
    public TextView textAlphaLabel;
    public TextView paddingWidthLabel;
    public TextView paddingHeightLabel;
    public TextView backgroundAlphaLabel;
    public TextView textSizeLabel;
    public TextView radiusLabel;

    /** Background colour state of the colour list (ColorViewHolder3). */
    public static final class ArtState {
        /**
         * Starts as opaque black with alpha 255 and no corner radius, until a colour is picked.
         */
        public int color = Color.BLACK;
        public boolean colorApplied;
        public int alpha = 255;
        public int cornerRadius;
    }

    /**
     * Opens the dialog over the activity for a new text.
     */
    public static DialogBuilder create(Activity activity) {
        // show only schedules the transaction, so cropStyle set on the returned builder right
        // after this call is still read by onCreateView.
        DialogBuilder builder = new DialogBuilder();
        builder.activity = activity;
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        builder.showDialog(((FragmentActivity) activity).getSupportFragmentManager(), "TextFragment");
        return builder;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            activity = requireActivity();
        }
        // When a style is given, style and cropStyle are the same object, so changes made through
        // style reach the caller's object.
        style = cropStyle != null ? cropStyle : new CropStyle();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        previewText = new TextView(activity);
        previewView = previewText;
        // With no text yet, the preview shows the app name as a sample, while the field below
        // starts empty.
        previewText.setText(style.text != null ? style.text : activity.getString(R.string.app_name));
        previewText.setGravity(Gravity.CENTER);
        // setTextSize takes scaled pixels, so textSize is in sp.
        previewText.setTextSize(style.textSize);
        // The colour keeps textColor's RGB but uses textAlpha as its alpha: white with textAlpha
        // 128 becomes half-transparent white.
        previewText.setTextColor(Color.argb(style.textAlpha, Color.red(style.textColor), Color.green(style.textColor), Color.blue(style.textColor)));
        // Padding is stored in dp and converted here; the width value pads left and right, the
        // height value pads top and bottom.
        previewText.setPadding(ViewUtils.dpToPx(activity, style.paddingWidth), ViewUtils.dpToPx(activity, style.paddingHeight),
                ViewUtils.dpToPx(activity, style.paddingWidth), ViewUtils.dpToPx(activity, style.paddingHeight));
        if (style.shadow != null) {
            previewText.setShadowLayer(style.shadow.radius, style.shadow.dx, style.shadow.dy, style.shadow.color);
        }
        if (style.fontName != null) {
            FilterResources.applyAssetFont(activity, previewText, style.fontName);
        }
        LinearLayout previewBox = new LinearLayout(activity);
        previewBox.setGravity(Gravity.CENTER);
        previewBox.setBackgroundColor(Color.GRAY);
        previewBox.addView(previewText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The preview sits centred in a grey strip of fixed 120 dp height.
        root.addView(previewBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(activity, 120)));
        textInput = new EditText(activity);
        textInput.setText(style.text);
        textInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Only the preview follows typing; style.text is written from the field when Done
                // is pressed.
                previewText.setText(text);
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
            }
        });
        root.addView(textInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout controls = new LinearLayout(activity);
        controls.setOrientation(LinearLayout.VERTICAL);

        StyleAdapter fonts = new StyleAdapter(0);
        fonts.inflater = inflater;
        fonts.context = activity;
        fonts.items = FilterResources.getFontFileNames();
        fonts.fragment = this;
        fonts.selectedIndex = style.fontIndex;
        controls.addView(list(fonts), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(activity, 56)));

        StyleAdapter shadows = new StyleAdapter(1);
        shadows.inflater = inflater;
        shadows.context = activity;
        shadows.items = new java.util.ArrayList(CropStyle.getStyles());
        shadows.fragment = this;
        // The shadow selection comes from the static selectedShadow, not from the style, so a new
        // dialog opens on the preset picked last in any dialog.
        shadows.selectedIndex = selectedShadow;
        controls.addView(list(shadows), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(activity, 56)));

        // Alpha sliders start at 255 minus the alpha, so opaque text (alpha 255) starts at 0 and
        // alpha 55 starts at 200.
        textAlphaLabel = slider(controls, 0, 255 - style.textAlpha, 255);
        paddingWidthLabel = slider(controls, 1, style.paddingWidth, 50);
        paddingHeightLabel = slider(controls, 2, style.paddingHeight, 50);
        backgroundAlphaLabel = slider(controls, 3, 255 - style.backgroundAlpha, 255);
        textSizeLabel = slider(controls, 4, style.textSize, 100);
        radiusLabel = slider(controls, 5, style.backgroundRadius, 50);

        backgroundSwitch = new SwitchCompat(activity);
        // Checked before its listener is attached, so setting the start state does not fire
        // CheckedListener.
        backgroundSwitch.setChecked(style.backgroundEnabled);
        backgroundSwitch.setOnCheckedChangeListener(new CheckedListener(this, 0));
        controls.addView(backgroundSwitch);
        gradientCheckBox = new CheckBox(activity);
        gradientCheckBox.setChecked(artState.colorApplied);
        controls.addView(gradientCheckBox);

        Button done = new Button(activity);
        done.setText(R.string.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field's text is saved first, so every branch below sees the typed text.
                style.text = textInput.getText().toString();
                // Editing an existing text goes to listener; callback is only used when no
                // listener is set.
                if (listener != null) {
                    listener.onStyleChanged(style);
                } else if (callback != null && style.text.trim().isEmpty()) {
                    callback.onEditCancelled();
                } else if (callback != null) {
                    callback.onStickerCreated(style);
                }
                // The dialog closes on every Done, even when neither listener nor callback is set.
                dismiss();
            }
        });
        applyButton = done;
        controls.addView(done);

        ScrollView scroll = new ScrollView(activity);
        scroll.addView(controls);
        // Zero height with weight 1 gives the scrolling controls all the height left below the
        // preview and the field.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        // Without a background the preview starts with no box behind the text.
        if (style.backgroundEnabled) {
            applyBackground();
        }
        return root;
    }

    private RecyclerView list(StyleAdapter adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * A seek bar of the given StyleSeekListener mode with the label that shows its progress.
     */
    private TextView slider(LinearLayout parent, int mode, int progress, int max) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        SeekBar seekBar = new SeekBar(activity);
        seekBar.setMax(max);
        // The maximum is set before the progress because a SeekBar clamps progress to its current
        // maximum, which is 100 by default; otherwise a start of 200 would drop to 100.
        seekBar.setProgress(progress);
        TextView label = new TextView(activity);
        // The label shows the slider's progress rather than the style value, so text alpha 55 is
        // labelled 200.
        label.setText(String.valueOf(progress));
        row.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        row.addView(label, new LinearLayout.LayoutParams(ViewUtils.dpToPx(activity, 40), ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(row);
        // Attached after setProgress, so setting the start value does not call StyleSeekListener.
        seekBar.setOnSeekBarChangeListener(new StyleSeekListener(this, mode));
        return label;
    }

    /**
     * Draws the rounded background box from the style's colour, alpha and radius.
     */
    public void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        // RGB comes from backgroundColor and alpha from backgroundAlpha, the same way the text
        // colour is built.
        drawable.setColor(Color.argb(style.backgroundAlpha, Color.red(style.backgroundColor), Color.green(style.backgroundColor), Color.blue(style.backgroundColor)));
        // The radius is stored in dp: 10 dp at density 2 gives 20 px corners.
        drawable.setCornerRadius(ViewUtils.dpToPx(activity, style.backgroundRadius));
        // Each call builds a new drawable that replaces the preview's previous background.
        previewText.setBackground(drawable);
    }
}
