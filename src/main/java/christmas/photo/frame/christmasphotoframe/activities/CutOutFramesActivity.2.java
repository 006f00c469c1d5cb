package christmas.photo.frame.christmasphotoframe.activities;

import app.editor.adapter.MultiStyleAdapter;
import app.editor.adapter.ToolListAdapter;
import ads.AdsListener;
import binding.PlayerBinding;
import callbacks.ColorPickerListener;
import colorpicker.ColorPickerDialog;
import compat.ColorCompat;
import compat.DrawableHelper;
import dialogs.DialogUtils;
import app.editor.AbstractBase;
import app.editor.FrameUtils;
import app.editor.GestureListener;
import app.editor.GestureListener3;
import app.editor.StickerData;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.editor.StringCallback;
import app.editor.ToolItem;
import app.gradient.DialogDismissListener;
import helpers.ViewUtils;
import app.poster.PhotoHelper;
import com.google.android.gms.internal.measurement.K1_2;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.model.ImageComponentItem;
import christmas.photo.frame.christmasphotoframe.model.TextComponentItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

/**
 * Editor screen for cut-out frames. It lays out text and image components on
 * binding.relativeLayout12, and opens the camera, the image picker and the size and colour
 * dialogs. A static instance is kept, and other code reads it.
 */
public class CutOutFramesActivity extends BaseActivity implements GestureListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, StringCallback, GestureListener3, AdsListener {
    public static AppCompatImageView previewImageView;
    public final int dialogColor = Color.parseColor("#4149b6");
    public String lastImagePath;
    public Uri cameraImageUri;
    public float rotationAngle;
    public ToolListAdapter adManager;
    public int shadowColor = -16777216;
    public Dialog currentDialog;
    public int hueProgress;
    public int currentStickerColor = Color.parseColor("#ffffff");
    public int shadowProgress;
    public String fontName;
    public int textColor = Color.parseColor("#ffffff");
    public String backgroundDrawable;
    public int textAlpha;
    public MultiStyleAdapter fontSecondary;
    public boolean frameLoaded;
    public ViewGroup canvasContainer;
    public boolean hideToolbarFlag;
    public boolean canShowRatingDialog;
    public int lastWidth;

    public PlayerBinding binding;
    public ArrayList imageComponents;

    public MultiStyleAdapter backgroundColorAdapter;

    public MultiStyleAdapter fontPrimary;


    public ArrayList loadedFrames;

    /**
     * Filled in addComponentsToCanvas from loadedFrames and imageComponents, keyed by each item's
     * order.
     */
    public HashMap bitmapCache;
    public boolean isPhotoSelected;
    public final ArrayList itemList;
    public String tempPathKey;
    public float startScale;
    public static CutOutFramesActivity instance;
    public float alphaValue = 0.0F;
    public static boolean hasFrame;
    public Animation slideOutAnimation;
    public Animation fadeInAnimation;
    public View cropView;
    public static RelativeLayout canvasLayout;
    public View overlayView;
    public View contentView;
    public View menuView;
    public final androidx.activity.result.c_2 activityLauncher;
    public Animation fadeAnimation;

    /**
     * Builds one view per saved component, working from the lowest order to the highest. Views
     * added later draw on top, so the order value sets the stacking.
     */
    public final void addComponentsToCanvas() {
        binding.progressBar.setVisibility(View.GONE);

        // When hideToolbarFlag is set, the lottie animation is left as it is.
        if (!hideToolbarFlag) {
            // When b_2.t() is true the animation is hidden. Otherwise it is made visible, and the
            // call is skipped if it is already visible.
            if (android.support.v4.media.session.b_2.t()) {
                binding.lottieAnimationView.setVisibility(View.GONE);
            } else if (binding.lottieAnimationView.getVisibility() != View.VISIBLE) {
                binding.lottieAnimationView.setVisibility(View.VISIBLE);
            }
        }

        // Text and image components share one map keyed by their order
        bitmapCache = new HashMap();

        // Text items go in first, so an image item with the same order replaces the text item in
        // the map. Only one of the two is drawn.
        for (TextComponentItem textItem : (ArrayList<TextComponentItem>) loadedFrames) {
            bitmapCache.put(textItem.getOrder(), textItem);
        }

        for (ImageComponentItem imageItem : (ArrayList<ImageComponentItem>) imageComponents) {
            bitmapCache.put(imageItem.getOrder(), imageItem);
        }

        // Sorting the keys is what gives the back-to-front order. HashMap iteration order alone is
        // not sorted.
        ArrayList keys = new ArrayList(bitmapCache.keySet());
        Collections.sort(keys);

        for (int i = 0, size = keys.size(); i < size; i++) {
            Object item = bitmapCache.get(keys.get(i));

            if (item instanceof ImageComponentItem) {
                ImageComponentItem imageComponentItem = (ImageComponentItem) item;
                String stickerPath = imageComponentItem.getSTKR_PATH();

                // An empty sticker path still gets a view. The component is expected to carry its
                // own image data.
                if (stickerPath.isEmpty()) {
                    StickerView2 stickerView = new StickerView2(this);
                    stickerView.setComponent(imageComponentItem);
                    stickerView.setId(View.generateViewId());
                    stickerView.setBorderVisibility(false);
                    stickerView.actionListener = this;
                    binding.relativeLayout12.addView(stickerView);
                } else {
                    File stickerFile = new File(stickerPath);
                    if (stickerFile.exists()) {
                        StickerView2 stickerView = new StickerView2(this);
                        stickerView.setComponent(imageComponentItem);
                        stickerView.setId(View.generateViewId());
                        stickerView.setBorderVisibility(false);
                        stickerView.actionListener = this;
                        binding.relativeLayout12.addView(stickerView);
                    } else {
                        // Missing sticker file: short names are loaded in the background
                        String nameWithoutExt = stickerFile.getName().replace(".png", "");
                        // Names of 7 or more characters are not loaded. The item gets no view, and
                        // at most one missing-resource dialog appears while canShowRatingDialog is
                        // true.
                        if (nameWithoutExt.length() < 7) {
                            new LoadStickerTask(this, (ImageComponentItem) item)
                                    .executeOnExecutor(
                                            AsyncTask.THREAD_POOL_EXECUTOR,
                                            new String[]{stickerPath});
                        } else if (canShowRatingDialog) {
                            Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
                            DialogUtils.applyDialogStyle(dialog);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.pto_cutout_missing_resource);
                            dialog.findViewById(R.id.yes_btn)
                                    .setOnClickListener(new CutOutClickListener(this, 6));
                            dialog.findViewById(R.id.dismiss_btn)
                                    .setOnClickListener(new DialogDismissListener(dialog, 12));
                            dialog.show();
                            // Cleared after the first dialog, so later missing files in the same
                            // pass add nothing more.
                            canShowRatingDialog = false;
                        }
                    }
                }

            } else {
                // Any entry that is not an ImageComponentItem is treated as text, and a null entry
                // still gets an empty text view.
                StickerTextView textView = new StickerTextView(this);

                binding.relativeLayout12.addView(textView);
                if (item != null) {
                    textView.setOnlineTextInfo((TextComponentItem) item);
                }

                textView.setId(View.generateViewId());
                textView.touchListener = this;
                textView.setBorderVisibility(false);

                // These fields end up holding the style of the last text item in sort order. That
                // style then becomes the default for the next text edit.
                if (item != null) {
                    TextComponentItem textItem = (TextComponentItem) item;
                    fontName = textItem.getFontName();
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string, which would stop the whole loop.
                    textColor = Color.parseColor(textItem.getTextColor());
                    shadowColor = textItem.getShadowColor();
                    shadowProgress = textItem.getShadowProg();
                    textAlpha = textItem.getTEXT_ALPHA();
                    backgroundDrawable = textItem.getBG_DRAWABLE();
                    textItem.getBG_ALPHA();
                    // alphaValue receives the item's rotation, not an alpha.
                    alphaValue = textItem.getRotation();
                }
            }
        }
        // Starts only after every view has been added to the layout.
        new Thread(new CutOutFramesTask(this, 5)).start();
    }

    public final void showFullScreenDialog() {
        ColorPickerListener listener = new ColorPickerListener(this, 19);
        // This local shadows the field of the same name. The picker opens at that colour.
        int dialogColor = this.dialogColor;

        Dialog dialog = new ColorPickerDialog(this, dialogColor, false, listener).dialog;
        if (dialog.getWindow() != null) {
            // Flag 8 is set before the dialog is shown. It is not cleared here.
            dialog.getWindow().setFlags(8, 8);
            if (dialog.getWindow().peekDecorView() != null) {
                dialog.getWindow().peekDecorView().setSystemUiVisibility(5890);
            }
        }
        dialog.show();
    }

    /**
     * Does nothing when no app can handle ACTION_IMAGE_CAPTURE.
     */
    public final void launchCamera() {
        tintSelectedIcon(0);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (cameraIntent.resolveActivity(instance.getPackageManager()) != null) {
            ContentValues contentValues = new ContentValues();
            // The current time in milliseconds is used as the title, so each capture gets a
            // separate MediaStore row.
            contentValues.put(MediaStore.Images.Media.TITLE, String.valueOf(System.currentTimeMillis()));
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            // The URI is kept in a field because the camera writes the photo there rather than
            // returning it in the result Intent.
            cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // Set before launch so the result handler can tell this capture apart from other
            // returns.
            frameLoaded = true;
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            activityLauncher.a(cameraIntent);
        }
    }

    public final void openImagePicker() {
        tintSelectedIcon(1);

        StickerData androidCoreIntentExtra = new StickerData();
        Resources resources = getResources();

        androidCoreIntentExtra.enabled = false;
        androidCoreIntentExtra.locked = true;
        androidCoreIntentExtra.animated = true;
        androidCoreIntentExtra.visible = true;
        androidCoreIntentExtra.textColor = Integer.MAX_VALUE;
        androidCoreIntentExtra.imagePath = resources.getString(2131886491);
        androidCoreIntentExtra.thumbPath = resources.getString(2131886501);
        androidCoreIntentExtra.url = resources.getString(2131886502);
        androidCoreIntentExtra.fontName = resources.getString(2131886497);
        androidCoreIntentExtra.background = ToolItem.CAMERA;
        androidCoreIntentExtra.selected = false;
        androidCoreIntentExtra.mirrored = false;
        androidCoreIntentExtra.items = new ArrayList();
        androidCoreIntentExtra.category = "#1B1B1B";
        androidCoreIntentExtra.title = "#080822";
        androidCoreIntentExtra.description = "#ffffff";
        androidCoreIntentExtra.subtitle = "#ffffff";
        androidCoreIntentExtra.text = "#f2f2f2";
        androidCoreIntentExtra.name = "#0D0D0E";

        androidCoreIntentExtra.enabled = false;
        androidCoreIntentExtra.locked = false;
        androidCoreIntentExtra.animated = true;
        androidCoreIntentExtra.visible = false;
        androidCoreIntentExtra.thumbPath = getString(2131886132);
        androidCoreIntentExtra.url = getResources().getString(2131886502);
        androidCoreIntentExtra.imagePath = getResources().getString(2131886491);
        androidCoreIntentExtra.fontName = getResources().getString(2131886815);
        androidCoreIntentExtra.textColor = 1;
        androidCoreIntentExtra.background = new ToolItem("");
        androidCoreIntentExtra.items = itemList;
        androidCoreIntentExtra.selected = true;
        androidCoreIntentExtra.opacity = 907;
        androidCoreIntentExtra.mirrored = true;

        Intent intent;

        if (!androidCoreIntentExtra.enabled) {
            intent = new Intent(this, ImagePickerActivity.class);
            intent.putExtra("ImagePickerConfig", androidCoreIntentExtra);
        } else {
            intent = new Intent(this, AbstractBase.class);
            intent.putExtra("ImagePickerConfig", androidCoreIntentExtra);
            intent.addFlags(65536);
        }

        // The request code comes from opacity, and 0 falls back to 100. With opacity set to 907
        // above, the code is 907.
        int requestCode = androidCoreIntentExtra.opacity;

        if (requestCode == 0) {
            requestCode = 100;
        }
        if (!androidCoreIntentExtra.enabled) {
            startActivityForResult(intent, requestCode);
        } else {
            overridePendingTransition(0, 0);
            startActivityForResult(intent, requestCode);
        }
    }

    public final void openPickerFromCutOut() {
        tintSelectedIcon(0);
        startActivity(new Intent(instance, ImagePickerActivity.class).putExtra("IsFromCutOutActivity", true));
    }

    /**
     * With a bordered sticker selected (isPhotoSelected), this swaps its image for stickerPath.
     * Otherwise it adds a new sticker.
     */
    public final void addSticker(String stickerPath) {
        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            binding.relativeLayout10.startAnimation(slideOutAnimation);
            binding.relativeLayout10.setVisibility(View.GONE);
            centerLayout();
        }

        // Any path containing "art" hides recyclerView3, including paths where "art" is part of a
        // longer word.
        if (stickerPath.contains("art")) {
            binding.recyclerView3.setVisibility(View.GONE);
        } else {
            binding.recyclerView3.setVisibility(View.VISIBLE);
        }

        if (isPhotoSelected) {
            int stickerCount = binding.relativeLayout12.getChildCount();

            for (int i = 0; i < stickerCount; i++) {
                View childView = binding.relativeLayout12.getChildAt(i);
                if (childView instanceof StickerView2) {
                    StickerView2 stickerView = (StickerView2) childView;
                    // hideAllBorders below clears every border, so no later view in this loop
                    // matches. At most one sticker is replaced per call.
                    if (stickerView.getBorderVisibility()) {
                        ImageComponentItem component = stickerView.getComponent();
                        // The bitmap is cleared so applyImageComponent loads from the new path
                        // instead of reusing the old image.
                        component.setBITMAP(null);
                        component.setSTKR_PATH(stickerPath);
                        hideAllBorders();
                        stickerView.setBorderVisibility(true);
                        binding.linearLayout22.setVisibility(View.GONE);
                        binding.relativeLayout10.setVisibility(View.GONE);
                        binding.linearLayout15.setVisibility(View.GONE);
                        binding.relativeLayout7.setVisibility(View.GONE);
                        centerLayout();
                        applyImageComponent(component, stickerView, true);
                    }
                }
            }
        } else {
            // An empty path adds nothing.
            if (!stickerPath.isEmpty()) {
                ImageComponentItem newComponent = new ImageComponentItem();
                // Centres a 300 dp square in relativeLayout6. For example, 1080 px wide at density
                // 3 gives posX = 540 − 450 = 90 and a size of 900 px. If the layout has not been
                // measured yet, its width is 0 and posX goes negative.
                newComponent.setPosX(binding.relativeLayout6.getWidth() / 2 - PhotoHelper.dpToPx(this, 150));
                newComponent.setPosY(binding.relativeLayout6.getHeight() / 2 - PhotoHelper.dpToPx(this, 150));
                newComponent.setWidth(PhotoHelper.dpToPx(this, 300));
                newComponent.setHeight(PhotoHelper.dpToPx(this, 300));
                newComponent.setRotation(0);
                newComponent.setBITMAP(null);
                // 255 is full opacity. Hue 0 and lock 0 are the defaults for a new sticker.
                newComponent.setOpacity(255);
                newComponent.setSTC_COLOR(String.valueOf(currentStickerColor));
                newComponent.setSTKR_PATH(stickerPath);
                newComponent.setSTC_HUE(0);
                newComponent.setLock(0);

                isPhotoSelected = false;
                applyImageComponent(newComponent, null, false);
            }
        }
    }

    /**
     * Clears hasFrame and the icon tint, closes the bottom panel with the slide-out animation if
     * it is open, and removes all selection borders.
     */
    public final void hideEditingPanels() {
        hasFrame = false;
        tintSelectedIcon(0);
        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            binding.relativeLayout10.startAnimation(slideOutAnimation);
            binding.relativeLayout10.setVisibility(View.GONE);
            binding.relativeLayout8.setVisibility(View.GONE);
            centerLayout();
        }
        hideTopPanel();
        hideAllBorders();
    }

    /**
     * Runs at most once per install state. The preference is written before posting, so a second
     * call in the next second does not queue the task again.
     */
    public final void showOnboardingOnce() {
        String onboardingKey = FrameUtils.onboardingShownKey;
        // The value 0, or a missing key, means onboarding has not been shown.
        if (ViewUtils.preferences.getInt(onboardingKey, 0) == 0) {
            ViewUtils.putInt(1, onboardingKey);
            new Handler().postDelayed(new CutOutFramesTask(this, 13), 1000L);
        }
    }

    /**
     * Resets the temp path and uses the cached bitmap at its own size.
     */
    public final void replaceProfileImage() {
        tempPathKey = "Temp_Path";
        lastImagePath = "";

        if (binding.linearLayout15.getVisibility() == View.VISIBLE) {
            binding.linearLayout15.setVisibility(View.GONE);
            centerLayout();
        }

        processSelectedImage(FrameUtils.cachedBitmapK);
    }

    /**
     * Unlike replaceProfileImage, this scales the cached bitmap to the current size of
     * relativeLayout6 first. The Intent's extras are read but not used.
     */
    public final void loadImageFromResult(Intent data) {
        data.getExtras();
        tempPathKey = "Temp_Path";
        lastImagePath = "";

        processSelectedImage(ViewUtils.scaleBitmap(FrameUtils.cachedBitmapK, binding.relativeLayout6.getWidth(), binding.relativeLayout6.getHeight()));
    }

    /**
     * Also hides appCompatImageView19. Only StickerTextView and StickerView2 children are touched.
     */
    public final void hideAllBorders() {
        binding.appCompatImageView19.setVisibility(View.GONE);
        int childCount = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            if (child instanceof StickerTextView) {
                ((StickerTextView) child).setBorderVisibility(false);
            }
            if (child instanceof StickerView2) {
                ((StickerView2) child).setBorderVisibility(false);
            }
        }
    }

    /**
     * Both branches hide the lottie animation. isShow only decides whether appCompatImageView36 is
     * visible. The rest closes every panel, then shows a blocking loading dialog.
     */
    public final void showProgressDialog(boolean isShow) {
        if (isShow) {
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.appCompatImageView36.setVisibility(View.VISIBLE);
        } else {
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.appCompatImageView36.setVisibility(View.GONE);
        }
        hideTopPanel();
        tintSelectedIcon(0);
        binding.linearLayout22.setVisibility(View.GONE);
        binding.linearLayout15.setVisibility(View.GONE);
        binding.relativeLayout7.setVisibility(View.GONE);
        centerLayout();
        hideAllBorders();

        // centerLayout can run twice in one call when this panel was open.
        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            binding.relativeLayout10.startAnimation(slideOutAnimation);
            binding.relativeLayout10.setVisibility(View.GONE);
            binding.relativeLayout8.setVisibility(View.GONE);
            centerLayout();
        }

        binding.appCompatImageView19.setVisibility(View.GONE);

        K1_2 loadingBinding = K1_2.u(getLayoutInflater());
        currentDialog = new Dialog(this, R.style.FullScreenDialogTheme);

        if (currentDialog.getWindow() != null) {
            // Flag 8 is set before show() and cleared right after, so the dialog is first
            // displayed with it and then behaves normally.
            currentDialog.getWindow().setFlags(8, 8);
            currentDialog.getWindow().getDecorView().setSystemUiVisibility(4866);
        }

        DialogUtils.applyDialogStyle(currentDialog);
        currentDialog.setContentView((LinearLayout) loadingBinding.u_3);
        // Cannot be cancelled by back or an outside tap. Task 11, posted 500 ms later, is what
        // moves on from it.
        currentDialog.setCancelable(false);
        currentDialog.show();
        Window window = currentDialog.getWindow();
        // Throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(window);
        window.clearFlags(8);
        new Handler().postDelayed(new CutOutFramesTask(this, 11), 500);
    }

    /**
     * Opens the canvas size dialog. The drawing view is disabled, with all its children, while it
     * is open.
     */
    public final void showTextStyleDialog() {
        canvasContainer = findViewById(R.id.drawingView);
        setViewEnabledRecursive(canvasContainer, false);

        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        // These are one-element arrays, so the focus listener and the text watcher on each field
        // share one mutable flag.
        boolean[] isUserEditingWidth = {false};

        boolean[] isUserEditingHeight = {false};

        dialog.setContentView(R.layout.star_all_item_view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(8, 8);
            dialog.getWindow().getDecorView().setSystemUiVisibility(5890);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        dialog.setCancelable(false);
        DialogUtils.applyDialogStyle(dialog);

        RadioGroup radioGroup1 = dialog.findViewById(R.id.radioGroup2);
        RadioGroup radioGroup2 = dialog.findViewById(R.id.radioGroup3);

        RadioButton radioButton1 = dialog.findViewById(R.id.radioButton7);
        RadioButton radioButton2 = dialog.findViewById(R.id.radioButton9);
        RadioButton radioButton3 = dialog.findViewById(R.id.radioButton8);

        Button okButton = dialog.findViewById(R.id.okbutton);
        ImageView backIcon = dialog.findViewById(R.id.dialog_back_icon);
        ImageView removeAdBtn = dialog.findViewById(R.id.imageButton2);
        EditText widthInput = dialog.findViewById(R.id.tvStroke);
        EditText heightInput = dialog.findViewById(R.id.tvOpacity);
        TextView adMessage = dialog.findViewById(R.id.tvProfile);

        okButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_animation));

        Animation fadeInAniummation = AnimationUtils.loadAnimation(this, R.anim.fade_in_view);

        radioButton1.setChecked(true);
        radioButton3.setChecked(true);
        removeAdBtn.setAnimation(fadeInAniummation);

        // When b_2.t() is false, radioButton2 is disabled, shown in the dark colour, and the
        // message and button next to it are shown.
        if (!android.support.v4.media.session.b_2.t()) {
            radioButton2.setEnabled(false);
            radioButton2.setTextColor(getResources().getColor(R.color.colorPrimary_dialog_dark));
            adMessage.setVisibility(View.VISIBLE);
            removeAdBtn.setVisibility(View.VISIBLE);
        } else {
            radioButton2.setEnabled(true);
            radioButton2.setTextColor(getResources().getColor(R.color.colorPrimary_dialog_normal));
            adMessage.setVisibility(View.GONE);
            removeAdBtn.setVisibility(View.GONE);
        }

        widthInput.setFocusable(true);
        heightInput.setFocusable(true);

        removeAdBtn.setOnClickListener(new CutOutDialogListener(this, dialog, 2));

        radioGroup1.setOnCheckedChangeListener(new CutOutRadioListener(this, radioButton1));

        // This runs before the text watchers are attached, so any text it sets does not trigger
        // them.
        initSizeInputs(widthInput, heightInput);

        radioGroup2.setOnCheckedChangeListener(new RadioToggleListener(this, radioButton2, widthInput, heightInput));

        // Each watcher is given the other field, so editing one can update the other. The last
        // argument, 0 or 1, tells them apart.
        widthInput.addTextChangedListener(new AspectRatioTextWatcher(this, isUserEditingWidth, heightInput, widthInput, 0));

        heightInput.addTextChangedListener(new AspectRatioTextWatcher(this, isUserEditingHeight, widthInput, heightInput, 1));

        widthInput.setOnFocusChangeListener(new FocusFlagListener(isUserEditingWidth, 0));

        heightInput.setOnFocusChangeListener(new FocusFlagListener(isUserEditingHeight, 1));

        backIcon.setOnClickListener(new CutOutDialogListener(this, dialog, 3));

        okButton.setOnClickListener(new ActionClickListener(this, widthInput, heightInput, dialog, 0));

        dialog.show();
        // Clearing flag 8 after show() lets the width and height fields take focus and show the
        // keyboard.
        dialog.getWindow().clearFlags(8);
    }

    /**
     * Resets all ten options to the default background and black text, then highlights only the
     * one matching itemType. A value outside 1 to 10 leaves all of them plain.
     */
    public final void highlightColorItem(int itemType) {
        binding.optionLayout1.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText1.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout2.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText2.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout5.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText5.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout4.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText4.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout3.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText3.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout6.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText6.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout7.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText7.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout8.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText8.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout9.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText9.setTextColor(ColorCompat.getColor(instance, R.color.black));
        binding.optionLayout10.setBackground(DrawableHelper.getDrawable(this, 2131231591));
        binding.optionText10.setTextColor(ColorCompat.getColor(instance, R.color.black));

        if (itemType == 1) {
            binding.optionLayout1.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText1.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        } else if(itemType == 2) {
            binding.optionLayout2.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText2.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        } else if(itemType == 3) {
            binding.optionLayout3.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText3.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        } else if(itemType == 4) {
            binding.optionLayout4.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText4.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 5) {
            binding.optionLayout5.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText5.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 6) {
            binding.optionLayout6.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText6.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 7) {
            binding.optionLayout7.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText7.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 8) {
            binding.optionLayout8.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText8.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 9) {
            binding.optionLayout9.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText9.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        }else if(itemType == 10) {
            binding.optionLayout10.setBackground(DrawableHelper.getDrawable(this, 2131232233));
            binding.optionText10.setTextColor(ColorCompat.getColor(instance, R.color.menu_tint2));
        }
    }
}
