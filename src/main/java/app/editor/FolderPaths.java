/*
 * Holds path constants for the editor's media folders, built once in the static initializer from
 * the public DCIM folder, the app's first external media directory and StoragePaths values. Two
 * helpers resolve context-based cache and font folders. Loading the class reads StoragePaths, so
 * that class's static setup runs first, and both call MainApplication.getInstance().
 */
package app.editor;

import android.content.Context;
import android.os.Environment;

import christmas.photo.frame.christmasphotoframe.MainApplication;

import java.io.File;
import java.util.Objects;

public abstract class FolderPaths {
    /**
     * Resolves to the public DCIM folder followed by /ChristmasPhotoFrame/, fixed when the class
     * loads.
     */
    public static final String cameraDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + "/ChristmasPhotoFrame/";
    public static final String fontDirectory;
    public static final String imageDirectory;
    public static final String[] defaultColors;
    public static final String bgThemeNameKey;
    public static final String fontFolderName;
    public static final String backgroundCollectionDirectory;
    public static final String backgroundCollectionExternalDirectory;
    public static final String backgroundCollectionPath;
    public static final String stickerCollectionPath;
    public static final String stickerCollectionExternalPath;
    public static final String stickerCollectionRemotePath;
    public static final String stickerCollectionDirectory;
    public static final String stickerDirectory;

    static {
        Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        fontDirectory = cameraDirectory + ".Fonts";
        int scaleWidth = FrameUtils.scaleWidth;
        imageDirectory = EditorUtils.concat(cameraDirectory, ".IMG/");
        defaultColors = new String[]{"#f5f5f5", "#e7e7e7"};
        bgThemeNameKey = "BG_TEXT_THEME_NAME";
        fontFolderName = "Font";
        StringBuilder builder = new StringBuilder();
        // The background and sticker collection paths below sit under either the app root or the
        // DCIM folder taken from StoragePaths.
        String appRoot = StoragePaths.appRootDirectory;
        backgroundCollectionDirectory = android.support.v4.media.session.a_2.v(builder, appRoot, "BackgroundCollection");
        StringBuilder externalBuilder = new StringBuilder();
        String camera = StoragePaths.cameraDirectory;
        backgroundCollectionExternalDirectory = android.support.v4.media.session.a_2.v(externalBuilder, camera,
                "BackgroundCollection");
        backgroundCollectionPath = EditorUtils.concat(appRoot, "BackgroundCollection");
        stickerCollectionPath = EditorUtils.concat(appRoot, "StickerCollection");
        stickerCollectionExternalPath = EditorUtils.concat(camera, "StickerCollection");
        stickerCollectionRemotePath = EditorUtils.concat(appRoot, "StickerCollection");
        stickerCollectionDirectory = android.support.v4.media.session.a_2.v(new StringBuilder(),
                StoragePaths.rootDirectory, "StickerCollection");
        // Requires at least one external media directory when the class loads, because index 0 is
        // read directly.
        File[] externalMediaDirs = MainApplication.getInstance().getExternalMediaDirs();
        stickerDirectory = android.support.v4.media.session.a_2.v(
                new StringBuilder().append(externalMediaDirs[0]).append("/"), FrameUtils.appFolderName, "/Sticker/");
    }

    /**
     * Only builds the path string under the app cache folder, ending in a slash; the folder is not
     * created here.
     */
    public static String getCacheDirectory(Context context) {
        return context.getCacheDir().getAbsolutePath() + "/Chrismas Photo Frame/";
    }

    /**
     * Returns the Font folder under the app's external files directory and creates it when
     * missing. When the folder neither exists nor can be created, the external files directory
     * itself is returned. Shared storage must be available, since getPath is called on the result
     * of getExternalFilesDir(null), which Android returns as null otherwise.
     */
    public static File getFontDirectory(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        File file = new File(android.support.v4.media.session.a_2.v(new StringBuilder()
                .append(externalFilesDir.getPath()), File.separator, "Font"));
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return externalFilesDir;
    }
}
