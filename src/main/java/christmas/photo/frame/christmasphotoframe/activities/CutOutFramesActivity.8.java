package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.util.HashMap;

import app.editor.adapter.FramePagerAdapter;
import app.editor.adapter.MultiStyleAdapter;
import app.editor.adapter.ToolListAdapter;
import ads.AdsListener;
import binding.PlayerBinding;
import dialogs.DialogUtils;
import download.DownloadBuilder;
import drawables.DrawableLoader;
import app.editor.GestureListener;
import app.editor.GestureListener3;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.editor.StoragePaths;
import app.editor.StringCallback;
import app.poster.PhotoHelper;
import app.concurrent.TaskRunnable;
import views.ViewUtils;

/**
 * Text and sticker views live as children of relativeLayout12. The static fields are shared by
 * every instance of this activity.
 */
public class CutOutFramesActivity extends BaseActivity implements GestureListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, StringCallback, GestureListener3, AdsListener {
    public static AppCompatImageView previewImageView = null;
    public static String[] fontNames;
    public static String[] assetUrls;
    public static boolean hasFrame = false;
    public ToolListAdapter hueEffect;
    public int selectedWidth;
    public FramePagerAdapter colorPicker;
    public Animation fadeAnimation;
    public View cropView;
    public View cropOverlay;
    public View overlayView;
    public float rotationAngle;
    public float selectedX;
    public float selectedY;
    public HashMap bitmapCache;
    public PlayerBinding binding;
    public ViewGroup canvasContainer;
    public MultiStyleAdapter fontPrimary;
    public ToolListAdapter adManager;
    public String emptyText = "";
    public final int dialogColor = Color.parseColor("#4149b6");
    public int currentStickerColor = Color.parseColor("#ffffff");
    public int textColor = Color.parseColor("#ffffff");
    public int hueProgress;
    public int originX;
    public int originY;
    public int shadowProgress;
    public final int initialWidth;
    public final int leftRightShadow;
    public int lastRotation;
    public final int textAlpha;
    public final int lastAlpha;
    public int moveCount;
    public int downloadIndex;
    public String backgroundDrawable;
    public String aspectRatio;
    public boolean isCapsOn;
    public boolean isShadowOn;
    public boolean isOutlineOn;
    public boolean isStrokeOn;
    public int pageIndex;
    public final androidx.activity.result.c_2 activityLauncher;


    public final void showConfirmDialog() {
        // The canvas is disabled before the dialog is built. If a required view is missing, the
        // method throws before re-enabling it.
        setViewEnabledRecursive(canvasContainer, false);
        Dialog dialogAlert = new Dialog(this, 2131952459);
        View view = getLayoutInflater().inflate(2131558643, null, false);
        // Tracks the id of the first required view that is missing from the layout
        int missingId = 2131362447;
        AppCompatTextView noButton = (AppCompatTextView) ViewUtils.findChildById(2131362447, view);
        if (noButton != null) {
            missingId = 2131362430;
            AppCompatTextView yesButton = (AppCompatTextView) ViewUtils.findChildById(2131362430, view);
            if (yesButton != null) {
                missingId = 2131362633;
                if (ViewUtils.findChildById(2131362633, view) != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws
                    // ClassCastException before the dialog is shown.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    if (ViewUtils.findChildById(2131364224, view) != null) {
                        if (dialogAlert.getWindow() != null) {
                            // The window is made non-focusable while it is shown, so the system UI
                            // visibility set next is applied before the dialog takes focus. Focus
                            // is given back right after show().
                            dialogAlert.getWindow().setFlags(8, 8);
                            dialogAlert.getWindow().getDecorView().setSystemUiVisibility(4866);
                        }
                        DialogUtils.prepare(dialogAlert);
                        dialogAlert.setContentView(rootLayout);
                        // The dialog cannot be dismissed with back or an outside touch. It closes
                        // only through one of the two buttons.
                        dialogAlert.setCancelable(false);
                        if (dialogAlert.getWindow() != null) {
                            dialogAlert.getWindow().getAttributes().windowAnimations = 2131951909;
                        }
                        PhotoHelper.styleButton(this, noButton);
                        PhotoHelper.styleButton(this, yesButton);
                        noButton.setOnClickListener(new CutOutDialogListener(this, dialogAlert, 0));
                        yesButton.setOnClickListener(new CutOutDialogListener(this, dialogAlert, 1));
                        dialogAlert.show();
                        dialogAlert.getWindow().clearFlags(8);
                        return;
                    }
                    missingId = 2131364224;
                }
            }
        }
        // Each check above sets missingId before testing the next view, so the message names the
        // first view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void fitFrameToScreen() {
        // The sizes are read from the current layout. They are 0 if this runs before
        // relativeLayout9 has been measured.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.relativeLayout9.getWidth(), binding.relativeLayout9.getHeight());
        // The tall ratios 9:16 and 3:4 take one placement rule, and every other ratio takes the
        // other. A null or empty ratio falls back to the tall rule.
        if (aspectRatio != null && !aspectRatio.equals("")) {
            if (aspectRatio.equals("9:16") || aspectRatio.equals("3:4")) {
                layoutParams.addRule(14);
            } else {
                layoutParams.addRule(13);
            }
        } else {
            layoutParams.addRule(14);
        }
        // Worked example: relativeLayout3 is 1800 px high and the dimension is 300, so 1500 px are
        // available. A 1200 px frame gets a 300 px top margin and is scaled by 0.98. A 1600 px
        // frame gets a 20 px margin and a scale of 1500 / 1600 = 0.9375.
        int dimension = (int) getResources().getDimensionPixelSize(2131165218);
        Log.e("PLAN_DETAILS", "textDialogShow1: " + dimension);
        float bottomMargin = binding.relativeLayout3.getHeight() - dimension;
        float frameHeight = binding.relativeLayout9.getHeight();
        if (bottomMargin > frameHeight) {
            layoutParams.setMargins(0, (int) (bottomMargin - frameHeight), 0, 0);
            scaleLayout(binding.relativeLayout9, .98f, initialWidth);
        } else {
            layoutParams.setMargins(0, 20, 0, 0);
            // The frame height is 0 before the first layout pass. Dividing by it would give an
            // infinite or NaN scale, so scaling is skipped.
            if (binding.relativeLayout9.getHeight() > 0) {
                float scale = bottomMargin / binding.relativeLayout9.getHeight();
                scaleLayout(binding.relativeLayout9, scale, initialWidth);
            }
        }
        binding.relativeLayout9.setLayoutParams(layoutParams);
        binding.relativeLayout9.requestLayout();
    }


    public final void findUnlockedItem() {
        int count = binding.relativeLayout12.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            // Stops at the first sticker or text that is not locked
            if (child instanceof StickerView2 && ((StickerView2) child).getLock() != 1
                    || child instanceof StickerTextView && ((StickerTextView) child).getLock() != 1) {
                break;
            }
        }
    }

    public final void disableToolButtons() {
        // Each button is made both non-clickable and disabled, so neither touch nor state changes
        // re-enable it.
        binding.linearLayout20.setClickable(false);
        binding.linearLayout20.setEnabled(false);

        binding.linearLayout29.setClickable(false);
        binding.linearLayout29.setEnabled(false);

        binding.linearLayout26.setClickable(false);
        binding.linearLayout26.setEnabled(false);

        binding.linearLayout23.setClickable(false);
        binding.linearLayout23.setEnabled(false);

        binding.linearLayout24.setClickable(false);
        binding.linearLayout24.setEnabled(false);

        binding.linearLayout27.setClickable(false);
        binding.linearLayout27.setEnabled(false);

        binding.linearLayout25.setClickable(false);
        binding.linearLayout25.setEnabled(false);

        binding.linearLayout18.setClickable(false);
        binding.linearLayout18.setEnabled(false);

        binding.linearLayout28.setClickable(false);
        binding.linearLayout28.setEnabled(false);

        binding.linearLayout14.setClickable(false);
        binding.linearLayout14.setEnabled(false);
    }

    public final void selectTab(int selectedIndex) {
        binding.appCompatTextView5.setBackground(null);
        binding.appCompatTextView4.setBackground(null);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView5);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView4);
        binding.linearLayout38.setVisibility(View.GONE);
        binding.linearLayout37.setVisibility(View.GONE);

        // Both tabs are reset first. Index 1 highlights appCompatTextView5 and every other index
        // highlights appCompatTextView4.
        if (selectedIndex == 1) {
            binding.appCompatTextView5.setBackground(DrawableLoader.load(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView5);
            binding.linearLayout38.setVisibility(View.VISIBLE);
        } else {
            binding.appCompatTextView4.setBackground(DrawableLoader.load(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView4);
            binding.linearLayout37.setVisibility(View.VISIBLE);
        }
    }

    public final void fitFrameToSmallMargin() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.relativeLayout9.getWidth(), binding.relativeLayout9.getHeight());
        if (aspectRatio != null && !aspectRatio.equals("")) {
            if (aspectRatio.equals("9:16") || aspectRatio.equals("3:4")) {
                layoutParams.addRule(14);
            } else {
                layoutParams.addRule(13);
            }
        } else {
            layoutParams.addRule(14);
        }
        // This is the same placement as fitFrameToScreen, but with a different reserved dimension
        // and no log line.
        int dimension = (int) getResources().getDimensionPixelSize(2131165212);
        float bottomMargin = binding.relativeLayout3.getHeight() - dimension;
        float frameHeight = binding.relativeLayout9.getHeight();
        if (bottomMargin > frameHeight) {
            layoutParams.setMargins(0, (int) (bottomMargin - frameHeight), 0, 0);
            scaleLayout(binding.relativeLayout9, .98f, initialWidth);
        } else {
            layoutParams.setMargins(0, 20, 0, 0);
            if (binding.relativeLayout9.getHeight() > 0) {
                float scale = bottomMargin / binding.relativeLayout9.getHeight();
                scaleLayout(binding.relativeLayout9, scale, initialWidth);
            }
        }
        binding.relativeLayout9.setLayoutParams(layoutParams);
        binding.relativeLayout9.requestLayout();
    }

    public final void downloadFrameImages(int index) {
        String store = StoragePaths.fontDirectory;
        File file = new File(store);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            String str = fontNames[index];
            // The name is the text after the last '/'. For example, "dir/sub/name.ttf" gives
            // "name.ttf". With no '/', lastIndexOf returns -1 and the whole string is used.
            String fileName = str.substring(str.lastIndexOf('/') + 1);
            // The path is joined by plain concatenation. The directory string must end in a
            // separator, or the existence check looks for a sibling file instead.
            File fileExists = new File(store + fileName);
            if (fileExists.exists()) {
                // The lookup uses the index parameter, but the end test reads downloadIndex.
                // Callers must keep the two equal, or the chain ends early or runs past the array.
                if (downloadIndex == fontNames.length - 1) {
                    File fileExistArt = new File(StoragePaths.stickerDirectory);
                    if (fileExistArt.exists()) {
                        fileExistArt.delete();
                    }
                    downloadAssetFile(0);
                } else {
                    downloadIndex++;
                    // Files already on disk are skipped by recursing to the next index, one stack
                    // frame per skipped file.
                    downloadFrameImages(downloadIndex);
                }
            } else {
                // The callback gets the last index and 0. The asset chain below passes 1 in the
                // same position.
                DownloadBuilder.create(fontNames[index], file.getPath(), fileName)
                        .build().start(new FrameStepCallback(
                                this,
                                this,
                                fontNames.length - 1,
                                0
                        ));
            }
        } catch (Exception e) {
            // Any failure in the font step, including an index past the end, moves straight on to
            // the asset chain from index 0. The sticker directory is deleted first; File.delete
            // removes a directory only when it is empty.
            File fileExistArt = new File(StoragePaths.stickerDirectory);
            if (fileExistArt.exists()) {
                fileExistArt.delete();
            }
            downloadAssetFile(0);
        }
    }

    public final void onItemSelected(View view) {
        // The selection offsets are reset on every new selection.
        originX = 0;
        lastRotation = 0;
        cropOverlay = view;
        hideTopPanel();
        if (view instanceof StickerView2) {
            emptyText = "STICKER";
            binding.linearLayout15.setVisibility(View.GONE);
            binding.linearLayout22.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            StickerView2 stickerView = (StickerView2) view;
            // Position and width are stored here so that updateSelectionPanel can compare them
            // with the view's current values.
            selectedX = stickerView.getxposition();
            selectedY = stickerView.getyposition();
            stickerView.getHei();
            selectedWidth = stickerView.getWi();

        } else if (view instanceof StickerTextView) {
            emptyText = "TEXT";

            // Onboarding is offered only when a text item is selected, not a sticker.
            showOnboardingOnce();

            binding.linearLayout22.setVisibility(View.GONE);
            binding.linearLayout15.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            StickerTextView textView = (StickerTextView) view;
            selectedX = textView.getxposition();
            selectedY = textView.getyposition();
            textView.getHei();
            selectedWidth = textView.getWi();

        }
    }

    @Override
    public final void updatePremium() {
        binding.lottieAnimationView.setVisibility(View.GONE);
        binding.relativeLayout2.setVisibility(View.GONE);
    }

    public final void downloadAssetFile(int index) {
        File file = new File(StoragePaths.stickerDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            String fileUrl = assetUrls[index];
            String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);

            DownloadBuilder.create(assetUrls[index], file.getPath(), fileName).build().start(new FrameStepCallback(
                    this,
                    this,
                    assetUrls.length - 1,
                    1
            ));

        } catch (Exception e) {
            // An index past the end of assetUrls also lands here, so a failed or finished asset
            // step goes on to addComponentsToCanvas.
            e.printStackTrace();
            addComponentsToCanvas();
        }
    }

    public final void hideSelectionControls(View view) {
        // These are two separate checks, so a view that is both types gets both sets of changes.
        if (view instanceof StickerView2) {
            emptyText = "STICKER";
            binding.linearLayout22.setVisibility(View.GONE);
            binding.linearLayout15.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            if (binding.relativeLayout4.getVisibility() == View.VISIBLE) {
                binding.relativeLayout4.setVisibility(View.GONE);
            }
        }
        if (view instanceof StickerTextView) {
            emptyText = "TEXT";
            binding.linearLayout22.setVisibility(View.GONE);
            binding.linearLayout15.setVisibility(View.GONE);
            binding.relativeLayout7.setVisibility(View.GONE);
            if (binding.relativeLayout11.getVisibility() == View.VISIBLE) {
                binding.relativeLayout11.setVisibility(View.GONE);
            }
        }
    }

    public final void switchPanelTab(int position) {
        if (position == 1) {
            binding.appCompatTextView7.setBackground(null);
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView6);
            binding.appCompatTextView6.setBackground(DrawableLoader.load(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView7);
            binding.linearLayout40.setVisibility(View.VISIBLE);
            binding.linearLayout41.setVisibility(View.GONE);
            // The hidden pane's animation is cleared so that only the visible pane runs
            // fadeAnimation.
            binding.linearLayout40.startAnimation(fadeAnimation);
            binding.linearLayout41.clearAnimation();
        } else {
            binding.appCompatTextView6.setBackground(null);
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView7);
            binding.appCompatTextView7.setBackground(DrawableLoader.load(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131099785, binding.appCompatTextView6);
            binding.linearLayout40.setVisibility(View.GONE);
            binding.linearLayout41.setVisibility(View.VISIBLE);
            binding.linearLayout40.clearAnimation();
            binding.linearLayout41.startAnimation(fadeAnimation);
        }
    }

    public final void updateSelectionPanel(View selectedView) {
        cropView = cropOverlay;

        if (selectedView instanceof StickerTextView) {
            emptyText = "TEXT";
            tintSelectedIcon(0);

            if (binding.relativeLayout8.getVisibility() == View.GONE) {
                setPanelState(1);
            } else {
                setPanelState(0);
            }

            // Borders on every child are hidden before the selected one is shown.
            // setColorForBorders, applyTextColor and nudgeSelected act on every child whose border
            // is visible, so this keeps them limited to the current selection.
            hideAllBorders();

            StickerTextView textView = (StickerTextView) selectedView;
            textView.setBorderVisibility(true);

            try {
                if (textView.getFontName() != null && adManager != null) {
                    adManager.selectFont(textView.getFontName());
                }
                new Handler().postDelayed(new TaskRunnable(this, 15, textView), 1000);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }

            int alignment = textView.getTextInfo().textAlign;

            // Only alignments 0, 1 and 2 update the three alignment icons. Any other value leaves
            // them as they were.
            if (alignment == 1) {
                binding.appCompatImageView22.setImageResource(2131231944);
                binding.appCompatImageView21.setImageResource(2131231942);
                binding.appCompatImageView23.setImageResource(2131231948);
            } else if (alignment == 0) {
                binding.appCompatImageView21.setImageResource(2131231941);
                binding.appCompatImageView22.setImageResource(2131231945);
                binding.appCompatImageView23.setImageResource(2131231948);
            } else if (alignment == 2) {
                binding.appCompatImageView23.setImageResource(2131231947);
                binding.appCompatImageView22.setImageResource(2131231945);
                binding.appCompatImageView21.setImageResource(2131231942);
            }

            // The text flags map onto these fields as shown: bold to isShadowOn, italic to
            // isStrokeOn, underline to isOutlineOn, capital to isCapsOn.
            if (textView.bold) {
                isShadowOn = true;
                binding.appCompatImageView3.setImageResource(2131231735);
            } else {
                isShadowOn = false;
                binding.appCompatImageView3.setImageResource(2131231736);
            }

            if (textView.italic) {
                isStrokeOn = true;
                binding.appCompatImageView7.setImageResource(2131231842);
            } else {
                isStrokeOn = false;
                binding.appCompatImageView7.setImageResource(2131231843);
            }

            if (textView.underline) {
                isOutlineOn = true;
                binding.appCompatImageView16.setImageResource(2131231955);
            } else {
                isOutlineOn = false;
                binding.appCompatImageView16.setImageResource(2131231956);
            }

            if (textView.capital) {
                isCapsOn = true;
                binding.appCompatImageView4.setImageResource(2131231741);
            } else {
                isCapsOn = false;
                binding.appCompatImageView4.setImageResource(2131231742);
            }

            // Letter and line spacing are floats cast to int for the seek bars, so fractions are
            // dropped. For example, 2.7 shows as 2.
            binding.seekBar8.setProgress((int) textView.getLetterspacing());
            binding.seekBar9.setProgress((int) textView.getLinespacing());
            binding.seekBar12.setProgress(textView.getTextAlpha());
            binding.seekBar5.setProgress(textView.getTextShadowProg());
            binding.seekBar10.setProgress(textView.getTextShadowOpacity());
            binding.seekBar11.setProgress(textView.getSeekTextStrokeWidth());

            // A zero background alpha shows the seek bar at 127 without changing the view. A
            // background drawable of "0" always forces the view's alpha to 0.
            if (textView.getBgAlpha() != 0) {
                binding.seekBar4.setProgress(textView.getBgAlpha());
                if (textView.getBgDrawable().equals("0")) {
                    textView.setBgAlpha(0);
                }
            } else {
                if (textView.getBgDrawable().equals("0")) {
                    textView.setBgAlpha(0);
                }
                binding.seekBar4.setProgress(127);
            }

            if (textView.getBorderVisibility() && selectedX == textView.getTextInfoThumbnail().getPosX()
                    && selectedY == textView.getTextInfoThumbnail().getPosY()
                    && selectedWidth == textView.getTextInfoThumbnail().getWidth()) {
                textView.getTextInfoThumbnail().getHeight();
            }

        } else if (selectedView instanceof StickerView2) {
            emptyText = "STICKER";
            StickerView2 stickerView = (StickerView2) selectedView;

            // Stickers whose path contains "art" hide recyclerView3.
            if (stickerView.getStkr_path().contains("art")) {
                binding.recyclerView3.setVisibility(View.GONE);
            } else {
                binding.recyclerView3.setVisibility(View.VISIBLE);
            }

            tintSelectedIcon(0);

            // While hasFrame is set, selecting a sticker leaves the panel state unchanged.
            if (!hasFrame) {
                if (binding.relativeLayout8.getVisibility() == View.GONE) {
                    setPanelState(1);
                } else {
                    setPanelState(0);
                }
            }

            hideAllBorders();
            stickerView.setBorderVisibility(true);

            binding.seekBar1.setProgress(stickerView.getAlphaProg());

            // The hue adapter is updated only once it exists, so it highlights the selected
            // sticker's hue.
            if (hueEffect != null) {
                hueProgress = stickerView.getHueProgress();
                stickerView.getHueProgress();
                ToolListAdapter adapter = hueEffect;
                adapter.selectedValue = stickerView.getHueProgress();
                adapter.refresh();
            }

            if (stickerView.getBorderVisibility() && selectedX == stickerView.getComponent().getPosX()
                    && selectedY == stickerView.getComponent().getPosY()
                    && selectedWidth == stickerView.getComponent().getWidth()) {
                stickerView.getComponent().getHeight();
            }
        }

        if (binding.appCompatImageView19.getVisibility() == View.VISIBLE) {
            binding.appCompatImageView19.setVisibility(View.GONE);
        }
    }

    public final void setColorForBorders(int color) {
        int count = binding.relativeLayout12.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            if (child instanceof StickerTextView) {
                StickerTextView textView = (StickerTextView) child;
                if (textView.getBorderVisibility()) {
                    // The current seek bar value becomes the background alpha of each bordered
                    // text. backgroundDrawable is set to "0" to match, which updateSelectionPanel
                    // later reads as "no drawable".
                    textView.setBgAlpha(binding.seekBar4.getProgress());
                    textView.setBgColor(color);
                    backgroundDrawable = "0";
                }
            }
        }
    }

    public final void applyTextColor(int color) {
        int count = binding.relativeLayout12.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            if (child instanceof StickerTextView) {
                StickerTextView textView = (StickerTextView) child;
                if (textView.getBorderVisibility()) {
                    textView.setTextColor(color);
                    // textColor and currentStickerColor keep the last color applied to a bordered
                    // item. They are left unchanged when nothing is bordered.
                    textColor = color;
                }
            }
            if (child instanceof StickerView2) {
                StickerView2 stickerView = (StickerView2) child;
                if (stickerView.getBorderVisibility()) {
                    stickerView.setColor(color);
                    currentStickerColor = color;
                }
            }
        }
    }

    /**
     * direction must be non-null. Each call moves every bordered item by 2 px along one axis. Any
     * string other than the four names moves nothing.
     */
    public final void nudgeSelected(String direction) {
        int count = binding.relativeLayout12.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.relativeLayout12.getChildAt(i);
            if (child instanceof StickerTextView) {
                StickerTextView textView = (StickerTextView) child;
                if (textView.getBorderVisibility()) {
                    if (direction.equals("incrX")) {
                        textView.setX(textView.getX() + 2);
                    }
                    if (direction.equals("decX")) {
                        textView.setX(textView.getX() - 2);
                    }
                    if (direction.equals("incrY")) {
                        textView.setY(textView.getY() + 2);
                    }
                    if (direction.equals("decY")) {
                        textView.setY(textView.getY() - 2);
                    }
                }
            }
            if (child instanceof StickerView2) {
                StickerView2 stickerView = (StickerView2) child;
                if (stickerView.getBorderVisibility()) {
                    if (direction.equals("incrX")) {
                        stickerView.setX(stickerView.getX() + 2);
                    }
                    if (direction.equals("decX")) {
                        stickerView.setX(stickerView.getX() - 2);
                    }
                    if (direction.equals("incrY")) {
                        stickerView.setY(stickerView.getY() + 2);
                    }
                    if (direction.equals("decY")) {
                        stickerView.setY(stickerView.getY() - 2);
                    }
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }
}
