/*
 * Shared base for the app's screens. On creation it applies the saved language to the resources,
 * registers a connectivity receiver, records the display size in CollageUtils static fields, sets
 * window flags for a full-screen look and loads a typeface from assets. The receiver registered in
 * onCreate is unregistered in onDestroy, so the two must stay paired. Focus changes reapply the
 * system UI flags, and getCameraPhotoOrientation turns a file's EXIF tag into a rotation angle.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.collage.CollageUtils;
import androidx.appcompat.app.AppCompatActivity;
import app.editor.FolderPaths;
import app.media.BitmapUtils;
import app.background.AppBroadcastReceiver;
import consent.dialog.WindowLayoutHelper;

import java.io.File;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements LoadingDialogCallback {
    /**
     * Font loaded from assets in onCreate; it is null before then.
     */
    public Typeface typefaceNormal;
    public AppBroadcastReceiver connectivityReceiver;
    /**
     * SDK level captured in onCreate; onWindowFocusChanged compares it to 19 before reapplying the
     * UI flags.
     */
    int currentApiVersion;

    public BaseActivity() {
        // Hooks the AppCompat saved-state provider and context-available callback.
        // (done by the AppCompatActivity constructor itself: registering "androidx:appcompat"
        // a second time would throw, so the inlined copy of those two calls is left to super())
    }

    /**
     * Maps the file's EXIF orientation to degrees: 90, 180 or 270 for the three pure rotation
     * tags, and 0 for normal, mirrored or transposed values. It also returns 0 when the file can't
     * be read, so callers always get a usable angle.
     */
    public static int getCameraPhotoOrientation(String file) {
        int rotate;
        try {
            ExifInterface exif = new ExifInterface(new File(file).getAbsolutePath());
            int orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else {
                rotate = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            rotate = 0;
        }
        return rotate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String language = Locale.getDefault().getLanguage();
        // When no language was saved, a default language code containing "ar" falls back to "af"
        // and every other code falls back to "en"; a saved "language_key" wins in both cases.
        if (language.contains("ar")) {
            language = sharedPreferences.getString("language_key", "af");
        } else {
            language = sharedPreferences.getString("language_key", "en");
        }
        // Sets both the JVM default locale and the resource configuration, so string lookups and
        // locale-aware formatting after this point use the chosen language.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        connectivityReceiver = new AppBroadcastReceiver(11);
        // Static field: each newly created activity replaces the previous one as the receiver's
        // callback.
        AppBroadcastReceiver.loadingCallback = this;
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Stores the display width and height in pixels into these two static CollageUtils fields.
        CollageUtils.lastErrorCode = metrics.widthPixels;
        CollageUtils.sequenceNumber = metrics.heightPixels;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Display cutout attributes exist only from API 28, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowLayoutHelper.applyDisplayCutout(getWindow().getAttributes());
        }
        this.currentApiVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityHider(decorView));

        AssetManager assetManager = getAssets();
        String str = FolderPaths.cameraDirectory;
        this.typefaceNormal = Typeface.createFromAsset(assetManager, "fonts/f1.ttf");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (currentApiVersion >= 19 && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    @Override
    public void onDestroy() {
        try {
            BitmapUtils.releaseView(getWindow().findViewById(android.R.id.content));
        } catch (Exception e) {
            e.getMessage();
        }
        // Must match the registration in onCreate. Errors from releasing views above are caught so
        // they can't prevent unregistering or super.onDestroy.
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    /**
     * No-op defaults for LoadingDialogCallback; subclasses override them to react to the loading
     * dialog.
     */
    @Override
    public void onDialogShow() {
    }

    @Override
    public void onDialogDismiss() {
    }
}
