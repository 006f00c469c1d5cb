package christmas.photo.frame.christmasphotoframe.activities;

import app.editor.adapter.ToolListAdapter;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import app.cutout.FrameGalleryAdapter;
import christmas.photo.frame.christmasphotoframe.model.TextComponentItem;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.background.AppBroadcastReceiver;
import app.callbacks.DispatchTask;
import app.collage.CollageUtils;
import app.editor.FrameUtils;
import app.editor.GestureListener;
import app.editor.GestureListener3;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.editor.StringCallback;
import app.poster.PhotoHelper;
import app.util.SharedState;
import binding.PlayerBinding;
import drawable.DrawableUtils;
import listeners.AdsListener;
import compat.ReceiverHelper;
import util.ViewUtils;

/**
 * The static fields outlive any one instance and are shared by all of them. onDestroy clears the
 * bitmap ones.
 */
public class CutOutFramesActivity extends BaseActivity implements GestureListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, StringCallback, GestureListener3, AdsListener {

    public static AppCompatImageView previewImageView;
    public static boolean hasFrame;
    public static Bitmap mainBitmap;
    public static Bitmap cutBitmap;
    /**
     * Width and height of the trimmed main bitmap divided by a common factor.
     */
    public static int scaleWidth;
    public static int scaleHeight;
    public static Bitmap cachedBitmap;
    public static CutOutFramesActivity instance;
    public Animation fadeAnimation;
    public View overlayView;
    public float scaleFactor;
    public HashMap bitmapCache;
    public PlayerBinding binding;
    public Bitmap originalBitmap;
    public Bitmap resultBitmap;
    public ViewGroup canvasContainer;
    public ExecutorService backgroundExecutor;
    public Handler handler;
    public ToolListAdapter adManager;
    public FrameGalleryAdapter colorAdapter;
    public int lastWidth;
    public int alphaProgress;
    public int shadowProgress;
    public final int initialWidth;
    public final int delayMillis;
    public int lastRotation;
    /**
     * moveCount holds the reduced width of the double-tapped sticker, and ratioHeight holds the
     * matching height.
     */
    public int moveCount;
    public int ratioHeight;
    public String opacityMode;
    public String aspectRatio;
    public boolean hideToolbarFlag;
    public boolean hasBorderSelected;
    public boolean isPhotoSelected;
    public final BitmapFactory.Options decodeOptions;
    public final AppBroadcastReceiver userActionReceiver;
    public final ArrayList itemList;
    public int lastAlpha;
    public boolean isResumed;
    public final androidx.activity.result.c_2 activityLauncher;

    @Override
    public final void onDestroy() {
        // Pairs with the registration made in onResume.
        unregisterReceiver(userActionReceiver);
        CollageUtils.unregisterPurchaseReceiver(this,this);
        isResumed = false;
        hideToolbarFlag = false;

        if (backgroundExecutor != null && handler != null) {
            try {
                backgroundExecutor.shutdown();
                // Blocks this callback for up to 30 seconds while submitted work finishes, so that
                // work has ended before the bitmaps below are recycled.
                backgroundExecutor.awaitTermination(30, TimeUnit.SECONDS);
                handler.removeCallbacks(null);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Each bitmap is recycled at most once, and its field is cleared so later code sees null
        // instead of a freed bitmap.
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            resultBitmap.recycle();
            resultBitmap = null;
        }

        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

        // cachedBitmap is static and shared by every instance of this activity.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }


        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

        // These two are only dereferenced, not recycled. In onDoubleTap they can be assigned
        // straight from a sticker's getMainImageBitmap.
        if (mainBitmap != null) {
            mainBitmap = null;
        }

        if (cutBitmap != null) {
            cutBitmap = null;
        }

        // SharedState is a process-wide singleton, so its counters are reset here or the next
        // screen would start from these values.
        SharedState.getInstance().count = 0;
        SharedState.getInstance().index = 0;
        SharedState.getInstance().label = null;


        super.onDestroy();
    }

    /**
     * Rotate, scale and touch share one mapping: down selects the view, move hides the selection
     * controls, and up refreshes the panel.
     */
    @Override
    public void onRotateMove(View view) {
        hideSelectionControls(view);
    }

    @Override
    public void onRotateDown(View view) {
        onItemSelected(view);
    }

    @Override
    public void onRotateUp(View view) {
        updateSelectionPanel(view);
    }

    @Override
    public void onScaleMove(View view) {
        hideSelectionControls(view);
    }

    @Override
    public void onScaleDown(View view) {
        onItemSelected(view);
    }

    @Override
    public void onScaleUp(View view) {
        updateSelectionPanel(view);
    }

    /**
     * A text sticker with a visible border opens with its text data. An image sticker loads its
     * bitmap into mainBitmap and cutBitmap, and its on-screen size is reduced to a ratio.
     */
    @Override
    public void onDoubleTap(View view) {

        // Cleared first so a text sticker, an empty bitmap or a failed load leaves no image from
        // an earlier sticker in these static fields.
        mainBitmap = null;
        cutBitmap = null;

        if (view instanceof StickerTextView) {
            int childCount = binding.relativeLayout12.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = binding.relativeLayout12.getChildAt(i);
                if (child instanceof StickerTextView) {
                    StickerTextView textView = (StickerTextView) child;
                    // Only the text sticker with a visible border counts as selected.
                    if (textView.getBorderVisibility()) {
                        this.hasBorderSelected = true;
                        TextComponentItem textInfo = textView.getTextInfoThumbnail();
                        hideAllBorders();
                        binding.linearLayout22.setVisibility(View.GONE);
                        binding.relativeLayout10.setVisibility(View.GONE);
                        binding.relativeLayout8.setVisibility(View.GONE);
                        binding.relativeLayout7.setVisibility(View.GONE);


                        if (binding.relativeLayout10.getVisibility() == View.GONE || binding.linearLayout22.getVisibility() == View.GONE || binding.relativeLayout7.getVisibility() == View.GONE) {
                            new Handler().postDelayed(new CutOutFramesRunnable(this, 4), delayMillis);
                        }

                        applyTextItem(textInfo, textView);
                    }
                }
            }
        }


        if (view instanceof StickerView2) {
            hasFrame = true;
            isPhotoSelected = true;

            String photoPath = ((StickerView2) view).getStkr_path();
            // An empty path falls back to the sticker's in-memory bitmap, then to its uri.
            if (!photoPath.isEmpty()) {


                try {
                    // Decoded twice to get two separate Bitmap objects, one for each trim mode
                    // below.
                    mainBitmap = ViewUtils.decodeBitmap(this, Uri.parse(((StickerView2) view).getStkr_path()));
                    cutBitmap = ViewUtils.decodeBitmap(this, Uri.parse(((StickerView2) view).getStkr_path()));
                    if (mainBitmap != null) {

                        if (cutBitmap != null) {
                            mainBitmap = PhotoHelper.trimBitmap(this, mainBitmap, true);
                            cutBitmap = PhotoHelper.trimBitmap(this, cutBitmap, false);
                            if (mainBitmap != null) {
                                // Width and height are divided by the same factor, so
                                // scaleWidth:scaleHeight keeps the trimmed bitmap's ratio.
                                int factor = gcd2(mainBitmap.getWidth(), mainBitmap.getHeight());
                                scaleWidth = mainBitmap.getWidth() / factor;
                                scaleHeight = mainBitmap.getHeight() / factor;

                            }


                        }
                    }
                } catch (IOException e) {
                    // A decode failure leaves this gesture callback as an unchecked exception.
                    throw new RuntimeException(e);
                }
            } else {

                if (((StickerView2) view).getMainImageBitmap() != null) {

                        // Here both fields start as the same Bitmap object held by the sticker.
                        mainBitmap = ((StickerView2) view).getMainImageBitmap();
                        cutBitmap = ((StickerView2) view).getMainImageBitmap();
                        if (mainBitmap != null) {

                            if (cutBitmap != null) {
                                mainBitmap = PhotoHelper.trimBitmap(this, mainBitmap, true);
                                cutBitmap = PhotoHelper.trimBitmap(this, cutBitmap, false);
                                if (mainBitmap != null) {
                                    int factor = gcd2(mainBitmap.getWidth(), mainBitmap.getHeight());
                                    scaleWidth = mainBitmap.getWidth() / factor;
                                    scaleHeight = mainBitmap.getHeight() / factor;

                                }


                            }
                        }


                } else if(((StickerView2) view).getMainImageUri() != null && !((StickerView2) view).getMainImageUri().contains("gif")){


                    String photoPathG = ((StickerView2) view).getMainImageUri();

                        // Loads the image from its uri off the main thread
                        Executor executor = Executors.newSingleThreadExecutor();
                        // This branch leaves mainBitmap and cutBitmap null (cleared at the top of
                        // the method), so nothing later in this call can rely on them.
                        executor.execute(new DispatchTask(this, photoPathG, executor, 3));



                }

            }
            this.binding.stickerPanel.setVisibility(View.GONE);
            this.binding.relativeLayout10.setVisibility(View.GONE);
            this.binding.relativeLayout8.setVisibility(View.GONE);



            if (binding.relativeLayout10.getVisibility() == View.GONE || this.binding.stickerPanel.getVisibility() == View.GONE) {
                new Handler().postDelayed(new CutOutFramesRunnable(this, 4), delayMillis);
            }


            int width = 0;
            int height = 0;

            width = PhotoHelper.dpToPx(this, view.getWidth());
            height = PhotoHelper.dpToPx(this, view.getHeight());

            // Reduce the sticker's size to its simplest aspect ratio
            BigInteger bigInteger = BigInteger.valueOf(width);
            BigInteger bigInteger2 = BigInteger.valueOf(height);
            // The size is reduced by the gcd: 1080 by 1920 gives gcd 120, so moveCount 9 and
            // ratioHeight 16. If one side is 0 the gcd is the other side, giving 1:0 or 0:1. If
            // both are 0 the gcd is 0 and the divisions below throw ArithmeticException.
            int value = bigInteger.gcd(bigInteger2).intValue();
            moveCount = width / value;
            ratioHeight = height / value;
            if (PhotoHelper.c_click()) {
                openImagePicker();
            }


        }


    }

    @Override
    public void onTouchDown(View view) {
        onItemSelected(view);
    }

    public void onTouchMove(View view) {
        hideSelectionControls(view);
    }

    @Override
    public void onTouchUp(View view) {
        updateSelectionPanel(view);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            onWindowFocused();
        }
    }

    /**
     * Releasing this bar warns once for each selected text sticker whose font fails the stroke
     * check in onProgressChanged, where the stroke width is not applied.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == 2131363808) {
            int childCount = binding.relativeLayout12.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = binding.relativeLayout12.getChildAt(i);
                if (childAt instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt;
                    if (stickerTextView.getBorderVisibility()) {
                        if (!stickerTextView.getThemeFontStore() && stickerTextView.getStrokeFont() == null) {
                            Toast.makeText(instance, getString(2131886740), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Every sticker branch changes only stickers whose border is visible, which is how the
     * selected sticker is marked.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        int id = seekBar.getId();
        if (id == 2131363785) {
            // In mode "o0" the overlay alpha is forced to 0 and alphaProgress keeps its previous
            // value.
            if (!this.opacityMode.equals("o0")) {
                this.alphaProgress = progress;
                this.binding.frameOverlay.setImageAlpha(progress);
            } else {
                this.binding.frameOverlay.setImageAlpha(0);
            }
        } else if (id == 2131361918) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerView2) {
                    StickerView2 stickerView2 = (StickerView2) childAt1;
                    if (stickerView2.getBorderVisibility()) {
                        stickerView2.setAlphaProg(progress);
                    }
                }
            }
        } else if (id == 2131363805) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.applyLetterSpacing(binding.seekBar8.getProgress());
                    }
                }
            }
        } else if (id == 2131363806) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.applyLineSpacing(binding.seekBar9.getProgress());
                    }
                }
            }
        } else if (id == 2131363804) {
            binding.appCompatTextView25.setText(String.valueOf(progress));
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setTextSize(progress);
                    }
                }
            }
        } else if (id == 2131363849) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setTextAlpha(progress);
                    }
                }
            }
        } else if (id == 2131363807) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt1 = binding.relativeLayout12.getChildAt(i);
                if (childAt1 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt1;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setTextShadowOpacity(progress);
                    }
                }
            }
        } else if (id == 2131363808) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt3 = binding.relativeLayout12.getChildAt(i);
                if (childAt3 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt3;
                    if (stickerTextView.getBorderVisibility()) {
                        // Stroke width only applies to fonts that support it
                        if (stickerTextView.getThemeFontStore() || stickerTextView.getStrokeFont() != null) {
                            // The bar value is scaled down by ten with integer truncation:
                            // progress 50 gives 350 / 70 = 5, and 1 to 9 give 0.
                            stickerTextView.setTextStrokeWidth((int) (progress * 7.0f) / 70);
                            // The unscaled progress is stored next to the scaled width.
                            stickerTextView.setSeekTextStrokeWidth(progress);
                        }
                    }
                }
            }
        } else if (id == 2131363809) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt2 = binding.relativeLayout12.getChildAt(i);
                if ((childAt2 instanceof StickerTextView) && ((StickerTextView) childAt2).getBorderVisibility()) {
                    // The background alpha is forced to 0 when the stored text background is
                    // "text_bg_0" or the sticker's background drawable is "0".
                    if (ViewUtils.preferences.getString(FrameUtils.textBgKey, "").equals("text_bg_0") || ((StickerTextView) childAt2).getBgDrawable().equals("0")) {
                        ((StickerTextView) childAt2).setBgAlpha(0);
                    } else {
                        ((StickerTextView) childAt2).setBgAlpha(progress);
                    }
                }
            }
        } else if (id == 2131363810) {
            // Progress 0 hides the overlay and keeps lastAlpha at its previous value. Any other
            // value shows the overlay and returns early.
            if (progress != 0) {
                binding.overlayImage.setVisibility(View.VISIBLE);
                this.lastAlpha = progress;
                binding.overlayImage.setImageAlpha(lastAlpha);
                return;
            }
            binding.overlayImage.setVisibility(View.GONE);
        } else if (id == 2131363792) {
            // Maps the bar to a view alpha between 0 and 1. 255 gives full opacity, and 128 gives
            // about 0.5.
            float alpha = progress / 255.0f;
            binding.overlayBackground.setAlpha(alpha);
            binding.overlayImage.setAlpha(alpha);
        } else if (id == 2131363803) {
            for (int i = 0; i < binding.relativeLayout12.getChildCount(); i++) {
                View childAt2 = binding.relativeLayout12.getChildAt(i);
                if (childAt2 instanceof StickerTextView) {
                    StickerTextView stickerTextView = (StickerTextView) childAt2;
                    if (stickerTextView.getBorderVisibility()) {
                        stickerTextView.setTextShadowProg(progress);
                        // Records the last shadow value applied. It stays unchanged when no text
                        // sticker is selected.
                        shadowProgress = progress;
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // From API 33 registration goes through ReceiverHelper. Older versions use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverHelper.registerReceiver(this, userActionReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"));
        } else {
            registerReceiver(userActionReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"));
        }

        super.onResume();
        if (canvasContainer != null) {
            setViewEnabledRecursive(canvasContainer, true);
        }

        new Thread(new CutOutFramesRunnable(this,5)).start();

        if (android.support.v4.media.session.b_2.t()) {
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.relativeLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * The first call is made for all six labels, then a second call for the label matching
     * selectedId 1 to 6. Any other value gets only the first pass.
     */
    public final void tintSelectedIcon(int selectedId) {
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView37);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView38);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView35);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView36);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView39);
        android.support.v4.media.session.a_2.B(this, 2131100443, binding.appCompatTextView34);
        if (selectedId == 1) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView37);
        } else if (selectedId == 2) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView38);
        } else if (selectedId == 3) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView35);
        } else if (selectedId == 4) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView36);
        } else if (selectedId == 5) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView39);
        } else if (selectedId == 6) {
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.appCompatTextView34);
        }
    }

    /**
     * Keeps the current size, drops all margins and centres the layout in its parent.
     */
    public final void centerLayout() {
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(this.binding.relativeLayout9.getWidth(), this.binding.relativeLayout9.getHeight());
        relativeLayout.setMargins(0, 0, 0, 0);


        relativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT);


        this.binding.relativeLayout9.setLayoutParams(relativeLayout);
        this.binding.relativeLayout9.postInvalidate();
        this.binding.relativeLayout9.requestLayout();
        animateLayout(this.binding.relativeLayout9, 1.0f, delayMillis);
    }


    /**
     * All three tabs are reset before one is shown. Any position other than 1 or 2, including 0 or
     * a negative value, selects tab 3.
     */
    public final void showSelectedPanel(int position, int itemId) {

        binding.tabIcon1.setBackground(null);
        binding.tabIcon2.setBackground(null);
        binding.tabIcon3.setBackground(null);

        android.support.v4.media.session.a_2.B(this, 2131099785, binding.tabIcon1);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.tabIcon2);
        android.support.v4.media.session.a_2.B(this, 2131099785, binding.tabIcon3);

        binding.tabPanel1.setVisibility(View.GONE);
        binding.tabPanel2.setVisibility(View.GONE);
        binding.tabPanel3.setVisibility(View.GONE);

        // Stops any earlier fade so a hidden panel does not keep animating.
        binding.tabPanel1.clearAnimation();
        binding.tabPanel2.clearAnimation();
        binding.tabPanel3.clearAnimation();

        if (position == 1) {
            binding.tabIcon1.setBackground(DrawableUtils.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.tabIcon1);

            // Tab 1 fades in only when itemId is 0. Tabs 2 and 3 always fade in.
            if (itemId == 0) {
                binding.tabPanel1.startAnimation(fadeAnimation);
            }

            binding.tabPanel1.setVisibility(View.VISIBLE);

        } else if (position == 2) {
            binding.tabIcon2.setBackground(DrawableUtils.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.tabIcon2);
            binding.tabPanel2.startAnimation(fadeAnimation);
            binding.tabPanel2.setVisibility(View.VISIBLE);
        } else {
            binding.tabIcon3.setBackground(DrawableUtils.getDrawable(this, 2131231598));
            android.support.v4.media.session.a_2.B(this, 2131100463, binding.tabIcon3);
            binding.tabPanel3.startAnimation(fadeAnimation);
            binding.tabPanel3.setVisibility(View.VISIBLE);
        }
    }


    public final void fitLayoutToHeight() {
        RelativeLayout.LayoutParams sizingLayoutParams = new RelativeLayout.LayoutParams(binding.relativeLayout9.getWidth(), binding.relativeLayout9.getHeight());
        // A null or empty ratio and the tall ratios 9:16 and 3:4 are centred horizontally only.
        // Every other ratio is centred both ways.
        if (aspectRatio == null || aspectRatio.equals("")) {
            sizingLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else if (aspectRatio.equals("9:16") || aspectRatio.equals("3:4")) {
            sizingLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else {
            sizingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }
        int padding = getResources().getDimensionPixelSize(2131165257);
        float availableHeight = (float) binding.relativeLayout3.getHeight() - padding;
        float requiredHeight = (float) binding.relativeLayout9.getHeight();
        if (availableHeight > requiredHeight) {
            // The top margin is the spare height, which pushes the layout to the bottom of the
            // free space. For example, 1500 available and 1200 needed gives a margin of 300.
            sizingLayoutParams.setMargins(0, (int) ((availableHeight - (float) binding.relativeLayout9.getHeight())), 0, 0);
            animateLayout(binding.relativeLayout9, 0.98f, initialWidth);
        } else {
            // Not enough room: shrink the layout to the available height
            sizingLayoutParams.setMargins(0, 20, 0, 0);
            // Guards the division below while the layout has no measured height. In that case only
            // the 20 px margin is applied.
            if (binding.relativeLayout9.getHeight() > 0) {
                // Shrinks to fit the space: 900 available over 1200 needed gives a scale of 0.75.
                float scale = availableHeight / (float) binding.relativeLayout9.getHeight();
                animateLayout(binding.relativeLayout9, scale, initialWidth);
            }
        }

        binding.relativeLayout9.setLayoutParams(sizingLayoutParams);
        binding.relativeLayout9.requestLayout();


    }

}
