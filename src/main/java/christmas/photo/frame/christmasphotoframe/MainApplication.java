package christmas.photo.frame.christmasphotoframe;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import com.jaltanix.customadstimer.AppDataUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import notification.NotificationChannelHelper;

import utils.ViewUtils;

import java.util.ArrayList;

public class MainApplication extends MultiDexApplication {
    public static MainApplication instance;

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static synchronized MainApplication getInstance() {
        MainApplication mainApplication;
        synchronized (MainApplication.class) {
            mainApplication = instance;
        }
        return mainApplication;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs only after super.attachBaseContext, so MultiDex.install sees a context whose base is already
        // attached.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // An empty builder enables no VM checks, and setVmPolicy replaces whatever policy was set
        // before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        // Check Android version for compatibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create notification channel using versioned helper class
            NotificationChannel channel = NotificationChannelHelper.createChannel();

            // Configure channel settings
            NotificationChannelHelper.configureChannel(channel);

            // Register channel with notification manager
            NotificationManager manager = getSystemService(NotificationManager.class);
            // The channel must exist before any notification is posted to it on API 26 and later.
            manager.createNotificationChannel(channel);
        }

        // Set after channel setup, so getAppContext and getInstance return null until this line
        // runs.
        instance = this;
        ViewUtils.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        ArrayList<String> backAds = new ArrayList<>();
        backAds.add("LoadingActivity");
        AppDataUtils.T(this, getPackageName(), backAds);
    }

    /*
     * Ad SDK start-up chosen by the ad network priority of the ui menu screen. No ad network is
     * served in this build, so there is nothing to start.
     */
    public void initGoogle(android.app.Activity activity) {
    }

    public void initFacebook(android.app.Activity activity) {
    }

    public void initGoogleWithFacebookFallback(android.app.Activity activity) {
    }

    public void initFacebookWithGoogleFallback(android.app.Activity activity) {
    }
}
