package christmas.photo.frame.christmasphotoframe.frame;

import static org.junit.Assert.assertEquals;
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

import app.binding.CategoryFrameFragment;
import app.editor.FrameUtils;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.MainActivity;
import contentserver.ContentServer;

import java.net.ServerSocket;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// Jobs 6, 7 and 28: the frames tab, a frame's download and the cross-promotion, fed by the
// content server through the app's own requests and parsers.
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private String server;

    @Before
    public void startServerAndPointTheAppAtIt() throws Exception {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ContentServer.start(port);
        server = "http://127.0.0.1:" + port;
        // Online, as the app checks it (a validated network).
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The app's config as the app keeps it when its config address does not answer (its cached
        // copy); the splash applies it.
        SharedState.instance = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("app_data", "{\"domain\":\"" + server + "\",\"store_domain\":\"" + server + "/\",\"store_id\":1,\"app_id\":1}")
                .putBoolean(FrameUtils.languageKey, true).putInt("init_count", 99).commit();
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(server, FrameUtils.domain);
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** Runs the main looper while the app's worker threads talk to the server, until a value comes. */
    static <T> T waitFor(Supplier<T> value) {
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

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type, java.util.function.Predicate<F> which) {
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
        CategoryFrameFragment frames = waitFor(() -> fragment(home, CategoryFrameFragment.class, f -> f.position == 0 && f.frameAdapter != null));
        assertNotNull(frames);
        List<String> titles = new ArrayList<>();
        for (Object item : (List<?>) frames.frameAdapter.items) {
            if (item instanceof FrameCategory) {
                titles.add(((FrameCategory) item).getTitle());
            }
        }
        assertEquals(List.of("Christmas Photo Frame", "Snow Photo Frame"), titles);
    }
}
