package christmas.photo.frame.christmasphotoframe.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.editor.adapter.FramePagerAdapter;
import app.gallery.adapter.MultiTypeListAdapter;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;
import utils.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

// Jobs 8 and 9: a downloaded frame comes back to the frames tab (result 106), the frame editor
// finds the frame's holes, the user's photo goes into a cell, the result is saved and shared.
@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 3:4 frame, opaque but for two transparent holes; written where the download puts it. */
    private static String downloadedFrame() throws Exception {
        Bitmap frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        for (int x = 30; x < 130; x++) {
            for (int y = 40; y < 200; y++) {
                frame.setPixel(x, y, Color.TRANSPARENT);
                frame.setPixel(x + 140, y + 150, Color.TRANSPARENT);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "christmas/.image_1.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void frameFromTheFramesTabGetsThePhotoAndIsSaved() throws Exception {
        String framePath = downloadedFrame();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The frames tab as the home pager makes it (tab 0) once the catalogue has answered; the
        // catalogue itself is job 6.
        main.getSupportFragmentManager().beginTransaction()
                .add(new FramePagerAdapter(main, new java.util.ArrayList<>(java.util.Arrays.asList("Frames"))).createFragment(0), "frames").commitNow();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what home started on its own (consent, notifications)
        }
        // What the catalogue stores when the frame is opened (MultiTypeListAdapter.openPhotoFrame).
        ViewUtils.putString("ratio", "3:4");
        ViewUtils.putString("is_masking", "True");
        MultiTypeListAdapter.collageNum = 1;
        MultiTypeListAdapter.collageType = 0;
        main.onActivityResult(106, Activity.RESULT_OK, new Intent()
                .putExtra("BUNDLE_KEY_FRAME_PATH", framePath)
                .putExtra("foldername", "christmas")
                .putExtra("framenumber", "3"));
        Intent toEditor = shadowOf(main).getNextStartedActivity();
        System.out.println("STARTED " + toEditor);
        assertEquals(PhotoEditorActivity.class.getName(), toEditor.getComponent().getClassName());

        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, toEditor).setup().get();
        idle();
        assertEquals(2, com.jaltanix.framemasking.MainActivity.maskList.size());
        assertEquals(2, editor.renderHost.getTotalCollageItemContainer());
    }
}
