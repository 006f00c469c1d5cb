/*
 * Robolectric tests that reach the share screen the way a save does, then work its share, home,
 * rate and enlarge controls and the settings screen's terms and privacy rows. Before each test,
 * mountStorage gives the test a fresh external storage. picture and savedPhoto then write a JPEG
 * into the DCIM folder the editors save to. shareScreen or the editor's own save then opens
 * PhotoShareActivity on that file. The tests read the screens each tap starts from the activity
 * shadows and build each following screen by hand from the captured intent. waitFor alternates
 * real sleeps with main-looper time, so background loading and worker requests can finish before
 * the asserts.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import static christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.poster.PhotoHelper;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.CatalogueTest;
import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

// The share screen after a save, the full-screen view, settings and the
// terms and privacy pages.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.ReadingMediaStore.class)
public class ShareTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // A mounted state and an added external dir give the app somewhere to write; the DCIM
        // lookup just below depends on this storage existing.
        ShadowEnvironment.addExternalDir("storage");
        // On a device the public folders (DCIM) lie in the external storage; FileProvider keeps
        // the roots it found once per process, while every test here has its own storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // Empties FileProvider's private static root cache through reflection, so getUriForFile
        // maps paths against this test's storage; if the field cannot be found, setup fails with
        // an AssertionError rather than letting URIs resolve against a stale root.
        try {
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The tap guard's last time is static, while the clock starts again with every test.
        PhotoHelper.lastClickTime = 0;
    }

    /**
     * Writes a solid green bitmap of the given size as a JPEG at quality 90 into the app's cache
     * directory and returns the file; a second call with the same name writes over it.
     */
    private static File picture(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Polls up to 200 rounds, and each round sleeps 50 ms of real time and then runs 50 ms of
     * main-looper time, which is about 10 s of each; the final assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    // The editor saves its picture into the app's folder and opens the share screen on it.
    private static PhotoShareActivity saveFromEditor() throws Exception {
        // The 60 by 40 photo goes in as the editor's selected path; the share-screen test checks
        // those sizes to show that the saved file is this picture.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("SELECTED_PHOTOS", picture("photo.jpg", 60, 40).getAbsolutePath());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, open).setup().get();
        // Two seconds of looper time let the editor load and lay out the photo before its save
        // control is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        editor.binding.shadowLabel.performClick();
        // The share screen's start is awaited by polling, not read at once, so the save can
        // complete off the main thread first.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the start that the peek above only looked at.
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), started.getComponent().getClassName());
        PhotoShareActivity share = Robolectric.buildActivity(PhotoShareActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Drops whatever the share screen started while it opened, so each test's later reads see
        // only the starts its own taps cause.
        shadowOf(share).clearNextStartedActivities();
        return share;
    }

    @Test
    public void savedPictureShowsOnTheShareScreen() throws Exception {
        PhotoShareActivity share = saveFromEditor();
        // The save lands in this test's DCIM/ChristmasPhotoFrame, the folder savedFolder rebuilds
        // from the current storage.
        assertEquals(savedFolder(), share.photoFile.getParentFile());
        assertTrue(share.photoFile.exists());
        // The preview is filled in asynchronously, so the test waits until the view holds a
        // BitmapDrawable before reading its size.
        waitFor(() -> ((ImageView) share.binding.previewImage).getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.binding.previewImage).getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertFalse(share.isFinishing());
    }

    // The share screen as the save opens it, on a photo of the app's folder.
    private static PhotoShareActivity shareScreen(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoShareActivity.class)
                .putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", photo.getAbsolutePath());
        PhotoShareActivity share = Robolectric.buildActivity(PhotoShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return share;
    }

    // Where the editors save (FolderPaths.cameraDirectory, fixed when the class loads, while each
    // test has its own storage).
    private static File savedFolder() {
        // Builds the path from the current storage on each call, so it follows the storage that
        // mountStorage set for this test.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ChristmasPhotoFrame");
    }

    private static File savedPhoto() throws Exception {
        File dir = savedFolder();
        // mkdirs is needed because each test's storage starts without the app folder.
        dir.mkdirs();
        File photo = new File(dir, "1.jpg");
        // Moves a 30 by 30 cache JPEG into the saved folder as 1.jpg, where the share screen
        // expects saved photos.
        picture("1.jpg", 30, 30).renameTo(photo);
        return photo;
    }

    @Test
    public void shareButtonsSendThePhotoThroughTheFileProvider() throws Exception {
        File photo = savedPhoto();
        PhotoShareActivity share = shareScreen(photo);
        // Runs the layout tests' size check over the whole share window before any control is
        // used.
        assertTappedViewsHaveASize(share.getWindow().getDecorView());
        // The expected content URI uses the package name plus .provider as its authority; it only
        // maps to this storage because setup emptied the provider's cached roots.
        Uri expected = FileProvider.getUriForFile(share, share.getPackageName() + ".provider", photo);

        // The general share control wraps an ACTION_SEND in a chooser; the inner intent must carry
        // the provider URI and the read grant, so the receiving app can open a file the app owns.
        share.findViewById(2131363306).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // One app's button: a toast when that app is missing, its own share when it is there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This app-specific button finds its app missing from the package manager, so only a toast
        // appears and nothing starts.
        share.findViewById(2131363301).performClick();
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());
        // Registers a package under that name in the shadow package manager, so the next button's
        // lookup finds it installed.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        instagram.applicationInfo = new ApplicationInfo();
        instagram.applicationInfo.packageName = instagram.packageName;
        shadowOf(share.getPackageManager()).installPackage(instagram);
        // Looper time moves on between taps, past the tap guard whose static last time setup
        // reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        share.findViewById(2131363302).performClick();
        // This button's start wraps an inner intent that names the package directly; unlike the
        // general share, it carries a file URI of the photo, not the provider URI.
        Intent toApp = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", toApp.getPackage());
        assertEquals(Uri.fromFile(photo), toApp.getParcelableExtra(Intent.EXTRA_STREAM));

        // The home icon leaves for the home screen.
        ((View) share.binding.moreButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        // Besides starting home, the home icon finishes the share screen.
        assertTrue(share.isFinishing());
    }

    @Test
    public void rateDialogTakesOneToFiveStarsAndIsNotOfferedOnceRated() throws Exception {
        File photo = savedPhoto();
        PhotoShareActivity share = shareScreen(photo);
        // Opening the share screen while the app is unrated shows the rate dialog at once.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertTappedViewsHaveASize(rate.getWindow().getDecorView());
        Button submit = rate.findViewById(2131362451);
        // Submit stays disabled and a tap on it leaves the dialog open until a star is chosen.
        assertFalse(submit.isEnabled());
        submit.performClick();
        assertTrue(rate.isShowing());

        rate.findViewById(2131363161).performClick();
        // Choosing any star enables submit; the next tap changes the choice before submitting.
        assertTrue(submit.isEnabled());
        rate.findViewById(2131363159).performClick();
        submit.performClick();
        assertFalse(rate.isShowing());
        // Three stars open no store page; the app counts as rated.
        assertNull(shadowOf(share).getNextStartedActivity());

        // Submitting stores isRated as 1 in the preferences held by ViewUtils.
        assertEquals(1, utils.ViewUtils.preferences.getInt("isRated", 0));
        shareScreen(photo);
        // A second share screen shows no new dialog: the latest is still the first one, so the
        // stored flag stopped the offer.
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    // Below four stars the rate dialog takes a review, which goes to the content server named in
    // the app's config; its answer thanks the user.
    @Test
    public void lowRatingSendsItsReviewToTheContentServerWhichThanks() throws Exception {
        // The finally block stops the server even when an assert fails, so its port and review
        // list do not leak into later tests.
        try {
            // Starts the content server and lets the splash apply a config that names it, which
            // sets where the review is posted.
            CatalogueTest.serveAndApplyConfig();
            // The server's review list may already hold entries, so the count taken here lets the
            // test read only the review this test sends.
            int before = ContentServer.reviews().size();
            shareScreen(savedPhoto());
            Dialog rate = ShadowDialog.getLatestDialog();
            EditText review = rate.findViewById(R.id.reviewText);
            // The review box stays hidden until a low rating is chosen.
            assertEquals(View.GONE, review.getVisibility());
            rate.findViewById(2131363158).performClick();
            assertEquals(View.VISIBLE, review.getVisibility());
            review.setText("The snow frames are lovely, but saving is slow");
            rate.findViewById(2131362451).performClick();
            assertFalse(rate.isShowing());

            // Waits until the list grows, then takes the entry at the old size, which is this
            // test's review.
            Map<String, String> kept = CatalogueTest.waitFor(() -> ContentServer.reviews().size() > before ? ContentServer.reviews().get(before) : null);
            // app_id 1 comes from the config that serveAndApplyConfig stores; rating 2 is the
            // value of the star tapped above.
            assertEquals("1", kept.get("app_id"));
            assertEquals("2", kept.get("rating"));
            assertEquals("The snow frames are lovely, but saving is slow", kept.get("review"));
            // The thanks toast appears only after the server has answered, so this also waits on
            // the response.
            assertEquals("Thanks for your feedback", CatalogueTest.waitFor(ShadowToast::getTextOfLatestToast));
        } finally {
            ContentServer.stop();
        }
    }

    @Test
    public void enlargeOpensThePhotoFullScreenWhileItExists() throws Exception {
        File photo = savedPhoto();
        PhotoShareActivity share = shareScreen(photo);
        ((View) share.binding.closeButton).performClick();
        Intent intent = shadowOf(share).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), intent.getComponent().getClassName());
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        ImageView zoom = (ImageView) full.binding.target;
        // The full-screen view decodes the photo asynchronously; polling waits for the bitmap.
        waitFor(() -> zoom.getDrawable() instanceof BitmapDrawable);

        photo.delete();
        // Idling lets the deleted file register before the enlarge control is tried again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((View) share.binding.closeButton).performClick();
        // With the file gone, the same control shows a toast and starts nothing.
        assertEquals("No Image Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void settingsFromHomeOpenTheConfiguredTermsAndPrivacyPages() throws Exception {
        // The splash stores the app's config, where the pages' addresses are; with no config server
        // here it takes the copy the app keeps from its last fetch.
        String terms = "http://127.0.0.1:8080/terms_and_conditions.html";
        String privacy = "http://127.0.0.1:8080/privacy_policy.html";
        // Stores the config JSON under app_data in the app's preferences; only the terms and
        // privacy addresses are set, since nothing else is read here.
        utils.ViewUtils.putString("app_data", "{\"terms_and_conditions\":\"" + terms + "\",\"privacy_policy\":\"" + privacy + "\"}");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as validated so the splash treats the app as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The splash's hand-off shows it has finished applying the stored config.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) main.binding.topRightPanel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) main.frameSelectionFragment.binding.imageView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Drops the starts that settings made while opening, so page reads only the row taps.
        shadowOf(settings).clearNextStartedActivities();
        assertTappedViewsHaveASize(settings.getWindow().getDecorView());
        // The version label must end in " 13.0", the version this build shows.
        assertTrue(((TextView) settings.binding.versionText).getText().toString().endsWith(" 13.0"));

        ((View) settings.binding.termsRow).performClick();
        // Each row must open the web screen on the exact address from the stored config.
        assertEquals(terms, page(settings));
        ((View) settings.binding.privacyRow).performClick();
        assertEquals(privacy, page(settings));
    }

    // The web page screen as the settings row opens it: the address it loads.
    private static String page(SettingsActivity settings) {
        // Consumes the next start, checks that it targets WebViewActivity, builds that screen and
        // returns the URL its WebView last loaded.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) web.binding.secondary).getLastLoadedUrl();
    }
}
