package christmas.photo.frame.christmasphotoframe.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.editor.ImageItem;
import app.editor.adapter.FramePagerAdapter;
import app.gallery.adapter.MultiTypeListAdapter;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;
import christmas.photo.frame.christmasphotoframe.activities.PhotoShareActivity;
import utils.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

// A downloaded frame comes back to the frames tab (result 106), the frame editor
// finds the frame's holes and lays a cell over each, the user's photo goes into a cell, the
// picture is saved and shared; the filter screen opens from the editor.
@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        // The tap guard's last time is static, while the clock starts again with every test.
        app.poster.PhotoHelper.lastClickTime = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String write(Bitmap bitmap, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** A 3:4 red frame with two transparent holes, where the download puts frame 1 of "christmas". */
    private static String downloadedFrame() throws Exception {
        return frameWithHoles(400, 40, 160, 150);
    }

    /**
     * A red frame 300 wide and height high, with two 100-wide transparent holes: one at 30,top
     * holeHeight high, the other 140 right and shift lower.
     */
    private static String frameWithHoles(int height, int top, int holeHeight, int shift) throws Exception {
        Bitmap frame = Bitmap.createBitmap(300, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        for (int x = 30; x < 130; x++) {
            for (int y = top; y < top + holeHeight; y++) {
                frame.setPixel(x, y, Color.TRANSPARENT);
                frame.setPixel(x + 140, y + shift, Color.TRANSPARENT);
            }
        }
        return write(frame, new File(RuntimeEnvironment.getApplication().getFilesDir(), "christmas/.image_1.png"));
    }

    /** A photo of one colour, as the picker hands it back for the next result. */
    private static void pick(Activity activity, int colour, String name) throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(name, 1, write(photo, new File(activity.getCacheDir(), name))));
        SharedState.getInstance().items = picked;
    }

    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /** Home with its frames tab (tab 0 of the pager), given the downloaded frame as result 106. */
    private static PhotoEditorActivity editorFromFramesTab(String framePath) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The pager makes the tab once the catalogue has answered; here it is made as the
        // pager makes it.
        main.getSupportFragmentManager().beginTransaction()
                .add(new FramePagerAdapter(main, new ArrayList<>(Arrays.asList("Frames"))).createFragment(0), "frames")
                .commitNow();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what home started on its own
        }
        main.onActivityResult(106, Activity.RESULT_OK, new Intent()
                .putExtra("BUNDLE_KEY_FRAME_PATH", framePath)
                .putExtra("foldername", "christmas")
                .putExtra("framenumber", "3"));
        Intent toEditor = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, toEditor).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return editor;
    }

    @Test
    public void frameFromTheFramesTabGetsTwoPhotosInItsHolesAndIsSavedForSharing() throws Exception {
        // A square frame (as the served Snow frames are), shown at 3:4: holes at 30,30 and
        // 170,170, 100 x 100 each on 300 x 300.
        String framePath = frameWithHoles(300, 30, 100, 140);
        // What the catalogue stores when this frame is opened (MultiTypeListAdapter.openPhotoFrame).
        ViewUtils.putString("ratio", "1:1");
        ViewUtils.putString("is_masking", "True");
        MultiTypeListAdapter.collageNum = 1;
        MultiTypeListAdapter.collageType = 0;
        PhotoEditorActivity editor = editorFromFramesTab(framePath);

        // The two holes are found, and a cell lies over each as the frame is shown (320 x 424).
        assertEquals(2, com.jaltanix.framemasking.MainActivity.maskList.size());
        View frameView = editor.findViewById(R.id.frameImage);
        assertEquals(320, frameView.getWidth());
        assertEquals(424, frameView.getHeight()); // ResizedSaveTask: 320 x (320 / 3) * 4
        assertEquals(2, editor.renderHost.collageItemContainers.size());
        CollageItemContainer cell = editor.renderHost.collageItemContainers.get(0);
        CollageItemContainer cell2 = editor.renderHost.collageItemContainers.get(1);
        assertEquals(32, cell.getX(), 1);        // 30 / 300 * 320
        assertEquals(42.7, cell.getY(), 1);      // 30 / 300 * 424
        assertEquals(107, cell.getWidth(), 1);
        assertEquals(142, cell.getHeight(), 1);  // 100 / 300 * 424
        assertEquals(181.3, cell2.getX(), 1);    // 170 / 300 * 320
        assertEquals(241.8, cell2.getY(), 1);    // 170 / 300 * 1440 * 320 / 1080 (424 shown: 240.3)

        // The frame's tools show, each with its icon; the other modes' tools (draw, erase, crop,
        // opacity) do not.
        for (int id : new int[]{R.id.panelLeft, R.id.panelTop, R.id.panelRight, R.id.panelExtra}) {
            assertEquals(View.GONE, editor.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.menuContainer, R.id.panelBottom, R.id.panelCenter, R.id.filterToolsBar,
                R.id.adjustToolsBar, R.id.stickerToolsBar, R.id.frameToolsBar, R.id.textToolsBar}) {
            assertEquals(View.VISIBLE, editor.findViewById(id).getVisibility());
            assertNotNull(((android.widget.ImageView) ((android.view.ViewGroup) editor.findViewById(id)).getChildAt(0)).getDrawable());
        }
        // The labelled ones say what they open.
        int[] labels = {R.id.subtitleText_3, R.id.textTextShadowSizeValueLabel, R.id.counterText_2, R.id.labelText_2, R.id.captionText};
        String[] words = {"Tint", "Layout", "Scratches", "Film", "Overlay"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(words[i], ((android.widget.TextView) editor.findViewById(labels[i])).getText().toString());
        }

        // The layout tool lists the layouts for the frame's photo count, the first marked; its
        // close button closes it.
        tap(editor.findViewById(R.id.panelCenter));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.collagePanelFrame).getVisibility());
        assertEquals(1, ((android.view.ViewGroup) ((android.view.ViewGroup) editor.findViewById(R.id.collagePanelList)).getChildAt(1)).getChildCount());
        tap(editor.findViewById(R.id.collagePanelClose));
        assertEquals(View.GONE, editor.findViewById(R.id.collagePanelFrame).getVisibility());

        // The scratches tool opens its strength panel in place of the tool bar; its close button
        // brings the tool bar back.
        tap(editor.findViewById(R.id.filterToolsBar));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.shadowSliderRow).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.toolsBar).getVisibility());
        tap(editor.findViewById(R.id.sliderShadowCancel));
        assertEquals(View.GONE, editor.findViewById(R.id.shadowSliderRow).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.toolsBar).getVisibility());

        // Tapping a cell's add icon opens the picker; the picked photo fills the cell. The second
        // cell is tapped while the first is selected.
        tap(cell);
        Intent toPicker = shadowOf(editor).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), toPicker.getComponent().getClassName());
        pick(editor, Color.BLUE, "photo.png");
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bitmap inCell = cell.getImageViewCollage().getBitmapOrigin();
        assertEquals(200, inCell.getWidth());
        assertEquals(Color.BLUE, inCell.getPixel(10, 10));
        // scaled to cover the cell: as high as it (142), so 189 wide
        assertEquals(cell.getHeight(), cell.getImageViewCollage().getHeight());
        assertEquals(189, cell.getImageViewCollage().getWidth(), 1);
        assertEquals(null, cell2.getImageViewCollage().getBitmapOrigin());
        tap(cell2);
        toPicker = shadowOf(editor).getNextStartedActivity();
        pick(editor, Color.GREEN, "photo2.png");
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Color.GREEN, cell2.getImageViewCollage().getBitmapOrigin().getPixel(10, 10));
        assertEquals(Color.BLUE, cell.getImageViewCollage().getBitmapOrigin().getPixel(10, 10));

        // Save (the tool bar's save item): the frame's picture is written and the share screen
        // opens on it.
        tap(editor.findViewById(R.id.frameToolsBar));
        Intent toShare = null;
        for (int i = 0; i < 100 && toShare == null; i++) { // the save runs on a worker thread
            Thread.sleep(50);
            idle();
            toShare = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(PhotoShareActivity.class.getName(), toShare.getComponent().getClassName());
        String saved = toShare.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
        assertTrue(saved.endsWith(".jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved);
        assertEquals(320, picture.getWidth());
        assertEquals(424, picture.getHeight());
        assertTrue(Color.red(picture.getPixel(5, 5)) > 200); // the frame
        PhotoShareActivity share = Robolectric.buildActivity(PhotoShareActivity.class, toShare).setup().get();
        idle();
        assertTrue(!share.isFinishing());
    }

    @Test
    public void filterToolFiltersAPhotoForTheSelectedCell() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        ViewUtils.putString("ratio", "3:4");
        ViewUtils.putString("is_masking", "True");
        MultiTypeListAdapter.collageNum = 2; // the layouts listed: those for two photos
        PhotoEditorActivity editor = editorFromFramesTab(downloadedFrame());
        CollageItemContainer cell = editor.renderHost.collageItemContainers.get(1);
        tap(cell); // selected; its photo comes from the picker
        Intent toPicker = shadowOf(editor).getNextStartedActivity();
        pick(editor, Color.BLUE, "photo.png");
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK, new Intent());
        idle();
        // A layout thumbnail is tapped: the cells are laid out again (on a worker) with their photos.
        tap(editor.findViewById(R.id.panelCenter));
        ((android.view.ViewGroup) ((android.view.ViewGroup) editor.findViewById(R.id.collagePanelList)).getChildAt(1)).getChildAt(1).performClick();
        idle();
        android.os.AsyncTask relayout = editor.runningTasks.get(editor.runningTasks.size() - 1);
        CatalogueTest.waitFor(() -> relayout.getStatus() == android.os.AsyncTask.Status.FINISHED ? relayout : null);
        tap(editor.findViewById(R.id.collagePanelClose));
        // The filter tool picks a photo, which the editor sends on to the filter screen.
        tap(editor.findViewById(R.id.menuContainer));
        toPicker = shadowOf(editor).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), toPicker.getComponent().getClassName());
        pick(editor, Color.GREEN, "photo2.png");
        String photoPath = ((ImageItem) SharedState.getInstance().items.get(0)).path;
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK, new Intent());
        idle();
        Intent toFilters = shadowOf(editor).getNextStartedActivity();
        assertEquals(FilterEffectsActivity.class.getName(), toFilters.getComponent().getClassName());
        assertEquals(photoPath, toFilters.getStringExtra("PHOTO_APPLY_FILTER_PATH"));

        // GPUImage asks the device for OpenGL ES 2, which every device the app runs on has.
        android.content.pm.ConfigurationInfo gles2 = new android.content.pm.ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) editor.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        FilterEffectsActivity filters = Robolectric.buildActivity(FilterEffectsActivity.class, toFilters).setup().get();
        android.widget.LinearLayout list = (android.widget.LinearLayout) filters.binding.filterList;
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) { // the list is built on a worker thread
            Thread.sleep(50);
            idle();
        }
        assertEquals(34, list.getChildCount());
        christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize(filters.getWindow().getDecorView());

        // Brightness (second item) is chosen: its strength bar shows at its default.
        list.getChildAt(1).performClick();
        idle();
        assertEquals(View.VISIBLE, ((View) filters.binding.seekContainer).getVisibility());
        assertEquals(55, ((android.widget.SeekBar) filters.binding.intensitySeekBar).getProgress());
        assertTrue(filters.gpuFilter instanceof jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter);
        // Rendering the filtered picture (the apply button) needs OpenGL, which is not here: its
        // result, the filtered photo's path, replaces the selected cell's photo.
        Bitmap filtered = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        filtered.eraseColor(Color.YELLOW);
        String filteredPath = write(filtered, new File(editor.getCacheDir(), "filtered.png"));
        shadowOf(editor).receiveResult(toFilters, Activity.RESULT_OK, new Intent().putExtra("PHOTO_APPLY_FILTER_PATH", filteredPath));
        idle();
        assertEquals(Color.YELLOW, cell.getImageViewCollage().getBitmapOrigin().getPixel(10, 10));
        // ... and is what the cell shows: the background its image view got for it, with no earlier
        // picture of the view's own over it.
        assertEquals(null, cell.getImageViewCollage().getDrawable());
        assertEquals(null, editor.renderHost.collageItemContainers.get(0).getImageViewCollage().getBitmapOrigin());
        filters.findViewById(R.id.backButton).performClick();
        assertTrue(filters.isFinishing());
    }

    @Test
    public void textToolAddsTheTypedTextAsATextSticker() throws Exception {
        PhotoEditorActivity editor = editorFromFramesTab(downloadedFrame());
        tap(editor.findViewById(R.id.textToolsBar));
        app.editor.TextStyleDialog dialog = (app.editor.TextStyleDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText text = (android.widget.EditText) dialog.binding.editText;
        android.widget.RelativeLayout texts = editor.layoutBinding.content.textContainer;
        View done = dialog.findViewById(2131363086);
        done.layout(0, 0, 40, 40); // the dialog's window is not laid out here
        // An empty text adds nothing; the dialog stays open.
        tap(done);
        assertEquals(0, texts.getChildCount());
        assertTrue(dialog.isShowing());
        text.setText("Merry Christmas");
        tap(done);
        assertEquals(1, texts.getChildCount());
        assertEquals("Merry Christmas", ((app.editor.StickerTextView) texts.getChildAt(0)).getText());
        assertTrue(!dialog.isShowing());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.editorToolbar).getVisibility());
    }

    @Test
    public void effectLayerFromItsPanelLiesOverTheFrameAtTheSlidersOpacity() throws Exception {
        CatalogueTest.serveAndApplyConfig();
        try {
            PhotoEditorActivity editor = editorFromFramesTab(downloadedFrame());
            // The filter layers' tool (the opacity panel) lists the server's filter layers.
            tap(editor.findViewById(R.id.panelBottom));
            assertEquals(View.VISIBLE, editor.findViewById(R.id.opacitySliderRow).getVisibility());
            // The panel's row of layers is built on a worker thread and added when it is done.
            android.view.ViewGroup items = (android.view.ViewGroup) CatalogueTest.waitFor(() -> ((android.view.ViewGroup) editor.findViewById(R.id.opacitySliderList)).getChildAt(1));
            assertEquals(app.editor.FrameUtils.filterCount, items.getChildCount());
            // The panel shows whole over the picture's foot: its layers, and its bar with Done on the screen.
            christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize(editor.getWindow().getDecorView());
            View done = editor.findViewById(R.id.imageOpacityListenerItem);
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue(done.getGlobalVisibleRect(shown) && shown.height() == done.getHeight());
            items.getChildAt(0).performClick();
            android.widget.ImageView layer = editor.layout.primaryImage;
            CatalogueTest.waitFor(() -> layer.getDrawable());
            assertEquals(View.VISIBLE, layer.getVisibility());
            assertEquals(editor.findViewById(R.id.frameImage).getHeight(), layer.getHeight());
            ((android.widget.SeekBar) editor.findViewById(R.id.opacitySliderSeek)).setProgress(50);
            assertEquals(127, layer.getImageAlpha());
            // Kept: the panel closes, the layer stays.
            tap(done);
            assertEquals(View.GONE, editor.findViewById(R.id.opacitySliderRow).getVisibility());
            assertEquals(View.VISIBLE, layer.getVisibility());
            // The other layers' tools open their panels with the slider at the strength their layer
            // shows (25 %: alpha 63); the overlay tool opens last and stays open.
            int[][] tools = {{R.id.filterToolsBar, R.id.shadowSliderSeek, R.id.sliderShadowCancel},
                    {R.id.adjustToolsBar, R.id.edgeSliderSeek, R.id.sliderEdgeCancel}, {R.id.stickerToolsBar, R.id.radiusSliderSeek, 0}};
            android.widget.ImageView[] layers = {editor.layout.secondaryImage, editor.layout.tertiaryImage, editor.layout.quaternaryImage};
            for (int i = 0; i < tools.length; i++) {
                tap(editor.findViewById(tools[i][0]));
                assertEquals(25, ((android.widget.SeekBar) editor.findViewById(tools[i][1])).getProgress());
                assertEquals(63, layers[i].getImageAlpha());
                if (tools[i][2] != 0) {
                    tap(editor.findViewById(tools[i][2]));
                }
            }
            // The overlay tool's own panel lists the server's overlays.
            assertEquals(View.VISIBLE, editor.findViewById(R.id.radiusSliderRow).getVisibility());
            assertEquals(View.GONE, editor.findViewById(R.id.opacitySliderRow).getVisibility());
            assertEquals(app.editor.FrameUtils.overlayCount, ((android.view.ViewGroup) CatalogueTest.waitFor(() -> ((android.view.ViewGroup) editor.findViewById(R.id.radiusSliderList)).getChildAt(1))).getChildCount());
        } finally {
            contentserver.ContentServer.stop();
        }
    }

    @Test
    public void stickerIconOpensTheStickerLibraryWithTheServersStickers() throws Exception {
        CatalogueTest.serveAndApplyConfig();
        try {
            PhotoEditorActivity editor = editorFromFramesTab(downloadedFrame());
            View add = editor.findViewById(2131362945); // the sticker panel's add icon
            add.layout(0, 0, 40, 40); // its panel is laid out once the sticker tool shows it
            tap(add);
            Intent toStickers = CatalogueTest.startedFor(editor, StickerActivityLibSticker.class).intent;
            StickerActivityLibSticker stickers = Robolectric.buildActivity(StickerActivityLibSticker.class, toStickers).setup().get();
            CatalogueTest.waitFor(() -> stickers.viewPager.getAdapter() != null && stickers.viewPager.getAdapter().getCount() > 0 ? stickers : null);
            assertTrue(stickers.viewPager.getAdapter().getCount() > 0);
        } finally {
            contentserver.ContentServer.stop();
        }
    }

    @Test
    public void savedPhotoOpensInTheEditorFromMyCreations() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File saved = new File(write(photo, new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_1.png")));
        // The saved photo shown full screen, as the creations list opens it.
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                .putExtra("IMAGE_SELECTED", saved.getAbsolutePath())
                .putExtra("issaved", true)
                .putExtra("LIST_PHOTO", new ArrayList<>(Arrays.asList(saved)));
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, toDetail).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps closer than 1.5 s are dropped
        shadowOf(detail).clearNextStartedActivities();

        View edit = detail.findViewById(R.id.img_edit);
        edit.layout(0, 0, 48, 48); // the icon has no picture here, so no size of its own
        tap(edit);
        Intent toEditor = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, toEditor).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.editor.EditorMode.PHOTO_EDITOR, editor.editorMode);
        android.widget.ImageView shown = editor.findViewById(R.id.photoImage);
        assertEquals(View.VISIBLE, shown.getVisibility());
        Bitmap inView = ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(200, inView.getWidth());
        assertEquals(Color.BLUE, inView.getPixel(10, 10));

        // Saved again: the picture is the photo's area, at the screen's width.
        editor.findViewById(R.id.editorSave).performClick();
        Intent toShare = null;
        for (int i = 0; i < 100 && toShare == null; i++) { // the save runs on a worker thread
            Thread.sleep(50);
            idle();
            toShare = shadowOf(editor).getNextStartedActivity();
        }
        Bitmap picture = BitmapFactory.decodeFile(toShare.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        assertEquals(320, picture.getWidth());
        assertEquals(240, picture.getHeight());
    }
}
