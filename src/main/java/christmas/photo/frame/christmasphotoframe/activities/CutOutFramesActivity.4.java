package christmas.photo.frame.christmasphotoframe.activities;

import app.ads.AdsListener;
import app.compat.DrawableHelper;
import app.concurrent.AdShowListener;
import app.core.StreamUtils;
import app.editor.FrameUtils;
import app.editor.GestureListener;
import app.editor.GestureListener3;
import app.editor.ImageItem;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.editor.StringCallback;
import app.editor.adapter.FramePagerAdapter;
import app.editor.adapter.ToolListAdapter;
import app.poster.PhotoHelper;
import app.task.BitmapTask;
import app.ui.ViewUtils;
import app.util.SharedState;
import binding.PlayerBinding;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.ImageComponentItem;
import christmas.photo.frame.christmasphotoframe.model.TextComponentItem;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;
import christmas.photo.frame.christmasphotoframe.views.PMAutoFitEditText;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Editor screen for cut-out frames. Image and text stickers are children of relativeLayout12, and
 * picker and crop results come back through onActivityResult.
 */
public class CutOutFramesActivity extends BaseActivity implements GestureListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, StringCallback, GestureListener3, AdsListener {

    public static String[] fontNames;

    public static AppCompatImageView previewImageView;

    public final ArrayList itemList;
    public ToolListAdapter adManager;
    public PlayerBinding binding;
    public FramePagerAdapter colorPicker;
    public float alphaValue = 0f;
    public float canvasWidth;
    public Animation fadeInAnimation;
    public View eraseView;
    public String fontName;
    public String backgroundDrawable;
    public int textColor = Color.parseColor("#ffffff");
    public int lastAlpha;
    /**
     * Equals Color.BLACK, opaque black 0xFF000000.
     */
    public int shadowColor = -16777216;
    public int ratioHeight;
    public int textAlpha;
    public int moveCount;
    public int shadowProgress;
    public int alphaProgress;

    public int selectedTab;

    public boolean hasBorderSelected;
    public Bitmap originalBitmap;
    public float startScale;
    public int lastWidth;
    public float rotationAngle;
    /**
     * Static, so it outlives this activity and is read by the crop screen started from the 907
     * branch.
     */
    public static Bitmap cachedBitmap;
    public int tabCount;
    public ViewGroup canvasContainer;
    public boolean isPhotoSelected;
    public boolean canShowRatingDialog;
    public boolean frameLoaded;

    /**
     * Default text colour when a text result has no "tColor".
     */
    public final int dialogColor = Color.parseColor("#4149b6");

    public final androidx.activity.result.c_2 activityLauncher;

    /**
     * With z set, the bottom panel is opened first if it is hidden. If isPhotoSelected is set, the
     * given sticker gets the new component and the flag is cleared, so only one call reuses it.
     * Otherwise a new sticker is appended to relativeLayout12.
     */
    public final void addImageComponent(ImageComponentItem component, StickerView2 stickerView2, boolean z) {
        if (z && this.binding.relativeLayout10.getVisibility() == View.GONE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, this.binding.relativeLayout10.getHeight(), 0.0f);
            translateAnimation.setDuration(750L);
            this.binding.relativeLayout10.startAnimation(translateAnimation);
            this.binding.relativeLayout10.startAnimation(this.fadeInAnimation);
            this.binding.relativeLayout10.setVisibility(View.VISIBLE);
            this.binding.relativeLayout11.setVisibility(View.VISIBLE);
            this.binding.relativeLayout8.setVisibility(View.VISIBLE);
            this.binding.relativeLayout4.setVisibility(View.GONE);
            this.fitLayoutToHeight();
        }
        if (this.isPhotoSelected) {
            stickerView2.setComponent(component);
            stickerView2.setBorderVisibility(true);
            this.isPhotoSelected = false;
            stickerView2.setComponent(component);
            return;
        }
        StickerView2 stickerView2_ = new StickerView2(this);
        this.binding.relativeLayout12.addView(stickerView2_);
        stickerView2_.setComponent(component);
        // Each new sticker gets an id from View.generateViewId, unique within the process, and
        // this activity as its listener.
        stickerView2_.setId(View.generateViewId());
        stickerView2_.actionListener = this;
        stickerView2_.setBorderVisibility(true);
    }

    /**
     * Clears all three text tabs, then highlights one and shows its panel: 1 gives tab 18 and
     * panel 52, 2 gives tab 17 and panel 53, anything else gives tab 16 and panel 51.
     */
    public final void setTextTab(int n) {
        this.binding.appCompatTextView18.setBackground(null);
        this.binding.appCompatTextView17.setBackground(null);
        this.binding.appCompatTextView16.setBackground(null);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView18);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView17);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView16);
        this.binding.linearLayout52.setVisibility(View.GONE);
        this.binding.linearLayout53.setVisibility(View.GONE);
        this.binding.linearLayout51.setVisibility(View.GONE);
        int textColor;
        int selectedBackground;
        if (n != 1) {
            if (n != 2) {
                selectedBackground = R.drawable.sel_white;
                textColor = 2131100463;
                this.binding.appCompatTextView16.setBackground(DrawableHelper.getDrawable(this, selectedBackground));
                android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView16);
                this.binding.linearLayout51.setVisibility(View.VISIBLE);
            } else {
                selectedBackground = R.drawable.sel_white;
                textColor = 2131100463;
                this.binding.appCompatTextView17.setBackground(DrawableHelper.getDrawable(this, selectedBackground));
                android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView17);
                this.binding.linearLayout53.setVisibility(View.VISIBLE);
            }
        } else {
            selectedBackground = R.drawable.sel_white;
            textColor = 2131100463;
            this.binding.appCompatTextView18.setBackground(DrawableHelper.getDrawable(this, selectedBackground));
            android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView18);
            this.binding.linearLayout52.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the canvas views while the dialog is open, then builds the dialog from three
     * required child views. missingId always holds the id checked last, so the thrown exception
     * names the view that was absent.
     */
    public final void showTextEditDialog(TextComponentItem textComponentItem, StickerTextView stickerTextView) {
        this.canvasContainer = findViewById(R.id.main_activity_content_frame);
        setViewEnabledRecursive(this.canvasContainer, false);
        final Dialog dialog = new Dialog(this, R.style.MyThemeDialog);
        View view = this.getLayoutInflater().inflate(2131558839, null, false);
        // Id of the child view that is checked next; reported if it is missing
        int missingId = 2131362350;
        PMAutoFitEditText data = (PMAutoFitEditText) ViewUtils.findChildViewById(2131362350, view);
        if (data != null) {
            missingId = 2131362390;
            AppCompatTextView firstButton = (AppCompatTextView) ViewUtils.findChildViewById(2131362390, view);
            if (firstButton != null) {
                missingId = 2131362400;
                AppCompatTextView secondButton = (AppCompatTextView) ViewUtils.findChildViewById(2131362400, view);
                if (secondButton != null) {
                    LinearLayout root = (LinearLayout) view;
                    final PhotoHelper h = new PhotoHelper(root, data, firstButton, secondButton, 20);
                    dialog.getWindow().getDecorView().setSystemUiVisibility(4098);
                    dialog.getWindow().clearFlags(131080);
                    dialog.setContentView(root);
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    }
                    // TextView.setTextCursorDrawable exists from API 29. Older versions set the
                    // private cursor field by reflection, and if that fails the stack trace is
                    // printed and the default cursor stays.
                    if (Build.VERSION.SDK_INT >= 29) {
                        StreamUtils.applyCursorStyle(data);
                    } else {
                        try {
                            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                            field.setAccessible(true);
                            field.set(data, R.drawable.custom_cursor_color);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    final String txt = textComponentItem.getText();
                    ((PMAutoFitEditText) h.target).setText(txt);
                    View confirmBtn = (AppCompatTextView) h.holder;
                    PhotoHelper.attachTouchHandler(this, confirmBtn);
                    View closeBtn = (AppCompatTextView) h.extra;
                    PhotoHelper.attachTouchHandler(this, closeBtn);
                    closeBtn.setOnClickListener(new AdShowListener(this, h, dialog, 1));
                    confirmBtn.setOnClickListener(new TextConfirmClickListener(this, h, textComponentItem, stickerTextView, dialog));
                    try {
                        // The dialog is not shown while the activity is finishing, and any
                        // exception from show is printed rather than thrown.
                        if (!this.isFinishing()) {
                            dialog.show();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * All ten panels are hidden first, then panel n for n from 1 to 10 is shown and its item
     * highlighted. Any other n leaves every panel hidden and nothing highlighted.
     */
    public final void selectToolPanel(int n) {
        this.binding.linearLayout7.setVisibility(View.GONE);
        this.binding.linearLayout13.setVisibility(View.GONE);
        this.binding.linearLayout9.setVisibility(View.GONE);
        this.binding.linearLayout11.setVisibility(View.GONE);
        this.binding.linearLayout10.setVisibility(View.GONE);
        this.binding.linearLayout8.setVisibility(View.GONE);
        this.binding.linearLayout12.setVisibility(View.GONE);
        this.binding.linearLayout6.setVisibility(View.GONE);
        this.binding.linearLayout58.setVisibility(View.GONE);
        this.binding.linearLayout5.setVisibility(View.GONE);
        if (n == 1) {
            this.binding.linearLayout7.setVisibility(View.VISIBLE);
            this.highlightColorItem(1);
        } else if (n == 2) {
            this.binding.linearLayout13.setVisibility(View.VISIBLE);
            this.highlightColorItem(2);
        } else if (n == 3) {
            this.binding.linearLayout9.setVisibility(View.VISIBLE);
            this.highlightColorItem(3);
        } else if (n == 4) {
            this.binding.linearLayout11.setVisibility(View.VISIBLE);
            this.highlightColorItem(4);
        } else if (n == 5) {
            this.binding.linearLayout10.setVisibility(View.VISIBLE);
            this.highlightColorItem(5);
        } else if (n == 6) {
            // The panel was just set GONE above, so panels 6 to 10 always fade in.
            if (this.binding.linearLayout8.getVisibility() == View.GONE) {
                this.binding.linearLayout8.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout8.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(6);
        } else if (n == 7) {
            if (this.binding.linearLayout12.getVisibility() == View.GONE) {
                this.binding.linearLayout12.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout12.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(7);
        } else if (n == 8) {
            if (this.binding.linearLayout6.getVisibility() == View.GONE) {
                this.binding.linearLayout6.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout6.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(8);
        } else if (n == 9) {
            if (this.binding.linearLayout58.getVisibility() == View.GONE) {
                this.binding.linearLayout58.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout58.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(9);
        } else if (n == 10) {
            if (this.binding.linearLayout5.getVisibility() == View.GONE) {
                this.binding.linearLayout5.startAnimation(this.fadeInAnimation);
                this.binding.linearLayout5.setVisibility(View.VISIBLE);
            }
            this.highlightColorItem(10);
        }
    }

    /**
     * Same pattern as setTextTab: 1 gives tab 21 and panel 56, 2 gives tab 19 and panel 54,
     * anything else gives tab 20 and panel 55.
     */
    public final void setShapeTab(int n) {
        this.binding.appCompatTextView21.setBackground(null);
        this.binding.appCompatTextView19.setBackground(null);
        this.binding.appCompatTextView20.setBackground(null);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView21);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView19);
        android.support.v4.media.session.a_2.B(this, R.color.black, this.binding.appCompatTextView20);
        this.binding.linearLayout56.setVisibility(View.GONE);
        this.binding.linearLayout54.setVisibility(View.GONE);
        this.binding.linearLayout55.setVisibility(View.GONE);
        int textColor;
        int selectedBackground;
        if (n != 1) {
            if (n != 2) {
                selectedBackground = R.drawable.sel_white;
                textColor = 2131100463;
                this.binding.appCompatTextView20.setBackground(DrawableHelper.getDrawable(this, selectedBackground));
                android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView20);
                this.binding.linearLayout55.setVisibility(View.VISIBLE);
            } else {
                selectedBackground = R.drawable.sel_white;
                textColor = 2131100463;
                this.binding.appCompatTextView19.setBackground(DrawableHelper.getDrawable(this, selectedBackground));
                android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView19);
                this.binding.linearLayout54.setVisibility(View.VISIBLE);
            }
        } else {
            textColor = 2131100463;
            android.support.v4.media.session.a_2.B(this, textColor, this.binding.appCompatTextView21);
            selectedBackground = R.drawable.sel_white;
            this.binding.appCompatTextView21.setBackground(DrawableHelper.getDrawable(this, selectedBackground));
            this.binding.linearLayout56.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null bitmap does nothing. animate and title must be non-null because equals is called on
     * them.
     */
    public final void showPreviewBitmap(String title, Bitmap bitmap, String animate) {
        if (bitmap == null) {
            return;
        }

        // Scaled to the canvas width with a 3:4 aspect ratio
        Bitmap thumbnail = ViewUtils.resizeBitmap(
                bitmap,
                (int) this.canvasWidth,
                (int) (this.canvasWidth / 3f * 4f)
        );

        // The preview and canvas are updated only for a "created" result whose title is not
        // "Texture".
        if (animate.equals("created") && !title.equals("Texture")) {
            // If resizing gives no bitmap, the container falls back to canvasWidth by startScale.
            if (thumbnail != null) {
                binding.relativeLayout6.getLayoutParams().width = thumbnail.getWidth();
                binding.relativeLayout6.getLayoutParams().height = thumbnail.getHeight();
            } else {
                binding.relativeLayout6.getLayoutParams().width = (int) canvasWidth;
                binding.relativeLayout6.getLayoutParams().height = (int) startScale;
            }


            binding.relativeLayout6.postInvalidate();
            binding.relativeLayout6.requestLayout();
            this.binding.appCompatImageView2.setImageBitmap(thumbnail);
            if (binding.relativeLayout7.getVisibility() == View.VISIBLE) {
                this.fitFrameToSmallMargin();
            }
            // originalBitmap keeps the scaled thumbnail, not the bitmap passed in.
            this.originalBitmap = thumbnail;
            this.binding.relativeLayout6.post(new CutOutFramesTask(this, 6));
            // The overlay view is shown only when lastAlpha is non-zero.
            if (this.lastAlpha != 0) {
                this.binding.appCompatImageView1.setVisibility(View.VISIBLE);
            } else {
                this.binding.appCompatImageView1.setVisibility(View.GONE);
            }
            // THREAD_POOL_EXECUTOR runs this task in parallel instead of queueing it behind other
            // AsyncTasks on the default serial executor.
            BitmapTask task = new BitmapTask(this, this, thumbnail, this.binding.appCompatImageView1);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        }
    }

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        Uri uri;
        super.onActivityResult(n, n2, intent);

        Bundle bundle;
        ImageItem imageItem;
        MimeTypeMap mimeTypeMap;
        int dpWidth;
        int dpHeight;
        ContentResolver contentResolver;

        // Only RESULT_OK results are handled, apart from a cancelled 908 below. A null intent is
        // let through only for codes 905, 4 and 908. Any other code with no data falls to the
        // alert branch. frameLoaded is reset on every result that gets through.
        if (n2 == Activity.RESULT_OK) {
            if (intent != null || n == 905 || n == 4 || n == 908) {
                this.frameLoaded = false;
                if (n == 908) {
                    if (intent != null) {
                        bundle = intent.getExtras();
                    } else {
                        bundle = null;
                    }
                    TextComponentItem textComponentItem = new TextComponentItem();
                    if (bundle != null) {
                        textComponentItem.setPosX(bundle.getFloat("X", 0f));
                        textComponentItem.setPosY(bundle.getFloat("Y", 0f));
                        textComponentItem.setWidth(bundle.getInt("wi", PhotoHelper.dpToPx(this, 200)));
                        textComponentItem.setHeight(bundle.getInt("he", PhotoHelper.dpToPx(this, 200)));
                        textComponentItem.setText(bundle.getString("text", ""));
                        textComponentItem.setFontName(bundle.getString("fontName", ""));
                        // The colour is stored as the decimal string of its int, so white (-1) is
                        // stored as "-1".
                        textComponentItem.setTextColor(String.valueOf(bundle.getInt("tColor", this.dialogColor)));
                        textComponentItem.setTEXT_ALPHA(bundle.getInt("tAlpha", 100));
                        textComponentItem.setShadowColor(bundle.getInt("shadowColor", Color.parseColor("#7641b6")));
                        textComponentItem.setShadowProg(bundle.getInt("shadowProg", 5));
                        textComponentItem.setBG_DRAWABLE(bundle.getString("bgDrawable", "0"));
                        // The float rotation is truncated, so 45.9 becomes 45.
                        textComponentItem.setRotation((int) bundle.getFloat("rotation", 0f));

                        bundle.getFloat("X", 0f);
                        bundle.getFloat("Y", 0f);
                        this.fontName = bundle.getString("fontName", "");
                        this.textColor = bundle.getInt("tColor", this.dialogColor);
                        this.shadowColor = bundle.getInt("shadowColor", Color.parseColor("#7641b6"));
                        this.shadowProgress = bundle.getInt("shadowProg", 0);
                        this.textAlpha = bundle.getInt("tAlpha", 100);
                        this.backgroundDrawable = bundle.getString("bgDrawable", "0");
                        bundle.getInt("bgAlpha", 255);
                        this.alphaValue = bundle.getFloat("rotation", 0f);
                        bundle.getInt("bgColor", 0);
                    }
                    // In edit mode the last child of relativeLayout12 is taken as the sticker
                    // being edited, so it must be a StickerTextView or the cast throws. The flag
                    // is cleared so the next result adds a new sticker.
                    if (this.hasBorderSelected) {
                        // Updates the most recently added text sticker
                        ViewGroup viewGroup = this.binding.relativeLayout12;
                        StickerTextView stickerTextView = (StickerTextView) viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                        stickerTextView.setTextInfoThumbnail(textComponentItem);
                        ViewGroup viewGroup3 = this.binding.relativeLayout12;
                        ((StickerTextView) viewGroup3.getChildAt(viewGroup3.getChildCount() - 1)).setBorderVisibility(true);
                        this.hasBorderSelected = false;
                    } else {
                        // A new text sticker starts from fixed slider positions of 100, 5 and 255.
                        this.binding.seekBar12.setProgress(100);
                        this.binding.seekBar5.setProgress(5);
                        this.binding.seekBar4.setProgress(255);
                        StickerTextView stickerTextView = new StickerTextView(this);
                        this.binding.relativeLayout12.addView(stickerTextView);
                        stickerTextView.setTextInfoThumbnail(textComponentItem);
                        stickerTextView.setId(View.generateViewId());
                        stickerTextView.actionListener = this;
                        stickerTextView.setBorderVisibility(true);
                    }
                    // The bottom panel slides up from its own height only if it is hidden; an open
                    // panel is left alone.
                    if (this.binding.relativeLayout10.getVisibility() == View.GONE) {
                        this.tintSelectedIcon(0);
                        this.binding.relativeLayout4.setVisibility(View.VISIBLE);
                        this.binding.relativeLayout11.setVisibility(View.GONE);
                        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, this.binding.relativeLayout10.getHeight(), 0.0f);
                        animation.setDuration(750L);
                        this.binding.relativeLayout10.startAnimation(animation);
                        this.binding.relativeLayout10.setVisibility(View.VISIBLE);
                        this.binding.relativeLayout8.setVisibility(View.VISIBLE);
                        this.fitLayoutToHeight();
                    }
                }
                if (n == 907) {
                    // Only the first shared item is used.
                    ArrayList photos = SharedState.getInstance().items;
                    if (photos != null) {
                        imageItem = (ImageItem) photos.get(0);
                    } else {
                        imageItem = null;
                    }
                    if (imageItem != null) {
                        try {
                            String path = imageItem.path;

                            uri = FileProvider.b(this, new File(path), getApplicationContext().getPackageName() + ".provider");
                            contentResolver = getContentResolver();
                            mimeTypeMap = MimeTypeMap.getSingleton();
                            // Any exception in this try, including a missing MIME type or
                            // extension, is dropped and nothing is added.
                            if (mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri)).equals("gif")) {
                                this.addSticker(path);
                            } else {
                                int w = this.moveCount;
                                String ratio;
                                // The ratio is empty when moveCount and ratioHeight are both zero,
                                // otherwise "moveCount:ratioHeight", e.g. 3 and 4 give "3:4".
                                if (w == 0 && this.ratioHeight == 0) {
                                    ratio = "";
                                } else {
                                    ratio = w + ":" + this.ratioHeight;
                                }
                                float targetWidth = this.canvasWidth;
                                float targetHeight = this.startScale;

                                // Load a bitmap scaled to the canvas area for cropping
                                Uri imageUri = FileProvider.b(this, new File(path),
                                        getApplicationContext().getPackageName() + ".provider");


                                // The static field carries the bitmap to CropActivityTwo; the
                                // intent carries only the mode and ratio strings.
                                cachedBitmap = PhotoHelper.loadScaledBitmap(this, imageUri, targetWidth, targetHeight);
                                Intent intent2 = new Intent(this, CropActivityTwo.class);
                                intent2.putExtra("value", "sticker");
                                intent2.putExtra("ratio", ratio);
                                this.startActivity(intent2);
                            }
                        } catch (Exception ignored) {
                            // Do nothing
                        }
                    }
                }
                // The view's pixel size goes through dpToPx and is then reduced by its gcd, so
                // 600x800 gives gcd 200 and the ratio "3:4". The zero check returns before the
                // gcd, so a zero divisor can't occur. intent is non-null here because 909 is not a
                // code admitted without data.
                if (n == 909) {
                    try {
                        dpWidth = PhotoHelper.dpToPx(this, this.binding.appCompatImageView2.getWidth());
                        dpHeight = PhotoHelper.dpToPx(this, this.binding.appCompatImageView2.getHeight());
                        if (dpWidth <= 0 || dpHeight <= 0) {
                            return;
                        }
                        BigInteger g = BigInteger.valueOf(dpWidth).gcd(BigInteger.valueOf(dpHeight));
                        int gcd = g.intValue();
                        dpWidth /= gcd;
                        dpHeight /= gcd;
                        StringBuilder sb = new StringBuilder();
                        sb.append(dpWidth).append(":").append(dpHeight);
                        uri = intent.getData();
                        // The bitmap is loaded at the view's pixel size, not at the dp values used
                        // for the ratio.
                        FrameUtils.cropBitmap = PhotoHelper.loadScaledBitmap(this, uri, this.binding.appCompatImageView2.getWidth(), this.binding.appCompatImageView2.getHeight());
                        Intent intent2 = new Intent(this, CropActivityTwo.class);
                        intent2.putExtra("value", "image");
                        intent2.putExtra("fromStore", true);
                        intent2.putExtra("ratio", sb.toString());
                        this.startActivity(intent2);
                        this.binding.linearLayout15.setVisibility(View.GONE);
                        this.centerLayout();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Same ratio reduction as 909, e.g. 720x960 gives "3:4". A null or empty path does
                // nothing. Only IOException is caught, and intent is non-null because 11 is not
                // admitted without data.
                if (n == 11) {
                    try {
                        String filePath = intent.getStringExtra("finalBackgroundPath");
                        if (filePath != null && !filePath.equals("")) {
                            int dpW = PhotoHelper.dpToPx(this, this.binding.appCompatImageView2.getWidth());
                            int dpH = PhotoHelper.dpToPx(this, this.binding.appCompatImageView2.getHeight());
                            if (dpW > 0 && dpH > 0) {
                                BigInteger g = BigInteger.valueOf(dpW).gcd(BigInteger.valueOf(dpH));
                                int gcd = g.intValue();
                                dpW /= gcd;
                                dpH /= gcd;
                                StringBuilder sb = new StringBuilder();
                                sb.append(dpW).append(":").append(dpH);
                                uri = Uri.fromFile(new File(filePath));
                                if (uri != null) {
                                    FrameUtils.cropBitmap = PhotoHelper.loadScaledBitmap(this, uri, this.binding.appCompatImageView2.getWidth(), this.binding.appCompatImageView2.getHeight());
                                    Intent intent2 = new Intent(this, CropActivityTwo.class);
                                    intent2.putExtra("value", "image");
                                    intent2.putExtra("ratio", sb.toString());
                                    this.startActivity(intent2);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Code 4 passes the gate even without data, but only a non-null intent is loaded.
                if (n == 4) {
                    if (intent != null) {
                        this.loadImageFromResult(intent);
                    }
                }
            } else if (!this.frameLoaded) {
                // This alert shows only when a code that needs data returned none and no frame has
                // been loaded.
                new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog).setMessage(FrameUtils.getStringSpan(this, R.string.alert_history_weiter)).setPositiveButton(FrameUtils.getStringSpan(this, R.string.alert_ok), new DialogButtonListener(0)).create().show();
            }
        } else if (n == 908) {
            this.hasBorderSelected = false;
        }
    }
}
