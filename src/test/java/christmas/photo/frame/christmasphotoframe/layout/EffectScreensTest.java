package christmas.photo.frame.christmasphotoframe.layout;

import static christmas.photo.frame.christmasphotoframe.activities.EditorTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;


import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.activities.EraserBgActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorTest;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;
import christmas.photo.frame.christmasphotoframe.eraser.eraser.EraseView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

// The effect screens open from home's tool cards and from the editor with the picked
// picture, and hand their result back to the editor.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.ReadingMediaStore.class)
public class EffectScreensTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    }

    static String photo() throws Exception {
        // Wide enough for the motion copies (up to 180 px along) to start inside it: Robolectric's
        // canvas can't draw a bitmap that starts past the edge, which a device clips.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                boolean inside = Math.abs(x - 200) < 80 && Math.abs(y - 150) < 80;
                bitmap.setPixel(x, y, inside ? Color.rgb(200, 40, 40) : Color.rgb(40, 200, 40));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The picture: its red middle on green. */
    static boolean isPicture(Bitmap b) {
        if (b == null) {
            return false;
        }
        int middle = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        int corner = b.getPixel(2, 2);
        return Color.red(middle) > 150 && Color.green(corner) > 150 && Color.red(corner) < 100;
    }

    /** Some image view of the screen shows the picture (the splash view draws its own output). */
    static boolean showsPicture(View view) {
        if (view instanceof christmas.photo.frame.christmasphotoframe.editor.SplashView) {
            return isPicture(((christmas.photo.frame.christmasphotoframe.editor.SplashView) view).colorBitmap)
                    && ((christmas.photo.frame.christmasphotoframe.editor.SplashView) view).outputBitmap != null;
        }
        if (view instanceof ImageView) {
            Drawable d = ((ImageView) view).getDrawable();
            if (d instanceof BitmapDrawable && isPicture(((BitmapDrawable) d).getBitmap())) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsPicture(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Home's tool card, then the picker's answer with the photo: the intent home starts. */
    static Intent fromHomeCard(MainActivity main, int mode, String path) {
        main.binding.topLeftPanel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View[] cards = {null, main.homeFragment.binding.sectionFour, main.homeFragment.binding.sectionSix,
                main.homeFragment.binding.sectionThree, main.homeFragment.binding.sectionSeven,
                main.homeFragment.binding.sectionFive, main.homeFragment.binding.sectionEight, main.homeFragment.binding.sectionOne};
        return EditorTest.pickOnHome(main, cards[mode], path);
    }

    @Test
    public void homeCardsOpenTheEffectScreensWithThePicture() throws Exception {
        String path = photo();
        Class<?>[] screens = {null, null, PixLabLayout.class, DripLayout.class, SplashLayout.class,
                NeonLayout.class, WingLayout.class, ArtLayout.class};
        for (int mode = 2; mode <= 7; mode++) {
            Intent intent = fromHomeCard(Robolectric.buildActivity(MainActivity.class).setup().get(), mode, path);
            assertEquals(screens[mode].getName(), intent.getComponent().getClassName());
            Activity screen = (Activity) Robolectric.buildActivity((Class) screens[mode], intent).setup().get();
            await(() -> showsPicture(screen.getWindow().getDecorView()));
            assertTrue(screens[mode].getSimpleName(), showsPicture(screen.getWindow().getDecorView()));
            assertFalse(screen.isFinishing());
        }
    }

    // PixLab opens with its bar hidden and the first of the server's styles (as many as it lists)
    // over the photo; a tapped style arrives in its place; the colour row paints the front layer in
    // the chosen colour over the photo's mask (the legacy graphics decode the mask with no pixels,
    // so its size is what is checked); save hands back the captured frame with the style.
    @Test
    public void pixLabColourTintsTheFrontLayerAndSaveHandsItBack() throws Exception {
        int port = christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.startServer();
        try {
            app.editor.FrameUtils.domain = "http://127.0.0.1:" + port;
            Intent intent = fromHomeCard(Robolectric.buildActivity(MainActivity.class).setup().get(), 2, photo());
            PixLabLayout lab = Robolectric.buildActivity(PixLabLayout.class, intent).setup().get();
            await(() -> lab.maskBitmap != null && lab.imageViewBack.getDrawable() != null);
            assertEquals(View.GONE, lab.progressBar.getVisibility());
            int first = styleColour(lab.imageViewBack);
            androidx.recyclerview.widget.RecyclerView styles = lab.findViewById(R.id.toolRecyclerView);
            styles.scrollToPosition(1);
            shadowOf(Looper.getMainLooper()).idle();
            styles.findViewHolderForAdapterPosition(1).itemView.performClick();
            await(() -> lab.progressBar.getVisibility() != View.VISIBLE && styleColour(lab.imageViewBack) != first);
            int picked = styleColour(lab.imageViewBack);
            assertTrue(picked != first);
            androidx.recyclerview.widget.RecyclerView colours = lab.findViewById(2131363584);
            colours.findViewHolderForAdapterPosition(0).itemView.performClick();
            Bitmap front = ((BitmapDrawable) lab.imageViewFront.getDrawable()).getBitmap();
            assertEquals(lab.selectedBitmap.getWidth(), front.getWidth());
            assertEquals(lab.selectedBitmap.getHeight(), front.getHeight());

            // Save captures the frame holding the layers and hands the picture back.
            app.ads.AdHelpers.cachedBitmap = null;
            lab.findViewById(2131362933).performClick();
            await(lab::isFinishing);
            assertEquals("done", shadowOf(lab).getResultIntent().getStringExtra("MESSAGE"));
            assertEquals(lab.frameLayout.getWidth(), app.ads.AdHelpers.cachedBitmap.getWidth());
            assertTrue(holds(app.ads.AdHelpers.cachedBitmap, picked));
        } finally {
            contentserver.ContentServer.stop();
        }
    }

    // A style tapped in the drip, neon (frame tab), wing and art lists (their styles side by
    // side) arrives from the content server, its bar goes, and save hands back the picture with
    // it. The legacy graphics don't cut the drip's cut-out, which lies over its style: there the
    // style's layer is what is checked.
    @Test
    public void pickedStyleArrivesAndIsHandedBack() throws Exception {
        int port = christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.startServer();
        try {
            app.editor.FrameUtils.domain = "http://127.0.0.1:" + port;
            String path = photo();
            // home card, screen's style list, the layer a style lands in, its bar, its save
            int[][] screens = {{3, R.id.recyclerViewStyle, R.id.dripViewStyle, R.id.progressBar, R.id.imageViewSave},
                    {5, R.id.recyclerViewNeon, R.id.imageViewFont, R.id.progressBar_2, R.id.appCompatImageView_9},
                    {6, R.id.rv_frame, R.id.img_view3, R.id.pb, R.id.tv_wing_2},
                    {7, R.id.recyclerViewStyle, R.id.dripViewFront, R.id.progressBar, R.id.imageViewSave}};
            Class<?>[] classes = {DripLayout.class, NeonLayout.class, WingLayout.class, ArtLayout.class};
            for (int i = 0; i < screens.length; i++) {
                int[] ids = screens[i];
                Intent intent = fromHomeCard(Robolectric.buildActivity(MainActivity.class).setup().get(), ids[0], path);
                Activity screen = (Activity) Robolectric.buildActivity((Class) classes[i], intent).setup().get();
                View bar = screen.findViewById(ids[3]);
                await(() -> showsPicture(screen.getWindow().getDecorView()) && bar.getVisibility() != View.VISIBLE);
                if (ids[0] == 5) {
                    screen.findViewById(R.id.neonLayoutItem_3).performClick();
                }
                androidx.recyclerview.widget.RecyclerView list = screen.findViewById(ids[1]);
                list.scrollToPosition(1);
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(classes[i].getSimpleName(), list.getChildCount() > 1);
                list.findViewHolderForAdapterPosition(1).itemView.performClick();
                ImageView layer = screen.findViewById(ids[2]);
                await(() -> bar.getVisibility() != View.VISIBLE && layer.getDrawable() != null);
                int style = styleColour(layer);
                app.ads.AdHelpers.cachedBitmap = null;
                screen.findViewById(ids[4]).performClick();
                await(screen::isFinishing);
                assertEquals("done", shadowOf(screen).getResultIntent().getStringExtra("MESSAGE"));
                assertTrue(classes[i].getSimpleName(), ids[0] == 3 || holds(app.ads.AdHelpers.cachedBitmap, style));
            }
        } finally {
            contentserver.ContentServer.stop();
        }
    }

    /**
     * Each shown view that the code taps (a click listener) or draws on (the app's own views) has a
     * size a finger can use, and a tap at its centre reaches it (no other view that takes taps lies
     * over it).
     */
    public static void assertTappedViewsHaveASize(View view) {
        if (view.isShown() && (view.hasOnClickListeners() || view.getClass().getName().startsWith("christmas."))) {
            String name = view.getId() == View.NO_ID ? view.getClass().getName() : view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " " + view.getWidth() + "x" + view.getHeight(), Math.min(view.getWidth(), view.getHeight()) >= 48);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View hit = tapped(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            for (View up = hit; up != view && hit != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                assertTrue(name + " lies under " + hit, up != null);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertTappedViewsHaveASize(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The topmost view that takes a tap (clickable) at the window point (x, y), as touch dispatch finds it. */
    static View tapped(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = tapped(((ViewGroup) view).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** The first opaque colour of the picture an image view shows (a style's own colour). */
    static int styleColour(ImageView view) {
        Bitmap b = view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
        for (int i = 0; b != null && i < b.getWidth() * b.getHeight(); i++) {
            if (Color.alpha(b.getPixel(i % b.getWidth(), i / b.getWidth())) == 255) {
                return b.getPixel(i % b.getWidth(), i / b.getWidth());
            }
        }
        return 0;
    }

    static boolean holds(Bitmap b, int colour) {
        for (int i = 0; i < b.getWidth() * b.getHeight(); i++) {
            if (b.getPixel(i % b.getWidth(), i / b.getWidth()) == colour) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashFromHomeHandsItsResultToTheEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = fromHomeCard(main, 4, photo());
        SplashLayout splash = Robolectric.buildActivity(SplashLayout.class, intent).setup().get();
        await(() -> showsPicture(splash.getWindow().getDecorView()));
        splash.findViewById(christmas.photo.frame.christmasphotoframe.R.id.iv_image).performClick();
        await(splash::isFinishing);
        Intent result = shadowOf(splash).getResultIntent();
        assertEquals("done", result.getStringExtra("MESSAGE"));
        Bitmap handed = app.ads.AdHelpers.cachedBitmap;
        assertEquals(SplashLayout.splashView.outputBitmap, handed);

        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, next).setup().get();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != null);
        assertEquals(handed, editor.binding.editorCanvasView.getCurrentBitmap());
    }

    @Test
    public void screensWithNoPictureClose() {
        app.ads.AdHelpers.cachedBitmap = null;
        SplashLayout.originalBitmap = null;
        MotionLayout.sourceBitmap = null;
        assertTrue(Robolectric.buildActivity(SplashLayout.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(MotionLayout.class).setup().get().isFinishing());
    }

    @Test
    public void editorOpensTheEffectScreensAndTakesTheResultBack() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("SELECTED_PHOTOS", photo());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, start).setup().get();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != null);
        Bitmap picture = editor.binding.editorCanvasView.getCurrentBitmap();
        // The effect list: neon, wings, drip, splash, art, motion, pixlab.
        Class<?>[] screens = {NeonLayout.class, WingLayout.class, DripLayout.class, SplashLayout.class,
                ArtLayout.class, MotionLayout.class, PixLabLayout.class};
        Activity neon = null;
        Intent neonIntent = null;
        for (int i = 0; i < screens.length; i++) {
            EditorTest.tapTab(editor, 4);
            Intent next = click(editor, editor.binding.emojiList, i + 1);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            ActivityController<?> controller = Robolectric.buildActivity((Class) screens[i], next).setup();
            Activity screen = (Activity) controller.get();
            await(() -> showsPicture(screen.getWindow().getDecorView()));
            assertTrue(screens[i].getSimpleName(), showsPicture(screen.getWindow().getDecorView()));
            assertTappedViewsHaveASize(screen.getWindow().getDecorView());
            if (screen instanceof MotionLayout) {
                // The motion copies drawn over the photo stay shown when the screen comes back.
                MotionLayout motion = (MotionLayout) screen;
                await(() -> motion.rotatedBitmap != null);
                controller.pause().resume();
                Drawable shown = motion.dripView.getDrawable();
                assertEquals(motion.rotatedBitmap, shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : shown);
            }
            if (i == 0) {
                neon = screen;
                neonIntent = next;
            }
        }

        // Neon: once segmentation has cut the person out, save hands the picture back.
        NeonLayout neonLayout = (NeonLayout) neon;
        await(() -> neonLayout.cutBitmap != null);
        // Refine: the eraser opens on the cut-out (request 1024).
        neon.findViewById(2131363001).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent refine = shadowOf(neon).getNextStartedActivity();
        assertEquals(StickerEraseActivity.class.getName(), refine.getComponent().getClassName());
        StickerEraseActivity eraser = Robolectric.buildActivity(StickerEraseActivity.class, refine).setup().get();
        await(() -> eraser.eraseView != null);
        assertTrue(eraser.eraseView != null && !eraser.isFinishing());
        neon.findViewById(2131362929).performClick();
        await(neon::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(neon).getResultCode());
        Intent result = shadowOf(neon).getResultIntent();
        assertEquals("done", result.getStringExtra("MESSAGE"));
        shadowOf(editor).receiveResult(neonIntent, Activity.RESULT_OK, result);
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != picture);
        assertTrue(isPicture(editor.binding.editorCanvasView.getCurrentBitmap()));

        // Blur (the tab after background) takes the picture as the app hands it over, decodes it
        // at its container's size through a content uri and blurs it (the legacy graphics decode
        // no pixels, so only that both pictures are made is checked).
        Intent blur = click(editor, editor.binding.photoList, 8);
        assertEquals(BlurLayout.class.getName(), blur.getComponent().getClassName());
        BlurLayout.originalBitmap = null;
        BlurLayout.blurredBitmap = null;
        Activity blurLayout = Robolectric.buildActivity(BlurLayout.class, blur).setup().get();
        await(() -> BlurLayout.blurredBitmap != null);
        assertTrue(BlurLayout.originalBitmap != null && BlurLayout.blurredBitmap != null);
        assertFalse(blurLayout.isFinishing());
    }

    // The eraser, opened as the background changer opens it (the cut-out in its static field):
    // the offset starts at 0 and follows the bar of the tool panel shown; revert undoes the last
    // stroke and redo brings it back.
    @Test
    public void eraserOffsetBarsAndUndoRedo() throws Exception {
        Bitmap cutOut = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.RED);
        EraserBgActivity.originalBitmap = cutOut;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EraserBgActivity.class)
                .putExtra(app.editor.FrameUtils.openFromKey, app.editor.FrameUtils.openFromBgEraserKey);
        EraserBgActivity eraser = Robolectric.buildActivity(EraserBgActivity.class, start).setup().get();
        await(() -> eraser.eraseView != null);
        EraseView view = eraser.eraseView;
        assertEquals(0, view.getOffset());
        ViewGroup erasePanel = eraser.findViewById(R.id.eraseOffsetLayout);
        ((SeekBar) erasePanel.getChildAt(0)).setProgress(200);
        assertEquals(50, view.getOffset());
        // the auto tool shows its own panel, whose bar sets the offset too
        eraser.binding.toolRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViewGroup autoPanel = eraser.findViewById(R.id.autoOffsetLayout);
        assertEquals(View.VISIBLE, autoPanel.getVisibility());
        ((SeekBar) autoPanel.getChildAt(0)).setProgress(100);
        assertEquals(-50, view.getOffset());

        // the erase tool, one stroke, then revert and redo
        eraser.binding.toolRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 90, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 90, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 90, 0));
        assertEquals(0, view.curIndx);
        eraser.findViewById(R.id.btnRevert).performClick();
        await(() -> view.curIndx == -1);
        assertEquals(-1, view.curIndx);
        eraser.findViewById(R.id.btnRedo).performClick();
        await(() -> view.curIndx == 0);
        assertEquals(0, view.curIndx);
    }

    /** Taps the row of a list of the editor; the screen it starts. */
    static Intent click(EditorActivity editor, androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        View row = item.findViewById(christmas.photo.frame.christmasphotoframe.R.id.rl_gradient_background_stroke_size_line_recycler);
        (row != null ? row : item).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(editor).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }
}
