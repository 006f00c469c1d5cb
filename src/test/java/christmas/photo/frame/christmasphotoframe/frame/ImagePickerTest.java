/*
 * Robolectric tests that drive the in-app photo picker from each screen that starts it, down to
 * what that screen does with the pick. MediaRows stands in for MediaStore under the authority
 * "media", and it answers every query with the rows that picture() adds. So each test first writes
 * its picture files, then builds the starting screen and passes the intent it sent to picker().
 * picker() waits for the grid to fill, and tapCell() clicks one cell and lays the grid out again.
 * The tests share three static stores: MediaRows.rows, which setUp empties, the SharedState items
 * and FrameUtils.cachedBitmapK.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import static christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeFragment;
import app.editor.ImageItem;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivity;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;
import app.editor.FolderPaths;
import app.editor.FrameUtils;
import android.view.MotionEvent;
import christmas.photo.frame.christmasphotoframe.poster.crop.CropImageView;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;
import christmas.photo.frame.christmasphotoframe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

// The tools hub (home tab 1) asks for photo(s) through the in-app picker, which
// lists the device's pictures and hands the chosen ones back; the ratio crops after it.
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /** The device's picture rows, as MediaStore answers the picker's query. */
    public static final class MediaRows extends ContentProvider {
        /**
         * Static so that the registered provider and picture() use one list. setUp clears it
         * before each test, so row ids start again at 1.
         */
        public static final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection, args and order, so every query gets all rows in the order
         * they were added. The columns are named by the caller's projection, and
         * MatrixCursor.addRow throws if the projection's length is not the four values of a row.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Runs before each test: storage is marked mounted and the image and notification
        // permissions are granted, then the provider is registered under "media", the authority
        // that MediaStore URIs use.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        // Cleared before registering, because the static list would otherwise keep the previous
        // test's rows.
        MediaRows.rows.clear();
        Robolectric.setupContentProvider(MediaRows.class, "media");
    }

    /** A picture file on the device, with its MediaStore row (id, name, path, folder). */
    public static String picture(String name, int color) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        // A solid 60x80 picture saved as JPEG at quality 90. The cut-out test checks its centre
        // colour with margins that allow for JPEG drift.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The values are id, name, path and folder. The id is the list size plus one before the
        // add, so the first picture gets 1 and the second gets 2. Every row names the folder
        // "Camera", so the picker's first screen holds a single folder.
        MediaRows.rows.add(new Object[]{(long) MediaRows.rows.size() + 1, name, file.getAbsolutePath(), "Camera"});
        return file.getAbsolutePath();
    }

    /** Home with the tools tab shown. */
    public static MainActivity home() {
        // setup() runs create, start and resume. The idle lets posted work finish before the
        // click, and the second idle lets the tools tab finish showing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.binding.topLeftPanel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The picker built from the intent the starter sent, with the pictures loaded. */
    public static ImagePickerActivity picker(Intent intent) throws Exception {
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) picker.binding.rvSelectedList;
        // Waits up to 100 rounds of 20 ms, about two seconds, for an adapter with items. It sleeps
        // the real thread as well as advancing the looper, so loading done off the main thread can
        // land. If the grid never fills, the test carries on and fails at its asserts.
        for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Measuring and laying out creates the view holders that findViewHolderForAdapterPosition
        // needs.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        return picker;
    }

    public static void tapCell(ImagePickerActivity picker, int position) {
        RecyclerView grid = (RecyclerView) picker.binding.rvSelectedList;
        // Returns null for a position that has no laid-out holder, so tapping a cell outside the
        // 1080x1920 area throws. The grid is laid out again after the click because a tap can swap
        // the adapter's content, for instance from folders to pictures.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
    }

    @Test
    public void toolPicksOnePhotoThroughThePickerAndOpensTheEditor() throws Exception {
        String first = picture("a.jpg", Color.RED);
        picture("b.jpg", Color.BLUE);
        MainActivity main = home();
        HomeFragment tools = main.homeFragment;
        // A helper from EffectScreensTest that checks the tappable views have a size.
        assertTappedViewsHaveASize(main.getWindow().getDecorView());
        tools.binding.sectionFour.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), intent.getComponent().getClassName());

        ImagePickerActivity picker = picker(intent);
        assertTappedViewsHaveASize(picker.getWindow().getDecorView());
        RecyclerView grid = (RecyclerView) picker.binding.rvSelectedList;
        // The picker opens on the folders; a folder shows its pictures.
        assertEquals(1, grid.getAdapter().getItemCount());
        tapCell(picker, 0);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The second tap lands on a.jpg, and one tap is enough to end this picker. The pick comes
        // back both as an OK result and as the first entry of the SharedState items.
        tapCell(picker, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(first, ((ImageItem) SharedState.getInstance().items.get(0)).path);

        // Hands the picker's result back to home as if the picker had returned. Home then starts
        // the editor with the path in SELECTED_PHOTOS.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(first, editor.getStringExtra("SELECTED_PHOTOS"));
    }

    @Test
    public void cutOutPickOpensTheRatioCropWithThePicture() throws Exception {
        String photo = picture("c.jpg", Color.GREEN);
        CutOutFramesActivity cutOut = Robolectric.buildActivity(CutOutFramesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This starter does not take a result. After the folder tap and the picture tap, the
        // picker itself starts CropActivityTwo, with a ratio extra that must read digits:digits.
        cutOut.openPickerFromCutOut();
        Intent intent = shadowOf(cutOut).getNextStartedActivity();
        ImagePickerActivity picker = picker(intent);
        tapCell(picker, 0);
        tapCell(picker, 0);
        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals(CropActivityTwo.class.getName(), crop.getComponent().getClassName());
        assertTrue(crop.getStringExtra("ratio"), crop.getStringExtra("ratio").matches("\\d+:\\d+"));

        CropActivityTwo screen = Robolectric.buildActivity(CropActivityTwo.class, crop).setup().get();
        CropImageView view = (CropImageView) screen.binding.cropImageView;
        assertNotNull(view.imageBitmap);
        // The centre pixel of the loaded bitmap must be green, which shows that the picked file
        // reached the crop view.
        int pixel = view.imageBitmap.getPixel(view.imageBitmap.getWidth() / 2, view.imageBitmap.getHeight() / 2);
        assertTrue(Integer.toHexString(pixel), Color.green(pixel) > 200 && Color.red(pixel) < 60);

        // Done: the picture cut to the poster's ratio is added to the editor.
        int layers = cutOut.binding.relativeLayout12.getChildCount();
        ((android.view.View) screen.binding.doneButton).performClick();
        // Done may finish the screen after background work, so the loop idles the looper for up to
        // about two seconds.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(layers + 1, cutOut.binding.relativeLayout12.getChildCount());
        // The new layer is the StickerView2 at index layers. Its stickerPath names the saved
        // cropped file.
        Bitmap added = android.graphics.BitmapFactory.decodeFile(((app.editor.StickerView2) cutOut.binding.relativeLayout12.getChildAt(layers)).stickerPath);
        String[] ratio = crop.getStringExtra("ratio").split(":");
        // Checks width*H == height*W for a W:H ratio, within W+H. For 3:4 at 60x80, both sides
        // give 240. A one-pixel rounding in width moves the left side by only 4, which is under
        // the tolerance of 7.
        assertEquals(added.getWidth() * Integer.parseInt(ratio[1]), added.getHeight() * Integer.parseInt(ratio[0]), Integer.parseInt(ratio[0]) + Integer.parseInt(ratio[1]));
    }

    // The other crop: a saved background picked in the background store when it is not
    // opened from the poster editor goes to poster.CropActivity, a free crop. Untouched, it hands
    // the whole picture on; with a corner dragged to mid-width, half of it.
    @Test
    public void savedBackgroundIsCroppedToTheBoxAndHandedToTheEditor() throws Exception {
        // A 60x80 PNG in the background collection folder. Both passes of the loop use this one
        // file.
        File saved = new File(FolderPaths.backgroundCollectionPath, "bg.png");
        saved.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The "graphic-store" choice type opens the store on its own and not from the poster
        // editor, which sends a pick to the free crop.
        Intent toStore = new Intent(RuntimeEnvironment.getApplication(), BackgroundCollectionActivity.class).putExtra("CHOOSE_TYPE", "graphic-store");
        for (boolean dragged : new boolean[]{false, true}) {
            // A fresh store and crop screen on each pass, so the drag in the second pass starts
            // from an untouched box.
            BackgroundCollectionActivity store = Robolectric.buildActivity(BackgroundCollectionActivity.class, toStore).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTappedViewsHaveASize(store.getWindow().getDecorView());
            RecyclerView cells = store.collectionFragment.backgroundList;
            cells.measure(1080, 1920);
            cells.layout(0, 0, 1080, 1920);
            // The click goes on the imageView inside the first cell, not on the cell itself.
            cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
            Intent toCrop = shadowOf(store).getNextStartedActivity();
            assertEquals(CropActivity.class.getName(), toCrop.getComponent().getClassName());
            CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
            CropImageView box = (CropImageView) crop.binding.cropImageView;
            Bitmap shown = box.imageBitmap;
            if (dragged) {
                // the bottom-right corner (the box starts as the whole picture, centred) to mid-width
                float right = box.getWidth() / 2f + shown.getWidth() / 2f, bottom = box.getHeight() / 2f + shown.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                // The three events share one down time and are 20 ms apart. They sit one pixel
                // inside the corner, and y never changes, so only the width shrinks.
                box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right - 1, bottom - 1, 0));
                box.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, right - shown.getWidth() / 2f, bottom - 1, 0));
                box.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, right - shown.getWidth() / 2f, bottom - 1, 0));
            }
            ((android.view.View) crop.binding.doneButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Done starts the cut-out screen and hands the crop over through the static
            // FrameUtils.cachedBitmapK, not through an extra.
            assertEquals(CutOutFramesActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
            Bitmap handed = FrameUtils.cachedBitmapK;
            // The tolerance of 2 px allows for rounding. The dragged pass keeps half the width and
            // the full height.
            assertEquals(dragged ? shown.getWidth() / 2 : shown.getWidth(), handed.getWidth(), 2);
            assertEquals(shown.getHeight(), handed.getHeight(), 2);
        }
        // the collection folder is the same for the tests that follow
        saved.delete();
    }

    @Test
    public void collagePickerStopsAtNineAndDropsPicksWhoseFileIsGone() throws Exception {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Ten files in graded reds, one more than the collage limit.
            paths.add(picture("p" + i + ".jpg", Color.rgb(20 * i, 0, 0)));
        }
        MainActivity main = home();
        // sectionTwo starts the multi-pick picker, and the first tap opens the Camera folder.
        main.homeFragment.binding.sectionTwo.performClick();
        ImagePickerActivity picker = picker(shadowOf(main).getNextStartedActivity());
        tapCell(picker, 0);
        ImagePickerToolbar toolbar = (ImagePickerToolbar) picker.binding.toolbar;
        // Taps all ten pictures. The tenth is refused, so the counter stops at 9/9.
        for (int i = 0; i < 10; i++) {
            tapCell(picker, i);
        }
        assertEquals("9/9", ((TextView) picker.binding.selectedNum).getText().toString());
        assertTappedViewsHaveASize(picker.getWindow().getDecorView());
        // A second tap takes a pick back; the freed place takes the tenth picture.
        tapCell(picker, 0);
        tapCell(picker, 9);
        assertEquals("9/9", ((TextView) picker.binding.selectedNum).getText().toString());
        // p1's file is removed before Done. The expected result is p2 to p9: p0 was taken back, p1
        // is dropped because its file is gone, and the order is the order of the picks.
        new File(paths.get(1)).delete();
        toolbar.doneButton.performClick();
        List<String> returned = new ArrayList<>();
        // Done leaves the picks in the SharedState items, which are read here rather than from a
        // result intent.
        for (Object item : SharedState.getInstance().items) {
            returned.add(((ImageItem) item).path);
        }
        assertEquals(paths.subList(2, 10), returned);
    }
}
