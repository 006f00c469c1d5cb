package christmas.photo.frame.christmasphotoframe.activities;

import static christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CategoryFrameFragment;
import app.adutil.AdUtils;
import app.editor.FrameUtils;
import app.editor.ImageItem;
import app.shared.BitmapHolder;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerTest;
import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundCollectionActivity;
import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// Poster template -> picked photo -> background removed -> eraser / crop -> cut-out
// editor with the template's components from the content server -> save -> share.
@RunWith(RobolectricTestRunner.class)
public class PosterTest {

    @Before
    public void setUp() throws Exception {
        int port = christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.startServer();
        // the app's process-wide state starts fresh, as on a new launch
        SharedState.instance = null;
        BitmapHolder.foregroundBitmap = null;
        app.poster.PhotoHelper.lastClickTime = 0;
        FrameUtils.domain = "http://127.0.0.1:" + port;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // the device is online
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    // The next screen of that class the app started (the started list also keeps the picker).
    private static Intent started(Activity from, Class<?> screen) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    // A white photo with a red disc in the middle, as the picker would hand it over.
    private static String photo() throws Exception {
        int[] pixels = new int[300 * 400];
        for (int i = 0; i < pixels.length; i++) {
            int dx = i % 300 - 150, dy = i / 300 - 200;
            pixels[i] = dx * dx + dy * dy < 100 * 100 ? Color.RED : Color.WHITE;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 300, 400, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    // Home, poster tab n: taps its first poster.
    private static MainActivity tapPoster(int tabPosition) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> SharedState.getInstance().lists != null
                && ((ViewPager2) home.findViewById(R.id.vp)).getAdapter() != null);
        ((ViewPager2) home.findViewById(R.id.vp)).setCurrentItem(tabPosition, false);
        shadowOf(Looper.getMainLooper()).idle();
        CategoryFrameFragment tab = (CategoryFrameFragment) home.getSupportFragmentManager().findFragmentByTag("f" + tabPosition);
        RecyclerView posters = tab.getView().findViewById(R.id.RvCategoryCheck);
        await(() -> posters.findViewHolderForAdapterPosition(0) != null);
        posters.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    // Home, poster tab, template tap -> picker (104) -> picked photo -> background changer.
    private static BackGroundChangerActivity openBackgroundChanger() throws Exception {
        MainActivity home = tapPoster(1);

        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem("picked.png", 1, photo()));
        SharedState.getInstance().items = picked;
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = started(home, BackGroundChangerActivity.class);
        assertNotNull(next);
        BackGroundChangerActivity changer = Robolectric.buildActivity(BackGroundChangerActivity.class, next).setup().get();
        await(() -> BitmapHolder.foregroundBitmap != null && changer.preview.getDrawable() != null);
        return changer;
    }

    @Test
    public void posterTemplateAndPickedPhotoGiveTheCutOut() throws Exception {
        BackGroundChangerActivity changer = openBackgroundChanger();
        Bitmap cutOut = ((BitmapDrawable) changer.preview.getDrawable()).getBitmap();
        assertEquals(BitmapHolder.foregroundBitmap, cutOut);
        // the white around the disc is gone, the disc stays
        assertEquals(0, Color.alpha(cutOut.getPixel(2, 2)));
        assertEquals(Color.RED, cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2));

        // after a two-finger touch, the finger left on the cut-out drags it
        changer.preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 10, 10));
        changer.preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 0x100, 10, 10, 50, 10));
        changer.preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 10, 10, 50, 30));
        changer.preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | 0x100, 10, 10, 50, 30));
        changer.preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 40, 10));
        assertEquals(30f, changer.preview.getTranslationX(), 0.01f);
    }

    // A touch event with one finger (id 0, 1, ...) at each x, y pair.
    private static MotionEvent fingers(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
            at[i].pressure = 1;
        }
        return MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    // Premium stays in force: tab 2 shows the pro poster (is_pro 1, locked while unpaid); with no
    // rewarded ad to unlock it, the tap asks for the photo permission (102) and opens no picker.
    @Test
    public void lockedProPosterOpensNoPicker() throws Exception {
        MainActivity home = tapPoster(2);
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.intent.getAction());
        assertEquals(null, shadowOf(home).getNextStartedActivityForResult());
        assertEquals(null, started(home, ImagePickerActivity.class));
    }

    // The background changer's erase option -> eraser (1024) -> Done -> the result is shown.
    @Test
    public void eraserResultComesBackToTheBackgroundChanger() throws Exception {
        BackGroundChangerActivity changer = openBackgroundChanger();
        Bitmap cutOut = changer.editedBitmap;
        // option 1 (binding field cropLayout) opens the eraser on the cut-out
        ((android.view.View) changer.binding.cropLayout).performClick();
        ShadowActivity.IntentForResult erase = shadowOf(changer).getNextStartedActivityForResult();
        assertEquals(1024, erase.requestCode);
        EraserBgActivity eraser = Robolectric.buildActivity(EraserBgActivity.class, erase.intent).setup().get();
        await(() -> eraser.eraseView != null);
        assertTappedViewsHaveASize(eraser.getWindow().getDecorView());
        eraser.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        assertTrue(eraser.isFinishing());

        shadowOf(changer).receiveResult(erase.intent, Activity.RESULT_OK, shadowOf(eraser).getResultIntent());
        Bitmap shown = ((BitmapDrawable) changer.preview.getDrawable()).getBitmap();
        assertEquals(BackGroundChangerActivity.resultBitmap, shown);
        assertEquals(cutOut.getWidth(), shown.getWidth());
        assertEquals(cutOut.getHeight(), shown.getHeight());
    }

    // The background changer's crop option -> crop screen -> done: the crop is saved and
    // the cut-out editor opens in place of the background changer (the stores' tests start there).
    public static CutOutFramesActivity cropIntoTheEditor() throws Exception {
        BackGroundChangerActivity changer = openBackgroundChanger();
        // option 0 (binding field backButton) crops the preview's cut-out
        ((android.view.View) changer.binding.backButton).performClick();
        Intent crop = started(changer, CropActivity.class);
        assertNotNull(crop);
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTappedViewsHaveASize(cropper.getWindow().getDecorView());
        ((android.view.View) cropper.score.doneButton).performClick();
        await(() -> cropper.isFinishing());
        assertTrue(changer.isFinishing());
        File cropped = new File(new File(cropper.getCacheDir(), "image"), AdUtils.cachedPath);
        assertTrue(cropped.length() > 0);
        Intent editor = started(cropper, CutOutFramesActivity.class);
        assertNotNull(editor);
        return Robolectric.buildActivity(CutOutFramesActivity.class, editor).setup().get();
    }

    // After the crop, the editor loads the chosen poster's template (the first poster
    // of the first category: template 101) and its components from the content server, and puts
    // the cropped cut-out in the template's photo slot (tag "1"); the layers list shows them, and
    // saved, the poster opens in share.
    @Test
    public void cropOpensTheCutOutEditorWithTheTemplateComponentsAndSavesThePoster() throws Exception {
        CutOutFramesActivity editor = cropIntoTheEditor();
        // the editor opens on its background panel, the template still loading
        assertTappedViewsHaveASize(editor.getWindow().getDecorView());
        android.widget.RelativeLayout canvas = editor.binding.relativeLayout12;
        await(() -> canvas.getChildCount() == 3);
        int stickers = 0;
        int photoSlots = 0;
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof app.editor.StickerView2) {
                app.editor.StickerView2 sticker = (app.editor.StickerView2) canvas.getChildAt(i);
                stickers++;
                if ("1".equals(sticker.itemTag)) {
                    photoSlots++;
                    assertEquals(new File(new File(editor.getCacheDir(), "image"), AdUtils.cachedPath).getPath(), sticker.stickerPath);
                }
            }
        }
        assertEquals(2, stickers);
        assertEquals(1, photoSlots);
        assertEquals(101, editor.currentIndex);

        // a sticker trimmed to its picture (on a double tap, for a new photo's shape) keeps the
        // picture's last column and row, and a one-pixel picture too
        int[] block = new int[4 * 4];
        block[5] = block[6] = block[9] = block[10] = Color.RED;
        Bitmap trimmed = app.poster.PhotoHelper.trimBitmap(editor, Bitmap.createBitmap(block, 4, 4, Bitmap.Config.ARGB_8888), true);
        assertEquals(2, trimmed.getWidth());
        assertEquals(2, trimmed.getHeight());
        Bitmap dot = app.poster.PhotoHelper.trimBitmap(editor, Bitmap.createBitmap(new int[] {0, 0, 0, Color.RED}, 2, 2, Bitmap.Config.ARGB_8888), false);
        assertNotNull(dot);
        assertEquals(1, dot.getWidth());
        assertEquals(1, dot.getHeight());

        // The layers list: the layers button lists the canvas's three layers, top first
        editor.findViewById(R.id.menu_show).performClick();
        await(() -> editor.fragment.mItemArray.size() == 3);
        assertEquals(canvas.getChildAt(2), editor.fragment.items.get(0));

        // The save: next -> the size dialog's ok -> the poster is saved -> share shows it
        editor.findViewById(R.id.editNext).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.okbutton).performClick();
        Intent[] share = new Intent[1];
        await(() -> share[0] != null || (share[0] = started(editor, PhotoShareActivity.class)) != null);
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(share[0].getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        android.view.View poster = editor.binding.relativeLayout6;
        assertEquals(poster.getWidth(), saved.getWidth());
        assertEquals(poster.getHeight(), saved.getHeight());
        // what is saved: the template's background, opaque, under the components placed at their
        // design places (1080 px high) scaled to the poster, e.g. the star (order 2) at x 1100
        assertEquals(255, editor.binding.appCompatImageView2.getImageAlpha());
        assertNotNull(editor.binding.appCompatImageView2.getDrawable());
        float scale = Math.min(poster.getWidth(), poster.getHeight()) / 1080f;
        assertEquals(1100 * scale, canvas.getChildAt(1).getX(), 1);
    }

    // When the template's components can't be had, the poster stays without them: the editor's
    // spinner stops and the user is told.
    @Test
    public void theCutOutEditorStopsWaitingWhenTheComponentsFail() throws Exception {
        File data = java.nio.file.Files.createTempDirectory("no-components").toFile();
        File api = new File(data, "api");
        api.mkdir();
        for (File entry : new File(ContentServer.DEFAULT_DATA).getAbsoluteFile().listFiles()) {
            if (!entry.getName().equals("api")) {
                java.nio.file.Files.createSymbolicLink(new File(data, entry.getName()).toPath(), entry.toPath());
            }
        }
        for (File entry : new File(ContentServer.DEFAULT_DATA, "api").getAbsoluteFile().listFiles()) {
            if (!entry.getName().equals("get-components")) {
                java.nio.file.Files.createSymbolicLink(new File(api, entry.getName()).toPath(), entry.toPath());
            }
        }
        ContentServer.start(Integer.parseInt(FrameUtils.domain.substring(FrameUtils.domain.lastIndexOf(':') + 1)), data);
        CutOutFramesActivity editor = cropIntoTheEditor();
        await(() -> editor.binding.progressBar.getVisibility() == android.view.View.GONE);
        assertEquals(editor.getString(R.string.something_went_wrong), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    // The layers: in the layers list, the bottom layer's row dragged onto the first row brings
    // that layer to the top of the canvas, and a row's delete removes its layer and its row; an
    // image layer tapped is selected at full opacity, the opacity bar at its end, and its own
    // delete icon removes it too.
    @Test
    public void layersAreRestackedAndDeletedOnTheCanvas() throws Exception {
        CutOutFramesActivity editor = cropIntoTheEditor();
        android.widget.RelativeLayout canvas = editor.binding.relativeLayout12;
        await(() -> canvas.getChildCount() == 3);
        android.view.View photo = canvas.getChildAt(0);
        app.editor.StickerView2 star = (app.editor.StickerView2) canvas.getChildAt(1);
        long t = android.os.SystemClock.uptimeMillis();
        star.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        star.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(255, star.getAlphaProg());
        assertEquals(editor.binding.seekBar1.getMax(), editor.binding.seekBar1.getProgress());
        // the sticker's options (its own handles on the canvas are sized by StickerView2)
        shadowOf(Looper.getMainLooper()).idle();
        assertTappedViewsHaveASize(editor.binding.relativeLayout11);

        editor.findViewById(R.id.menu_show).performClick();
        await(() -> editor.fragment.mItemArray.size() == 3);
        com.woxthebox.draglistview.DragListView list = (com.woxthebox.draglistview.DragListView) editor.fragment.mBinding.listView;
        float firstRowY = list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.getY() + 2;
        android.view.View lastRow = list.mRecyclerView.findViewHolderForAdapterPosition(2).itemView;
        lastRow.findViewById(R.id.badge).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, firstRowY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, firstRowY, 0));
        assertEquals(photo, canvas.getChildAt(2));

        shadowOf(Looper.getMainLooper()).idle();
        list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        await(() -> canvas.getChildCount() == 2);
        assertEquals(-1, canvas.indexOfChild(photo));
        assertEquals(2, list.mRecyclerView.getAdapter().getItemCount());

        star.editImageView.performClick();
        await(() -> canvas.getChildCount() == 1);
        assertEquals(-1, canvas.indexOfChild(star));
    }

    // The loaded cut-out editor's gallery button -> picker (907) -> the ratio crop with its
    // ratio list: each ratio picked gives a picture of that ratio, which the editor adds.
    @Test
    public void theCutOutEditorsGalleryPickIsCroppedToTheRatioPickedAndAdded() throws Exception {
        CutOutFramesActivity editor = cropIntoTheEditor();
        await(() -> editor.binding.progressBar.getVisibility() == android.view.View.GONE);
        Robolectric.setupContentProvider(ImagePickerTest.MediaRows.class, "media");
        ImagePickerTest.MediaRows.rows.clear();
        ImagePickerTest.picture("d.jpg", Color.BLUE);
        // the device's MIME table, which the editor asks for the picked file's extension
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        // the app's FileProvider keeps the storage roots of the first test that used it; this
        // test's storage is new
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map) roots.get(null)).clear();
        android.widget.RelativeLayout canvas = editor.binding.relativeLayout12;
        int[][] ratios = {{2, 2, 3}, {3, 3, 2}}; // list position, width, height
        for (int[] ratio : ratios) {
            editor.findViewById(R.id.gallery).performClick();
            ShadowActivity.IntentForResult toPicker = shadowOf(editor).getNextStartedActivityForResult();
            ImagePickerActivity picker = ImagePickerTest.picker(toPicker.intent);
            ImagePickerTest.tapCell(picker, 0);
            ImagePickerTest.tapCell(picker, 0);
            shadowOf(editor).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            Intent toCrop = started(editor, CropActivityTwo.class);
            CropActivityTwo crop = Robolectric.buildActivity(CropActivityTwo.class, toCrop).setup().get();
            RecyclerView list = (RecyclerView) crop.binding.ratioList;
            assertTappedViewsHaveASize(crop.getWindow().getDecorView());
            list.findViewHolderForAdapterPosition(ratio[0]).itemView.performClick();
            int layers = canvas.getChildCount();
            ((android.view.View) crop.binding.doneButton).performClick();
            await(() -> crop.isFinishing());
            assertEquals(layers + 1, canvas.getChildCount());
            // (its pixels are scaled by a matrix, which legacy graphics skip: checked by hand)
            String path = ((app.editor.StickerView2) canvas.getChildAt(layers)).stickerPath;
            assertTrue(path, path.startsWith(app.editor.StoragePaths.appRootDirectory));
            Bitmap added = android.graphics.BitmapFactory.decodeFile(path);
            assertEquals(added.getWidth() * ratio[2], added.getHeight() * ratio[1], ratio[1] + ratio[2]);
        }
    }

    // The cut-out editor's background store: with an empty collection it opens on the store tab,
    // which lists the content server's libraries; a library opens its chooser, a cell a background.
    @Test
    public void theCutOutEditorOpensTheBackgroundStoreAndALibrary() throws Exception {
        CutOutFramesActivity editor = cropIntoTheEditor();
        editor.openBackgroundCollection();
        Intent store = started(editor, BackgroundCollectionActivity.class);
        BackgroundCollectionActivity collection = Robolectric.buildActivity(BackgroundCollectionActivity.class, store).setup().get();
        assertEquals(1, collection.binding.pager.getCurrentItem());
        RecyclerView libraries = collection.storeFragment.binding.storeList;
        await(() -> libraries.getAdapter() != null && libraries.getChildCount() == 1);
        libraries.getChildAt(0).performClick();
        Intent chooser = started(collection, BackgroundChooserActivity.class);
        BackgroundChooserActivity backgrounds = Robolectric.buildActivity(BackgroundChooserActivity.class, chooser).setup().get();
        assertEquals(2, backgrounds.recyclerView.getAdapter().getItemCount());
        await(() -> backgrounds.recyclerView.getChildCount() == 2);
        assertTappedViewsHaveASize(backgrounds.getWindow().getDecorView());
    }
}
