/*
 * Drives the poster editor's sticker, font and text-theme stores against a local content server
 * and checks the files they download byte for byte against what the server holds. Each test starts
 * the editor, taps a tool button, and builds each next screen from the intent-for-result the
 * previous one started. It then delivers each screen's result back by hand with receiveResult,
 * from chooser to store to editor. The server is started and the app pointed at it before every
 * test and stopped after it. Static state (BitmapHolder, PhotoHelper, PickedFile.file,
 * CutOutFramesActivity.instance) carries between steps, so the order of calls matters.
 */
package christmas.photo.frame.christmasphotoframe.poster.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.startedFor;
import static christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize;
import static christmas.photo.frame.christmasphotoframe.frame.CatalogueTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.frame.CatalogueTest;
import christmas.photo.frame.christmasphotoframe.poster.model.LibraryModel;
import christmas.photo.frame.christmasphotoframe.R;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.editor.StoragePaths;
import app.poster.PhotoHelper;
import app.shared.BitmapHolder;
import android.view.MotionEvent;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.PosterTest;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.android.material.tabs.TabLayout;

// The poster editor's sticker, font and text-theme stores list the content server's
// items through the app's own requests and parsers, fetch the chosen one, and hand it back to the
// editor, which adds the sticker or sets the font or theme on the selected text.
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    /**
     * Kept from setup so the retry test can restart the server on the same address the app was
     * already pointed at.
     */
    private int port;

    @Before
    public void startServerAndPointTheAppAtIt() throws Exception {
        // Granted up front so the screens do not stop at permission prompts that Robolectric would
        // never answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // Returns the port of the server it started; the app's request base is set from it before
        // any store screen is built.
        port = CatalogueTest.serveAndApplyConfig();
        // Static fields outlive a test in the same JVM, so these are reset to keep one test's
        // leftover state out of the next.
        BitmapHolder.foregroundBitmap = null;
        PhotoHelper.lastClickTime = 0;
    }

    @After
    public void stopServer() {
        // Runs after every test, including the retry test, whose restarted empty server on the
        // same port is the one stopped here.
        ContentServer.stop();
    }

    /** A tap on the poster editor's tool button of that id. */
    private static void tap(CutOutFramesActivity editor, int id) {
        // Looper idling afterwards lets posted work from the click, such as starting the store
        // activity, run before the test looks for it.
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The poster editor as the poster chain opens it (PosterTest), its template loaded. */
    private static CutOutFramesActivity editor() throws Exception {
        // Builds the editor by the poster chain's crop step, so it opens with a real template
        // rather than an empty canvas.
        CutOutFramesActivity editor = PosterTest.cropIntoTheEditor();
        // The template loads asynchronously; the progress bar going to GONE is the sign its
        // layers, including the text, are in place.
        PosterTest.await(() -> editor.binding.progressBar.getVisibility() == android.view.View.GONE);
        return editor;
    }

    /** The editor with its template's text tapped (selected). */
    private static StickerTextView editorWithTheTextSelected() throws Exception {
        CutOutFramesActivity editor = editor();
        StickerTextView text = null;
        // Keeps the last StickerTextView found, the one added latest and drawn on top; with no
        // text layer, text stays null and the touch below throws a NullPointerException.
        for (int i = 0; i < editor.binding.relativeLayout12.getChildCount(); i++) {
            if (editor.binding.relativeLayout12.getChildAt(i) instanceof StickerTextView) {
                text = (StickerTextView) editor.binding.relativeLayout12.getChildAt(i);
            }
        }
        // A down and an up at the same point 50 ms apart make a tap; the coordinates are local
        // because the events go straight to the view, not through the window.
        long now = android.os.SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The border shows only once the text is selected, which the font and theme tests need
        // before they open a store.
        assertTrue(text.getBorderVisibility());
        return text;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The row may not be laid out yet after the list is filled, so this waits until the holder
        // exists rather than reading null.
        return waitFor(() -> list.findViewHolderForAdapterPosition(position));
    }

    private static byte[] served(String path) throws Exception {
        // DEFAULT_DATA is the folder the server answers from, so these bytes are exactly what the
        // app was sent for that path.
        return Files.readAllBytes(new File(ContentServer.DEFAULT_DATA, path).toPath());
    }

    @Test
    public void stickerStoreListsTheServersPacksAndTheChosenStickerIsAddedToThePoster() throws Exception {
        CutOutFramesActivity editor = editor();
        // The cut-out tool button is the one that opens the sticker store.
        tap(editor, R.id.cutOut);
        // The intent recorded here is reused twice: to build the store and, later, as the key
        // receiveResult matches to hand the store's answer back to the editor.
        ShadowActivity.IntentForResult toStore = startedFor(editor, StickerCollectionActivity.class);
        StickerCollectionActivity store = Robolectric.buildActivity(StickerCollectionActivity.class, toStore.intent).setup().get();

        // The adapter is null until the store's list request returns, so waiting on it waits for
        // the network round trip.
        waitFor(() -> store.storeFragment.adapter);
        List<String> packs = new ArrayList<>();
        for (Object item : store.storeFragment.adapter.items) {
            packs.add(((LibraryModel) item).getName());
        }
        // Names appear in the order the server lists them, which shows the app's parser keeps that
        // order.
        assertEquals(List.of("Christmas", "Snow"), packs);

        RecyclerView.ViewHolder christmas = row(store.storeFragment.binding.storeList, 0);
        assertTappedViewsHaveASize(store.getWindow().getDecorView());
        christmas.itemView.performClick();
        ShadowActivity.IntentForResult toPack = startedFor(store, StickerChooserActivity.class);
        StickerChooserActivity pack = Robolectric.buildActivity(StickerChooserActivity.class, toPack.intent).setup().get();
        // Three stickers: the number the served Christmas pack lists.
        assertEquals(3, pack.adapter.getItemCount());
        RecyclerView.ViewHolder star = row(pack.binding.itemList, 0);
        assertTappedViewsHaveASize(pack.getWindow().getDecorView());
        star.itemView.performClick();
        // isFinishing is turned into TRUE or null because waitFor waits on a non-null value, not
        // on a boolean.
        waitFor(() -> pack.isFinishing() ? Boolean.TRUE : null);
        String sticker = shadowOf(pack).getResultIntent().getStringExtra("finalPath");
        // finalPath names the local copy; matching it to the served file shows the download
        // neither altered nor cut short the sticker.
        assertArrayEquals(served("sticker-store/xmas/1.webp"), Files.readAllBytes(new File(sticker).toPath()));

        // The chooser's pick goes back through the store to the editor, which adds it on top.
        shadowOf(store).receiveResult(toPack.intent, shadowOf(pack).getResultCode(), shadowOf(pack).getResultIntent());
        // The store finishes as soon as it gets the chooser's answer, passing it on as its own
        // result.
        assertTrue(store.isFinishing());
        android.widget.RelativeLayout canvas = editor.binding.relativeLayout12;
        // The count before the result is taken so the new layer's index is known: it lands at this
        // index, on top of the template's layers.
        int layers = canvas.getChildCount();
        shadowOf(editor).receiveResult(toStore.intent, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(layers + 1, canvas.getChildCount());
        // The layer at that index must be a StickerView2; any other view type fails here with a
        // ClassCastException.
        assertEquals(sticker, ((StickerView2) canvas.getChildAt(layers)).stickerPath);
    }

    @Test
    public void fontStoreListsTheServersFontsAndTheChosenFontSetsTheSelectedText() throws Exception {
        StickerTextView text = editorWithTheTextSelected();
        // The helper returns only the text view, so the editor it opened is reached through this
        // static field.
        CutOutFramesActivity editor = CutOutFramesActivity.instance;
        tap(editor, R.id.font);
        ShadowActivity.IntentForResult toStore = startedFor(editor, FontCollectionActivity.class);
        FontCollectionActivity store = Robolectric.buildActivity(FontCollectionActivity.class, toStore.intent).setup().get();

        // fontCache stays null until the font list has been fetched and parsed.
        waitFor(() -> store.secondFragment.fontCache);
        List<String> fonts = new ArrayList<>();
        for (Object item : store.secondFragment.fontCache.items) {
            fonts.add(((FontLibraryModel) item).getName());
        }
        assertEquals(List.of("Arvo", "Classic"), fonts);

        RecyclerView.ViewHolder arvo = row(store.secondFragment.binding.storeList, 0);
        assertTappedViewsHaveASize(store.getWindow().getDecorView());
        arvo.itemView.performClick();
        ShadowActivity.IntentForResult toFamily = startedFor(store, FontChooserActivity.class);
        // The font family chooser is started with request code 22; the store uses that code when
        // its result comes back.
        assertEquals(22, toFamily.requestCode);
        FontChooserActivity family = Robolectric.buildActivity(FontChooserActivity.class, toFamily.intent).setup().get();
        waitFor(() -> family.adapter);
        // Arvo is served with a single style, so one row.
        assertEquals(1, family.adapter.getItemCount());
        RecyclerView.ViewHolder regular = row(family.binding.itemList, 0);
        assertTappedViewsHaveASize(family.getWindow().getDecorView());
        regular.itemView.performClick();
        waitFor(() -> family.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(family).getResultCode());
        String font = shadowOf(family).getResultIntent().getStringExtra("finalPath");
        assertArrayEquals(served("fonts/Arvo-Regular.ttf"), Files.readAllBytes(new File(font).toPath()));

        // The store keeps a copy in the app's fonts and the DCIM fonts folder, and hands the font
        // to the editor, which sets it on the selected text.
        shadowOf(store).receiveResult(toFamily.intent, Activity.RESULT_OK, shadowOf(family).getResultIntent());
        assertTrue(store.isFinishing());
        // The copy in the DCIM fonts folder keeps the downloaded file's name, so it is found by
        // that name.
        assertArrayEquals(served("fonts/Arvo-Regular.ttf"), Files.readAllBytes(new File(StoragePaths.fontDirectoryDcim, new File(font).getName()).toPath()));
        // Compared by reference below: any new Typeface set on the text counts, even one for the
        // same file.
        android.graphics.Typeface before = text.textView.getTypeface();
        shadowOf(editor).receiveResult(toStore.intent, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        // fontName holds only the file name, not the full path the chooser returned.
        assertEquals(new File(font).getName(), text.fontName);
        assertTrue(before != text.textView.getTypeface());
    }

    /** The document picker's provider for the one file picked: its path (_data) and its bytes. */
    public static final class PickedFile extends android.content.ContentProvider {
        /**
         * Must be set before the provider is queried; query and openFile both read it and fail
         * with a NullPointerException if it is still null.
         */
        static File file;

        @Override public boolean onCreate() { return true; }
        /**
         * Every uri gets the same single row: the _data column with the file's path, which the app
         * reads to find the picked file.
         */
        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }
        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Read-only, since the app only copies the picked font.
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Each uri is reported as a TrueType font, matching the one file served.
         */
        @Override public String getType(Uri uri) { return "font/ttf"; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    // The import: a .ttf picked in the import tab goes into the collection, which the "my
    // fonts" tab then lists.
    @Test
    public void anImportedFontIsListedInMyFonts() throws Exception {
        // The file's name without its extension, "Picked", is what the my-fonts row shows later.
        PickedFile.file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Picked.ttf");
        Files.write(PickedFile.file.toPath(), served("fonts/Arvo-Regular.ttf"));
        // The authority registered here is the one in the content uri handed back as the picker's
        // answer.
        Robolectric.setupContentProvider(PickedFile.class, "picked.documents");
        // Built with no intent and no template, since the import needs only the font button to
        // reach the store.
        CutOutFramesActivity editor = Robolectric.buildActivity(CutOutFramesActivity.class).setup().get();
        tap(editor, R.id.font);
        FontCollectionActivity store = Robolectric.buildActivity(FontCollectionActivity.class, startedFor(editor, FontCollectionActivity.class).intent).setup().get();

        // The third tab is the import tab; its button starts the system document picker for a
        // result.
        store.thirdFragment.selectFontButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(store).getNextStartedActivityForResult();
        assertEquals("android.intent.action.OPEN_DOCUMENT", pick.intent.getAction());
        // The picker's answer is given straight to the store, with data pointing at the provider
        // registered above.
        shadowOf(store).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.documents/Picked.ttf")));
        // The toast is the only sign the store gives that the copy into the collection worked.
        assertEquals("Font added in collection", ShadowToast.getTextOfLatestToast());

        ((TabLayout) store.binding.tabLayout).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView myFonts = store.firstFragment.fontList;
        // Exactly one row shows the collection held only the font imported in this test.
        assertEquals(1, myFonts.getAdapter().getItemCount());
        assertEquals("Picked", ((TextView) row(myFonts, 0).itemView.findViewById(R.id.font_name)).getText().toString());
        assertTappedViewsHaveASize(store.getWindow().getDecorView());

        // Deleting it from its row's sheet leaves the tab with no rows and its empty view.
        row(myFonts, 0).itemView.findViewById(R.id.drop_font).performClick();
        // The delete button sits on the sheet the row's drop control opens, found as the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No children shows the row was removed from the list itself, not just hidden.
        assertEquals(0, myFonts.getChildCount());
        assertEquals(android.view.View.VISIBLE, store.firstFragment.emptyView.getVisibility());
    }

    @Test
    public void textThemeStoreListsTheServersThemesAndThePickedThemeIsAppliedToTheSelectedText() throws Exception {
        StickerTextView text = editorWithTheTextSelected();
        CutOutFramesActivity editor = CutOutFramesActivity.instance;
        // the text background's opacity bar has the 0..255 range of the alpha it sets (half: 127)
        assertEquals(127, editor.binding.seekBar4.getProgress());
        // The fontStore button opens the text-theme store, not the font store.
        tap(editor, R.id.fontStore);
        ShadowActivity.IntentForResult toStore = startedFor(editor, ThemeFontCollectionActivity.class);
        ThemeFontCollectionActivity store = Robolectric.buildActivity(ThemeFontCollectionActivity.class, toStore.intent).setup().get();

        waitFor(() -> store.secondFragment.storeView);
        List<String> themes = new ArrayList<>();
        for (Object item : store.secondFragment.storeView.items) {
            themes.add(((ThemeFontLibraryModel) item).getName());
        }
        assertEquals(List.of("Gold", "Frost"), themes);

        RecyclerView.ViewHolder gold = row(store.secondFragment.binding.storeList, 0);
        assertTappedViewsHaveASize(store.getWindow().getDecorView());
        gold.itemView.performClick();
        ShadowActivity.IntentForResult toTheme = startedFor(store, ThemeFontChooserActivity.class);
        // The theme chooser is started with request code 23, one above the font chooser's.
        assertEquals(23, toTheme.requestCode);
        ThemeFontChooserActivity theme = Robolectric.buildActivity(ThemeFontChooserActivity.class, toTheme.intent).setup().get();
        waitFor(() -> theme.fontAdapter);
        assertEquals(1, theme.fontAdapter.getItemCount());
        RecyclerView.ViewHolder goldTheme = row(theme.binding.itemList, 0);
        assertTappedViewsHaveASize(theme.getWindow().getDecorView());
        goldTheme.itemView.performClick();
        waitFor(() -> theme.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());
        Intent chosen = shadowOf(theme).getResultIntent();
        // A theme hands back three files, each checked against the server: its font, its mask
        // texture and its thumbnail.
        assertArrayEquals(served("fonts/Arvo-Regular.ttf"), Files.readAllBytes(new File(chosen.getStringExtra("finalFontsPath")).toPath()));
        assertArrayEquals(served("theme-store/mask/gold.webp"), Files.readAllBytes(new File(chosen.getStringExtra("finalThemePath")).toPath()));
        assertArrayEquals(served("theme-store/thumb/gold.webp"), Files.readAllBytes(new File(chosen.getStringExtra("finalThemeThumbPath")).toPath()));

        shadowOf(store).receiveResult(toTheme.intent, Activity.RESULT_OK, chosen);
        assertTrue(store.isFinishing());
        shadowOf(editor).receiveResult(toStore.intent, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        // The selected text takes the theme's texture, its thumbnail and its font.
        assertEquals(chosen.getStringExtra("finalThemePath"), text.themeFontUrl);
        assertEquals(chosen.getStringExtra("finalThemeThumbPath"), text.themeFontPath);
        // The mask texture is drawn as the text's foreground, so a BitmapDrawable there shows the
        // texture was decoded and applied.
        assertTrue(text.textView.foregroundDrawable instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(new File(chosen.getStringExtra("finalFontsPath")).getName(), text.fontName);
    }

    @Test
    public void storesShowTheirRetryStateWhenTheServerHasNoList() throws Exception {
        // The same server address now answers 404 for every store list.
        ContentServer.start(port, Files.createTempDirectory("no-stores").toFile());
        // Opened directly with the sticker-store type rather than from the editor, as nothing from
        // an editor result is checked here.
        StickerCollectionActivity stickers = Robolectric.buildActivity(StickerCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StickerCollectionActivity.class).putExtra("CHOOSE_TYPE", "sticker-store")).setup().get();
        // A fresh editor with no template, used only to start the font and theme stores.
        CutOutFramesActivity editor = Robolectric.buildActivity(CutOutFramesActivity.class).setup().get();
        tap(editor, R.id.font);
        FontCollectionActivity fonts = Robolectric.buildActivity(FontCollectionActivity.class, startedFor(editor, FontCollectionActivity.class).intent).setup().get();
        tap(editor, R.id.fontStore);
        ThemeFontCollectionActivity themes = Robolectric.buildActivity(ThemeFontCollectionActivity.class, startedFor(editor, ThemeFontCollectionActivity.class).intent).setup().get();

        // Each list request fails, so all three screens must switch to their offline layout; the
        // test waits until all three have.
        waitFor(() -> stickers.storeFragment.binding.offlineLayout.getVisibility() == android.view.View.VISIBLE
                && fonts.secondFragment.binding.offlineLayout.getVisibility() == android.view.View.VISIBLE
                && themes.secondFragment.binding.offlineLayout.getVisibility() == android.view.View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(android.view.View.VISIBLE, stickers.storeFragment.binding.offlineLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, fonts.secondFragment.binding.offlineLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, themes.secondFragment.binding.offlineLayout.getVisibility());
        // With no list to show, the sticker store never creates its adapter.
        assertEquals(null, stickers.storeFragment.adapter);
        // each store's retry row shows where a finger can tap it
        for (Activity screen : new Activity[]{stickers, fonts, themes}) {
            assertTappedViewsHaveASize(screen.getWindow().getDecorView());
        }
    }
}
