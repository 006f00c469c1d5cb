/*
 * Drives the home screen's creations tab under Robolectric against a real folder of saved photos.
 * Each test writes JPEGs into FolderPaths.cameraDirectory with chosen modified times, opens
 * MainActivity and clicks the tab's panel, and waits for the list to fill. It then taps a row and
 * builds PhotoDetailActivity from the intent that row started. Setup empties that folder and
 * resets the static tap-guard time before every test, since both outlive a single test. In the
 * delete test, the nested provider under the "media" authority answers the detail screen's lookup
 * and delete, so deleting really removes the file.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import static christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CreationsFragment;
import app.editor.FolderPaths;
import app.editor.adapter.VideoViewHolder;
import app.poster.PhotoHelper;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

// The "my creations" tab of home lists the photos the editors saved, and a tap opens the
// photo pager on that photo.
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * Marks external storage as mounted and adds an external directory, so code under test that
     * queries the storage state sees a usable volume.
     */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        // The tap guard's last time is static, while the clock starts again with every test.
        PhotoHelper.lastClickTime = 0;
        // The saved folder is fixed when FolderPaths loads, so other tests' saves may lie there.
        File[] left = new File(FolderPaths.cameraDirectory).listFiles();
        // listFiles returns null when the folder does not exist yet, as on a run's first test;
        // only files directly inside it are removed.
        if (left != null) {
            for (File file : left) {
                file.delete();
            }
        }
    }

    /**
     * Writes a 40 x 30 JPEG of one colour into the saved folder; the 40 is what the first test
     * later reads back through the detail page's getSWidth.
     */
    private static File savePhoto(String name, int color, long modified) throws Exception {
        File dir = new File(FolderPaths.cameraDirectory);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set only after the stream is closed, since writing the bytes would move the modified
        // time again; the first test expects the file with the later time, 2_000_000, at list
        // position 0.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Polls up to 200 times, each round sleeping 50 ms of real time for worker threads and
     * advancing the paused main looper by 50 ms, so it gives up after about 10 s; the final assert
     * fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Kept in a field rather than returned, so a test can later drive home's lifecycle with
     * pause().resume().
     */
    private ActivityController<MainActivity> home;

    private MainActivity openCreationsTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so any permission check the tab makes while
        // starting already passes.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Robolectric's setup() takes the activity through create, start, resume and making it
        // visible.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // Runs what startup posted before the panel is clicked, and again after the click so the
        // tab's fragment is in place.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) main.binding.bottomLeftPanel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Waits until the adapter reports count items and the RecyclerView has laid out that many
     * child rows, so findViewHolderForAdapterPosition later finds a holder for each position.
     */
    private static RecyclerView shownList(MainActivity main, int count) throws InterruptedException {
        RecyclerView list = (RecyclerView) main.creationsFragment.binding.itemList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
        return list;
    }

    // The tapped row of the creations list opens the photo pager.
    private static PhotoDetailActivity openDetail(MainActivity main, RecyclerView list, int position) {
        // Robolectric records the started activity instead of launching it, so the detail screen
        // is built here from the recorded intent.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), intent.getComponent().getClassName());
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        // Taps closer than 1.5 s apart are dropped (PhotoHelper.isClickAllowed).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Drops whatever the detail screen started while coming up, so later
        // getNextStartedActivity calls see only what the test's taps start.
        shadowOf(detail).clearNextStartedActivities();
        return detail;
    }

    @Test
    public void creationsTabListsSavedPhotosAndOpensTheTappedOne() throws Exception {
        File older = savePhoto("IMG_1.jpg", Color.RED, 1_000_000L);
        File newer = savePhoto("IMG_2.jpg", Color.BLUE, 2_000_000L);
        MainActivity main = openCreationsTab();
        CreationsFragment tab = main.creationsFragment;
        RecyclerView list = shownList(main, 2);
        assertEquals(View.GONE, tab.binding.emptyLabel.getVisibility());
        assertEquals(newer, tab.items.get(0));
        VideoViewHolder row = (VideoViewHolder) list.findViewHolderForAdapterPosition(0);
        // Thumbnails load in the background; the row is ready once its ImageView holds a
        // BitmapDrawable.
        waitFor(() -> row.imageView.getDrawable() instanceof BitmapDrawable);

        // Tapping position 1 opens the pager on the older photo while both stay pageable: count 2,
        // current item 1.
        PhotoDetailActivity detail = openDetail(main, list, 1);
        HackyViewPager pager = (HackyViewPager) detail.binding.photoPager;
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(older, detail.currentFile());
        PhotoDetailActivity.PhotoPreviewFragment page = null;
        // Scans every fragment because the pager can keep neighbouring pages alive; the page whose
        // imageFile is older is the one shown.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoDetailActivity.PhotoPreviewFragment
                    && older.equals(((PhotoDetailActivity.PhotoPreviewFragment) f).imageFile)) {
                page = (PhotoDetailActivity.PhotoPreviewFragment) f;
            }
        }
        assertNotNull(page);
        // A final copy of page for the lambda, since page is reassigned in the loop.
        PhotoDetailActivity.PhotoPreviewFragment shown = page;
        // getSWidth stays 0 until the view has read the file; 40 then matches the bitmap savePhoto
        // wrote.
        waitFor(() -> shown.imageView.getSWidth() > 0);
        assertEquals(40, shown.imageView.getSWidth());
        assertFalse(detail.isFinishing());
    }

    // Stands in for the system's media provider: a row per file of the saved folder, found by its
    // path; deleting the row deletes the file, as the device's MediaStore does.
    public static class MediaProvider extends ContentProvider {
        /**
         * Filled only by query, mapping each id it hands out to its file, so delete can find the
         * file from the id at the end of the uri.
         */
        final Map<Long, File> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Reads the file path from the first selection argument; a path with no file gives an
            // empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            File file = new File(args[0]);
            if (file.exists()) {
                // Masking keeps the low 16 bits of the path's hash, so the id is never negative
                // and one path always gets the same id; a hash of 0x12345 gives 0x2345.
                long id = file.getAbsolutePath().hashCode() & 0xffffL;
                rows.put(id, file);
                cursor.addRow(new Object[]{id});
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // parseId reads the number after the uri's last slash; an id never queried, or already
            // deleted, reports 0 rows.
            File file = rows.remove(ContentUris.parseId(uri));
            return file != null && file.delete() ? 1 : 0;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Opens the confirm dialog and clicks its accepting view; advancing 2 s lets the delete's
     * posted work run and passes the 1.5 s tap guard before the next tap.
     */
    private static void deleteShownPhoto(PhotoDetailActivity detail) {
        ((View) detail.binding.imageView2).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(2131362404).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void deleteRemovesTheFileAndTheListShrinksUntilTheLastOneClosesTheScreen() throws Exception {
        // Registers MediaProvider under the "media" authority, so the detail screen's lookup and
        // delete reach the test's files.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        File older = savePhoto("IMG_1.jpg", Color.RED, 1_000_000L);
        File newer = savePhoto("IMG_2.jpg", Color.BLUE, 2_000_000L);
        MainActivity main = openCreationsTab();
        // Position 0 is the newer photo, so the first delete removes it and leaves older.
        PhotoDetailActivity detail = openDetail(main, shownList(main, 2), 0);

        // "No" keeps the photo.
        ((View) detail.binding.imageView2).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131362399).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(newer.exists());

        deleteShownPhoto(detail);
        assertFalse(newer.exists());
        // After one delete the pager holds only the remaining photo and shows it, and the screen
        // stays open.
        assertEquals(1, ((HackyViewPager) detail.binding.photoPager).getAdapter().getCount());
        assertEquals(older, detail.currentFile());
        assertFalse(detail.isFinishing());

        // Back on home the tab reads the folder again.
        home.pause().resume();
        RecyclerView list = shownList(main, 1);
        assertEquals(older, main.creationsFragment.items.get(0));

        // Deleting the last photo finishes the detail screen; on resume the tab shows its empty
        // label and hides the list.
        deleteShownPhoto(detail);
        assertFalse(older.exists());
        assertTrue(detail.isFinishing());
        home.pause().resume();
        waitFor(() -> main.creationsFragment.binding.emptyLabel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void detailButtonsSetWallpaperShareEditAndGoBack() throws Exception {
        File photo = savePhoto("IMG_1.jpg", Color.RED, 1_000_000L);
        MainActivity main = openCreationsTab();
        PhotoDetailActivity detail = openDetail(main, shownList(main, 1), 0);
        assertTappedViewsHaveASize(detail.getWindow().getDecorView());

        ((View) detail.binding.imageView4).performClick();
        // The wallpaper tap starts a chooser for result with request code 111, whose wrapped
        // ATTACH_DATA intent carries the photo's file uri.
        ShadowActivity.IntentForResult wallpaper = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(111, wallpaper.requestCode);
        Intent attach = wallpaper.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(Uri.fromFile(photo), attach.getData());
        // Passes the tap guard so the share tap that follows is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // With no app to share to, the store page opens; with one, the chooser offers the photo.
        ((View) detail.binding.imageView5).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        ComponentName sharer = new ComponentName("some.app", "some.app.Share");
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(sharer, filter);
        ((View) detail.binding.imageView5).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(photo), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The edit icon reacts to touch events rather than performClick; the editor receives the
        // file's absolute path.
        touch((View) detail.binding.imageView3);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), edit.getStringExtra("BUNDLE_KEY_PATH_FILE_EDITOR"));
        assertFalse(detail.isFinishing());
        touch((View) detail.binding.imageView1);
        assertTrue(detail.isFinishing());
    }

    // The back and edit icons act on a touch that ends inside them.
    private static void touch(View view) {
        // Gives the view a 48 x 48 box first, since a view never laid out has size 0 and a touch
        // at 10,10 would fall outside it.
        view.layout(0, 0, 48, 48);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        // The up event makes the view post its click, so the looper must run before the click's
        // effect can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
