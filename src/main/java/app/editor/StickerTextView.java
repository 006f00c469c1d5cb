/*
 * Builds a movable, resizable text sticker. It is a RelativeLayout that stacks a tinted or tiled
 * background image and an auto-resizing text view inside a bordered frame, with delete, move and
 * resize handles in three corners. Styling calls (bold, italic, underline, capitals, letter and
 * line spacing, stroke, shadow, texture, font, colours) change the text view and also update
 * public fields that mirror that state; txt keeps the text that each markup toggle rewraps.
 * getTextInfo and getTextInfoThumbnail copy this state out, and setTextInfo, setOnlineTextInfo and
 * setTextInfoThumbnail read it back by replaying the setters in a fixed order. The lock value
 * chooses between a gesture listener and a drag listener, and touch-down and touch-up callbacks
 * are passed on to touchListener when one is set.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.PMAutoResizeTextView;
import christmas.photo.frame.christmasphotoframe.model.TextComponentItem;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;

import com.bumptech.glide.Glide;

import androidx.core.graphics.ColorUtils;
import app.core.DispatchTask;
import app.editor.adapter.FrameTarget;
import app.poster.PhotoHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class StickerTextView extends RelativeLayout implements TouchCallback {
    /**
     * Style code as set by the toggles and read back by the restore methods: 0 plain, 1 bold, 2
     * italic, 3 underline.
     */
    public int textStyle;
    /**
     * Alignment code mapped to gravity: 0 centre (17), 1 left and vertically centred (19), 2 right
     * and vertically centred (21); any other value leaves the gravity as it is.
     */
    public int alignment;
    /**
     * Value last passed to setHorizontalScaling; each gap between letters is scaled by (1 + value)
     * / 10.
     */
    public float letterSpacing;
    public float lineSpacing;
    /**
     * Timestamp text copied from a TextComponentItem, parsed as yyyy-MM-dd HH:mm:ss and compared
     * with cutoffDate in setOnlineTextInfo.
     */
    public String updatedAt;
    public float xPosition;
    public float yPosition;
    public boolean bold;
    /**
     * 0 keeps the sticker on the gesture listener with rotation; any other value switches it to
     * StickerTouchListener mode 0.
     */
    public int lock;
    public Typeface typeface;
    public int xDelta;
    public int tiv_w;
    public int yDelta;
    public int tiv_h;
    public int iv_resize;
    public int valueStroke;
    public double scalee2 = 0.0;
    public int strokeWidth = 0;
    public int seekStrokeWidth = 0;
    public String strokeFont = "";
    public String themeFontUrl = "";
    public String themeFontPath = "";
    /**
     * Stroke colour text last passed to applyTextEffects; setTextInfoThumbnail replays it.
     */
    public String themeStrokeFontUrl = "";
    /**
     * Shadow colour text last passed to applyTextEffects; setTextInfoThumbnail replays it as well.
     */
    public String strokeColorForDB = "";
    /**
     * Stroke colour as a decimal ARGB integer string (opaque black is -16777216), read with
     * Integer.parseInt; hex text here throws NumberFormatException wherever it is parsed.
     */
    public String strokeColor = "";
    /**
     * Background opacity from 0 to 255, mapped to view alpha by setBgAlpha.
     */
    public int bgAlpha = 255;
    public int bgColor = 0;
    /**
     * Drawable resource name for the tiled background; the string 0 marks that there is no
     * drawable.
     */
    public String bgDrawable = "0";
    public float letterH = 0.0F;
    public float valueDy = 0.0F;
    public double lastSize = 0.0;
    public String fontName = "";
    public GestureDetector gestureDetector = null;
    public boolean borderVisible = false;
    public boolean italic = false;
    public boolean isDragBool = true;
    public boolean isUnderline = false;
    /**
     * Copy of getThemeFontStore taken by setTextColor; applyTextEffects reads it to decide whether
     * to reapply the plain colour.
     */
    public boolean themeFontStored = false;
    public boolean capital = false;
    public int touchslop = 0;
    public float shadowDx = 0.0F;
    public GestureListener3 touchListener = null;
    /**
     * Shadow colour whose alpha byte has already been replaced by shadowOpacity.
     */
    public int shadowColor;
    public int shadowOpacity;
    public int shadowProg;
    /**
     * Text opacity on a 0 to 100 scale, where 100 is fully opaque; bgAlpha uses 0 to 255 instead.
     */
    public int textAlpha;
    public double touchX;
    /**
     * Text colour as an ARGB int, used by setTextColor and written out by both info getters.
     */
    public int textColor;
    public String txt;
    public float shadowDy;
    public int valueFinal;
    public double touchY;
    /**
     * Cutoff in dd/MM/yyyy HH:mm:ss form; setOnlineTextInfo compares updatedAt with it to pick how
     * style and spacing are restored.
     */
    public final String cutoffDate;
    public final Context context;
    public final PMAutoResizeTextView textView;
    public final ImageView scleIv;
    public final RelativeLayout borderLayout;
    public final ImageView borderIv;
    public final ImageView backgroundView;
    public final ImageView deleteIv;
    public final ImageView moveHandle;
    /**
     * 20 dp in pixels, from the system display density; for example, density 2.0 gives 40 px per
     * handle.
     */
    public final int handleSize;
    /**
     * Size of the text area in pixels. The whole view is 30 px larger in each direction because
     * borderLayout has 15 px margins.
     */
    public int width;
    public int height;
    public final Animation fadeInAnimation;
    public final Animation fadeOutAnimation;
    // Resize-handle drag (StickerTouchListener mode 1): the touch point, start size and start
    // margins at down, the smallest size kept, and the margins at release.
    public int originX;
    public int originY;
    public int cachedHeight;
    public int padding;
    public int cachedWidth;
    public int strokeOffset;
    public int minSize = (int) (Resources.getSystem().getDisplayMetrics().density * 20);
    public int lastStyle;
    // Rotate-handle drag: the sticker centre on screen, the start rotation, the start finger
    // angle and the current finger angle (degrees).
    public float letterScale;
    public float baseline;
    public float resizeRatio;
    public double opacityLevel;
    public double scale;

    /**
     * Builds the view tree in a fixed order: borderLayout, then the border image, then the delete,
     * move and resize handles, so later children draw over earlier ones. The text area defaults to
     * 100 dp square and each handle to 20 dp. Touch handlers are wired last, once gestureDetector
     * exists.
     */
    public StickerTextView(Context context) {
        super(context);
        // Mode 1 drives resizing from the bottom-right handle; mode 2 drives dragging from the
        // bottom-left handle.
        StickerTouchListener scaleTouchListener = new StickerTouchListener(this, 1);
        StickerTouchListener moveTouchListener = new StickerTouchListener(this, 2);
        this.shadowColor = 0;
        this.shadowOpacity = 255;
        this.shadowProg = 0;
        this.textAlpha = 100;
        this.touchX = 0.0;
        // -16777216 is 0xFF000000, opaque black.
        this.textColor = -16777216;
        this.txt = "";
        this.shadowDy = 0.0F;
        this.valueFinal = 0;
        this.touchY = 0.0;
        this.cutoffDate = "04/04/2019 12:00:00";
        this.context = context;
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(new Point());
        PMAutoResizeTextView view = new PMAutoResizeTextView(this.context, null, 0);
        view.readAttributes(null);
        this.textView = view;
        this.scleIv = new ImageView(this.context);
        this.borderLayout = new RelativeLayout(this.context);
        this.borderIv = new ImageView(this.context);
        this.backgroundView = new ImageView(this.context);
        this.deleteIv = new ImageView(this.context);
        this.moveHandle = new ImageView(this.context);
        this.context.getResources();
        this.handleSize = (int) (Resources.getSystem().getDisplayMetrics().density * 20);
        float size = 100;
        this.context.getResources();
        // Density times 100; for example, density 3.0 gives a 300 px text area.
        this.width = (int) (Resources.getSystem().getDisplayMetrics().density * size);
        this.context.getResources();
        this.height = (int) (Resources.getSystem().getDisplayMetrics().density * size);
        this.scleIv.setImageResource(R.drawable.title_s_resize);
        this.backgroundView.setImageResource(0);
        this.moveHandle.setImageResource(R.drawable.title_s_move);
        this.deleteIv.setImageResource(R.drawable.title_s_del);
        this.borderIv.setImageResource(R.drawable.title_s_border);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.width, this.height);
        RelativeLayout.LayoutParams layoutParams2 =
                new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        // Rules 12 and 11 are ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT, which put the resize
        // handle in the bottom-right corner.
        layoutParams2.addRule(12);
        layoutParams2.addRule(11);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        // ALIGN_PARENT_BOTTOM with ALIGN_PARENT_LEFT puts the move handle bottom-left.
        layoutParams3.addRule(12);
        layoutParams3.addRule(9);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams4.addRule(17);
        layoutParams4.setMargins(2, 2, 2, 2);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        // ALIGN_PARENT_TOP with ALIGN_PARENT_LEFT puts the delete handle top-left.
        layoutParams5.addRule(10);
        layoutParams5.addRule(9);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(-1, -1);
        // These 15 px margins on each side are why the restore methods add 30 to the stored width
        // and height.
        layoutParams6.setMargins(15, 15, 15, 15);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(-1, -1);
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(-1, -1);
        // At 14 px against borderLayout's 15, the border image reaches 1 px past the text frame on
        // each side.
        layoutParams8.setMargins(14, 14, 14, 14);
        // FIT_XY stretches any background bitmap to fill the frame exactly.
        this.backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        setLayoutParams(layoutParams);
        addView(this.borderLayout, layoutParams6);
        addView(this.borderIv, layoutParams8);
        this.borderLayout.addView(this.backgroundView, layoutParams7);
        this.borderLayout.addView(this.textView, layoutParams4);
        addView(this.deleteIv, layoutParams5);
        addView(this.moveHandle, layoutParams3);
        addView(this.scleIv, layoutParams2);
        this.borderLayout.setTag("border_iv");
        this.scleIv.setTag("scale_iv");
        this.textView.setText(this.txt);
        this.textView.setTextColor(this.textColor);
        // Text starts at size 500 with a minimum text size of 0 on the resizing view.
        this.textView.setTextSize(500.0f);
        // Gravity 17 is CENTER.
        this.textView.setGravity(17);
        this.textView.setMinTextSize(0.0f);
        this.deleteIv.setOnClickListener(new ToolbarHideClickListener(this));
        this.moveHandle.setOnTouchListener(moveTouchListener);
        this.scleIv.setOnTouchListener(scaleTouchListener);
        this.fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in_original);
        this.fadeOutAnimation =
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_out_original);
        new GestureDetector(this.context, new CanvasGestureListener(this, 1));
        // gestureDetector must be assigned before setOnTouchListener(true), which copies this
        // field into the GestureTouchListener. If it were created later, the listener would hold
        // null.
        this.gestureDetector =
                new GestureDetector(this.context, new CanvasGestureListener(this, 0));
        // A new sticker starts unlocked, with the rotating gesture listener installed, and
        // isDragBool records true.
        this.isDragBool = setOnTouchListener(true);
    }

    @Override
    public final void onTouchDown2(View view) {
        GestureListener3 listener = this.touchListener;
        if (listener != null) {
            listener.onTouchDown(view);
        }
    }

    @Override
    public final void onTouchUp2(View view) {
        GestureListener3 listener = this.touchListener;
        if (listener != null) {
            listener.onTouchUp(view);
        }
    }

    /**
     * Produces letter spacing by inserting a no-break space (U+00A0) between each pair of
     * characters and scaling only those spaces with ScaleXSpan. For abc, the text becomes a,
     * space, b, space, c, and the spans cover indexes 1 and 3; with f = 4, each space is scaled by
     * (1 + 4) / 10 = 0.5. txt keeps the unspaced text, while the view's text, including any
     * markup, is replaced.
     */
    public final void setHorizontalScaling(float f) {
        if (this.txt != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;
            while (i < this.txt.length()) {
                stringBuilder.append("");
                stringBuilder.append(this.txt.charAt(i));
                i++;
                if (i < this.txt.length()) {
                    stringBuilder.append("\u00a0");
                }
            }
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            // Only text with two or more characters has a gap to scale. The inserted spaces sit at
            // the odd indexes, so the loop steps by 2.
            if (stringBuilder.toString().length() > 1) {
                i = 1;
                while (i < stringBuilder.toString().length()) {
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of a span
                    // does not take the scale.
                    spannableString.setSpan(new ScaleXSpan((1.0f + f) / 10.0f), i, i + 1, 33);
                    i += 2;
                }
            }
            this.textView.setText(spannableString, TextView.BufferType.SPANNABLE);
            this.letterSpacing = f;
            this.textView.invalidate();
            // The parent is asked to re-lay out because the spaced text can change the size
            // needed; a detached view has no parent to ask.
            if (this.textView.getParent() != null) {
                this.textView.getParent().requestLayout();
            }
        }
    }

    /**
     * f is the extra line spacing, with a multiplier of 1.0, so 0 keeps the font's normal spacing.
     */
    public final void setLineSpacing(float f) {
        this.textView.setLineSpacing(f, 1.0f);
        this.lineSpacing = f;
        this.textView.invalidate();
        if (this.textView.getParent() != null) {
            this.textView.getParent().requestLayout();
        }
    }

    /**
     * Toggles bold. Turning it off rewraps txt in whichever of underline and italic remain, or,
     * with neither, parses txt with its b tags removed. Turning it on wraps txt in b inside any
     * underline and italic tags. Both paths then copy the view's plain text back into txt, so the
     * next toggle starts from text without tags.
     */
    public final void Bold() {
        if (this.bold) {
            this.bold = false;
            // The combined case is tested first; testing a single flag first would catch it and
            // drop the other style.
            if (this.isUnderline && this.italic) {
                EditorUtils.setHtmlText(new StringBuilder("<i><u>"), this.txt, "</u></i>", this.textView);
            } else if (this.isUnderline) {
                EditorUtils.setHtmlText(new StringBuilder("<u>"), this.txt, "</u>", this.textView);
            } else if (this.italic) {
                EditorUtils.setHtmlText(new StringBuilder("<i>"), this.txt, "</i>", this.textView);
            } else {
                this.textView.setText(Html.fromHtml(this.txt.replace("<b>", "").replace("</b>", "")));
            }
            this.txt = this.textView.getText().toString();
            // Turning bold off records style 0 even when italic or underline is still on.
            this.textStyle = 0;
            return;
        }
        this.bold = true;
        this.textStyle = 1;
        if (this.isUnderline && this.italic) {
            EditorUtils.setHtmlText(new StringBuilder("<i><u><b>"), this.txt, "</b></u></i>", this.textView);
        } else if (this.isUnderline) {
            EditorUtils.setHtmlText(new StringBuilder("<u><b>"), this.txt, "</b></u>", this.textView);
        } else if (this.italic) {
            EditorUtils.setHtmlText(new StringBuilder("<i><b>"), this.txt, "</b></i>", this.textView);
        } else {
            EditorUtils.setHtmlText(new StringBuilder("<b>"), this.txt, "</b>", this.textView);
        }
        this.txt = this.textView.getText().toString();
    }

    /**
     * Toggles case by rewriting the shown text in upper or lower case, so Hello becomes HELLO and
     * then hello; the original mixed case is not stored. The changed text goes into txt before
     * applyCapitalStyle wraps it again.
     */
    public final void Capital() {
        if (this.capital) {
            this.capital = false;
            this.textView.setText(this.textView.getText().toString().toLowerCase());
            this.txt = this.textView.getText().toString();
            applyCapitalStyle();
            return;
        }
        this.capital = true;
        this.textView.setText(this.textView.getText().toString().toUpperCase());
        this.txt = this.textView.getText().toString();
        applyCapitalStyle();
    }

    // Re-applies the current bold/italic/underline markup after the case change.
    private void applyCapitalStyle() {
        // Tests all three flags first, then each pair, then single flags, so the most specific
        // match wins. With no flag set, the text stays as Capital left it.
        if (this.bold && this.isUnderline && this.italic) {
            EditorUtils.setHtmlText(new StringBuilder("<i><b><u>"), this.txt, "</u></b></i>", this.textView);
        } else if (this.bold && this.isUnderline) {
            EditorUtils.setHtmlText(new StringBuilder("<b><u>"), this.txt, "</b></u>", this.textView);
        } else if (this.bold && this.italic) {
            EditorUtils.setHtmlText(new StringBuilder("<b><i>"), this.txt, "</b></i>", this.textView);
        } else if (this.italic && this.isUnderline) {
            EditorUtils.setHtmlText(new StringBuilder("<i><u>"), this.txt, "</i></u>", this.textView);
        } else if (this.bold) {
            EditorUtils.setHtmlText(new StringBuilder("<b>"), this.txt, "</b>", this.textView);
        } else if (this.isUnderline) {
            EditorUtils.setHtmlText(new StringBuilder("<u>"), this.txt, "</u>", this.textView);
        } else if (this.italic) {
            EditorUtils.setHtmlText(new StringBuilder("<i>"), this.txt, "</i>", this.textView);
        }
    }

    /**
     * Chooses the touch handler. true installs a GestureTouchListener with rotation and the shared
     * gestureDetector; false installs a StickerTouchListener in mode 0. The return value mirrors
     * the argument and callers store it in isDragBool.
     */
    public final boolean setOnTouchListener(boolean z) {
        if (z) {
            GestureTouchListener gestureTouchListener = new GestureTouchListener();
            gestureTouchListener.rotationEnabled = true;
            gestureTouchListener.targetLayout = this;
            gestureTouchListener.gestureDetector = this.gestureDetector;
            setOnTouchListener(gestureTouchListener);
            return true;
        }
        setOnTouchListener(new StickerTouchListener(this, 0));
        return false;
    }

    public int getBgAlpha() {
        return this.bgAlpha;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public String getBgDrawable() {
        return this.bgDrawable;
    }

    public boolean getBorderVisibility() {
        return this.borderVisible;
    }

    public String getFontName() {
        return this.fontName;
    }

    public int getHei() {
        return this.height;
    }

    public float getLetterspacing() {
        return this.letterSpacing;
    }

    public float getLinespacing() {
        return this.lineSpacing;
    }

    public int getLock() {
        return this.lock;
    }

    public int getSeekTextStrokeWidth() {
        return this.seekStrokeWidth;
    }

    public String getStrokeFont() {
        return this.strokeFont;
    }

    /**
     * Reads the view, so it returns what is shown, such as the spaced copy after
     * setHorizontalScaling, rather than txt.
     */
    public String getText() {
        return this.textView.getText().toString();
    }

    public int getTextAlpha() {
        return this.textAlpha;
    }

    public int getTextColor() {
        return this.textColor;
    }

    /**
     * Copies only text, alignment, colour, style, typeface and background colour; setTextInfo
     * reads the same six back.
     */
    public FontStyleInfo getTextInfo() {
        FontStyleInfo fontStyleInfo = new FontStyleInfo();
        fontStyleInfo.text = this.txt;
        fontStyleInfo.alignment = this.alignment;
        fontStyleInfo.color = this.textColor;
        fontStyleInfo.style = this.textStyle;
        fontStyleInfo.typeface = this.typeface;
        fontStyleInfo.bgColor = this.bgColor;
        return fontStyleInfo;
    }

    /**
     * Snapshot for saving. Colour is stored as decimal integer text, spacing and rotation are
     * truncated to int (letter spacing 2.7 saves as 2), and each style flag is stored as 1 or 0.
     * setTextInfoThumbnail is the matching reader.
     */
    public TextComponentItem getTextInfoThumbnail() {
        TextComponentItem textComponentItem = new TextComponentItem();
        textComponentItem.setPosX(getX());
        textComponentItem.setPosY(getY());
        textComponentItem.setWidth(this.width);
        textComponentItem.setHeight(this.height);
        textComponentItem.setText(this.txt);
        textComponentItem.setTextStyle(this.textStyle);
        textComponentItem.setFontName(this.fontName);
        textComponentItem.setTextColor(String.valueOf(this.textColor));
        textComponentItem.setTEXT_ALPHA(this.textAlpha);
        textComponentItem.setShadowColor(this.shadowColor);
        textComponentItem.setShadowProg(this.shadowProg);
        textComponentItem.setBG_DRAWABLE(this.bgDrawable);
        textComponentItem.setBG_ALPHA(this.bgAlpha);
        textComponentItem.setRotation((int) getRotation());
        textComponentItem.setLatterSpacing((int) this.letterSpacing);
        textComponentItem.setLineSpacing((int) this.lineSpacing);
        textComponentItem.setAlignmentStyle(this.alignment);
        textComponentItem.setLock(this.lock);
        textComponentItem.setTextStroke(this.strokeFont);
        textComponentItem.setTextStrokeWidth(this.strokeWidth);
        textComponentItem.setTextStrokeColor(this.strokeColor);
        if (this.bold) {
            textComponentItem.setTextIsBold(1);
        } else {
            textComponentItem.setTextIsBold(0);
        }
        if (this.capital) {
            textComponentItem.setTextIsCapital(1);
        } else {
            textComponentItem.setTextIsCapital(0);
        }
        if (this.italic) {
            textComponentItem.setTextIsItalic(1);
        } else {
            textComponentItem.setTextIsItalic(0);
        }
        if (this.isUnderline) {
            textComponentItem.setTextIsUnderline(1);
        } else {
            textComponentItem.setTextIsUnderline(0);
        }
        return textComponentItem;
    }

    public int getTextShadowColor() {
        return this.shadowColor;
    }

    public int getTextShadowOpacity() {
        return this.shadowOpacity;
    }

    public int getTextShadowProg() {
        return this.shadowProg;
    }

    /**
     * The view's size in pixels, truncated to int.
     */
    public int getTextSize() {
        return (int) this.textView.getTextSize();
    }

    public int getTextStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * True for any non-null themeFontUrl, including the empty default.
     */
    public boolean getThemeFontStore() {
        return this.themeFontUrl != null;
    }

    public int getWi() {
        return this.width;
    }

    public float getxposition() {
        return this.xPosition;
    }

    public float getyposition() {
        return this.yPosition;
    }

    /**
     * Toggles italic with the same pattern as Bold, placing i tags inside any underline and bold
     * tags. textStyle becomes 2 when turned on and 0 when turned off.
     */
    public final void italic() {
        if (this.italic) {
            this.italic = false;
            if (this.bold && this.isUnderline) {
                EditorUtils.setHtmlText(new StringBuilder("<u><b>"), this.txt, "</b></u>", this.textView);
            } else if (this.bold) {
                EditorUtils.setHtmlText(new StringBuilder("<b>"), this.txt, "</b>", this.textView);
            } else if (this.isUnderline) {
                EditorUtils.setHtmlText(new StringBuilder("<u>"), this.txt, "</u>", this.textView);
            } else {
                this.textView.setText(Html.fromHtml(this.txt.replace("<i>", "").replace("</i>", "")));
            }
            this.textStyle = 0;
            return;
        }
        this.italic = true;
        if (this.bold && this.isUnderline) {
            EditorUtils.setHtmlText(new StringBuilder("<u><b><i>"), this.txt, "</i></b></u>", this.textView);
        } else if (this.bold) {
            EditorUtils.setHtmlText(new StringBuilder("<b><i>"), this.txt, "</i></b>", this.textView);
        } else if (this.isUnderline) {
            EditorUtils.setHtmlText(new StringBuilder("<u><i>"), this.txt, "</i></u>", this.textView);
        } else {
            EditorUtils.setHtmlText(new StringBuilder("<i>"), this.txt, "</i>", this.textView);
        }
        this.textStyle = 2;
    }

    /**
     * Applies a texture, a stroke and a shadow, in that order, after storing all four strings so
     * setTextInfoThumbnail can replay them. A colour must be lower-case hex matching the pattern:
     * a non-empty colour that does not match leaves that effect unchanged, while null or empty
     * resets it. The plain colour is reapplied only when applyColor is set.
     */
    public final void applyTextEffects(String textureUrl, String texturePath, String strokeColorHex,
            String shadowColorHex, boolean applyColor) {
        this.themeFontUrl = textureUrl;
        this.themeFontPath = texturePath;
        this.themeStrokeFontUrl = strokeColorHex;
        this.strokeColorForDB = shadowColorHex;
        if (textureUrl != null) {
            // File URIs are loaded asynchronously through Glide into a FrameTarget; plain paths
            // are decoded right away.
            if (textureUrl.contains("file:///")) {
                Glide.with(this.context.getApplicationContext()).load(Uri.parse(textureUrl))
                        .into(new FrameTarget(this, 1));
            } else {
                Drawable drawable = Drawable.createFromPath(textureUrl);
                // Layer type 1 is LAYER_TYPE_SOFTWARE, set before the drawable becomes the text's
                // foreground.
                this.textView.setLayerType(1, null);
                this.textView.setForegroundDrawable(drawable);
            }
        }
        // Lower-case only: #ff8800 matches, but #FF8800 does not, and neither does a three-digit
        // form.
        Pattern pattern = Pattern.compile("#([0-9a-f]{6}|[0-9a-f]{8})");
        if (strokeColorHex != null && !strokeColorHex.equals("")) {
            if (pattern.matcher(strokeColorHex).matches()) {
                PMAutoResizeTextView view = this.textView;
                view.strokeEnabled = true;
                Paint.Join join = Paint.Join.MITER;
                view.strokeWidth = 3.0F;
                view.strokeColor = 0;
                view.strokeJoin = join;
                view.strokeMiter = 10.0F;
                // A saved stroke colour in decimal form takes precedence over strokeColorHex. A
                // saved width of 0 falls back to 3, and that 3 is written back into strokeWidth.
                if (this.strokeColor != null && !this.strokeColor.equals("")) {
                    int width = this.strokeWidth;
                    if (width != 0) {
                        int parseInt = Integer.parseInt(this.strokeColor);
                        view.strokeWidth = width;
                        view.strokeColor = parseInt;
                        view.strokeJoin = join;
                        view.strokeMiter = 10.0F;
                    } else {
                        int parseInt = Integer.parseInt(this.strokeColor);
                        view.strokeWidth = 3.0F;
                        view.strokeColor = parseInt;
                        view.strokeJoin = join;
                        view.strokeMiter = 10.0F;
                        this.strokeWidth = 3;
                    }
                } else {
                    int width = this.strokeWidth;
                    if (width != 0) {
                        int parseColor = Color.parseColor(strokeColorHex);
                        view.strokeWidth = width;
                        view.strokeColor = parseColor;
                        view.strokeJoin = join;
                        view.strokeMiter = 10.0F;
                    } else {
                        int parseColor = Color.parseColor(strokeColorHex);
                        view.strokeWidth = 3.0F;
                        view.strokeColor = parseColor;
                        view.strokeJoin = join;
                        view.strokeMiter = 10.0F;
                        this.strokeWidth = 3;
                    }
                    // Saves the parsed colour as decimal text, so #ff000000 becomes -16777216;
                    // later calls then take the saved-colour branch above.
                    this.strokeColor = String.valueOf(Color.parseColor(strokeColorHex));
                }
                this.textView.postInvalidate();
            }
        } else {
            // With no stroke colour given, the stroke stays enabled at width 3 but with colour 0,
            // which is fully transparent.
            PMAutoResizeTextView view = this.textView;
            view.strokeEnabled = true;
            view.strokeWidth = 3.0F;
            view.strokeColor = 0;
            view.strokeJoin = Paint.Join.MITER;
            view.strokeMiter = 10.0F;
            this.textView.invalidate();
        }
        if (shadowColorHex != null && !shadowColorHex.equals("")) {
            if (pattern.matcher(shadowColorHex).matches()) {
                // The list is cleared before the add, so repeated calls leave exactly one shadow.
                this.textView.shadowEffects.clear();
                int parseColor = Color.parseColor(shadowColorHex);
                this.textView.shadowEffects.add(new ShadowParams(10.0F, 0.0F, 0.0F, parseColor));
            }
        } else {
            this.textView.shadowEffects.clear();
        }
        // setTextColor drops the foreground texture, so it only runs when no texture was given.
        // themeFontStored is the value captured by the last setTextColor call, not a value re-read
        // here.
        if (applyColor && this.themeFontStored && (textureUrl == null || textureUrl.equals(""))) {
            setTextColor(this.textColor);
        }
    }

    /**
     * Toggles underline with the same pattern as Bold, placing u tags innermost, and copies the
     * view's plain text back into txt. textStyle becomes 3 when turned on and 0 when turned off.
     */
    public final void underline() {
        if (this.isUnderline) {
            this.isUnderline = false;
            if (this.bold && this.italic) {
                EditorUtils.setHtmlText(new StringBuilder("<i><b>"), this.txt, "</b></i>", this.textView);
            } else if (this.bold) {
                EditorUtils.setHtmlText(new StringBuilder("<b>"), this.txt, "</b>", this.textView);
            } else if (this.italic) {
                EditorUtils.setHtmlText(new StringBuilder("<i>"), this.txt, "</i>", this.textView);
            } else {
                this.textView.setText(Html.fromHtml(this.txt.replace("<u>", "").replace("</u>", "")));
            }
            this.txt = this.textView.getText().toString();
            this.textStyle = 0;
            return;
        }
        this.isUnderline = true;
        if (this.bold && this.italic) {
            EditorUtils.setHtmlText(new StringBuilder("<i><b><u>"), this.txt, "</u></b></i>", this.textView);
        } else if (this.bold) {
            EditorUtils.setHtmlText(new StringBuilder("<b><u>"), this.txt, "</u></b>", this.textView);
        } else if (this.italic) {
            EditorUtils.setHtmlText(new StringBuilder("<i><u>"), this.txt, "</u></i>", this.textView);
        } else {
            EditorUtils.setHtmlText(new StringBuilder("<u>"), this.txt, "</u>", this.textView);
        }
        this.txt = this.textView.getText().toString();
        this.textStyle = 3;
    }

    /**
     * Maps 0 to 255 onto view alpha 0.0 to 1.0, so 128 gives about 0.502. Only backgroundView
     * fades; the text keeps its own alpha.
     */
    public void setBgAlpha(int i) {
        this.backgroundView.setAlpha(((float) i) / 255.0f);
        this.bgAlpha = i;
    }

    /**
     * A solid colour replaces any tiled drawable: the name resets to the 0 marker and the bitmap
     * is removed.
     */
    public void setBgColor(int i) {
        this.bgDrawable = "0";
        this.bgColor = i;
        this.backgroundView.setImageBitmap(null);
        this.backgroundView.setBackgroundColor(i);
    }

    /**
     * Tiles the named drawable across a new bitmap of width by height using a repeating
     * BitmapShader. At 4 bytes per pixel, 300 by 200 costs 240,000 bytes, and a new bitmap is made
     * on every call. With a zero size nothing is drawn, and in both cases bgColor resets to 0 and
     * the background colour is cleared.
     */
    public void setBgDrawable(String str) {
        this.bgDrawable = str;
        this.bgColor = 0;
        if (this.width > 0 && this.height > 0) {
            ImageView imageView = this.backgroundView;
            Context context = this.context;
            // The resource is looked up by name in this app's own package.
            int drawable = getResources().getIdentifier(str, "drawable", this.context.getPackageName());
            int i2 = this.width;
            int i3 = this.height;
            Rect rect = new Rect(0, 0, i2, i3);
            Paint paint = new Paint();
            Bitmap tile = BitmapFactory.decodeResource(context.getResources(), drawable,
                    new BitmapFactory.Options());
            paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            Bitmap bitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawRect(rect, paint);
            imageView.setImageBitmap(bitmap);
        }
        this.backgroundView.setBackgroundColor(this.bgColor);
    }

    /**
     * false hides the three handles and the border image but keeps borderLayout, which holds the
     * text, visible. true shows all five. Visibility 0 is VISIBLE and 8 is GONE.
     */
    public void setBorderVisibility(boolean z) {
        this.borderVisible = z;
        if (!z) {
            this.borderLayout.setVisibility(0);
            this.scleIv.setVisibility(8);
            this.deleteIv.setVisibility(8);
            this.moveHandle.setVisibility(8);
            this.borderIv.setVisibility(8);
            // Hiding also clears this view's own background resource.
            setBackgroundResource(0);
        } else if (this.borderLayout.getVisibility() != 0) {
            this.borderLayout.setVisibility(0);
            this.scleIv.setVisibility(0);
            this.deleteIv.setVisibility(0);
            this.moveHandle.setVisibility(0);
            this.borderIv.setVisibility(0);
        } else {
            this.borderLayout.setVisibility(0);
            this.scleIv.setVisibility(0);
            this.deleteIv.setVisibility(0);
            this.moveHandle.setVisibility(0);
            this.borderIv.setVisibility(0);
        }
    }

    /**
     * Horizontal shadow offset. The radius comes from shadowProg, so with shadowProg 0 the shadow
     * layer is removed whatever the offset.
     */
    public void setLeftRightShadow(float f) {
        this.shadowDx = f;
        this.textView.setShadowLayer((float) this.shadowProg, f, this.shadowDy, this.shadowColor);
    }

    public void setLock(int i) {
        this.lock = i;
    }

    /**
     * Restores from a TextComponentItem whose colour is hex text, not the decimal form
     * getTextInfoThumbnail writes. Fields are copied first, then font, colour, alpha and shadow
     * are applied. How text, style and spacing are restored depends on updatedAt. Alignment, lock,
     * background, rotation, size and position follow.
     */
    public void setOnlineTextInfo(TextComponentItem textComponentItem) {
        textComponentItem.getPosY();
        textComponentItem.getPosY();
        textComponentItem.getWidth();
        textComponentItem.getHeight();
        this.width = textComponentItem.getWidth();
        this.height = textComponentItem.getHeight();
        this.fontName = textComponentItem.getFontName();
        String textColor = textComponentItem.getTextColor();
        // Accepts upper- or lower-case hex with 6 or 8 digits; anything else becomes opaque black,
        // since MEASURED_STATE_MASK is 0xFF000000.
        if (textColor.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")) {
            this.textColor = Color.parseColor(textColor);
        } else {
            this.textColor = View.MEASURED_STATE_MASK;
        }
        this.textAlpha = textComponentItem.getTEXT_ALPHA();
        this.shadowColor = textComponentItem.getShadowColor();
        this.shadowProg = textComponentItem.getShadowProg();
        this.bgDrawable = textComponentItem.getBG_DRAWABLE();
        this.bgAlpha = textComponentItem.getBG_ALPHA();
        this.textStyle = textComponentItem.getTextStyle();
        this.letterSpacing = (float) textComponentItem.getLatterSpacing();
        this.lineSpacing = (float) textComponentItem.getLineSpacing();
        this.updatedAt = textComponentItem.getUpdatedAt();
        this.xPosition = textComponentItem.getPosX();
        this.yPosition = textComponentItem.getPosY();
        this.lock = textComponentItem.getLock();
        this.alignment = textComponentItem.getAlignmentStyle();
        this.strokeFont = textComponentItem.getTextStroke();
        this.strokeWidth = textComponentItem.getTextStrokeWidth();
        this.strokeColor = textComponentItem.getTextStrokeColor();
        this.txt = textComponentItem.getText();
        setTextFont(this.fontName);
        setTextColor(this.textColor);
        setTextAlpha(this.textAlpha);
        setTextShadowColor(this.shadowColor);
        setTextShadowProg(this.shadowProg);
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            // updatedAt uses yyyy-MM-dd HH:mm:ss and cutoffDate uses dd/MM/yyyy HH:mm:ss, hence
            // two formats. Text in neither form throws ParseException and goes to the catch
            // branch.
            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this.updatedAt);
            Date date2 = dateFormat.parse(this.cutoffDate);
            // Items updated after the cutoff apply either spacing or style; older ones get both.
            if (parse != null && parse.after(date2)) {
                // Newer items restore only one thing: the style code when there is no spacing,
                // otherwise letter spacing if it is above 0, otherwise line spacing with plain
                // text.
                if (!(this.letterSpacing > 0.0f) && !(this.lineSpacing > 0.0f)) {
                    if (this.textStyle == 1) {
                        this.bold = true;
                        this.textView.setText(Html.fromHtml("<b>" + this.txt + "</b>"));
                    } else if (this.textStyle == 2) {
                        this.italic = true;
                        this.textView.setText(Html.fromHtml("<i>" + this.txt + "</i>"));
                    } else if (this.textStyle == 3) {
                        this.isUnderline = true;
                        this.textView.setText(Html.fromHtml("<u>" + this.txt + "</u>"));
                    } else {
                        this.bold = false;
                        this.italic = false;
                        this.isUnderline = false;
                        setText(this.txt);
                    }
                } else if (this.letterSpacing > 0.0f) {
                    setHorizontalScaling(this.letterSpacing);
                } else {
                    setLineSpacing(this.lineSpacing);
                    setText(this.txt);
                }
            } else {
                // Older items restore the style and then both spacings. setHorizontalScaling
                // rebuilds the view text from txt, so when txt is non-null the shown text ends as
                // the spaced copy rather than the markup just set.
                if (this.textStyle == 1) {
                    this.bold = true;
                    this.textView.setText(Html.fromHtml("<b>" + this.txt + "</b>"));
                } else if (this.textStyle == 2) {
                    this.italic = true;
                    this.textView.setText(Html.fromHtml("<i>" + this.txt + "</i>"));
                } else if (this.textStyle == 3) {
                    this.isUnderline = true;
                    this.textView.setText(Html.fromHtml("<u>" + this.txt + "</u>"));
                } else {
                    this.bold = false;
                    this.italic = false;
                    this.isUnderline = false;
                    setText(this.txt);
                }
                setHorizontalScaling(this.letterSpacing);
                setLineSpacing(this.lineSpacing);
            }
        } catch (ParseException parseException) {
            // An unparsable timestamp restores like a newer item, but applies the style through
            // EditorUtils.setHtmlText.
            parseException.printStackTrace();
            if (!(this.letterSpacing > 0.0f) && !(this.lineSpacing > 0.0f)) {
                if (this.textStyle == 1) {
                    this.bold = true;
                    EditorUtils.setHtmlText(new StringBuilder("<b>"), this.txt, "</b>", this.textView);
                } else if (this.textStyle == 2) {
                    this.italic = true;
                    EditorUtils.setHtmlText(new StringBuilder("<i>"), this.txt, "</i>", this.textView);
                } else if (this.textStyle == 3) {
                    this.isUnderline = true;
                    EditorUtils.setHtmlText(new StringBuilder("<u>"), this.txt, "</u>", this.textView);
                } else {
                    this.bold = false;
                    this.italic = false;
                    this.isUnderline = false;
                    setText(this.txt);
                }
            } else if (this.letterSpacing > 0.0f) {
                setHorizontalScaling(this.letterSpacing);
            } else {
                setLineSpacing(this.lineSpacing);
                setText(this.txt);
            }
        }
        // Same mapping as setTextInfo; unknown codes keep the current gravity.
        if (this.alignment == 1) {
            this.textView.setGravity(19);
        } else if (this.alignment == 0) {
            this.textView.setGravity(17);
        } else if (this.alignment == 2) {
            this.textView.setGravity(21);
        }
        // Lock 0 keeps gestures and rotation; any other value switches to the mode 0 drag
        // listener.
        if (this.lock == 0) {
            this.isDragBool = setOnTouchListener(true);
        } else {
            this.isDragBool = setOnTouchListener(false);
        }
        // A non-zero bgColor calls setBgColor, which resets bgDrawable to 0, so the check below
        // then removes the image instead of drawing a saved drawable.
        if (this.bgColor != 0) {
            setBgColor(this.bgColor);
        } else {
            this.backgroundView.setBackgroundColor(0);
        }
        if (this.bgDrawable.equals("0")) {
            this.backgroundView.setImageBitmap(null);
        } else {
            setBgDrawable(this.bgDrawable);
        }
        setBgAlpha(this.bgAlpha);
        setRotation(textComponentItem.getRotation());
        // Adds the 15 px margins on both sides: a saved 200 by 100 text area gives a 230 by 130
        // view. This relies on the layout params the constructor sets.
        getLayoutParams().width = this.width + 30;
        getLayoutParams().height = this.height + 30;
        setX(textComponentItem.getPosX());
        setY(textComponentItem.getPosY());
    }

    public void setSeekTextStrokeWidth(int i) {
        this.seekStrokeWidth = i;
    }

    /**
     * Reads offsets from text of the form dx&dy, so 3.5&-2 gives dx 3.5 and dy -2. If a part fails
     * to parse, as in 3& where the second part is empty, both offsets reset to 0. Null or empty
     * text keeps the current offsets. In every case the shadow is reapplied.
     */
    public void setShadowDirection(String str) {
        if (!(str == null || str.equals(""))) {
            String[] split = str.split("&", 2);
            try {
                this.shadowDx = Float.parseFloat(split[0]);
                this.shadowDy = Float.parseFloat(split[1]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                this.shadowDx = 0.0f;
                this.shadowDy = 0.0f;
            }
        }
        this.textView.setShadowLayer((float) this.shadowProg, this.shadowDx, this.shadowDy, this.shadowColor);
    }

    /**
     * Sets the stroke style by name after defaulting the colour to opaque black and the width to 3
     * when they are unset. The three names pass the same colour and width and differ only in the
     * first two numbers given to setDashedStroke. Other names change nothing but still trigger a
     * redraw, and null does neither.
     */
    public void setStrokeFont(String str) {
        PMAutoResizeTextView current = this.textView;
        this.strokeFont = str;
        if (this.strokeColor == null || this.strokeColor.equals("")) {
            this.strokeColor = String.valueOf(View.MEASURED_STATE_MASK);
        }
        if (this.strokeWidth == 0) {
            this.strokeWidth = 3;
        }
        if (str != null) {
            switch (str) {
                case "DashStroke": {
                    current.requestLayout();
                    int parseInt = Integer.parseInt(this.strokeColor);
                    current.setDashedStroke(10.0f, 5.0f, this.strokeWidth, parseInt);
                    current.invalidate();
                    if (current.getParent() != null) {
                        current.getParent().requestLayout();
                    }
                    break;
                }
                case "DotStroke": {
                    current.requestLayout();
                    int parseInt = Integer.parseInt(this.strokeColor);
                    current.setDashedStroke(5.0f, 5.0f, this.strokeWidth, parseInt);
                    current.invalidate();
                    if (current.getParent() != null) {
                        current.getParent().requestLayout();
                    }
                    break;
                }
                case "LineStroke": {
                    current.requestLayout();
                    int parseInt = Integer.parseInt(this.strokeColor);
                    current.setDashedStroke(10.0f, 0.0f, this.strokeWidth, parseInt);
                    current.invalidate();
                    if (current.getParent() != null) {
                        current.getParent().requestLayout();
                    }
                    break;
                }
                default:
                    break;
            }
            current.postInvalidate();
        }
    }

    /**
     * Replays a saved stroke style without the defaults that setStrokeFont applies, so strokeColor
     * must already hold a decimal integer. For any non-null name, it posts a DispatchTask built
     * with this view and 18, to run 100 ms later. new Handler() binds to the calling thread's
     * Looper, so this must run on a thread that has one.
     */
    public void setStrokeFontDB(String str) {
        PMAutoResizeTextView textView = this.textView;
        if (str != null) {
            switch (str) {
                case "DashStroke": {
                    getRootView().requestLayout();
                    int parseInt = Integer.parseInt(this.strokeColor);
                    textView.setDashedStroke(10.0f, 5.0f, this.strokeWidth, parseInt);
                    break;
                }
                case "DotStroke": {
                    getRootView().requestLayout();
                    int parseInt = Integer.parseInt(this.strokeColor);
                    textView.setDashedStroke(5.0f, 5.0f, this.strokeWidth, parseInt);
                    break;
                }
                case "LineStroke": {
                    getRootView().requestLayout();
                    int parseInt = Integer.parseInt(this.strokeColor);
                    textView.setDashedStroke(10.0f, 0.0f, this.strokeWidth, parseInt);
                    break;
                }
                default:
                    break;
            }
            new Handler().postDelayed(new DispatchTask(this, 18), 100L);
        }
    }

    /**
     * Sets plain text with no markup and keeps txt in step with it.
     */
    public void setText(String str) {
        this.textView.setText(str);
        this.txt = str;
    }

    /**
     * Uses a 0 to 100 scale, so 50 gives alpha 0.5. View alpha fades everything the text view
     * draws, including its stroke and shadow.
     */
    public void setTextAlpha(int i) {
        this.textView.setAlpha(((float) i) / 100.0f);
        this.textAlpha = i;
    }

    /**
     * Records the theme-font flag before clearing the foreground texture, so a solid colour
     * replaces any texture.
     */
    public void setTextColor(int i) {
        this.themeFontStored = getThemeFontStore();
        this.textView.setForegroundDrawable(null);
        this.textView.setTextColor(i);
        this.textColor = i;
    }

    /**
     * Looks the name up first among theme fonts, matching by substring of each entry's font, and
     * loads a match from assets under theme_font/, returning without setting fontName. Otherwise
     * it tries five font directories and records fontName only after a file loads. Null or empty
     * names and any load failure leave the typeface unchanged.
     */
    public void setTextFont(String str) {
        if (!(str == null || str.equals(""))) {
            ArrayList loadThemeFonts = PhotoHelper.loadThemeFonts(this.context);
            if (loadThemeFonts != null && loadThemeFonts.size() > 0) {
                for (int i = 0; i < loadThemeFonts.size(); i++) {
                    if (((ThemeFontFileModel) loadThemeFonts.get(i)).getFont().contains(str)) {
                        Typeface createFromAsset = Typeface.createFromAsset(this.context.getAssets(), "theme_font/".concat(str));
                        if (createFromAsset != null) {
                            PMAutoResizeTextView textView = this.textView;
                            if (textView != null) {
                                textView.setTypeface(createFromAsset);
                            }
                        }
                        return;
                    }
                }
            }
            try {
                File file = new File(FontStorage.getFontDirectory(this.context), str);
                File file2 = new File(StoragePaths.fontDirectory + str);
                File file3 = new File(StoragePaths.fontDirectoryDcim + str);
                File file4 = new File(StoragePaths.fontCollectionDirectory + str);
                File file5 = new File(StoragePaths.fontCollectionDcim + str);
                if (this.textView != null
                        && (file.exists() || file2.exists() || file3.exists() || file4.exists() || file5.exists())) {
                    try {
                        // The FontStorage file is checked for existence alongside the others but
                        // loaded only when none of the four StoragePaths files exists, so a copy
                        // in StoragePaths.fontDirectory wins over it.
                        if (file2.exists()) {
                            this.textView.setTypeface(Typeface.createFromFile(file2));
                        } else if (file3.exists()) {
                            this.textView.setTypeface(Typeface.createFromFile(file3));
                        } else if (file4.exists()) {
                            this.textView.setTypeface(Typeface.createFromFile(file4));
                        } else if (file5.exists()) {
                            this.textView.setTypeface(Typeface.createFromFile(file5));
                        } else {
                            this.textView.setTypeface(Typeface.createFromFile(file));
                        }
                        this.fontName = str;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void setTextFontFromStore(String str) {
        try {
            // fontName changes before loading, so it keeps the new name even if loading then fails
            // and the exception is swallowed.
            String name = this.fontName = str.substring(str.lastIndexOf("/") + 1);
            if (str.contains("file:///")) {
                Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "theme_font/" + name);
                this.textView.setTypeface(typeface);
            } else {
                File file = new File(str);
                this.textView.setTypeface(Typeface.createFromFile(file));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Restores the six fields of a FontStyleInfo. The colour goes straight to the view, so, unlike
     * setTextColor, the foreground texture and themeFontStored are left alone. bgColor sets the
     * text view's own background, not backgroundView.
     */
    public void setTextInfo(FontStyleInfo fontStyleInfo) {
        this.txt = fontStyleInfo.text;
        this.alignment = fontStyleInfo.alignment;
        this.textStyle = fontStyleInfo.style;
        int color = this.textColor = fontStyleInfo.color;
        this.typeface = fontStyleInfo.typeface;
        this.bgColor = fontStyleInfo.bgColor;
        this.textView.setTextColor(color);
        this.textView.setBackgroundColor(this.bgColor);
        this.textView.setText(this.txt);
        this.textView.setTypeface(this.typeface);
        if (this.textStyle == 1) {
            // Masking with -17 clears bit 16, the strike-through flag, so only style 4 keeps it.
            this.textView.setPaintFlags(this.textView.getPaintFlags() & -17);
            EditorUtils.setHtmlText(new StringBuilder("<b>"), this.txt, "</b>", this.textView);
        } else if (this.textStyle == 2) {
            this.textView.setPaintFlags(this.textView.getPaintFlags() & -17);
            EditorUtils.setHtmlText(new StringBuilder("<i>"), this.txt, "</i>", this.textView);
        } else if (this.textStyle == 3) {
            this.textView.setPaintFlags(this.textView.getPaintFlags() & -17);
            EditorUtils.setHtmlText(new StringBuilder("<u>"), this.txt, "</u>", this.textView);
        } else if (this.textStyle == 4) {
            // Style 4 is strike-through.
            this.textView.setPaintFlags(this.textView.getPaintFlags() | 16);
        } else {
            this.textView.setPaintFlags(this.textView.getPaintFlags() & -17);
            setText(this.txt);
        }
        if (this.alignment == 1) {
            this.textView.setGravity(19);
        } else if (this.alignment == 0) {
            this.textView.setGravity(17);
        } else if (this.alignment == 2) {
            this.textView.setGravity(21);
        }
    }

    /**
     * Reads back what getTextInfoThumbnail wrote. Texture, stroke and shadow are reapplied from
     * this view's own stored strings rather than from the item. The stroke style, the style or
     * spacing choice and each saved style flag follow in that order.
     */
    public void setTextInfoThumbnail(TextComponentItem textComponentItem) {
        this.xPosition = textComponentItem.getPosX();
        this.yPosition = textComponentItem.getPosY();
        this.width = textComponentItem.getWidth();
        this.height = textComponentItem.getHeight();
        this.txt = textComponentItem.getText();
        this.fontName = textComponentItem.getFontName();
        try {
            // Expects decimal text such as -16777216; hex text throws, and the previous colour
            // stays.
            this.textColor = Integer.parseInt(textComponentItem.getTextColor());
        } catch (Exception ignored) {
        }
        this.textAlpha = textComponentItem.getTEXT_ALPHA();
        this.shadowColor = textComponentItem.getShadowColor();
        this.shadowProg = textComponentItem.getShadowProg();
        this.bgDrawable = textComponentItem.getBG_DRAWABLE();
        this.bgAlpha = textComponentItem.getBG_ALPHA();
        this.textStyle = textComponentItem.getTextStyle();
        this.lineSpacing = (float) textComponentItem.getLineSpacing();
        this.letterSpacing = (float) textComponentItem.getLatterSpacing();
        this.alignment = textComponentItem.getAlignmentStyle();
        this.xPosition = textComponentItem.getPosX();
        this.yPosition = textComponentItem.getPosY();
        this.lock = textComponentItem.getLock();
        this.strokeFont = textComponentItem.getTextStroke();
        this.strokeWidth = textComponentItem.getTextStrokeWidth();
        this.strokeColor = textComponentItem.getTextStrokeColor();
        setTextFont(this.fontName);
        setTextColor(this.textColor);
        setTextAlpha(this.textAlpha);
        setTextShadowColor(this.shadowColor);
        setTextShadowProg(this.shadowProg);
        applyTextEffects(this.themeFontUrl, this.themeFontPath, this.themeStrokeFontUrl, this.strokeColorForDB, true);
        setStrokeFontDB(this.strokeFont);
        // Same choice as the newer-item branch of setOnlineTextInfo: style when there is no
        // spacing, otherwise letter spacing, otherwise line spacing.
        if (!(this.letterSpacing > 0.0f) && !(this.lineSpacing > 0.0f)) {
            if (this.textStyle == 1) {
                this.bold = true;
                EditorUtils.setHtmlText(new StringBuilder("<b>"), this.txt, "</b>", this.textView);
            } else if (this.textStyle == 2) {
                this.italic = true;
                EditorUtils.setHtmlText(new StringBuilder("<i>"), this.txt, "</i>", this.textView);
            } else if (this.textStyle == 3) {
                this.isUnderline = true;
                EditorUtils.setHtmlText(new StringBuilder("<u>"), this.txt, "</u>", this.textView);
            } else {
                this.bold = false;
                this.italic = false;
                this.isUnderline = false;
                setText(this.txt);
            }
        } else if (this.letterSpacing > 0.0f) {
            setHorizontalScaling(this.letterSpacing);
        } else {
            setLineSpacing(this.lineSpacing);
            setText(this.txt);
        }
        // Each flag is forced false and then toggled, so the toggle takes its turn-on path and
        // wraps the text. Each toggle reads the flags already set, so the order bold, capital,
        // italic, underline decides how the tags nest.
        if (textComponentItem.getTextIsBold() == 1) {
            this.bold = false;
            Bold();
        } else {
            this.bold = false;
        }
        if (textComponentItem.getTextIsCapital() == 1) {
            this.capital = false;
            Capital();
        } else {
            this.capital = false;
        }
        if (textComponentItem.getTextIsItalic() == 1) {
            this.italic = false;
            italic();
        } else {
            this.italic = false;
        }
        if (textComponentItem.getTextIsUnderline() == 1) {
            this.isUnderline = false;
            underline();
        } else {
            this.isUnderline = false;
        }
        if (this.lock == 0) {
            this.isDragBool = setOnTouchListener(true);
        } else {
            this.isDragBool = setOnTouchListener(false);
        }
        if (this.alignment == 1) {
            this.textView.setGravity(19);
        } else if (this.alignment == 0) {
            this.textView.setGravity(17);
        } else if (this.alignment == 2) {
            this.textView.setGravity(21);
        }
        if (this.bgColor != 0) {
            setBgColor(this.bgColor);
        } else {
            this.backgroundView.setBackgroundColor(0);
        }
        if (this.bgDrawable.equals("0")) {
            this.backgroundView.setImageBitmap(null);
        } else {
            setBgDrawable(this.bgDrawable);
        }
        setBgAlpha(this.bgAlpha);
        setRotation(textComponentItem.getRotation());
        // Same 30 px allowance for the border margins as in setOnlineTextInfo.
        getLayoutParams().width = this.width + 30;
        getLayoutParams().height = this.height + 30;
        setX(textComponentItem.getPosX());
        setY(textComponentItem.getPosY());
        textComponentItem.getPosX();
        textComponentItem.getPosY();
    }

    /**
     * Stores the colour with its alpha replaced by shadowOpacity, so opacity 128 turns 0xFFFF0000
     * into 0x80FF0000. shadowOpacity must be between 0 and 255, or ColorUtils throws.
     */
    public void setTextShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        int color = this.shadowColor = ColorUtils.setAlphaComponent(shadowColor, this.shadowOpacity);
        this.textView.setShadowLayer((float) this.shadowProg, this.shadowDx, this.shadowDy, color);
    }

    /**
     * Changes only the alpha byte of the stored colour, so the shadow's hue is kept.
     */
    public void setTextShadowOpacity(int i) {
        this.shadowOpacity = i;
        int color = this.shadowColor = ColorUtils.setAlphaComponent(this.shadowColor, i);
        this.textView.setShadowLayer((float) this.shadowProg, this.shadowDx, this.shadowDy, color);
    }

    /**
     * shadowProg is the blur radius given to setShadowLayer; a value of 0 removes the shadow
     * layer.
     */
    public void setTextShadowProg(int i) {
        this.shadowProg = i;
        this.textView.setShadowLayer((float) i, this.shadowDx, this.shadowDy, this.shadowColor);
    }

    /**
     * Calls through only when the value differs from the view's current getTextSize.
     */
    public void setTextSize(int i) {
        float f = (float) i;
        if (f != this.textView.getTextSize()) {
            this.textView.setTextSize(f);
        }
    }

    /**
     * str must be a decimal integer colour. Null or empty text is stored in the field but leaves
     * the view's stroke colour as it was.
     */
    public void setTextStrokeColor(String str) {
        this.strokeColor = str;
        if (!(str == null || str.equals(""))) {
            this.textView.setStrokeColor(Integer.parseInt(this.strokeColor));
        }
        this.textView.postInvalidate();
    }

    /**
     * A new stroke width can change the space the text needs, so both the view and its parent
     * re-lay out.
     */
    public void setTextStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.textView.requestLayout();
        this.textView.setStrokeWidth(strokeWidth);
        this.textView.invalidate();
        if (this.textView.getParent() != null) {
            this.textView.getParent().requestLayout();
        }
    }

    /**
     * Vertical shadow offset, drawn with shadowProg as the radius and the current horizontal
     * offset.
     */
    public void setTopBottomShadow(float f) {
        this.shadowDy = f;
        this.textView.setShadowLayer((float) this.shadowProg, this.shadowDx, f, this.shadowColor);
    }
}
