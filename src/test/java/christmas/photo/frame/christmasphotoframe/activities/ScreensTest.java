package christmas.photo.frame.christmasphotoframe.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;
import christmas.photo.frame.christmasphotoframe.frame.DownloadFrameActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

// The job screens open and show their layout (each binds its views by id and casts them, so a
// layout that lacks a view or holds the wrong class fails here).
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
    }

    private static void opens(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(screen.getSimpleName(), content.getChildCount() > 0);
        assertFalse(screen.getSimpleName(), activity.isFinishing());
    }

    @Test
    public void cutOutEditorOpens() {
        opens(CutOutFramesActivity.class);
    }

    @Test
    public void backgroundRemovalAndEraserOpen() {
        opens(BackGroundChangerActivity.class);
        opens(EraserBgActivity.class);
        opens(StickerEraseActivity.class);
    }

    @Test
    public void storesAndFrameDownloadOpen() {
        opens(StickerCollectionActivity.class);
        opens(FontCollectionActivity.class);
        opens(DownloadFrameActivity.class);
    }
}
