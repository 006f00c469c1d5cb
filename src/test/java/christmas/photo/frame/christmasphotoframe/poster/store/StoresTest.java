package christmas.photo.frame.christmasphotoframe.poster.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.startedFor;
import static christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.frame.CatalogueTest;
import christmas.photo.frame.christmasphotoframe.poster.model.LibraryModel;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

// Jobs 15-17: the poster editor's sticker, font and text-theme stores list the content server's
// items through the app's own requests and parsers, and fetch the chosen one.
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private int port;

    @Before
    public void startServerAndPointTheAppAtIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        port = CatalogueTest.serveAndApplyConfig();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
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

    @Test
    public void storesShowTheirRetryStateWhenTheServerHasNoList() throws Exception {
        // The same server address now answers 404 for every store list.
        ContentServer.start(port, Files.createTempDirectory("no-stores").toFile());
        StickerCollectionActivity stickers = Robolectric.buildActivity(StickerCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StickerCollectionActivity.class).putExtra("CHOOSE_TYPE", "sticker-store")).setup().get();
        CutOutFramesActivity editor = Robolectric.buildActivity(CutOutFramesActivity.class).setup().get();
        tap(editor, R.id.font);
        FontCollectionActivity fonts = Robolectric.buildActivity(FontCollectionActivity.class, startedFor(editor, FontCollectionActivity.class).intent).setup().get();
        tap(editor, R.id.fontStore);
        ThemeFontCollectionActivity themes = Robolectric.buildActivity(ThemeFontCollectionActivity.class, startedFor(editor, ThemeFontCollectionActivity.class).intent).setup().get();

        waitFor(() -> stickers.storeFragment.binding.offlineLayout.getVisibility() == android.view.View.VISIBLE
                && fonts.secondFragment.binding.offlineLayout.getVisibility() == android.view.View.VISIBLE
                && themes.secondFragment.binding.offlineLayout.getVisibility() == android.view.View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(android.view.View.VISIBLE, stickers.storeFragment.binding.offlineLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, fonts.secondFragment.binding.offlineLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, themes.secondFragment.binding.offlineLayout.getVisibility());
        assertEquals(null, stickers.storeFragment.adapter);
    }
}
