/*
 * Robolectric tests that run the app's frame catalogue, frame download, store promotion and ad
 * fallbacks against a ContentServer, started on a free local port before each test and stopped
 * after it. serveAndApplyConfig stores a cached config naming that server, marks the network
 * validated and runs the splash so that FrameUtils.domain points at it; other test classes reuse
 * it, together with waitFor and startedFor. waitFor alternates main-looper idling with short
 * sleeps so the app's worker requests can finish. fragment searches nested fragment managers for
 * the screen being tested.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import static christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryFrameFragment;
import app.editor.CardHolder;
import app.editor.FrameListFragment;
import app.editor.FrameUtils;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.LanguageSelectionActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import com.jaltanix.customadstimer.AdManager;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;
import contentserver.ContentServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// The frames tab, a frame's download and the cross-promotion, fed by the
// content server through the app's own requests and parsers.
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private String server;
    /**
     * Kept so that a test can put a different server on the same address the app already uses.
     */
    private int port;

    @Before
    public void startServerAndPointTheAppAtIt() throws Exception {
        // Each test gets its own server and a splash run that points the app at it.
        port = serveAndApplyConfig();
        server = "http://127.0.0.1:" + port;
    }

    /** Mounts the device's storage and starts the content server on a free port; its port. */
    public static int startServer() throws Exception {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        int port;
        // Binding to port 0 lets the system choose a free port; the socket closes again so that
        // ContentServer can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ContentServer.start(port);
        return port;
    }

    /** Starts the content server on a free port and lets the splash apply the app's config naming it. */
    public static int serveAndApplyConfig() throws Exception {
        int port = startServer();
        String server = "http://127.0.0.1:" + port;
        // Online, as the app checks it (a validated network).
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The app's config as the app keeps it when its config address does not answer (its cached
        // copy); the splash applies it.
        SharedState.instance = null;
        // The cached config names the server as domain and, with a trailing slash, as
        // store_domain; the language flag and an init_count of 99 let the splash pass over
        // first-run screens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("app_data", "{\"domain\":\"" + server + "\",\"store_domain\":\"" + server + "/\",\"store_id\":1,\"app_id\":1}")
                .putBoolean(FrameUtils.languageKey, true).putInt("init_count", 99).commit();
        // Building the splash applies the stored config; polling waits until it starts its next
        // screen.
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity());
        // The domain check confirms that the config was applied before any test runs.
        assertEquals(server, FrameUtils.domain);
        return port;
    }

    @After
    public void stopServer() {
        // Frees the port so the next test's server can start.
        ContentServer.stop();
    }

    /** Runs the main looper while the app's worker threads talk to the server, until a value comes. */
    public static <T> T waitFor(Supplier<T> value) {
        // Up to 200 rounds of 100 ms looper time plus a 20 ms sleep, about 20 s of looper time; it
        // returns the first non-null value, otherwise one last attempt, which may be null for the
        // caller to assert.
        for (int i = 0; i < 200; i++) {
            T result = value.get();
            if (result != null) {
                return result;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value.get();
    }

    /** The latest start of target by the app (the list of starts holds every start of the run). */
    public static ShadowActivity.IntentForResult startedFor(Activity activity, Class<?> target) {
        // Drains every pending start-for-result and keeps the last one whose component is the
        // target. Implicit intents with no component are passed over. Because draining consumes
        // them, a later call sees none of these starts.
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(target.getName())) {
                found = next;
            }
        }
        assertNotNull(target.getSimpleName() + " started", found);
        return found;
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type, java.util.function.Predicate<F> which) {
        // Breadth-first over the fragment tree: each added fragment's children are appended to the
        // list being walked, and the first fragment of the type that passes the predicate is
        // returned; the result is null if none does.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && which.test(type.cast(f))) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    @Test
    public void framesTabListsTheServersFrameCategories() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 0 is the first frames tab; a non-null adapter means its categories have
        // arrived.
        CategoryFrameFragment frames = waitFor(() -> fragment(home, CategoryFrameFragment.class, f -> f.position == 0 && f.frameAdapter != null));
        assertNotNull(frames);
        List<String> titles = new ArrayList<>();
        // The adapter's items may hold more than categories, so only FrameCategory titles are
        // collected.
        for (Object item : (List<?>) frames.frameAdapter.items) {
            if (item instanceof FrameCategory) {
                titles.add(((FrameCategory) item).getTitle());
            }
        }
        // The two category titles that the server's default data holds, in order.
        assertEquals(List.of("Christmas Photo Frame", "Snow Photo Frame"), titles);
    }

    @Test
    public void aChosenFrameIsDownloadedAndHandedBackToTheFramesTab() throws Exception {
        // Granting these permissions up front keeps permission prompts from getting in the way of
        // the taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryFrameFragment frames = waitFor(() -> fragment(home, CategoryFrameFragment.class, f -> f.position == 0 && f.frameAdapter != null));
        RecyclerView categories = (RecyclerView) frames.binding.firstView;
        CardHolder card = waitFor(() -> (CardHolder) categories.findViewHolderForAdapterPosition(0));
        assertTappedViewsHaveASize(home.getWindow().getDecorView());
        // "See all" of the first category.
        card.subtitleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toCategory = startedFor(home, PhotoFrameActivity.class);
        // The category list is started for a result with request code 106, which the home screen
        // expects back.
        assertEquals(106, toCategory.requestCode);
        PhotoFrameActivity category = Robolectric.buildActivity(PhotoFrameActivity.class, toCategory.intent).setup().get();

        FrameListFragment list = waitFor(() -> fragment(category, FrameListFragment.class, f -> f.recyclerView != null));
        RecyclerView.ViewHolder first = waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(0));
        first.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toDownload = startedFor(category, DownloadFrameActivity.class);
        // The frame download is started for a result with request code 1.
        assertEquals(1, toDownload.requestCode);
        DownloadFrameActivity download = Robolectric.buildActivity(DownloadFrameActivity.class, toDownload.intent).setup().get();

        // The frame is saved under the files dir as christmas/.image_1.png.
        File frame = new File(download.getFilesDir(), "christmas/.image_1.png");
        // When the file is written the screen shows its done control, which hands the frame back.
        android.view.View done = (android.view.View) download.binding.backButton;
        // The done control turns visible only once the file is written, so waiting for it orders
        // the byte check after the download.
        waitFor(() -> done.getVisibility() == android.view.View.VISIBLE ? Boolean.TRUE : null);
        assertTappedViewsHaveASize(download.getWindow().getDecorView());
        // The saved bytes equal the server's 1.webp exactly: the file is stored as received
        // despite its png name.
        assertArrayEquals(Files.readAllBytes(new File(ContentServer.DEFAULT_DATA, "Frame/christmas/1.webp").toPath()), Files.readAllBytes(frame.toPath()));
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(download.isFinishing());
        // Hands the download's result back to the category screen, which then finishes with
        // RESULT_OK and the frame's path.
        shadowOf(category).receiveResult(toDownload.intent, shadowOf(download).getResultCode(), shadowOf(download).getResultIntent());
        assertTrue(category.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        assertEquals(frame.getPath(), shadowOf(category).getResultIntent().getStringExtra("BUNDLE_KEY_FRAME_PATH"));
    }

    @Test
    public void anAlreadyDownloadedFrameOpensInTheEditorFromItsCard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // Puts the frame in place before home opens, so its card finds it already downloaded.
        File frame = new File(RuntimeEnvironment.getApplication().getFilesDir(), "christmas/.image_1.png");
        frame.getParentFile().mkdirs();
        Files.copy(new File(ContentServer.DEFAULT_DATA, "Frame/christmas/1.webp").toPath(), frame.toPath());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryFrameFragment frames = waitFor(() -> fragment(home, CategoryFrameFragment.class, f -> f.position == 0 && f.frameAdapter != null));
        RecyclerView categories = (RecyclerView) frames.binding.firstView;
        CardHolder card = waitFor(() -> (CardHolder) categories.findViewHolderForAdapterPosition(0));
        // The card's first frame, downloaded before.
        RecyclerView.ViewHolder first = waitFor(() -> card.recyclerView.findViewHolderForAdapterPosition(0));
        // Drops the starts made while home opened, so the next read is the card tap's.
        shadowOf(home).clearNextStartedActivities();
        first.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toEditor = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        // An already downloaded frame goes straight to the editor with its file path; no download
        // screen opens.
        assertEquals(frame.getPath(), toEditor.getStringExtra("BUNDLE_KEY_PATH_FILE_FRAME"));
    }

    @Test
    public void theStoresAppsShowInTheMoreAppsTabAndTheExitDialog() {
        // The store's own ads came during the splash, where the app asks for them.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("custom_ad_data_of_interstitial_native_and_banner", "").contains("Christmas Photo Frame"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom-right panel switches home to the more-apps list.
        home.binding.bottomRightPanel.performClick();
        app.binding.FrameListFragment moreApps = waitFor(() -> fragment(home, app.binding.FrameListFragment.class,
                f -> f.binding != null && ((RecyclerView) f.binding.list).getAdapter() != null));
        // The store lists a single app.
        assertEquals(1, ((RecyclerView) moreApps.binding.list).getAdapter().getItemCount());

        // Back on home opens the exit dialog, which shows the promoted app's title and
        // description.
        home.onBackPressed();
        android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertTappedViewsHaveASize(exit.getWindow().getDecorView());
        assertEquals("Christmas Photo Frame", ((android.widget.TextView) exit.findViewById(2131364161)).getText().toString());
        assertEquals("Frames, posters and collages for your photos.", ((android.widget.TextView) exit.findViewById(2131364160)).getText().toString());
        // Install opens the promoted app's app_id as the whole store link, as the list does.
        String link = "market://details?id=christmas.photo.frame.christmasphotoframe";
        // A resolver is registered for the store link so that the exit dialog's install start
        // finds a handler.
        Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        android.content.pm.ResolveInfo market = new android.content.pm.ResolveInfo();
        market.activityInfo = new android.content.pm.ActivityInfo();
        market.activityInfo.packageName = "com.android.vending";
        market.activityInfo.name = "Store";
        market.isDefault = true;
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(store, market);
        exit.findViewById(2131364210).performClick();
        // The started intent's data must be exactly that link.
        assertEquals(link, shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** Switches the placement on in the app config, as the config's show_key_of_ads does. */
    private static android.content.SharedPreferences.Editor placementOn(String key) {
        // Returns the editor uncommitted, so that callers can add their own flags before they
        // commit.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("show_key_of_ads", "[{\"placement_name\":\"" + key + "\",\"show_ad\":true}]");
    }

    @Test
    public void aNativePlacementWithNoNetworkAdShowsTheStoresOwnAd() {
        // The ad network has no fill; AdManager falls back to the store's ad (/api/v3/app-adds).
        placementOn("Native_Language_Screen").putBoolean("show_native_ad", true).commit();
        LanguageSelectionActivity language = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        android.view.ViewGroup slot = (android.view.ViewGroup) language.binding.second;
        // Waits until the ad slot has inflated the store ad's title view.
        android.widget.TextView title = waitFor(() -> (android.widget.TextView) slot.findViewById(R.id.ad_title));
        assertNotNull(title);
        assertEquals("Christmas Photo Frame", title.getText().toString());
        assertEquals("Open", ((android.widget.TextView) slot.findViewById(R.id.button)).getText().toString());
    }

    @Test
    public void splashWithItsInterstitialOnWaitsForTheStartButtonWhichGoesOnOnce() {
        // Only the splash interstitial placement is on; no show flag is set.
        placementOn("Interstitial_Splash_Screen").commit();
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        android.widget.Button start = (android.widget.Button) splash.binding.first;
        assertEquals(android.view.View.GONE, start.getVisibility());
        // The start button appears once loading ends, and nothing has been started before it is
        // tapped.
        waitFor(() -> start.getVisibility() == android.view.View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // The tap hands the splash interstitial to AdManager; with no ad loaded the splash goes on.
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one screen starts after the tap; the second read finds none, so the splash went
        // on only once.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // The tap has passed a callback to AdManager.
        assertNotNull(AdManager.adCallback);
    }

    @Test
    public void anInterstitialPlacementWithNoNetworkAdShowsTheStoresOwnAndGoesOn() {
        placementOn("Interstitial_Home_Frame_See_All").putBoolean("show_interstitial_ad", true).commit();
        AdManager.interstitialIdle = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryFrameFragment frames = waitFor(() -> fragment(home, CategoryFrameFragment.class, f -> f.position == 0 && f.frameAdapter != null));
        RecyclerView categories = (RecyclerView) frames.binding.firstView;
        CardHolder card = waitFor(() -> (CardHolder) categories.findViewHolderForAdapterPosition(0));
        card.subtitleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The store's interstitial opened its link, and the caller's step went on to the category.
        assertEquals("market://details?id=christmas.photo.frame.christmasphotoframe", shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(106, startedFor(home, PhotoFrameActivity.class).requestCode);
    }

    @Test
    public void framesTabShowsItsEmptyStateWhenTheServerHasNoCatalogue() throws Exception {
        // The same server address now answers 404 for every catalogue request.
        File empty = Files.createTempDirectory("no-catalogue").toFile();
        // Puts a server on the same port, backed by an empty directory, so that every catalogue
        // request gets a 404.
        ContentServer.start(port, empty);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // loaded marks the tab as done with its request, whatever the answer was.
        CategoryFrameFragment frames = waitFor(() -> fragment(home, CategoryFrameFragment.class, f -> f.position == 0 && f.loaded));
        assertNotNull(frames);
        // With no catalogue the tab keeps no adapter and shows the empty-state text instead.
        assertEquals(null, frames.frameAdapter);
        assertEquals(android.view.View.VISIBLE, ((android.view.View) frames.binding.secondView).getVisibility());
        assertEquals(home.getString(christmas.photo.frame.christmasphotoframe.R.string.frames_empty),
                ((android.widget.TextView) frames.binding.secondView).getText().toString());
    }

    @Test
    public void framesTabStopsItsSpinnerWhenTheServerAnswersEmpty() throws Exception {
        // The same server address now answers every request with an empty body.
        ContentServer.stop();
        com.sun.net.httpserver.HttpServer blank = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", port), 0);
        blank.createContext("/", exchange -> {
            // A length of -1 sends 200 with no response body at all.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        blank.start();
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits until the frame selection's progress bar is gone, meaning the empty answers
            // ended the loading.
            app.binding.FrameSelectionFragment frames = waitFor(() -> fragment(home, app.binding.FrameSelectionFragment.class,
                    f -> f.binding != null && ((android.view.View) f.binding.progressBar).getVisibility() == android.view.View.GONE));
            assertNotNull(frames);
        } finally {
            // Stops the bare server in the finally block, since stopServer only stops
            // ContentServer.
            blank.stop(0);
        }
    }
}
