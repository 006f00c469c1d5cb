/*
 * Holds the app's storage path constants, built once when the class loads. Some sit under the
 * public DCIM folder and most under the app's first external media directory, each followed by the
 * app folder name and a subfolder. tempDir is declared after the static block, so it is set after
 * appRootDirectory.
 */
package app.editor;

import android.os.Environment;

import christmas.photo.frame.christmasphotoframe.MainApplication;

import java.io.File;

public abstract class StoragePaths {
    /**
     * cameraDirectory and dcimDirectory hold the same string: DCIM followed by
     * /ChristmasPhotoFrame/.
     */
    public static final String cameraDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + "/ChristmasPhotoFrame/";
    /**
     * Joins the DCIM app folder, .IMG/ and Stickers through EditorUtils.concat.
     */
    public static final String stickersDirectory = EditorUtils.concat(EditorUtils.concat(StoragePaths.cameraDirectory, ".IMG/"), "Stickers");
    public static final String dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + "/ChristmasPhotoFrame/";
    public static final String appRootDirectory;
    public static final String rootDirectory;
    public static final String stickerDirectory;
    public static final String fontDirectory;
    public static final String fontDirectoryDcim;
    public static final String fontCollectionDcim;
    public static final String fontCollectionDirectory;
    public static final String themeCollectionDirectory;
    public static final String themeThumbCollectionDirectory;
    public static final String themeThumbDirectory;
    public static final String themeFontDirectory;

    static {
        // Requires the application instance and at least one external media directory when the
        // class loads; index 0 is read directly here and below.
        File[] externalMediaDirs = MainApplication.getInstance().getExternalMediaDirs();
        StringBuilder builder = new StringBuilder().append(externalMediaDirs[0]).append("/");
        String folder = FrameUtils.appFolderName;
        appRootDirectory = android.support.v4.media.session.a_2.v(builder, folder, "/");
        // Example for folder F: rootDirectory is DCIM/F/ and fontDirectoryDcim is DCIM/F/font/,
        // while fontDirectory is <media dir 0>/F/font/.
        rootDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + folder + "/";
        stickerDirectory = MainApplication.getInstance().getExternalMediaDirs()[0] + "/" + folder + "/Sticker/";
        fontDirectory = MainApplication.getInstance().getExternalMediaDirs()[0] + "/" + folder + "/font/";
        fontDirectoryDcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + folder + "/font/";
        fontCollectionDcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + folder + "/FontCollection/";
        fontCollectionDirectory = MainApplication.getInstance().getExternalMediaDirs()[0] + "/" + folder + "/FontCollection/";
        themeCollectionDirectory = MainApplication.getInstance().getExternalMediaDirs()[0] + "/" + folder + "/ThemeCollection/";
        themeThumbCollectionDirectory = MainApplication.getInstance().getExternalMediaDirs()[0] + "/" + folder + "/ThemeThumbCollection/";
        themeThumbDirectory = MainApplication.getInstance().getExternalMediaDirs()[0] + "/" + folder + "/ThemeThumb/";
        themeFontDirectory = MainApplication.getInstance().getExternalMediaDirs()[0] + "/" + folder + "/ThemeFont/";
    }

    /** Scratch files of the editors (the sticker capture), under the app's own root. */
    public static final String tempDir = appRootDirectory + "temp/";
}
