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
import android.graphics.drawable.BitmapDrawable;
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

// Job 22: the tools hub's collage asks the picker for up to 9 photos and opens the collage with
// them, one photo per cell of the grid chosen for their count; save hands the file to the share
// screen.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CollageTest.FileImageDecoder.class)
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

    @Test
    public void pickedPhotosFillTheGridAndSaveOpensTheShareScreen() throws Exception {
        String a = ImagePickerTest.picture("a.jpg", Color.RED);
        String b = ImagePickerTest.picture("b.jpg", Color.GREEN);
        String c = ImagePickerTest.picture("c.jpg", Color.BLUE);
        MainActivity main = ImagePickerTest.home();
        main.homeFragment.binding.sectionTwo.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        ImagePickerActivity picker = ImagePickerTest.picker(pick);
        ImagePickerTest.tapCell(picker, 0);
        ImagePickerTest.tapCell(picker, 0);
        ImagePickerTest.tapCell(picker, 1);
        ImagePickerTest.tapCell(picker, 2);
        ((ImagePickerToolbar) picker.binding.toolbar).doneButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(a, b, c), intent.getStringArrayListExtra("KEY_DATA_RESULT"));

        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        CustomGridView grid = collage.binding.gridView;
        idleUntil(() -> grid.getQueShotGrids().size() == 3);
        assertEquals(3, grid.getQueShotLayout().getAreaCount());
        assertEquals(3, grid.getQueShotGrids().size());
        // Each cell holds one of the photos (they fill the cells in the order their loads end).
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            Bitmap cell = ((BitmapDrawable) grid.getQueShotGrids().get(i).drawable).getBitmap();
            shown.add(Integer.toHexString(closest(cell.getPixel(cell.getWidth() / 2, cell.getHeight() / 2))));
        }
        assertEquals(new HashSet<>(Arrays.asList(Integer.toHexString(Color.RED), Integer.toHexString(Color.GREEN),
                Integer.toHexString(Color.BLUE))), shown);

        // Robolectric's (legacy) canvas can't draw RGB_565 bitmaps, which the app's loader decodes;
        // the cells get the same pixels in ARGB_8888 (same size, so the cell geometry stays).
        for (GridItem cell : grid.getQueShotGrids()) {
            Bitmap photo = ((BitmapDrawable) cell.drawable).getBitmap();
            int[] pixels = new int[photo.getWidth() * photo.getHeight()];
            photo.getPixels(pixels, 0, photo.getWidth(), 0, 0, photo.getWidth(), photo.getHeight());
            Bitmap argb = Bitmap.createBitmap(pixels, photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
            cell.setDrawable(new BitmapDrawable(collage.getResources(), argb));
        }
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
        tap(collage.binding.stickersList, 1);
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

    private static int closest(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        return r > 200 && g < 60 && b < 60 ? Color.RED : g > 200 && r < 60 && b < 60 ? Color.GREEN
                : b > 200 && r < 60 && g < 60 ? Color.BLUE : pixel;
    }

    /** The collage's text tool: typed text lands on the grid as a text sticker (kind 13). */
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
        assertEquals(1, collage.binding.gridView.getStickers().size());
        assertEquals("Noel", ((textsticker.TextSticker) collage.binding.gridView.getStickers().get(0)).style.text);
    }
}
