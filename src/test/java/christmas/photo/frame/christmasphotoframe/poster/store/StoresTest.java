package christmas.photo.frame.christmasphotoframe.poster.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.FrameUtils;
import christmas.photo.frame.christmasphotoframe.poster.model.LibraryModel;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.poster.model.FontLibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontLibraryModel;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;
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

// Jobs 15-17: the poster editor's sticker, font and text-theme stores list the content server's
// items through the app's own requests and parsers, and fetch the chosen one.
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Before
    public void startServerAndPointTheAppAtIt() throws Exception {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ContentServer.start(port);
        String server = "http://127.0.0.1:" + port;
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // The app's cached config (what it keeps when its config address does not answer); the
        // splash applies it.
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

    static ShadowActivity.IntentForResult startedFor(Activity activity, Class<?> target) {
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(target.getName())) {
                found = next;
            }
        }
        assertNotNull(target.getSimpleName() + " started", found);
        return found;
    }

    /** A tap on the poster editor's tool button of that id (its layout has no such buttons yet). */
    private static void tap(CutOutFramesActivity editor, int id) {
        android.view.View button = new android.view.View(editor);
        button.setId(id);
        editor.onClick(button);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return waitFor(() -> list.findViewHolderForAdapterPosition(position));
    }

    private static byte[] served(String path) throws Exception {
        return Files.readAllBytes(new File(ContentServer.DEFAULT_DATA, path).toPath());
    }

    @Test
    public void stickerStoreListsTheServersPacksAndFetchesTheChosenSticker() throws Exception {
        // The poster editor's sticker button opens the store only once a template is loaded (its
        // progress bar gone), which is the poster chain's job; this is the intent it launches.
        Intent toStore = new Intent(RuntimeEnvironment.getApplication(), StickerCollectionActivity.class).putExtra("CHOOSE_TYPE", "sticker-store");
        StickerCollectionActivity store = Robolectric.buildActivity(StickerCollectionActivity.class, toStore).setup().get();

        waitFor(() -> store.storeFragment.adapter);
        List<String> packs = new ArrayList<>();
        for (Object item : store.storeFragment.adapter.items) {
            packs.add(((LibraryModel) item).getName());
        }
        assertEquals(List.of("Christmas", "Snow"), packs);

        row(store.storeFragment.binding.storeList, 0).itemView.performClick();
        ShadowActivity.IntentForResult toPack = startedFor(store, StickerChooserActivity.class);
        StickerChooserActivity pack = Robolectric.buildActivity(StickerChooserActivity.class, toPack.intent).setup().get();
        assertEquals(3, pack.adapter.getItemCount());
        row(pack.binding.itemList, 0).itemView.performClick();
        waitFor(() -> pack.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(pack).getResultCode());
        String sticker = shadowOf(pack).getResultIntent().getStringExtra("finalPath");
        assertArrayEquals(served("sticker-store/xmas/1.webp"), Files.readAllBytes(new File(sticker).toPath()));
    }

    @Test
    public void fontStoreListsTheServersFontsAndFetchesTheChosenFont() throws Exception {
        CutOutFramesActivity editor = Robolectric.buildActivity(CutOutFramesActivity.class).setup().get();
        tap(editor, R.id.font);
        ShadowActivity.IntentForResult toStore = startedFor(editor, FontCollectionActivity.class);
        FontCollectionActivity store = Robolectric.buildActivity(FontCollectionActivity.class, toStore.intent).setup().get();

        waitFor(() -> store.secondFragment.fontCache);
        List<String> fonts = new ArrayList<>();
        for (Object item : store.secondFragment.fontCache.items) {
            fonts.add(((FontLibraryModel) item).getName());
        }
        assertEquals(List.of("Arvo", "Classic"), fonts);

        row(store.secondFragment.binding.storeList, 0).itemView.performClick();
        ShadowActivity.IntentForResult toFamily = startedFor(store, FontChooserActivity.class);
        assertEquals(22, toFamily.requestCode);
        FontChooserActivity family = Robolectric.buildActivity(FontChooserActivity.class, toFamily.intent).setup().get();
        waitFor(() -> family.adapter);
        assertEquals(1, family.adapter.getItemCount());
        row(family.binding.itemList, 0).itemView.performClick();
        waitFor(() -> family.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(family).getResultCode());
        String font = shadowOf(family).getResultIntent().getStringExtra("finalPath");
        assertArrayEquals(served("fonts/Arvo-Regular.ttf"), Files.readAllBytes(new File(font).toPath()));
    }

    @Test
    public void textThemeStoreListsTheServersThemesAndFetchesTheChosenTheme() throws Exception {
        CutOutFramesActivity editor = Robolectric.buildActivity(CutOutFramesActivity.class).setup().get();
        tap(editor, R.id.fontStore);
        ShadowActivity.IntentForResult toStore = startedFor(editor, ThemeFontCollectionActivity.class);
        ThemeFontCollectionActivity store = Robolectric.buildActivity(ThemeFontCollectionActivity.class, toStore.intent).setup().get();

        waitFor(() -> store.secondFragment.storeView);
        List<String> themes = new ArrayList<>();
        for (Object item : store.secondFragment.storeView.items) {
            themes.add(((ThemeFontLibraryModel) item).getName());
        }
        assertEquals(List.of("Gold", "Frost"), themes);

        row(store.secondFragment.binding.storeList, 0).itemView.performClick();
        ShadowActivity.IntentForResult toTheme = startedFor(store, ThemeFontChooserActivity.class);
        assertEquals(23, toTheme.requestCode);
        ThemeFontChooserActivity theme = Robolectric.buildActivity(ThemeFontChooserActivity.class, toTheme.intent).setup().get();
        waitFor(() -> theme.fontAdapter);
        assertEquals(1, theme.fontAdapter.getItemCount());
        row(theme.binding.itemList, 0).itemView.performClick();
        waitFor(() -> theme.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());
        Intent chosen = shadowOf(theme).getResultIntent();
        assertArrayEquals(served("fonts/Arvo-Regular.ttf"), Files.readAllBytes(new File(chosen.getStringExtra("finalFontsPath")).toPath()));
        assertArrayEquals(served("theme-store/mask/gold.webp"), Files.readAllBytes(new File(chosen.getStringExtra("finalThemePath")).toPath()));
        assertArrayEquals(served("theme-store/thumb/gold.webp"), Files.readAllBytes(new File(chosen.getStringExtra("finalThemeThumbPath")).toPath()));
    }
}
