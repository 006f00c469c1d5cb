package christmas.photo.frame.christmasphotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.media.ThumbnailUtils;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import app.filter.FilterResources;
import android.os.Environment;
import android.os.Looper;

import christmas.photo.frame.christmasphotoframe.editor.CustomGridView;
import grid.GridItem;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerTest;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerToolbar;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import app.binding.CropFragment;
import app.editor.ImageItem;
import app.util.SharedState;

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
import org.robolectric.shadows.ShadowImageDecoder;

// The tools hub's collage asks the picker for up to 9 photos and opens the collage with
// them, one photo per cell of the grid chosen for their count; save hands the file to the share
// screen.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CollageTest.FileImageDecoder.class, CollageTest.PixelThumbnails.class})
public class CollageTest {

    /**
     * Robolectric's ImageDecoder shadow decodes streams but not files, and the save hands the
     * gallery (MediaStore.Images.Media.insertImage) the saved file: read it as a stream.
     */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], src);
        }
    }

    /** Legacy graphics can't scale a bitmap by a matrix: the filter previews' thumbnail is sampled. */
    @Implements(ThumbnailUtils.class)
    public static class PixelThumbnails {
        @Implementation
        protected static Bitmap extractThumbnail(Bitmap source, int width, int height) {
            Bitmap thumbnail = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    thumbnail.setPixel(x, y, source.getPixel(x * source.getWidth() / width, y * source.getHeight() / height));
                }
            }
            return thumbnail;
        }
    }

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        ImagePickerTest.MediaRows.rows.clear();
        Robolectric.setupContentProvider(ImagePickerTest.MediaRows.class, "media");
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Robolectric's (legacy) canvas can't draw RGB_565 bitmaps, which the app's loader decodes;
     * the cells get the same pixels in ARGB_8888 (same size, so the cell geometry stays).
     */
    private static void argb(CollageActivity collage) {
        for (GridItem cell : collage.binding.gridView.getQueShotGrids()) {
            Bitmap photo = ((BitmapDrawable) cell.drawable).getBitmap();
            int[] pixels = new int[photo.getWidth() * photo.getHeight()];
            photo.getPixels(pixels, 0, photo.getWidth(), 0, 0, photo.getWidth(), photo.getHeight());
            Bitmap argb = Bitmap.createBitmap(pixels, photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
            cell.setDrawable(new BitmapDrawable(collage.getResources(), argb));
        }
    }

    /** The collage screen opened on the given colours' photos, its cells filled. */
    private static CollageActivity collage(int... colours) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int colour : colours) {
            paths.add(ImagePickerTest.picture(Integer.toHexString(colour) + ".jpg", colour));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("KEY_DATA_RESULT", paths);
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        idleUntil(() -> collage.binding.gridView.getQueShotGrids().size() == colours.length);
        argb(collage);
        return collage;
    }

    /** A tap on a row of the collage's main tool list (its inner layout takes the tap). */
    private static void tool(CollageActivity collage, int position) {
        RecyclerView list = collage.binding.filterList;
        list.measure(1080, 300);
        list.layout(0, 0, 1080, 300);
        list.scrollToPosition(position);
        list.measure(1080, 300);
        list.layout(0, 0, 1080, 300);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(2131363689).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int colourAt(GridItem cell) {
        Bitmap bitmap = ((BitmapDrawable) cell.drawable).getBitmap();
        return closest(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    @Test
    public void pickedPhotosFillTheGridAndSaveOpensTheShareScreen() throws Exception {
        String a = ImagePickerTest.picture("a.jpg", Color.RED);
        String b = ImagePickerTest.picture("b.jpg", Color.GREEN);
        String c = ImagePickerTest.picture("c.jpg", Color.BLUE);
        String d = ImagePickerTest.picture("d.jpg", Color.YELLOW);
        MainActivity main = ImagePickerTest.home();
        main.homeFragment.binding.sectionTwo.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        ImagePickerActivity picker = ImagePickerTest.picker(pick);
        ImagePickerTest.tapCell(picker, 0);
        ImagePickerTest.tapCell(picker, 0);
        ImagePickerTest.tapCell(picker, 1);
        ImagePickerTest.tapCell(picker, 2);
        ImagePickerTest.tapCell(picker, 3);
        ((ImagePickerToolbar) picker.binding.toolbar).doneButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(a, b, c, d), intent.getStringArrayListExtra("KEY_DATA_RESULT"));

        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        CustomGridView grid = collage.binding.gridView;
        idleUntil(() -> grid.getQueShotGrids().size() == 4);
        // The toolbar's close and back buttons are big enough for a finger.
        int finger = (int) (48 * collage.getResources().getDisplayMetrics().density);
        for (android.view.View button : new android.view.View[]{collage.binding.iconFlip, collage.binding.iconRotate}) {
            assertTrue(button.getWidth() >= finger && button.getHeight() >= finger);
        }
        // So is every view the screen taps, and a tap at its centre reaches it.
        christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize(collage.getWindow().getDecorView());
        assertEquals(4, grid.getQueShotLayout().getAreaCount());
        assertEquals(4, grid.getQueShotGrids().size());
        // Each cell holds one of the photos (they fill the cells in the order their loads end).
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            Bitmap cell = ((BitmapDrawable) grid.getQueShotGrids().get(i).drawable).getBitmap();
            shown.add(Integer.toHexString(closest(cell.getPixel(cell.getWidth() / 2, cell.getHeight() / 2))));
        }
        assertEquals(new HashSet<>(Arrays.asList(Integer.toHexString(Color.RED), Integer.toHexString(Color.GREEN),
                Integer.toHexString(Color.BLUE), Integer.toHexString(Color.YELLOW))), shown);

        argb(collage);
        // Done renders the collage, saves it and shows it on the share screen.
        collage.binding.hintText.performClick();
        Intent[] share = new Intent[1];
        idleUntil(() -> (share[0] = shadowOf(collage).getNextStartedActivity()) != null);
        assertEquals(PhotoShareActivity.class.getName(), share[0].getComponent().getClassName());
        File saved = new File(share[0].getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        assertTrue(saved.length() > 0);
        Bitmap image = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertEquals(1920, image.getWidth());
    }

    private static void tap(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(1080, 300);
        list.layout(0, 0, 1080, 300);
        list.scrollToPosition(position);
        list.measure(1080, 300);
        list.layout(0, 0, 1080, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anotherLayoutKeepsThePhotosAndASwatchPaintsTheBackground() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(ImagePickerTest.picture("a.jpg", Color.RED),
                ImagePickerTest.picture("b.jpg", Color.GREEN)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("KEY_DATA_RESULT", paths);
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        CustomGridView grid = collage.binding.gridView;
        idleUntil(() -> grid.getQueShotGrids().size() == 2);
        // Two photos: the layouts offered are for two cells (rows, then columns).
        assertEquals(2, collage.binding.stickersList.getAdapter().getItemCount());
        android.graphics.drawable.Drawable first = grid.getQueShotGrids().get(0).drawable;
        // In the layout tool's panel the previews lie side by side; a touch on the second picks its layout.
        tool(collage, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        android.view.View row = collage.binding.stickersList.findViewHolderForAdapterPosition(1).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        collage.binding.stickersList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        collage.binding.stickersList.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getQueShotLayout().getAreaCount());
        assertTrue(grid.getQueShotLayout() != collage.queShotLayout);
        assertEquals(2, grid.getQueShotGrids().size());
        assertTrue(grid.getQueShotGrids().get(0).drawable == first);

        // Confirming the background before a pick keeps the collage's own plain colour.
        collage.binding.iconClose.performClick();
        assertEquals(Color.WHITE, collage.backgroundInfo.color);

        tap(collage.binding.textureList, 3);
        int swatch = ((app.editor.adapter.ColorItem) ((app.editor.adapter.CollageBackgroundAdapter)
                collage.binding.textureList.getAdapter()).items.get(3)).color;
        assertEquals(swatch, ((android.graphics.drawable.ColorDrawable) grid.getBackground()).getColor());
        assertEquals(swatch, collage.backgroundInfo.value);
    }

    private static void touchCell(CustomGridView grid, float x, float y) {
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void cellToolsFlipRotateCropAndReplaceTheTouchedCell() throws Exception {
        CollageActivity collage = collage(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        CustomGridView grid = collage.binding.gridView;
        GridItem cell = grid.getQueShotGrids().get(2);
        GridItem other = grid.getQueShotGrids().get(0);
        int colour = colourAt(cell);
        float x = cell.bounds.getCenterX(), y = cell.bounds.getCenterY();
        RecyclerView tools = collage.binding.sizeList;
        // A touch on the cell brings its tools up in the main tools' place.
        touchCell(grid, x, y);
        assertTrue(tools.isShown() && tools.getTranslationY() == 0 && !collage.binding.filterList.isShown());
        christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize(collage.getWindow().getDecorView());
        Matrix before = new Matrix(other.matrix);
        float[] m = new float[9];
        // Flip vertical (a finger's tap on the shown tool), then horizontal: the photo mirrored about its cell's centre.
        android.view.View flip = tools.findViewHolderForAdapterPosition(1).itemView;
        int[] at = new int[2];
        flip.getLocationInWindow(at);
        float fx = at[0] + flip.getWidth() / 2f, fy = at[1] + flip.getHeight() / 2f;
        collage.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fx, fy, 0));
        collage.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, fx, fy, 0));
        shadowOf(Looper.getMainLooper()).idle();
        cell.matrix.getValues(m);
        assertTrue(m[Matrix.MSCALE_Y] < 0 && m[Matrix.MSCALE_X] > 0);
        tap(collage.binding.sizeList, 2);
        cell.matrix.getValues(m);
        assertTrue(m[Matrix.MSCALE_Y] < 0 && m[Matrix.MSCALE_X] < 0);
        cell.updateDisplayRect();
        assertEquals(cell.bounds.getCenterX(), cell.displayRect.centerX(), 0.5f);
        // Back hides the cell tools (they slide down again) and brings the main tools back.
        collage.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(!tools.isShown() && tools.getTranslationY() == tools.getHeight() && collage.binding.filterList.isShown());
        // A panel's tick lays the cells out again and keeps the flips.
        Matrix flipped = new Matrix(cell.matrix);
        tool(collage, 1);
        collage.binding.iconDelete.performClick();
        assertEquals(flipped, cell.matrix);
        // Touched again, the cell's tools show again. Rotate: a quarter turn.
        touchCell(grid, x, y);
        assertTrue(tools.isShown() && tools.getTranslationY() == 0);
        tap(collage.binding.sizeList, 3);
        cell.matrix.getValues(m);
        assertEquals(0f, m[Matrix.MSCALE_X], 0.01f);
        assertTrue(Math.abs(m[Matrix.MSKEW_X]) > 0.1f);
        assertEquals(before, other.matrix);
        // Other layouts: each photo fills its new cell as when first placed (centred, covering it,
        // meeting two of its sides), the turned one still turned.
        for (int layout = 1; layout <= 3; layout++) {
            tap(collage.binding.stickersList, layout);
            for (GridItem item : grid.getQueShotGrids()) {
                item.updateDisplayRect();
                RectF area = item.bounds.getRect();
                assertEquals(area.centerX(), item.displayRect.centerX(), 0.5f);
                assertEquals(area.centerY(), item.displayRect.centerY(), 0.5f);
                assertEquals(1f, Math.min(item.displayRect.width() / area.width(), item.displayRect.height() / area.height()), 0.01f);
            }
            cell.matrix.getValues(m);
            assertEquals(0f, m[Matrix.MSCALE_X], 0.01f);
        }

        // Crop opens the crop dialog on the cell's photo; its tick puts the crop in the cell.
        tap(collage.binding.sizeList, 4);
        CropFragment crop = (CropFragment) collage.getSupportFragmentManager().findFragmentByTag("TAG");
        assertTrue(crop.bitmap == ((BitmapDrawable) cell.drawable).getBitmap());
        android.graphics.drawable.Drawable uncropped = cell.drawable;
        crop.binding.cropButton.performClick();
        idleUntil(() -> cell.drawable != uncropped);
        assertEquals(colour, colourAt(cell));

        // Replace asks the picker for one photo, which takes the cell's place.
        String purple = ImagePickerTest.picture("p.jpg", 0xff990099);
        tap(collage.binding.sizeList, 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        SharedState.getInstance().items = new ArrayList<>(Arrays.asList(new ImageItem("p.jpg", 9, purple)));
        shadowOf(collage).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        idleUntil(() -> colourAt(cell) == Color.MAGENTA);
        assertEquals(Color.MAGENTA, colourAt(cell));
        assertEquals(4, grid.getQueShotGrids().size());
    }

    @Test
    public void borderBackgroundFilterAndTheLastToolChangeTheGrid() throws Exception {
        CollageActivity collage = collage(Color.RED, Color.GREEN);
        CustomGridView grid = collage.binding.gridView;
        // Border: the seek bars start at the grid's padding 6 and radius 15 and move them.
        tool(collage, 1);
        christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize(collage.getWindow().getDecorView());
        assertEquals(6, collage.binding.seekBarOpacity.getProgress());
        assertEquals(15, collage.binding.seekBarBlur.getProgress());
        float left = grid.getQueShotGrids().get(0).bounds.getRect().left;
        collage.binding.seekBarOpacity.setProgress(20);
        collage.binding.seekBarBlur.setProgress(30);
        assertEquals(left + 14, grid.getQueShotGrids().get(0).bounds.getRect().left, 0.01f);
        assertEquals(30f, grid.getQueShotGrids().get(0).bounds.radian, 0f);
        collage.binding.iconDelete.performClick();
        assertEquals(20f, collage.collagePadding, 0f);

        // Background: a gradient, confirmed; then one of the photos, blurred.
        tool(collage, 4);
        christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize(collage.getWindow().getDecorView());
        collage.binding.tabContainerFive.performClick();
        tap(collage.binding.fontList, 2);
        assertTrue(grid.getBackground() instanceof GradientDrawable);
        collage.binding.iconClose.performClick();
        assertTrue(collage.backgroundInfo.drawable instanceof GradientDrawable);
        tool(collage, 4);
        collage.binding.tabContainerTwo.performClick();
        assertEquals(2, collage.binding.framesList.getAdapter().getItemCount());
        tap(collage.binding.framesList, 1);
        idleUntil(() -> grid.getBackground() instanceof BitmapDrawable);
        assertTrue(grid.getBackground() instanceof BitmapDrawable);
        collage.binding.iconClose.performClick();

        // Filter: a preview per filter; a pick puts filtered photos in the cells.
        Drawable photo = grid.getQueShotGrids().get(0).drawable;
        tool(collage, 5);
        idleUntil(() -> collage.binding.colorList.getAdapter() != null);
        assertEquals(FilterResources.filters.length, collage.binding.colorList.getAdapter().getItemCount());
        tap(collage.binding.colorList, 3);
        idleUntil(() -> grid.getQueShotGrids().get(0).drawable != photo);
        assertTrue(grid.getQueShotGrids().get(0).drawable != photo);
        collage.onBackPressed();

        // The last tool puts the photos from before the filter back in their cells.
        tool(collage, 6);
        assertEquals(2, grid.getQueShotGrids().size());
        assertTrue(grid.getQueShotGrids().get(0).drawable == photo);
        assertEquals(20f, grid.getCollagePadding(), 0f);
    }

    private static int closest(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        return r > 200 && g < 60 && b < 60 ? Color.RED : g > 200 && r < 60 && b < 60 ? Color.GREEN
                : b > 200 && r < 60 && g < 60 ? Color.BLUE : r > 200 && g > 200 && b < 60 ? Color.YELLOW
                : r > 100 && b > 100 && g < 60 ? Color.MAGENTA : pixel;
    }

    /** The collage's text tool: typed text lands on the grid as a text sticker (kind 13), which the grid draws. */
    @Test
    public void typedTextLandsOnTheGrid() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(ImagePickerTest.picture("a.jpg", Color.RED),
                ImagePickerTest.picture("b.jpg", Color.GREEN)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("KEY_DATA_RESULT", paths);
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        idleUntil(() -> collage.binding.gridView.getQueShotGrids().size() == 2);
        tap(collage.binding.filterList, 3);
        collage.binding.filterList.findViewHolderForAdapterPosition(3).itemView.findViewById(2131363689).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.binding.DialogBuilder dialog = (app.binding.DialogBuilder) collage.getSupportFragmentManager().findFragmentByTag("TextFragment");
        dialog.textInput.setText("Noel");
        dialog.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize(collage.getWindow().getDecorView());
        assertEquals(1, collage.binding.gridView.getStickers().size());
        assertEquals("Noel", ((textsticker.TextSticker) collage.binding.gridView.getStickers().get(0)).style.text);
        android.graphics.Canvas canvas = new android.graphics.Canvas();
        collage.binding.gridView.draw(canvas);
        assertEquals("Noel", shadowOf(canvas).getDrawnTextEvent(0).text);
        // A tap on the shown text opens it in the text editor again (legacy graphics measure no
        // text, so a padding gives it a box clear of its corner icons).
        textsticker.TextSticker text = (textsticker.TextSticker) collage.binding.gridView.getStickers().get(0);
        text.style.paddingWidth = text.style.paddingHeight = 40;
        collage.binding.gridView.draw(canvas);
        float[] centre = {text.getWidth() / 2f, text.getHeight() / 2f};
        text.matrix.mapPoints(centre);
        collage.binding.gridView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        collage.binding.gridView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, centre[0], centre[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((app.binding.DialogBuilder) collage.getSupportFragmentManager().findFragmentByTag("TextFragment")).cropStyle == text.style);
    }

    /** The sticker tool (the last tool): its first page lists the server's stickers, and a tap puts that picture on the grid, where it is handled. */
    @Test
    public void stickerPageTapAddsAStickerToTheGrid() throws Exception {
        int port = christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.startServer();
        try {
            app.editor.FrameUtils.domain = "http://127.0.0.1:" + port;
            CollageActivity collage = collage(Color.RED, Color.GREEN);
            tool(collage, 6);
            RecyclerView page = collage.binding.viewPager.getChildAt(0).findViewById(christmas.photo.frame.christmasphotoframe.R.id.sticker_selector);
            EditorTest.await(() -> page.findViewHolderForAdapterPosition(0) != null);
            page.findViewHolderForAdapterPosition(0).itemView.performClick();
            EditorTest.await(() -> !collage.binding.gridView.getStickers().isEmpty());
            CustomGridView grid = collage.binding.gridView;
            sticker.Sticker sticker = grid.getStickers().get(0);
            assertTrue(sticker.getWidth() > 0);
            // It starts in the grid's centre; after the panel's tick (the cells take touches again) a drag on it moves it.
            float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
            sticker.matrix.mapPoints(centre);
            assertEquals(grid.getWidth() / 2f, centre[0], 0.5f);
            assertEquals(grid.getHeight() / 2f, centre[1], 0.5f);
            collage.binding.iconLock.performClick();
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, centre[0] + 30, centre[1] + 20, 0));
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, centre[0] + 30, centre[1] + 20, 0));
            float[] moved = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
            sticker.matrix.mapPoints(moved);
            assertEquals(centre[0] + 30, moved[0], 0.5f);
            assertEquals(centre[1] + 20, moved[1], 0.5f);
            // Touching it selected it: the sticker opacity bar shows.
            assertEquals(android.view.View.VISIBLE, collage.binding.seekBarRadius.getVisibility());
            // The drag selected it: its delete icon (drawn at its corner) removes it.
            grid.draw(new android.graphics.Canvas());
            stickerview.EditorIcon delete = grid.icons.get(0);
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, delete.x, delete.y, 0));
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, delete.x, delete.y, 0));
            assertTrue(grid.getStickers().isEmpty());
        } finally {
            contentserver.ContentServer.stop();
        }
    }
}
