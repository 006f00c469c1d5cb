/*
 * Drives the photo editor's screens in Robolectric, from a photo picked on the home screen to the
 * share screen, and checks pixels, stickers, fragments and started intents along the way. Each
 * test writes the same generated gradient PNG with photo(), starts EditorActivity on its path, and
 * uses await() to wait until the canvas holds a bitmap. tapTab() then opens an editor tab by
 * adapter position, and the tool's fragment is looked up by tag. The class-level shadow swaps in
 * real file decoding for MediaStore, so the pixels the editor shows and saves come from the file
 * photo() writes.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.editor.ImageItem;
import app.util.SharedState;

import christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

// A photo picked on home opens in the single-photo editor, an adjustment changes its
// pixels, and saving opens the share screen with the saved file.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.ReadingMediaStore.class)
public class EditorTest {

    /**
     * Robolectric's MediaStore shadow hands back a blank 100x100 picture without reading the
     * file; the platform reads it (openInputStream + decodeStream), as this does. Adding a saved
     * file to the gallery decodes it with ImageDecoder, which Robolectric's legacy graphics lack:
     * decoded here with BitmapFactory and handed to the platform's bitmap form.
     */
    @Implements(android.provider.MediaStore.Images.Media.class)
    public static class ReadingMediaStore {
        /**
         * Opens the stream through the resolver and decodes it with BitmapFactory, so the returned
         * bitmap has the file's real size and pixels. The test's 120-pixel width and colour checks
         * depend on this.
         */
        @Implementation
        protected static Bitmap getBitmap(android.content.ContentResolver resolver, android.net.Uri uri) throws java.io.IOException {
            // Try-with-resources closes the stream even when decoding throws.
            try (java.io.InputStream in = resolver.openInputStream(uri)) {
                return android.graphics.BitmapFactory.decodeStream(in);
            }
        }

        /**
         * Handles the path overload of insertImage: it decodes the saved file with BitmapFactory
         * and passes it to the Bitmap overload. That overload is a different method, so this call
         * does not loop back into itself.
         */
        @Implementation
        protected static String insertImage(android.content.ContentResolver resolver, String path, String name, String description) {
            return android.provider.MediaStore.Images.Media.insertImage(resolver, android.graphics.BitmapFactory.decodeFile(path), name, description);
        }
    }

    /**
     * Runs before each test: it marks external storage as mounted and registers a "storage"
     * directory, so code that checks storage state or writes a saved picture finds it available.
     */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
    }

    /**
     * Builds a 120x90 gradient where red is x*2, green is y*2 and blue is fixed at 100, then
     * writes it losslessly as picked.png in the app cache. Its absolute path is returned. Example:
     * pixel (60, 30) is rgb(120, 60, 100) and pixel (110, 5) is rgb(220, 10, 100), a strongly red
     * pixel. Every channel stays below 255, since the largest values are 238 and 178.
     */
    static String photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                bitmap.setPixel(x, y, Color.rgb(x * 2, y * 2, 100));
            }
        }
        // A fixed file name means each call overwrites the previous picture in the cache.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Polls the condition before each round and stops as soon as it holds. Each round advances the
     * main looper's clock 100 ms and then sleeps 20 ms of real time, so background work can post
     * back. At most 200 rounds run, which is 20 s of looper time and about 4 s of sleep. A final
     * idle runs whatever was posted last. It does not fail when the condition never holds, so the
     * caller's next assertion reports the problem.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's tool card (section index), the picker's result with the photo; returns the intent home starts. */
    public static Intent pickOnHome(MainActivity main, android.view.View section, String path) {
        // Both media-image permissions are granted before the click, so the card's handler finds
        // them held when it runs.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // Clicking the given section card should start the image picker, which the assertion below
        // confirms by class name.
        section.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picked photo is handed over through the SharedState singleton rather than the result
        // intent, which is empty. It must be stored before receiveResult delivers the result, or
        // home would find no items.
        ArrayList<ImageItem> items = new ArrayList<>();
        // The arguments are the display name, a count of 1, and the file path from photo().
        items.add(new ImageItem("picked.png", 1, path));
        SharedState.getInstance().items = items;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // The intent home starts after the picker returns. Callers check its target class.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Follows the whole single-photo flow: pick on home, adjust, undo and redo, then save and
     * share.
     */
    @Test
    public void pickedPhotoIsShownAdjustedAndSaved() throws Exception {
        String path = photo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This panel click runs first, so that homeFragment's binding exists when its section card
        // is clicked.
        main.binding.topLeftPanel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = pickOnHome(main, main.homeFragment.binding.sectionFour, path);
        assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The picture loads asynchronously, so the test waits until the canvas holds a bitmap
        // before reading it.
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != null);
        Bitmap shown = editor.binding.editorCanvasView.getCurrentBitmap();
        assertEquals(120, shown.getWidth());
        // From photo()'s gradient, (60, 30) is rgb(120, 60, 100). This confirms the file was
        // decoded as written, not replaced by a blank picture.
        assertEquals(Color.rgb(120, 60, 100), shown.getPixel(60, 30));
        EffectScreensTest.assertTappedViewsHaveASize(editor.getWindow().getDecorView());

        // Adjust: the wheel moves brightness (the first adjustment), the tick applies it.
        editor.binding.photoList.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EffectScreensTest.assertTappedViewsHaveASize(editor.getWindow().getDecorView());
        android.view.View wheel = editor.binding.rotationSeekBar;
        long t = android.os.SystemClock.uptimeMillis();
        // A drag from x=400 to x=100, 300 px to the left, in three events sharing one down time.
        // The later check that red rose above 120 shows it raised the brightness.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 400, 10, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 10, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 100, 10, 0));
        // The view with this id applies the adjustment. The new bitmap arrives later, so the test
        // waits until the canvas object changes.
        editor.findViewById(2131362917).performClick();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != shown);
        Bitmap adjusted = editor.binding.editorCanvasView.getCurrentBitmap();
        // The original red at this point is 120, so anything above it means the pixels were
        // brightened.
        assertTrue(Color.red(adjusted.getPixel(60, 30)) > 120);

        // Undo steps back to the picture as picked; redo brings the edit back and stops at it.
        editor.binding.doneButton.performClick();
        assertEquals(Color.rgb(120, 60, 100), editor.binding.editorCanvasView.getCurrentBitmap().getPixel(60, 30));
        editor.binding.closeButton.performClick();
        assertEquals(adjusted, editor.binding.editorCanvasView.getCurrentBitmap());
        editor.binding.closeButton.performClick();
        assertEquals(adjusted, editor.binding.editorCanvasView.getCurrentBitmap());

        // Save: the share screen opens with the saved file.
        editor.binding.shadowLabel.performClick();
        // The one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] share = new Intent[1];
        await(() -> (share[0] = shadowOf(editor).getNextStartedActivity()) != null && share[0].getComponent() != null);
        assertEquals(PhotoShareActivity.class.getName(), share[0].getComponent().getClassName());
        // A file length above zero shows the saved picture was actually written at the path passed
        // to the share screen.
        assertTrue(new File(share[0].getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH")).length() > 0);
    }

    /**
     * Opens the mirror tool from tab position 10. It checks how the style's picture is laid out
     * and that done passes a captured bitmap back to the canvas.
     */
    @Test
    public void mirrorStylePickShowsItsPictureAndDoneHandsItBack() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("SELECTED_PHOTOS", photo());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, start).setup().get();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != null);
        // Position 10 may be off screen, so the list is scrolled and laid out before its view
        // holder is fetched.
        editor.binding.photoList.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        editor.binding.photoList.findViewHolderForAdapterPosition(10).itemView.performClick();
        await(() -> editor.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        app.binding.MirrorFragment mirror = (app.binding.MirrorFragment) editor.getSupportFragmentManager().findFragmentByTag("TAG");
        // The fragment is found before its view is built, so the test also waits for its binding.
        await(() -> mirror.binding != null);
        EffectScreensTest.assertTappedViewsHaveASize(mirror.getDialog().getWindow().getDecorView());
        // The shown style's pictures cover their halves, the second flipped (its mirror image).
        assertEquals(android.widget.ImageView.ScaleType.CENTER_CROP, mirror.binding.iconFourteen.getScaleType());
        assertEquals(android.widget.ImageView.ScaleType.CENTER_CROP, mirror.binding.iconFifteen.getScaleType());
        // A scaleX of -1 is a horizontal flip, the mirrored half.
        assertEquals(-1f, mirror.binding.mirror3D2LayerF.getScaleX(), 0f);
        // A quick second tap, before the list is laid out again, leaves the first pick in place.
        androidx.recyclerview.widget.RecyclerView.ViewHolder second = mirror.binding.thumbnailList.findViewHolderForAdapterPosition(0);
        mirror.binding.thumbnailList.findViewHolderForAdapterPosition(1).itemView.performClick();
        second.itemView.performClick();
        app.editor.adapter.MultiStyleAdapter styles = (app.editor.adapter.MultiStyleAdapter) mirror.binding.thumbnailList.getAdapter();
        assertEquals(1, styles.selectedPosition);
        // The background drawable's source resource must match the backgroundResource of the style
        // item at index 1.
        int picked = shadowOf(mirror.binding.backgroundImage.getBackground()).getCreatedFromResId();
        assertEquals(((app.editor.adapter.MirrorItem) ((java.util.List<?>) styles.items).get(1)).backgroundResource, picked);
        // Tapping a style further down the list, position 12, must show the background and change
        // its resource.
        mirror.binding.thumbnailList.scrollToPosition(12);
        await(() -> mirror.binding.thumbnailList.findViewHolderForAdapterPosition(12) != null);
        mirror.binding.thumbnailList.findViewHolderForAdapterPosition(12).itemView.performClick();
        assertEquals(android.view.View.VISIBLE, mirror.binding.backgroundImage.getVisibility());
        assertTrue(picked != shadowOf(mirror.binding.backgroundImage.getBackground()).getCreatedFromResId());
        // The style's picture is a frame laid over the mirrored photo, whose middle shows through.
        assertTrue(mirror.binding.frameTwo.indexOfChild(mirror.binding.backgroundImage) > mirror.binding.frameTwo.indexOfChild(mirror.binding.frameOne));
        assertEquals(mirror.binding.frameOne.getHeight(), mirror.binding.backgroundImage.getHeight());
        // A null fill colour on the GradientDrawable keeps its middle transparent, so the photo
        // shows through.
        assertEquals(null, ((android.graphics.drawable.GradientDrawable) mirror.binding.backgroundImage.getBackground()).getColor());
        assertEquals(android.view.View.VISIBLE, mirror.binding.extendedStyleOverlay.getVisibility());
        assertEquals(android.view.View.GONE, mirror.binding.standardStyleOverlay.getVisibility());

        // Done captures the mirror (its views fill the captured frame) and hands it to the canvas.
        Bitmap before = editor.binding.editorCanvasView.getCurrentBitmap();
        // The test waits for a new canvas bitmap, then checks the capture's width equals the
        // frame's width.
        mirror.binding.iconTwentyOne.performClick();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != before);
        Bitmap mirrored = editor.binding.editorCanvasView.getCurrentBitmap();
        assertEquals(mirror.binding.frameTwo.getWidth(), mirrored.getWidth());
        assertTrue(mirrored.getHeight() > 0);
    }

    /**
     * Shared setup that skips the home screen: it starts the editor straight from an intent
     * carrying photo()'s path and returns once the canvas holds the picture.
     */
    static EditorActivity openEditor() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("SELECTED_PHOTOS", photo());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, start).setup().get();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != null);
        return editor;
    }

    /**
     * Scrolls first so the view holder at that position exists. The idle after the click lets the
     * tab's dialog or panel attach before the caller looks it up.
     */
    public static void tapTab(EditorActivity editor, int position) {
        editor.binding.photoList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        editor.binding.photoList.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text tab's dialog: typed text lands on the canvas as a sticker, and the tick burns it into the picture. */
    @Test
    public void typedTextLandsAsStickerAndConfirms() throws Exception {
        // Position 6 is the Text tab. Its dialog is registered under the tag "TextFragment".
        EditorActivity editor = openEditor();
        Bitmap shown = editor.binding.editorCanvasView.getCurrentBitmap();
        tapTab(editor, 6);
        app.binding.DialogBuilder dialog = (app.binding.DialogBuilder) editor.getSupportFragmentManager().findFragmentByTag("TextFragment");
        dialog.textInput.setText("Merry");
        dialog.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one sticker must be added, carrying the typed text and with a width above zero.
        assertEquals(1, editor.binding.editorCanvasView.getStickers().size());
        textsticker.TextSticker sticker = (textsticker.TextSticker) editor.binding.editorCanvasView.getStickers().get(0);
        assertEquals("Merry", sticker.style.text);
        assertTrue(sticker.getWidth() > 0);
        EffectScreensTest.assertTappedViewsHaveASize(editor.getWindow().getDecorView());
        assertTrue(editor.findViewById(2131362934).isShown());
        // The view with this id confirms the text. Afterwards the sticker list is empty and the
        // bitmap is new, which shows the text was drawn into the picture at the original 120-pixel
        // width.
        editor.findViewById(2131362934).performClick();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != shown);
        assertTrue(editor.binding.editorCanvasView.getCurrentBitmap() != shown);
        assertTrue(editor.binding.editorCanvasView.getStickers().isEmpty());
        assertEquals(120, editor.binding.editorCanvasView.getCurrentBitmap().getWidth());
    }

    @Test
    public void emptyTextAddsNothing() throws Exception {
        EditorActivity editor = openEditor();
        tapTab(editor, 6);
        app.binding.DialogBuilder dialog = (app.binding.DialogBuilder) editor.getSupportFragmentManager().findFragmentByTag("TextFragment");
        // Text that is only whitespace must be treated like empty text: no sticker is added, and
        // editMode stays at 1.
        dialog.textInput.setText("  ");
        dialog.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.binding.editorCanvasView.getStickers().isEmpty());
        assertEquals(1, editor.editMode);
    }

    /**
     * Filters: each of the filter tab's rules, run by the editor's CGE loader on the photo, gives
     * a picture unlike the photo and unlike every other filter's (each LUT ships in assets).
     */
    @Test
    public void eachFilterChangesThePictureItsOwnWay() throws Exception {
        // Each filter runs straight through the CGE native library at full strength, bypassing the
        // UI. Entries with an empty path are skipped.
        EditorActivity editor = openEditor();
        Bitmap photo = editor.binding.editorCanvasView.getCurrentBitmap();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // The photo's own pixel at (60, 30) is put in the set first. A filter whose output matches
        // the photo or any earlier filter makes add return false and fails with the filter's path
        // as the message.
        seen.add(photo.getPixel(60, 30));
        for (app.filter.FilterItem filter : app.filter.FilterResources.filters) {
            if (!filter.path.isEmpty()) {
                Bitmap filtered = org.wysaid.nativePort.CGENativeLibrary.filterImage_MultipleEffects(photo, filter.path, 1.0f);
                assertTrue(filter.path, seen.add(filtered.getPixel(60, 30)));
            }
        }
        // A final size of 36 is the photo plus 35 distinct filtered pixels, so it also fixes the
        // number of filters with a non-empty path at 35.
        assertEquals(36, seen.size());
    }

    /** Overlays: every overlay rule of the overlay lists blends its shipped image over the photo. */
    @Test
    public void everyOverlayChangesThePicture() throws Exception {
        EditorActivity editor = openEditor();
        Bitmap photo = editor.binding.editorCanvasView.getCurrentBitmap();
        // All six overlay lists are checked the same way. An empty config string is skipped.
        app.filter.FilterConfig[][] lists = {app.filter.FilterResources.screenBurnOverlays, app.filter.FilterResources.screenBlendOverlays,
                app.filter.FilterResources.hueColorOverlays, app.filter.FilterResources.hmBurnOverlays,
                app.filter.FilterResources.hueLightOverlays, app.filter.FilterResources.colorBurnOverlays};
        for (app.filter.FilterConfig[] list : lists) {
            for (app.filter.FilterConfig overlay : list) {
                if (!overlay.config.isEmpty()) {
                    Bitmap blended = org.wysaid.nativePort.CGENativeLibrary.filterImage_MultipleEffects(photo, overlay.config, 1.0f);
                    // Only one pixel is compared, at (100, 80), where the photo is rgb(200, 160,
                    // 100). Any change there counts as the overlay having been blended.
                    assertTrue(overlay.config, blended.getPixel(100, 80) != photo.getPixel(100, 80));
                }
            }
        }
    }

    /** Stickers: the sticker tab's first page lists the server's stickers, and a tap puts one on the canvas. */
    @Test
    public void stickerPageTapAddsASticker() throws Exception {
        // The local catalogue server's port becomes the editor's domain, so sticker lists load
        // over loopback. The finally block stops the server even when an assertion fails.
        int port = christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.startServer();
        try {
            app.editor.FrameUtils.domain = "http://127.0.0.1:" + port;
            EditorActivity editor = openEditor();
            tapTab(editor, 7);
            // The sticker page is the pager's first child, and its list is found by the
            // sticker_selector id.
            androidx.recyclerview.widget.RecyclerView page = editor.binding.pager.getChildAt(0).findViewById(christmas.photo.frame.christmasphotoframe.R.id.sticker_selector);
            // The server loads entries asynchronously, so the test waits until the first one is
            // bound before tapping it.
            await(() -> page.findViewHolderForAdapterPosition(0) != null);
            page.findViewHolderForAdapterPosition(0).itemView.performClick();
            await(() -> !editor.binding.editorCanvasView.getStickers().isEmpty());
            // Adding the sticker is also asynchronous. The first canvas sticker must be a
            // DrawableSticker, not a TextSticker.
            assertTrue(editor.binding.editorCanvasView.getStickers().get(0) instanceof stickers.DrawableSticker);
            EffectScreensTest.assertTappedViewsHaveASize(editor.getWindow().getDecorView());
            assertTrue(editor.findViewById(2131363016).isShown());
        } finally {
            contentserver.ContentServer.stop();
        }
    }

    /** Background: done captures the picture on its background (the frame holding both) and hands it to the canvas. */
    @Test
    public void backgroundDoneHandsThePictureOnItsBackgroundBack() throws Exception {
        EditorActivity editor = openEditor();
        Bitmap shown = editor.binding.editorCanvasView.getCurrentBitmap();
        // Position 11 is the Backdrop tab.
        tapTab(editor, 11);
        await(() -> editor.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        app.binding.BackgroundFragment background = (app.binding.BackgroundFragment) editor.getSupportFragmentManager().findFragmentByTag("TAG");
        await(() -> background.binding != null);
        EffectScreensTest.assertTappedViewsHaveASize(background.getDialog().getWindow().getDecorView());
        android.view.View bar = background.binding.degreeSeekBar;
        long t = android.os.SystemClock.uptimeMillis();
        // A drag from x=300 to x=50. A positive left margin on infoIcon afterwards shows the bar
        // moved it.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 10, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 50, 10, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 50, 10, 0));
        assertTrue(((android.widget.FrameLayout.LayoutParams) background.binding.infoIcon.getLayoutParams()).leftMargin > 0);
        // helpIcon acts as done here. The result must match overlayFrame's width and be square.
        background.binding.helpIcon.performClick();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != shown);
        Bitmap result = editor.binding.editorCanvasView.getCurrentBitmap();
        assertEquals(background.binding.overlayFrame.getWidth(), result.getWidth());
        assertEquals(result.getWidth(), result.getHeight());
    }

    /**
     * The tabs are labelled after what they open: HSL, Crop, Text, Stickers, Blur, the background.
     * HSL with the red range checked changes the preview by each of its bars and hands back the
     * picture as shown (no bare strips), its reds changed.
     */
    @Test
    public void tabsAreLabelledAfterWhatTheyOpen() throws Exception {
        EditorActivity editor = openEditor();
        // Null entries in the labels array are positions whose labels are not checked.
        java.util.List<?> tabs = ((app.editor.adapter.EditorOptionAdapter) editor.binding.photoList.getAdapter()).items;
        String[] labels = {"HSL", null, null, "Crop", "Effects", "Blur Frame", "Text", "Stickers", "Blur", null, null, "Backdrop", "Compare"};
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                assertEquals(labels[i], ((app.editor.adapter.TabItem) tabs.get(i)).label);
            }
        }
        tapTab(editor, 0);
        await(() -> editor.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        app.binding.HslFragment hsl = (app.binding.HslFragment) editor.getSupportFragmentManager().findFragmentByTag("TAG");
        EffectScreensTest.assertTappedViewsHaveASize(hsl.getDialog().getWindow().getDecorView());
        Bitmap shown = editor.binding.editorCanvasView.getCurrentBitmap();
        // Clicking the view with this id is the step the class comment calls checking the red
        // range.
        hsl.getView().findViewById(2131363626).performClick();
        // Each bar rebuilds the red rule from all three, whichever moves last: the hue bar (also
        // the strength) turns the reds, the third bar then lightens them, and the saturation bar,
        // moved last, keeps the rule of all three bars.
        android.widget.ImageView preview = (android.widget.ImageView) hsl.binding.previewImage;
        ((android.widget.SeekBar) hsl.binding.hueSeekBar).setProgress(100);
        // Pixel (110, 5) is rgb(220, 10, 100) in photo()'s gradient, a red pixel, so red-range
        // changes show up there. It is compared against the fragment's cachedBitmap, the unchanged
        // source.
        int turned = ((android.graphics.drawable.BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(110, 5);
        assertTrue(turned != hsl.cachedBitmap.getPixel(110, 5));
        ((android.widget.SeekBar) hsl.binding.colorSeekBar).setProgress(100);
        int lightened = ((android.graphics.drawable.BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(110, 5);
        assertTrue(lightened != turned);
        ((android.widget.SeekBar) hsl.binding.saturationSeekBar).setProgress(100);
        Bitmap previewed = ((android.graphics.drawable.BitmapDrawable) preview.getDrawable()).getBitmap();
        // After the saturation bar moves last, the pixel must differ from both the original and
        // the hue-only result, showing the rule still includes the earlier bars.
        assertTrue(previewed.getPixel(110, 5) != turned && previewed.getPixel(110, 5) != hsl.cachedBitmap.getPixel(110, 5));
        ((android.view.View) hsl.binding.applyButton).performClick();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != shown);
        Bitmap result = editor.binding.editorCanvasView.getCurrentBitmap();
        assertEquals(120, result.getWidth());
        // Full alpha at the left edge, (0, 45), shows the returned picture has no transparent
        // strips at its sides.
        assertEquals(255, Color.alpha(result.getPixel(0, 45)));
        assertTrue(result.getPixel(110, 5) != shown.getPixel(110, 5));
    }

    /** HSL survives a rotation: the rebuilt panel still previews the picture, and its tick closes it. */
    @Test
    public void hslPanelKeepsItsPreviewAcrossRotation() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("SELECTED_PHOTOS", photo());
        org.robolectric.android.controller.ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, start).setup();
        EditorActivity editor = controller.get();
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap() != null);
        tapTab(editor, 0);
        await(() -> editor.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        // recreate() destroys the activity and builds a new one. The HSL fragment has to be
        // fetched again from the new activity's fragment manager.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        EditorActivity rotated = controller.get();
        app.binding.HslFragment hsl = (app.binding.HslFragment) rotated.getSupportFragmentManager().findFragmentByTag("TAG");
        Bitmap previewed = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) hsl.binding.previewImage).getDrawable()).getBitmap();
        assertNotNull(previewed);
        // The preview must still have the photo's 120-pixel width after the rebuild.
        assertEquals(120, previewed.getWidth());
        ((android.view.View) hsl.binding.applyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tick, the tag no longer resolves, so the panel was removed.
        assertEquals(null, rotated.getSupportFragmentManager().findFragmentByTag("TAG"));
    }

    /** Crop: the ratio row lists its ratios side by side, and 1:1 then the tick crops the photo square. */
    @Test
    public void cropRatioRowCropsSquare() throws Exception {
        EditorActivity editor = openEditor();
        tapTab(editor, 3);
        await(() -> editor.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        app.binding.CropFragment crop = (app.binding.CropFragment) editor.getSupportFragmentManager().findFragmentByTag("TAG");
        // The ratio list fills after the binding exists, so both conditions are polled together.
        await(() -> crop.binding != null && crop.binding.ratioList.findViewHolderForAdapterPosition(2) != null);
        EffectScreensTest.assertTappedViewsHaveASize(crop.getDialog().getWindow().getDecorView());
        ((app.editor.adapter.RatioHolder) crop.binding.ratioList.findViewHolderForAdapterPosition(2)).icon.performClick();
        crop.binding.cropButton.performClick();
        // The crop ends when the canvas width leaves 120. Equal sides then show the crop came out
        // square.
        await(() -> editor.binding.editorCanvasView.getCurrentBitmap().getWidth() != 120);
        Bitmap cropped = editor.binding.editorCanvasView.getCurrentBitmap();
        assertEquals(cropped.getHeight(), cropped.getWidth());
    }

    /** Opens the brush tab's option (0 paint, 1 magic, 2 neon) and strokes across the brush layer. */
    static android.view.View brushStroke(EditorActivity editor, int option) {
        // The click goes to the row's root child view rather than itemView.
        editor.binding.textureList.findViewHolderForAdapterPosition(option).itemView.findViewById(christmas.photo.frame.christmasphotoframe.R.id.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View brush = editor.binding.editorCanvasView.getBrushDrawingView();
        long t = android.os.SystemClock.uptimeMillis();
        // A horizontal stroke at the brush layer's middle height, from x=20 to x=200.
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, brush.getHeight() / 2f, 0));
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 200, brush.getHeight() / 2f, 0));
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 200, brush.getHeight() / 2f, 0));
        return brush;
    }

    /**
     * Brushes: a stroke of the magic brush is burnt into the picture by the panel's tick; then a
     * paint stroke is a plain path and a neon one, in the same colour, glows (blurred) around a
     * white core.
     */
    @Test
    public void brushStrokeIsKeptByTheTick() throws Exception {
        EditorActivity editor = openEditor();
        Bitmap shown = editor.binding.editorCanvasView.getCurrentBitmap();
        // Position 9 opens the brush panel. The magic stroke is drawn first and then burnt in by
        // the view with the next id.
        tapTab(editor, 9);
        EffectScreensTest.assertTappedViewsHaveASize(editor.getWindow().getDecorView());
        brushStroke(editor, 1);
        EffectScreensTest.assertTappedViewsHaveASize(editor.getWindow().getDecorView());
        editor.findViewById(2131362929).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.binding.editorCanvasView.getCurrentBitmap() != shown);
        assertEquals(120, editor.binding.editorCanvasView.getCurrentBitmap().getWidth());

        // A paint stroke, then a neon stroke. Each brush shows its own view, found by id.
        brushStroke(editor, 0);
        assertTrue(editor.findViewById(2131362931).isShown());
        android.view.View brush = brushStroke(editor, 2);
        assertTrue(editor.findViewById(2131362925).isShown());
        // The brush layer is drawn into a fresh canvas, so the shadow can record which path paints
        // were used.
        android.graphics.Canvas canvas = new android.graphics.Canvas(Bitmap.createBitmap(brush.getWidth(), brush.getHeight(), Bitmap.Config.ARGB_8888));
        brush.draw(canvas);
        org.robolectric.shadows.ShadowCanvas drawn = shadowOf(canvas);
        // Three path paints are recorded: the paint stroke with no mask filter, then the neon
        // stroke as a blurred glow in the same colour and a white core.
        assertEquals(3, drawn.getPathPaintHistoryCount());
        assertTrue(drawn.getDrawnPathPaint(0).getMaskFilter() == null && drawn.getDrawnPathPaint(1).getMaskFilter() != null);
        assertEquals(drawn.getDrawnPathPaint(0).getColor(), drawn.getDrawnPathPaint(1).getColor());
        assertEquals(Color.WHITE, drawn.getDrawnPathPaint(2).getColor());
    }
}
