/*
 * Displays one sticker image in the editor as a movable layout: a bordered inner image view, four
 * corner handle icons and one full-size overlay icon. The constructor builds this view tree, wires
 * the handle listeners and a gesture detector, and builds a chain of color filter paints. When
 * setHueProgress gets a non-zero value, it hands one of those paints to applyColorFilter; zero
 * reloads the unfiltered source. getComponent and setComponent turn position, size, rotation,
 * opacity, tint, lock and image source into an ImageComponentItem and back, so a layout can be
 * saved and restored. The TouchCallback methods pass touch down and up on to the host activity
 * held in actionListener.
 */
package app.editor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adutil.AdUtils;
import app.core.DispatchTask;
import util.ViewUtils;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutTouchListener;
import christmas.photo.frame.christmasphotoframe.model.ImageComponentItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StickerView2 extends RelativeLayout implements TouchCallback {
    
    public final Context context;
    public int pivotOffset;
    public final ImageView mainImageView;
    public final ImageView scaleImageView;
    public final ImageView flipImageView;
    public final ImageView moveImageView;
    public final ImageView editImageView;
    public final ImageView copyImageView;
    public final RelativeLayout borderLayout;
    /**
     * Side of each corner handle in pixels: 20dp times the system display density, truncated by
     * the int cast. For example, density 2.0 gives 40px.
     */
    public final int handleSize;

    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * Start of the filter chain: every later paint is built from its matrix and the paint built
     * just before it.
     */
    public final Paint paintPlain;
    public final Paint paintSepia;
    public final Paint paintGrayscale;
    public final Paint paintInvert;
    public final Paint paintContrast;
    public final Paint paintHighContrast;
    public final Paint paintChannelSwap;
    public final Paint paintVintage;
    public final Paint paintCool;
    public final Paint paintWarm;
    public final Paint paintFade;
    public final Paint paintLightLeak;
    public final Paint paintShadow;
    public final Paint paintFlare;
    public final Paint paintSwapRb;
    public final Paint paintCyan;
    public final Paint paintMagenta;
    public final Paint paintSunset;
    public final Paint paintGreenTint;
    public final Paint paintBoost;
    public final Paint paintDim;
    public final Paint paintBright;
    public float skewX = 0.0F;
    public float skewY = 0.0F;

    /**
     * Decoded source kept for later non-zero hue changes, so the file is decoded only once. It
     * stays null until the first decode from stickerPath sets it.
     */
    public Bitmap originalBitmap;
    public final String colorMode = "colored";
    public double zoomLevel = 0.0D;
    public double minScale = 0.0D;
    public int layerCount;
    public float xPosition;
    public float yPosition;
    public float rotation;
    public float yRotation;
    public int gridSize;
    /**
     * When non-null, setHueProgress filters this bitmap directly and ignores the path and URI
     * sources. setComponent assigns it; setMainImageBitmap does not.
     */
    public Bitmap mainImageBitmap = null;
    /**
     * Last value given to setHueProgress: 0 means unfiltered, and 1 to 22 select a paint in
     * applyColorFilter.
     */
    public int hueProgress = 0;
    /**
     * Opacity in the 0..255 range used by ImageView.setAlpha(int); 255 is fully opaque.
     */
    public int alphaProg = 255;
    /**
     * Tint color in ARGB: -16777216 is 0xFF000000, opaque black. getComponent stores it as a
     * decimal string and setComponent parses it back.
     */
    public int color = -16777216;
    public boolean borderVisible = false;
    public boolean touchEnabled;
    /**
     * Host activity. It must also implement GestureListener, because onTouchDown2 and onTouchUp2
     * cast it to that type.
     */
    public BaseActivity actionListener = null;
    public int touchMode;

    public GestureDetector gestureDetector;
    /**
     * Layer order restored from the saved item and read back through getOrder.
     */
    public int order;
    /**
     * Tag from the saved item. The value "1" makes setComponent point stickerPath at the cached
     * image file.
     */
    public String itemTag;
    
    /**
     * Drawable resource name last passed to setBgDrawable or restored by setComponent.
     */
    public String resourceId;
    public String mainImageUri;
    /**
     * Local file path of the sticker image. It starts empty, and an empty value sends loading on
     * to resourceId or mainImageUri.
     */
    public String stickerPath;
    /**
     * Size of the image area in pixels, 200dp by default. Once setComponent runs, the outer layout
     * is this plus 30 in each direction.
     */
    public int stickerWidth;
    public int stickerHeight;
    /**
     * 0 means unlocked. setComponent gives unlocked stickers the gesture listener and gives any
     * other value the cut-out listener.
     */
    public int lockState;
    public double rotationDegrees;

    /**
     * Guards the one-time decode of stickerPath in setHueProgress.
     */
    public boolean firstLoad;
    /**
     * Guards the one-time background load of mainImageUri in setHueProgress.
     */
    public boolean firstDownload;

    public final android.view.animation.Animation bounceAnimation;

    /**
     * Creates the view tree, handle icons, listeners and filter paints. The sticker starts at
     * 200dp square with gesture handling installed.
     */
    public StickerView2(Context context) {
        super(context);
        this.mainImageUri = null;
        this.stickerPath = "";
        this.rotationDegrees = 0.0;
        this.gestureDetector = null;
        // Both flags start true, so the first non-zero hue change loads the source exactly once.
        this.firstLoad = true;
        this.firstDownload = true;
        
        this.touchEnabled = true;

        // Two instances of one listener class, told apart by the int argument. scaleTouch goes on
        // the scale handle and moveTouch on the move handle.
        FrameTouchListener scaleTouch = new FrameTouchListener(this, 0);
        FrameTouchListener moveTouch = new FrameTouchListener(this, 1);

        this.context = context;
        this.mainImageView = new ImageView(this.context);
        this.scaleImageView = new ImageView(this.context);
        this.borderLayout = new RelativeLayout(this.context);
        this.flipImageView = new ImageView(this.context);
        this.copyImageView = new ImageView(this.context);
        this.moveImageView = new ImageView(this.context);
        this.editImageView = new ImageView(this.context);
        
        this.handleSize = (int) (20 * Resources.getSystem().getDisplayMetrics().density);

        int baseStickerDimension = 200;
        // For example, at density 2.75 this gives 200 * 2.75 = 550px per side.
        this.stickerWidth = (int) (baseStickerDimension * Resources.getSystem().getDisplayMetrics().density);
        this.stickerHeight = (int) (baseStickerDimension * Resources.getSystem().getDisplayMetrics().density);

        this.scaleImageView.setImageResource(R.drawable.ic_scale_new);
        this.flipImageView.setImageResource(R.drawable.ic_flip_new);
        this.copyImageView.setImageResource(R.drawable.ic_copy_new);
        this.moveImageView.setImageResource(R.drawable.ic_move_new);
        this.editImageView.setImageResource(R.drawable.ic_edit_new);

        // The root starts at the bare sticker size. setComponent later widens it by 30 to make
        // room for the border margins.
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(this.stickerWidth, this.stickerHeight);
        // -1 is MATCH_PARENT, so the flip icon fills the root, inset by 14px on each side.
        ViewGroup.MarginLayoutParams flipIconParams = new RelativeLayout.LayoutParams(-1, -1);
        flipIconParams.setMargins(14, 14, 14, 14);
        
        RelativeLayout.LayoutParams frameIvParams = new RelativeLayout.LayoutParams(-1, -1);
        // 13 is CENTER_IN_PARENT. In the handle rules below, 12 is ALIGN_PARENT_BOTTOM, 11 is
        // ALIGN_PARENT_RIGHT, 10 is ALIGN_PARENT_TOP and 9 is ALIGN_PARENT_LEFT.
        frameIvParams.addRule(13);
        RelativeLayout.LayoutParams scaleIvParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        scaleIvParams.addRule(12);
        scaleIvParams.addRule(11);
        RelativeLayout.LayoutParams moveIvParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        moveIvParams.addRule(10);
        moveIvParams.addRule(11);
        RelativeLayout.LayoutParams copyIvParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        copyIvParams.addRule(12);
        copyIvParams.addRule(9);
        RelativeLayout.LayoutParams editIvParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        editIvParams.addRule(10);
        editIvParams.addRule(9);
        ViewGroup.MarginLayoutParams borderIvParams = new RelativeLayout.LayoutParams(-1, -1);
        // The 15px margin on every side is why setComponent adds 30 to width and height: the
        // border area then gets exactly stickerWidth by stickerHeight.
        borderIvParams.setMargins(15, 15, 15, 15);
        
        this.setLayoutParams(rootParams);
        // Children draw in the order they are added, so the handles added last sit above the
        // border and flip icon and receive touches first.
        this.addView(this.borderLayout, borderIvParams);
        this.addView(this.flipImageView, flipIconParams);
        this.borderLayout.addView(this.mainImageView, frameIvParams);
        this.addView(this.copyImageView, moveIvParams);
        this.addView(this.moveImageView, copyIvParams);
        this.addView(this.editImageView, editIvParams);
        this.addView(this.scaleImageView, scaleIvParams);
        
        this.scaleImageView.setTag("scale_iv");
        this.borderLayout.setTag("border_iv");
        this.mainImageView.setTag("main_iv");
        
        this.copyImageView.setOnClickListener(new FrameFlipListener(this));
        this.moveImageView.setOnTouchListener(moveTouch);
        this.editImageView.setOnClickListener(new FrameHideClickListener(this));
        this.scaleImageView.setOnTouchListener(scaleTouch);
        
        this.rotation = this.getRotation();
        this.bounceAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.bounce_animation);
        
        new GestureDetector(this.context, new FrameGestureListener(this, 1));
        // This detector is the one kept in the field. configureTouch hands it to the body's
        // GestureTouchListener, so it must be assigned before that call.
        this.gestureDetector = new GestureDetector(this.context, new FrameGestureListener(this, 0));
        // The result becomes touchEnabled; it is true here because the gesture path is chosen.
        this.touchEnabled = this.configureTouch(true);
        
        this.paintPlain = new Paint();
        
        // Each ColorMatrix is a 4x5 row-major matrix with rows for R, G, B and A, each holding
        // four multipliers and an offset. Every paint below comes from
        // EditorUtils.applyColorMatrix using its matrix and the previous paint, so the build order
        // matters.
        ColorMatrix sepiaMat = new ColorMatrix();
        sepiaMat.set(new float[] { 0.393F, 0.769F, 0.189F, 0.0F, 0.0F, 0.349F, 0.686F, 0.168F, 0.0F, 0.0F, 0.272F, 0.534F, 0.131F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F });
        this.paintSepia = EditorUtils.applyColorMatrix(sepiaMat, this.paintPlain);

        ColorMatrix bwMat = new ColorMatrix();
        // setSaturation(0) builds a matrix that maps each pixel to its luminance.
        bwMat.setSaturation(0.0F);
        this.paintGrayscale = EditorUtils.applyColorMatrix(bwMat, this.paintSepia);

        ColorMatrix invertMat = new ColorMatrix();
        invertMat.set(new ColorMatrix(new float[] { -1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintInvert = EditorUtils.applyColorMatrix(invertMat, this.paintGrayscale);

        ColorMatrix contrastMat = new ColorMatrix();
        contrastMat.set(new ColorMatrix(new float[] { 2.0F, 0.0F, 0.0F, 0.0F, -130.0F, 0.0F, 2.0F, 0.0F, 0.0F, -130.0F, 0.0F, 0.0F, 2.0F, 0.0F, -130.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintContrast = EditorUtils.applyColorMatrix(contrastMat, this.paintInvert);

        ColorMatrix highContrastMat = new ColorMatrix();
        highContrastMat.set(new ColorMatrix(new float[] { 5.0F, 0.0F, 0.0F, 0.0F, -254.0F, 0.0F, 5.0F, 0.0F, 0.0F, -254.0F, 0.0F, 0.0F, 5.0F, 0.0F, -254.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintHighContrast = EditorUtils.applyColorMatrix(highContrastMat, this.paintContrast);

        ColorMatrix channelSwapMat = new ColorMatrix();
        channelSwapMat.set(new ColorMatrix(new float[] { 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintChannelSwap = EditorUtils.applyColorMatrix(channelSwapMat, this.paintHighContrast);

        ColorMatrix vintageMat = new ColorMatrix();
        vintageMat.set(new ColorMatrix(new float[] { -0.36F, 1.691F, -0.32F, 0.0F, 0.0F, 0.325F, 0.398F, 0.275F, 0.0F, 0.0F, 0.79F, 0.796F, -0.76F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintVintage = EditorUtils.applyColorMatrix(vintageMat, this.paintChannelSwap);

        ColorMatrix coolMat = new ColorMatrix();
        coolMat.set(new ColorMatrix(new float[] { -0.41F, 0.539F, -0.873F, 0.0F, 0.0F, 0.452F, 0.666F, -0.11F, 0.0F, 0.0F, -0.3F, 1.71F, -0.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintCool = EditorUtils.applyColorMatrix(coolMat, this.paintVintage);

        ColorMatrix warmMat = new ColorMatrix();
        warmMat.set(new ColorMatrix(new float[] { 3.074F, -1.82F, -0.24F, 0.0F, 50.8F, -0.92F, 2.171F, -0.24F, 0.0F, 50.8F, -0.92F, -1.82F, 3.754F, 0.0F, 50.8F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintWarm = EditorUtils.applyColorMatrix(warmMat, this.paintCool);

        ColorMatrix fadeMat = new ColorMatrix();
        fadeMat.set(new ColorMatrix(new float[] { 0.14F, 0.45F, 0.05F, 0.0F, 0.0F, 0.12F, 0.39F, 0.04F, 0.0F, 0.0F, 0.08F, 0.28F, 0.03F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintFade = EditorUtils.applyColorMatrix(fadeMat, this.paintWarm);

        ColorMatrix lightLeakMat = new ColorMatrix();
        lightLeakMat.set(new ColorMatrix(new float[] { 1.0F, -0.2F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, -0.1F, 0.0F, 0.0F, 1.2F, 1.0F, 0.1F, 0.0F, 0.0F, 0.0F, 1.7F, 1.0F, 0.0F }));
        this.paintLightLeak = EditorUtils.applyColorMatrix(lightLeakMat, this.paintFade);

        ColorMatrix shadowMat = new ColorMatrix();
        shadowMat.set(new ColorMatrix(new float[] { 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2F, 1.0F, 0.3F, 0.1F, 0.0F, -3.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintShadow = EditorUtils.applyColorMatrix(shadowMat, this.paintLightLeak);

        ColorMatrix flareMat = new ColorMatrix();
        flareMat.set(new ColorMatrix(new float[] { 1.0F, 0.0F, 0.0F, 1.9F, -2.2F, 0.0F, 1.0F, 0.0F, 0.0F, 0.3F, 3.0F, 0.0F, 1.0F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 1.0F, 0.2F }));
        this.paintFlare = EditorUtils.applyColorMatrix(flareMat, this.paintShadow);

        ColorMatrix swapRbMat = new ColorMatrix();
        swapRbMat.set(new ColorMatrix(new float[] { 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 0.0F }));
        this.paintSwapRb = EditorUtils.applyColorMatrix(swapRbMat, this.paintFlare);

        ColorMatrix cyanMat = new ColorMatrix();
        cyanMat.set(new ColorMatrix(new float[] { 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4F, 1.3F, -0.4F, 0.2F, -0.1F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintCyan = EditorUtils.applyColorMatrix(cyanMat, this.paintSwapRb);

        ColorMatrix magentaMat = new ColorMatrix();
        magentaMat.set(new ColorMatrix(new float[] { 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.2F, 0.2F, 0.1F, 0.4F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintMagenta = EditorUtils.applyColorMatrix(magentaMat, this.paintCyan);

        ColorMatrix sunsetMat = new ColorMatrix();
        sunsetMat.set(new ColorMatrix(new float[] { 1.3F, -0.3F, 1.1F, 0.0F, 0.0F, 0.0F, 1.3F, 0.2F, 0.0F, 0.0F, 0.0F, 0.0F, 0.8F, 0.2F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintSunset = EditorUtils.applyColorMatrix(sunsetMat, this.paintMagenta);

        ColorMatrix greenTintMat = new ColorMatrix();
        greenTintMat.set(new ColorMatrix(new float[] { 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.6F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintGreenTint = EditorUtils.applyColorMatrix(greenTintMat, this.paintSunset);

        ColorMatrix boostMat = new ColorMatrix();
        boostMat.set(new ColorMatrix(new float[] { 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintBoost = EditorUtils.applyColorMatrix(boostMat, this.paintGreenTint);

        ColorMatrix dimMat = new ColorMatrix();
        dimMat.set(new ColorMatrix(new float[] { 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintDim = EditorUtils.applyColorMatrix(dimMat, this.paintBoost);

        ColorMatrix brightMat = new ColorMatrix();
        brightMat.set(new ColorMatrix(new float[] { 1.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        this.paintBright = EditorUtils.applyColorMatrix(brightMat, this.paintDim);

        // This last matrix is wrapped directly in a ColorMatrixColorFilter and set on paintBright.
        // That replaces any color filter paintBright already held.
        ColorMatrix finalMat = new ColorMatrix();
        finalMat.set(new ColorMatrix(new float[] { 0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
        ColorMatrixColorFilter finalFilter = new ColorMatrixColorFilter(finalMat);
        this.paintBright.setColorFilter(finalFilter);
    }

    /**
     * Passes a touch-down on the given child to the host activity. It does nothing while no
     * activity is attached.
     */
    @Override
    public final void onTouchDown2(View view) {
        if (this.actionListener != null) {
            ((GestureListener) this.actionListener).onTouchDown(view);
        }
    }

    /**
     * Passes a touch-up on the given child to the host activity, under the same null check as
     * onTouchDown2.
     */
    @Override
    public final void onTouchUp2(View view) {
        if (this.actionListener != null) {
            ((GestureListener) this.actionListener).onTouchUp(view);
        }
    }

    // Unlocked stickers get the gesture listener; locked ones get the cut-out touch listener.
    public final boolean configureTouch(boolean rotationEnabled) {
        // The returned flag is what callers store in touchEnabled, so it is true exactly when the
        // gesture listener was installed.
        if (rotationEnabled) {
            // rotationEnabled, targetLayout and gestureDetector are all set before the listener is
            // attached, so the first touch already sees them.
            final GestureTouchListener touchListener = new GestureTouchListener();
            touchListener.rotationEnabled = true;
            touchListener.targetLayout = this;
            touchListener.gestureDetector = this.gestureDetector;
            this.setOnTouchListener(touchListener);
            return true;
        }
        this.setOnTouchListener(new CutOutTouchListener(this, 2));
        return false;
    }

    /**
     * Copies source into a mutable ARGB_8888 bitmap, draws the copy onto itself through the paint
     * chosen by filterType, and shows the result in mainImageView; source is not drawn on. A
     * filterType outside 1..22, including -1 and 0, changes nothing. Any exception, such as from a
     * null source, is swallowed and the view keeps its current image.
     */
    public final void applyColorFilter(Bitmap source, int filterType) {
        try {
            // copy with mutable true is needed because new Canvas(Bitmap) throws on an immutable
            // bitmap.
            Bitmap convertedBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
            if (filterType != -1) {
                // For example, setHueProgress(5) arrives here as filterType 5 and draws through
                // paintSunset.
                if (filterType == 1) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintSepia);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 2) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintPlain);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 3) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintFade);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 4) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintLightLeak);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 5) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintSunset);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 6) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintCyan);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 7) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintFlare);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 8) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintGreenTint);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 9) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintMagenta);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 10) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintSwapRb);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 11) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintShadow);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 12) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintInvert);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 13) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintGrayscale);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 14) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintChannelSwap);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 15) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintWarm);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 16) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintDim);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 17) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintCool);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 18) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintContrast);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 19) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintVintage);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 20) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintBright);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 21) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintHighContrast);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                } else if (filterType == 22) {
                    (new Canvas(convertedBitmap)).drawBitmap(convertedBitmap, 0.0F, 0.0F, this.paintBoost);
                    this.mainImageView.setImageBitmap(convertedBitmap);
                }
            }
        } catch (Exception e2) {
           
        }
    }

    public int getAlphaProg() {
        return this.alphaProg;
    }

    public boolean getBorderVisibility() {
        return this.borderVisible;
    }

    public int getColor() {
        return this.color;
    }

    /**
     * Takes a snapshot of the view as a new ImageComponentItem; setComponent reads the same fields
     * back. Position comes from getX and getY, not from xPosition and yPosition, so it includes
     * moves made since the last restore.
     */
    public ImageComponentItem getComponent() {
        // Temporary images are copied into the "category1" folder and the path is updated to the copy.
        if (this.stickerPath.contains("tempimage")) {
            String compStkrpath = this.stickerPath;
            File catStickerDir = new File(StoragePaths.appRootDirectory, "category1");
            if (!catStickerDir.exists()) {
                // If the directory cannot be created, opening the output stream throws and
                // stickerPath keeps its temporary value.
                catStickerDir.mkdirs();
            }
            // 47 is the character code of '/', so only the file name is kept: a path ending in
            // /tempimage_3.png yields tempimage_3.png. With no slash, lastIndexOf returns -1 and
            // the whole string is used.
            File stickerFile = new File(catStickerDir, compStkrpath.substring(compStkrpath.lastIndexOf(47) + 1));
            // stickerPath switches to the copy's location only once the copy is in place. If a file
            // with that name already exists in "category1", it is reused and not overwritten.
            if (!stickerFile.exists()) {
                File sourceFile = new File(compStkrpath);
                try (FileInputStream inputStream = new FileInputStream(sourceFile);
                     FileOutputStream outputStream = new FileOutputStream(stickerFile)) {
                    // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which
                    // ends the loop.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int length = inputStream.read(buffer);
                        if (length <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, length);
                    }
                    inputStream.close();
                    outputStream.close();
                    // Reached only after every byte is written, so a failed copy leaves
                    // stickerPath on the temporary file.
                    this.stickerPath = stickerFile.getAbsolutePath();
                } catch (IOException e) {
                    // The item is still built after an IOException, using the old path.
                    e.printStackTrace();
                }
            } else {
                this.stickerPath = stickerFile.getAbsolutePath();
            }
        }

        ImageComponentItem resultItem = new ImageComponentItem();
        resultItem.setPosX(this.getX());
        resultItem.setPosY(this.getY());
        resultItem.setWidth(this.stickerWidth);
        resultItem.setHeight(this.stickerHeight);
        resultItem.setResUrl(this.mainImageUri);
        resultItem.setOpacity(this.alphaProg);
        // No bitmap is saved, so a restore has to rely on the path, the resource name or the URI.
        resultItem.setBITMAP(null);
        // The cast truncates rotations to whole degrees; for example, 45.8 becomes 45.
        resultItem.setRotation((int) this.getRotation());
        // Y rotation is read from the inner image view, because that is where setComponent applies
        // it.
        resultItem.setYRotation((int) this.mainImageView.getRotationY());
        resultItem.setSTC_COLOR(String.valueOf(this.color));
        resultItem.setSTKR_PATH(this.stickerPath);
        resultItem.setSTC_HUE(this.hueProgress);
        resultItem.setLock(this.lockState);
        // Tagged "0", not "1", so setComponent treats the item as a normal source and not as the
        // cached image.
        resultItem.setTag("0");
        resultItem.setRES_ID(this.resourceId);
        return resultItem;
    }

    /**
     * Returns stickerHeight without the 30px the outer layout adds.
     */
    public int getHei() {
        return this.stickerHeight;
    }

    public int getHueProgress() {
        return this.hueProgress;
    }

    public int getLock() {
        return this.lockState;
    }

    public Bitmap getMainImageBitmap() {
        return this.mainImageBitmap;
    }

    public String getMainImageUri() {
        return this.mainImageUri;
    }

    public int getOrder() {
        return this.order;
    }

    public String getStkr_path() {
        return this.stickerPath;
    }

    /**
     * Returns stickerWidth without the 30px the outer layout adds.
     */
    public int getWi() {
        return this.stickerWidth;
    }

    /**
     * Returns the position last restored by setComponent, not the live getX value.
     */
    public float getxposition() {
        return this.xPosition;
    }

    public float getyposition() {
        return this.yPosition;
    }

    public void setAlphaProg(int alpha) {
        // Opacity applies to the inner image only, leaving the handles as they are. The field
        // changes only if setAlpha did not throw.
        try {
            this.mainImageView.setAlpha(alpha);
            this.alphaProg = alpha;
        } catch (Exception e) {
           
        }
    }

    /**
     * Looks the name up as a drawable in the app's package and loads it with Glide, without
     * animation, showing the placeholder while loading and on error. getIdentifier returns 0 for
     * an unknown name, which ends in the error placeholder. resourceId is recorded either way.
     */
    public void setBgDrawable(String bgName) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context.getApplicationContext()).load(Integer.valueOf(this.getResources().getIdentifier(bgName, "drawable", this.context.getPackageName()))).dontAnimate()).placeholder(R.drawable.placeholder)).error(R.drawable.placeholder)).into(this.mainImageView);
        this.resourceId = bgName;
    }

    /**
     * true shows all five handle icons. false sets them to GONE, so they take no space and receive
     * no touches.
     */
    public void setBorderVisibility(boolean visibility) {
        this.borderVisible = visibility;
        if (!visibility) {
            this.borderLayout.setVisibility(View.VISIBLE);
            this.scaleImageView.setVisibility(View.GONE);
            this.copyImageView.setVisibility(View.GONE);
            this.moveImageView.setVisibility(View.GONE);
            this.editImageView.setVisibility(View.GONE);
            this.flipImageView.setVisibility(View.GONE);
        } else if (this.borderLayout.getVisibility() != 0) {
            this.scaleImageView.setVisibility(View.VISIBLE);
            this.copyImageView.setVisibility(View.VISIBLE);
            this.moveImageView.setVisibility(View.VISIBLE);
            this.editImageView.setVisibility(View.VISIBLE);
            this.flipImageView.setVisibility(View.VISIBLE);
        } else {
            this.scaleImageView.setVisibility(View.VISIBLE);
            this.copyImageView.setVisibility(View.VISIBLE);
            this.moveImageView.setVisibility(View.VISIBLE);
            this.editImageView.setVisibility(View.VISIBLE);
            this.flipImageView.setVisibility(View.VISIBLE);
        }
    }

    public void setColor(int colorValue) {
        try {
            // ImageView.setColorFilter(int) tints the inner image with SRC_ATOP. The color is kept
            // for getComponent only if this call succeeds.
            this.mainImageView.setColorFilter(colorValue);
            this.color = colorValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores state saved by getComponent and applies it to the view. Layout params must already
     * exist, which the constructor ensures. STC_COLOR must hold a decimal int, or parseInt throws
     * NumberFormatException.
     */
    public void setComponent(ImageComponentItem model) {
        this.xPosition = model.getPosX();
        this.yPosition = model.getPosY();
        this.stickerWidth = model.getWidth();
        this.stickerHeight = model.getHeight();
        this.rotation = model.getRotation();
        this.yRotation = model.getYRotation();
        this.mainImageUri = model.getResUrl();
        this.mainImageBitmap = model.getBITMAP();
        this.alphaProg = model.getOpacity();
        this.color = Integer.parseInt(model.getSTC_COLOR());
        this.stickerPath = model.getSTKR_PATH();
        this.lockState = model.getLock();
        this.order = model.getOrder();
        this.itemTag = model.getTag();
        this.resourceId = model.getRES_ID();
        this.hueProgress = model.getSTC_HUE();
        // Source priority: tag "1" comes first, then a non-empty stickerPath, then resourceId,
        // then the URI. A null tag skips choosing a source altogether.
        if (this.itemTag != null) {
            if (this.itemTag.equals("1")) {
                // Points at image/<cachedPath> inside the cache directory of the current
                // CutOutFramesActivity instance, or at an empty path when no cached path exists.
                this.stickerPath = AdUtils.cachedPath != null ? new File(new File(CutOutFramesActivity.instance.getCacheDir(), "image"), AdUtils.cachedPath).getPath() : "";
            } else if (!this.stickerPath.equals("")) {
                // setStrPath and setMainImageUri only store the value. The image itself is loaded
                // later, for example by setHueProgress(0).
                this.setStrPath(this.stickerPath);
            } else if (!this.resourceId.equals("")) {
                this.setBgDrawable(this.resourceId);
            } else if (this.mainImageUri != null) {
                this.setMainImageUri(this.mainImageUri);
            }
        }
        boolean unlocked;
        // Only lock state 0 counts as unlocked; any other value installs the cut-out listener.
        if (this.lockState == 0) {
            unlocked = true;
        } else {
            unlocked = false;
        }
        this.touchEnabled = this.configureTouch(unlocked);
        (new Handler()).postDelayed(new DispatchTask(this, 19), 1000L);
        this.setRotation(this.rotation);
        this.setAlphaProg(this.alphaProg);
        // Adds 30 for the 15px border margins on both sides. For example, a 300px sticker gets a
        // 330px layout.
        this.getLayoutParams().width = this.stickerWidth + 30;
        this.getLayoutParams().height = this.stickerHeight + 30;
        int width = this.getLayoutParams().width;
        int height = this.getLayoutParams().height;
        this.setX(model.getPosX());
        this.setY(model.getPosY());
        // Y rotation goes on the inner image only, so mirroring it leaves the handles where they
        // are.
        this.mainImageView.setRotationY(this.yRotation);
    }

    // A non-zero progress selects one of the color filters; zero reloads the unfiltered image.
    public void setHueProgress(int progress) {
        this.hueProgress = progress;
        if (progress != 0) {
            // Source priority for filtering: mainImageBitmap first, then stickerPath decoded once
            // into originalBitmap, then mainImageUri loaded once in the background.
            Bitmap bitmap = this.mainImageBitmap;
            if (bitmap == null) {
                try {
                    if (!this.stickerPath.equals("")) {
                        if (this.firstLoad) {
                            // The flag is cleared before decoding, so a failed decode is never
                            // retried. Later calls then filter a null originalBitmap, which
                            // applyColorFilter's catch turns into no change.
                            this.firstLoad = false;
                            Uri uri = Uri.parse(this.stickerPath);
                            Bitmap loaded = ViewUtils.decodeBitmap(this.context, uri);
                            this.originalBitmap = loaded;
                            this.applyColorFilter(this.originalBitmap, progress);
                        } else {
                            this.applyColorFilter(this.originalBitmap, progress);
                        }
                    } else if (this.mainImageUri != null && !this.mainImageUri.equals("")) {
                        if (this.firstDownload) {
                            this.firstDownload = false;
                            // Each first download makes its own single-thread executor. The task
                            // receives this view, the progress value and the executor itself.
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            BitmapLoadRunnable loadTask = new BitmapLoadRunnable(this, progress, executor);
                            executor.execute(loadTask);
                        } else {
                            // If originalBitmap is still null here, applyColorFilter catches the
                            // failure and the image stays as it is.
                            this.applyColorFilter(this.originalBitmap, progress);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                this.applyColorFilter(bitmap, progress);
            }
        } else {
            try {
                // Reloads in priority order: stickerPath, then mainImageBitmap, then mainImageUri.
                // A "gif" anywhere in the string, not only as the extension, loads it as an
                // animated GIF.
                if (!this.stickerPath.equals("")) {
                    if (this.stickerPath.contains("gif")) {
                        Glide.with(this.context.getApplicationContext()).asGif().load(Uri.fromFile(new File(this.stickerPath))).into(this.mainImageView);
                    } else {
                        Glide.with(this.context.getApplicationContext()).load(Uri.fromFile(new File(this.stickerPath))).into(this.mainImageView);
                    }
                } else if (this.mainImageBitmap != null) {
                    this.mainImageView.setImageBitmap(this.mainImageBitmap);
                } else if (this.mainImageUri != null) {
                    if (this.mainImageUri.contains("gif")) {
                        Glide.with(this.context.getApplicationContext()).asGif().load(this.mainImageUri).into(this.mainImageView);
                    } else {
                        // Uses the last path segment to look for a local copy first. For
                        // a/b/star.png it checks stickerDirectory + "star.png", so
                        // stickerDirectory needs its own trailing separator.
                        String[] parts = this.mainImageUri.split("/");
                        String names = parts[parts.length - 1];
                        File imageFile = new File(StoragePaths.stickerDirectory + names);
                        if (imageFile.exists()) {
                            Glide.with(this.context.getApplicationContext()).load(imageFile).into(this.mainImageView);
                        } else {
                            // Falls back to loading the URI string directly when no local copy
                            // exists.
                            Glide.with(this.context.getApplicationContext()).load(this.mainImageUri).into(this.mainImageView);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setLock(int lock) {
        // Only stores the value and does not call configureTouch, so touch handling stays the same
        // until configureTouch runs again.
        this.lockState = lock;
    }

    public void setMainImageBitmap(Bitmap bitmap) {
        // Shows the bitmap without storing it in mainImageBitmap, so a later non-zero
        // setHueProgress does not filter this bitmap.
        this.mainImageView.setImageBitmap(bitmap);
    }

    public void setMainImageUri(String uri) {
        // Stores the URI only; nothing is loaded until setHueProgress(0) or another loader uses
        // it.
        this.mainImageUri = uri;
    }

    public void setStrPath(String path) {
        // Stores the path only; nothing is loaded until setHueProgress reads it.
        this.stickerPath = path;
    }
}
