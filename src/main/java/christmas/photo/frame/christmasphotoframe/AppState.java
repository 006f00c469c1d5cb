package christmas.photo.frame.christmasphotoframe;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

/**
 * What the editor screens share while the app runs: the chosen frame's ratio, the picture being
 * edited, the folders it works in and the fonts and colours of the panels. Folder strings end
 * with '/', since callers append file names to them.
 */
public final class AppState {
    /** Ratio of the chosen frame as "w:h" (e.g. "3:4"); null or empty means none chosen. */
    public static String aspectRatio;
    public static String frameRatio;

    public static Bitmap mainBitmap;

    public static final String saveFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + File.separator + "ChristmasPhotoFrame" + File.separator;
    public static final String saveDirectory = saveFolder;
    public static final String workFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + ".ChristmasPhotoFrame" + File.separator;
    public static final String workFilePath = workFolderPath + ".nomedia";
    public static final String tempFolderPath = workFolderPath + "temp" + File.separator;
    public static final String tempFilePath = tempFolderPath + ".nomedia";
    public static final String tempFolder = tempFolderPath;
    public static final String fontDir = workFolderPath + "fonts" + File.separator;

    /** Where the font packs (Pack1.zip, ...) are fetched from: the content server's font folder. */
    public static String baseUrl = AppConstants.domain + "/fonts/";

    public static String fileProviderAuthority;
    public static String configValue = "";

    /** Asset paths of the typefaces of dialogs and titles. */
    public static final String fontTitle = "fonts/f1.ttf";
    public static final String fontBody = "fonts/f1.ttf";
    public static final String BUTTON_FONT = "fonts/f1.ttf";
    public static final String TEXT_FONT = "fonts/f1.ttf";
    public static final String FONT_BOLD = "fonts/f1.ttf";
    public static final String FONT_REGULAR = "fonts/f1.ttf";

    /** Background colours: "header" is the custom-colour button, the rest are RRGGBB hex digits. */
    public static final String[] colors = {"header", "FFFFFF", "000000", "F44336", "E91E63", "9C27B0", "673AB7", "3F51B5",
            "2196F3", "03A9F4", "00BCD4", "009688", "4CAF50", "8BC34A", "CDDC39", "FFEB3B", "FFC107", "FF9800",
            "FF5722", "795548", "9E9E9E", "607D8B", "B71C1C", "1B5E20", "0D47A1", "F5F5DC", "FFD700", "C0C0C0"};
    /** The same colours handed to the sticker screen's text colour list. */
    public static final String[] colorItems = colors;

    private AppState() {
    }
}
