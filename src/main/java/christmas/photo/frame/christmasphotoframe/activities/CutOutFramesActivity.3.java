package christmas.photo.frame.christmasphotoframe.activities;


import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import ads.AdsListener;
import compat.ColorCompat;
import compat.DrawableHelper;
import app.background.AppBroadcastReceiver;
import app.concurrent.TaskRunnable;
import app.editor.GestureListener;
import app.editor.GestureListener3;
import app.editor.StickerTextView;
import app.editor.StringCallback;
import binding.PlayerBinding;
import christmas.photo.frame.christmasphotoframe.model.TemplateItem;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;
import json.JsonParser;
import utils.ViewUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CutOutFramesActivity extends BaseActivity implements GestureListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, GestureListener3, StringCallback, AdsListener {
    public Animation slideOutAnimation;
    public Animation fadeInAnimation;
    public static CutOutFramesActivity instance;
    public ArrayList imageComponents;
    public ArrayList loadedFrames;
    public static AppCompatImageView previewImageView;
    public float baseWidth;
    public float startScale;
    public float frameScale;

    public static String[] fontNames;
    public String lastFontName;
    public int currentStickerColor = Color.parseColor("#ffffff");

    public String templateJson;
    public ArrayList templateItems;
    public final String[] colorPalette;
    public int downloadIndex;
    public PlayerBinding binding;
    public Bitmap originalBitmap;
    public int opacityValue;
    public HashMap bitmapCache;
    public View overlayView;
    /**
     * -16777216 is 0xFF000000, opaque black.
     */
    public int shadowColor = -16777216;
    public int hueProgress;
    public int alphaProgress;
    public final int initialWidth;
    public final int originX;
    public final int originY;
    public String emptyText = "";
    public final androidx.activity.result.c_2 activityLauncher;
    public int lastRotation;
    public int lastAlpha;
    public int lastWidth;
    public int leftRightShadow;
    public int textColor = Color.parseColor("#ffffff");
    public boolean frameLoaded;
    public String aspectRatio;
    public boolean sizeValid;
    public int targetWidth;
    public int targetHeight;

    public final void openBackgroundCollection() {
        ViewUtils.trackPosition(0, "background_position");
        // The static instance, not this, is passed as the context for the intent.
        Intent intent = new Intent(CutOutFramesActivity.instance, BackgroundCollectionActivity.class);
        intent.putExtra("CHOOSE_TYPE", "graphic-store");
        intent.putExtra("IsFromPosterActivity", true);
        startActivity(intent);
    }

    /**
     * Each call adds 4 to the running value and applies the total, not the step. Three calls from
     * 0 set 12. Nothing caps it.
     */
    public final void increaseShadowOffset() {
        lastRotation += 4;
        int count = binding.relativeLayout12.getChildCount();

        // Only StickerTextView children whose border is visible are changed. The other
        // sticker-style loops in this class use the same rule.
        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.setTopBottomShadow(lastRotation);
                }
            }
        }
    }

    public final void applyStrokeFont(String fontName) {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.setStrokeFont(fontName);
                }
            }
        }
    }

    public final void syncStrokeWidth() {
        if (binding.relativeLayout12.getChildCount() != 0) {
            int count = binding.relativeLayout12.getChildCount();

            for (int i = 0; i < count; i++) {
                View childAt = binding.relativeLayout12.getChildAt(i);
                if (childAt instanceof StickerTextView) {
                    StickerTextView sticker = (StickerTextView) childAt;
                    if (sticker.getBorderVisibility()) {
                        if (sticker.getTextStrokeWidth() == 0) {
                            // The progress is written and then read back, so the width is computed
                            // from the value after SeekBar clamps it to its range, not from
                            // originY as given.
                            binding.seekBar11.setProgress(originY);
                            // The cast applies to the float product before the integer division,
                            // so any remainder is dropped. For example, progress 35 gives 245 / 70
                            // = 3.
                            int strokeWidth = (int) (binding.seekBar11.getProgress() * 7f) / 70;
                            sticker.setTextStrokeWidth(strokeWidth);
                            sticker.setSeekTextStrokeWidth(originY);
                        } else {
                            // A sticker that already has a stroke only pushes its width back to
                            // the bar when originX is 1. Otherwise the bar keeps whatever position
                            // it had.
                            if (originX == 1) {
                                sticker.setTextStrokeWidth(sticker.getTextStrokeWidth());
                                sticker.setSeekTextStrokeWidth(sticker.getSeekTextStrokeWidth());
                                // This is the inverse of the stroke-width formula, but it cannot
                                // recover the dropped remainder. A width of 3 sets progress 30, so
                                // a bar at 35 comes back as 30.
                                binding.seekBar11.setProgress((int) (sticker.getTextStrokeWidth() * 70f) / 7);
                            }
                        }

                    }
                }
            }
        }
    }

    public final void applyFontToStickers(String fontUrl, String regularName, String fontName, String variant, String style) {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    if (regularName != null && !regularName.equals("")) {
                        sticker.applyTextEffects(regularName, fontName, variant, style, false);
                    } else {
                        if (lastFontName != null) {
                            // The result of this comparison is not used.
                            lastFontName.equals(fontName);
                        }
                        sticker.applyTextEffects(fontName, regularName, variant, style, false);
                        lastFontName = fontName;
                    }
                    sticker.setTextFontFromStore(fontUrl);
                }
            }
        }
    }

    @Override
    public final void onResult(String result) {
        // The old lists are emptied before being replaced, so any other holder of the previous
        // references also sees them empty.
        loadedFrames.clear();
        imageComponents.clear();
        loadedFrames = new ArrayList();
        imageComponents = new ArrayList();
        downloadIndex = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The fallback frame width is the screen width less 10dp. For example, 1080px at density 3
        // leaves 1080 - 30 = 1050. The fallback height is the full screen height. setFrameBitmap
        // uses both when it gets a null bitmap.
        baseWidth = (float) metrics.widthPixels - ViewUtils.dpToPx(this, 10);
        startScale = metrics.heightPixels;
        // -1 is MATCH_PARENT. The negative 25px margins let the sticker layer extend past its
        // parent on every side.
        ViewGroup.MarginLayoutParams margins = new RelativeLayout.LayoutParams(-1, -1);
        margins.setMargins(-25, -25, -25, -25);
        binding.relativeLayout12.setLayoutParams(margins);
        templateJson = result;
        // Templates are parsed, and the delayed task posted, only with network capability and a
        // non-empty result. Otherwise templateItems keeps its earlier contents, while
        // downloadIndex and the lists above are still reset.
        if (AppBroadcastReceiver.hasInternetCapability() && templateJson != null && !templateJson.equals("")) {
            TemplateItem[] templateArray = (TemplateItem[]) new JsonParser().fromJson(TemplateItem[].class, templateJson);
            templateItems = new ArrayList(Arrays.asList(templateArray));
            // The task runs one second later on the UI thread via relativeLayout3's handler. By
            // then the new layout params have had a chance to apply.
            binding.relativeLayout3.postDelayed(new CutOutFramesTask(this, 10), 1000L);
        }
    }

    public final void enableToolbarButtons() {
        // Each button is made both clickable and enabled; setting only one would leave the other
        // state as before.
        binding.linearLayout20.setClickable(true);
        binding.linearLayout20.setEnabled(true);
        binding.linearLayout29.setClickable(true);
        binding.linearLayout29.setEnabled(true);
        binding.linearLayout26.setClickable(true);
        binding.linearLayout26.setEnabled(true);
        binding.linearLayout23.setClickable(true);
        binding.linearLayout23.setEnabled(true);
        binding.linearLayout24.setClickable(true);
        binding.linearLayout24.setEnabled(true);
        binding.linearLayout27.setClickable(true);
        binding.linearLayout27.setEnabled(true);
        binding.linearLayout25.setClickable(true);
        binding.linearLayout25.setEnabled(true);
        binding.linearLayout18.setClickable(true);
        binding.linearLayout18.setEnabled(true);
        binding.linearLayout28.setClickable(true);
        binding.linearLayout28.setEnabled(true);
        binding.linearLayout14.setClickable(true);
        binding.linearLayout14.setEnabled(true);
        binding.linearLayout7.setVisibility(View.VISIBLE);
        binding.appCompatImageView34.setBackground(DrawableHelper.loadDrawable(this, 2131232233));
        binding.appCompatTextView32.setTextColor(ColorCompat.resolveColor(instance, 2131100463));
        binding.appCompatImageView35.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView33.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        binding.appCompatImageView31.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView29.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        binding.appCompatImageView28.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView26.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        binding.appCompatImageView29.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView27.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        binding.appCompatImageView32.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView30.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        binding.appCompatImageView30.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView28.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        binding.tabBackground7.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView23.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        binding.tabBackground8.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView31.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        binding.appCompatImageView24.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
        binding.appCompatTextView22.setTextColor(ColorCompat.resolveColor(instance, 2131099785));
        // This runs after the scroll view's next layout pass, not immediately.
        binding.horizontalScrollView.post(new CutOutFramesTask(this, 8));
    }

    public final void selectColorTab(int selectedIndex) {

        // Index 1 highlights appCompatTextView15; any other value highlights appCompatTextView14.
        if (selectedIndex == 1) {
            binding.appCompatTextView14.setBackground(null);
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView15);
            binding.appCompatTextView15.setBackground(DrawableHelper.loadDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView14);
        } else {
            binding.appCompatTextView15.setBackground(null);
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView15);
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView14);
            binding.appCompatTextView14.setBackground(DrawableHelper.loadDrawable(this, 2131231598));
        }
    }

    public final void selectSubTab(int selectedIndex) {

        // Both tabs and both panels are reset first, so exactly one stays highlighted and visible.
        // Any index other than 1 selects the second tab.
        binding.appCompatTextView12.setBackground(null);
        binding.appCompatTextView13.setBackground(null);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView12);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView13);
        binding.linearLayout43.setVisibility(View.GONE);
        binding.linearLayout44.setVisibility(View.GONE);

        if (selectedIndex == 1) {
            binding.appCompatTextView12.setBackground(DrawableHelper.loadDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView12);
            binding.linearLayout43.setVisibility(View.VISIBLE);
        } else {
            binding.appCompatTextView13.setBackground(DrawableHelper.loadDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView13);
            binding.linearLayout44.setVisibility(View.VISIBLE);
        }
    }

    public final void selectTabIndex(int selectedIndex) {

        // All four tabs are cleared first. Indexes 1 to 3 pick their own tab, and every other
        // value, including 0 or a negative number, falls through to the fourth.
        binding.appCompatTextView11.setBackground(null);
        binding.appCompatTextView8.setBackground(null);
        binding.appCompatTextView9.setBackground(null);
        binding.appCompatTextView10.setBackground(null);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView11);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView8);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView9);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView10);
        binding.linearLayout46.setVisibility(View.GONE);
        binding.linearLayout47.setVisibility(View.GONE);
        binding.linearLayout48.setVisibility(View.GONE);
        binding.linearLayout49.setVisibility(View.GONE);

        if (selectedIndex == 1) {
            binding.appCompatTextView11.setBackground(DrawableHelper.loadDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView11);
            binding.linearLayout46.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 2) {
            binding.appCompatTextView8.setBackground(DrawableHelper.loadDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView8);
            binding.linearLayout47.setVisibility(View.VISIBLE);
        } else if (selectedIndex == 3) {
            binding.appCompatTextView9.setBackground(DrawableHelper.loadDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView9);
            binding.linearLayout48.setVisibility(View.VISIBLE);
        } else {
            binding.appCompatTextView10.setBackground(DrawableHelper.loadDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView10);
            binding.linearLayout49.setVisibility(View.VISIBLE);
        }
    }

    public final void selectFontTab(int selectedIndex) {
        // Index 1 highlights the first pair; any other value highlights the second.
        if (selectedIndex == 1) {
            binding.appCompatImageView27.setBackground(DrawableHelper.loadDrawable(this, 2131232233));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView24);
            binding.appCompatImageView26.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
            binding.textView.setTextColor(getResources().getColor(2131099785));
        } else {
            binding.appCompatImageView27.setBackground(DrawableHelper.loadDrawable(this, 2131231591));
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView24);
            binding.appCompatImageView26.setBackground(DrawableHelper.loadDrawable(this, 2131232233));
            binding.textView.setTextColor(getResources().getColor(2131100463));
        }
    }

    public final void updateHeightFromWidth(EditText widthField, EditText heightField, double aspectRatio) {
        try {
            if (!widthField.getText().toString().equals("")) {
                int width = Integer.parseInt(widthField.getText().toString());
                // Height is the width divided by the ratio, truncated. For example, 1080 at ratio
                // 1.5 gives 720. The height field is rewritten before the width is validated, so
                // it changes even when the width is later rejected.
                heightField.setText(String.valueOf((int) (width / aspectRatio)));
                // The width is rejected when it has more than 4 characters or lies outside
                // 250..2500. "01000" is refused for length even though its value is in range. On
                // rejection targetWidth and targetHeight keep their previous values.
                if (widthField.getText().toString().equals("") || widthField.getText().toString().length() > 4 || Double.parseDouble(widthField.getText().toString()) > 2500.0d || Double.parseDouble(widthField.getText().toString()) < 250.0d) {
                    sizeValid = false;
                } else {
                    storeSizeFromFields(widthField, heightField);
                }
            } else {
                heightField.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateWidthFromHeight(EditText editText, EditText editText1, double d, int max) {
        try {
            String obj = editText1.getText().toString();
            if (obj.equals("")) {
                editText.setText("");
                return;
            }
            int parseInt = Integer.parseInt(editText1.getText().toString());
            // Width is the height times d, truncated. For example, height 720 with d 1.5 gives
            // 1080. As with the width path, the other field is written before the range check.
            editText.setText(String.valueOf((int) (parseInt * d)));
            if (!editText1.getText().toString().equals("")) {
                // The accepted height range is 250 up to the caller-supplied max, both ends
                // inclusive.
                if (Double.parseDouble(editText1.getText().toString()) <= max && Double.parseDouble(editText1.getText().toString()) >= 250.0d) {
                    storeSizeFromFields(editText, editText1);
                } else {
                    this.sizeValid = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void storeSizeFromFields(EditText widthField, EditText heightField) {
        // Only one of the two fields needs text to get past this check. If the other is empty,
        // parseInt throws and the exception reaches the caller; both callers here catch it.
        // sizeValid becomes true only after both values parse.
        if (!widthField.getText().toString().equals("") || !heightField.getText().toString().equals("")) {
            targetWidth = Integer.parseInt(widthField.getText().toString());
            targetHeight = Integer.parseInt(heightField.getText().toString());
            sizeValid = true;
        }
    }

    // Pixel size for each preset ratio; any other ratio keeps the current frame size.
    public final void resetAspectFields(EditText widthField, EditText heightField) {
        String ratio = aspectRatio;
        // Without a selected ratio, the fields and the target size are left untouched.
        if (ratio == null) {
            return;
        }
        switch (ratio) {
            case "1:1":
                targetWidth = 1080;
                targetHeight = 1080;
                break;
            case "2:1":
                targetWidth = 1024;
                targetHeight = 512;
                break;
            case "2:3":
                targetWidth = 800;
                targetHeight = 1200;
                break;
            case "3:1":
                targetWidth = 1400;
                targetHeight = 425;
                break;
            case "3:2":
                targetWidth = 1080;
                targetHeight = 720;
                break;
            case "3:4":
                targetWidth = 1080;
                targetHeight = 1440;
                break;
            case "4:3":
                targetWidth = 1080;
                targetHeight = 810;
                break;
            case "16:7":
                targetWidth = 820;
                targetHeight = 359;
                break;
            // 1080 * 9 / 16 is 607.5, stored truncated as 607.
            case "16:9":
                targetWidth = 1080;
                targetHeight = 607;
                break;
            case "9:16":
                targetWidth = 821;
                targetHeight = 1446;
                break;
            default:
                targetWidth = binding.relativeLayout6.getLayoutParams().width;
                targetHeight = binding.relativeLayout6.getLayoutParams().height;

                break;
        }
        // Errors are cleared before the new text goes in, so a previous out-of-range message does
        // not stay on a now-valid preset.
        widthField.setError(null);
        heightField.setError(null);
        widthField.setText(String.valueOf(targetWidth));
        heightField.setText(String.valueOf(targetHeight));
    }

    @Override
    public final void onGestureCancel() {
        // The panel is hidden and the layout recentered only if it was visible. The icon tint
        // reset and the hiding of appCompatImageView19 happen on every cancel.
        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            binding.relativeLayout10.startAnimation(slideOutAnimation);
            binding.relativeLayout10.setVisibility(View.GONE);

            binding.relativeLayout8.setVisibility(View.GONE);
            centerLayout();
        }

        tintSelectedIcon(0);
        binding.appCompatImageView19.setVisibility(View.GONE);
    }

    public final void setFrameBitmap(Bitmap resource) {
        // A null bitmap falls back to the size set in onResult. If onResult has not run yet, both
        // floats are still 0 and the frame gets zero size.
        if (resource != null) {
            binding.relativeLayout6.getLayoutParams().width = resource.getWidth();
            binding.relativeLayout6.getLayoutParams().height = resource.getHeight();
        } else {
            binding.relativeLayout6.getLayoutParams().width = (int) baseWidth;
            binding.relativeLayout6.getLayoutParams().height = (int) startScale;
        }

        // New layout params have no effect until requestLayout runs. postInvalidate only schedules
        // a redraw.
        binding.relativeLayout6.postInvalidate();
        binding.relativeLayout6.requestLayout();
        binding.appCompatImageView2.setImageBitmap(resource);
        binding.appCompatImageView2.invalidate();
        // originalBitmap holds the same bitmap shown in appCompatImageView2, including null.
        originalBitmap = resource;
        binding.relativeLayout6.post(new CutOutFramesTask(this, 3));

        // appCompatImageView1 is shown only when lastAlpha is non-zero.
        if (lastAlpha == 0) {
            binding.appCompatImageView1.setVisibility(View.GONE);
        } else {
            binding.appCompatImageView1.setVisibility(View.VISIBLE);
        }

        runOnUiThread(new TaskRunnable(this, 13, resource));
    }

    public final void toggleUnderlineOnStickers() {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.toggleUnderline();
                }
            }
        }
    }

    public final void toggleOptionsPanel(int id) {

        binding.appCompatImageView20.animate().setDuration(500L).start();
        binding.appCompatImageView20.setImageResource(2131232354);
        // Only id 1 animates and refits the layout. Any other id just makes both panels visible
        // without motion.
        if (id == 1) {
            if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
                // initialWidth is used here as the animation duration in milliseconds. The arrow
                // moves from the height of relativeLayout8 back to 0.
                ObjectAnimator.ofFloat(binding.appCompatImageView20, View.TRANSLATION_Y, new float[]{(float) binding.relativeLayout8.getHeight(), 0.0f}).setDuration((long) initialWidth).start();
                binding.relativeLayout8.startAnimation(fadeInAnimation);
            } else {
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) binding.relativeLayout10.getHeight(), 0.0f);
                translateAnimation.setDuration(750L);
                binding.relativeLayout10.startAnimation(translateAnimation);
            }
            fitLayoutToHeight();
        }
        if (binding.relativeLayout10.getVisibility() == View.GONE) {
            binding.relativeLayout10.setVisibility(View.VISIBLE);
        }
        if (binding.relativeLayout8.getVisibility() == View.GONE) {
            binding.relativeLayout8.setVisibility(View.VISIBLE);
        }
        // Exactly one of the two sub-panels is left visible: the sticker panel when emptyText is
        // "STICKER", otherwise the other one.
        if (emptyText.equals("STICKER")) {
            binding.relativeLayout11.setVisibility(View.VISIBLE);
            binding.relativeLayout4.setVisibility(View.GONE);
        } else {
            binding.relativeLayout4.setVisibility(View.VISIBLE);
            binding.relativeLayout11.setVisibility(View.GONE);
        }
    }

    public final void toggleCapitalOnStickers() {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    // One log line is written per selected sticker, before its capital state is
                    // toggled.
                    Log.e("POSTER_STYLE", "setCapitalFont: ");
                    sticker.toggleCapital();
                }
            }
        }
    }

    public final void toggleBoldOnStickers() {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.toggleBold();
                }
            }
        }
    }

    public final void toggleItalicOnStickers() {
        int count = binding.relativeLayout12.getChildCount();

        for (int i = 0; i < count; i++) {
            View childAt = binding.relativeLayout12.getChildAt(i);
            if (childAt instanceof StickerTextView) {
                StickerTextView sticker = (StickerTextView) childAt;
                if (sticker.getBorderVisibility()) {
                    sticker.toggleItalic();
                }
            }
        }
    }

    public final void showTextPanel() {
        hideTopPanel();
        hideAllBorders();
        tintSelectedIcon(3);
        if (binding.linearLayout15.getVisibility() == View.GONE) {
            binding.linearLayout15.setVisibility(View.VISIBLE);
            // The fade plays only when neither of the other two panels was showing, so switching
            // between panels does not replay it.
            if (binding.linearLayout22.getVisibility() == View.GONE && binding.relativeLayout7.getVisibility() == View.GONE) {
                binding.linearLayout15.startAnimation(fadeInAnimation);
            }
            // The frame is refitted only when the text panel goes from hidden to shown, not on
            // repeat calls.
            fitFrameToScreen();
        }
        binding.linearLayout22.setVisibility(View.GONE);
        binding.relativeLayout10.setVisibility(View.GONE);
        binding.relativeLayout8.setVisibility(View.GONE);
        binding.relativeLayout7.setVisibility(View.GONE);
    }

}
