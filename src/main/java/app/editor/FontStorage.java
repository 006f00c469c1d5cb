package app.editor;

import android.content.Context;

import java.io.File;

/**
 * Where the editor keeps its working files: the folder the filter screen writes its rendered
 * image to, the asset folder of the bundled fonts, and the app-private folder of downloaded fonts.
 */
public final class FontStorage {
    /** The app's root folder on external media, ending with a separator. */
    public static final String directoryPath = StoragePaths.appRootDirectory;
    /** The asset folder of the bundled fonts. */
    public static final String fontPath = "fonts/";

    private FontStorage() {
    }

    /** The app-private folder downloaded fonts are kept in; created when missing. */
    public static File getFontDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "fonts");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
