/*
 * Click listener shared by the settings screen's controls, with the mode fixed at construction
 * picking the action. The modes go back, share a store link to the app, or open the terms or
 * privacy page in WebViewActivity. Any other value opens LanguageSelectionActivity.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.jaltanix.customadstimer.AppDataUtils;

import utils.ViewUtils;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (mode) {
            case 0:
                {
                    int flag = SettingsActivity.DEFAULT_FLAG;
                    // Goes through the OnBackPressedDispatcher so registered back callbacks run
                    // before the activity closes.
                    settingsActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 1:
                {
                    int flag = SettingsActivity.DEFAULT_FLAG;
                    settingsActivity.getClass();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.addFlags(1);
                    // Shares plain text containing a Play Store link built from the running
                    // package name, shown through a chooser titled "Share App".
                    intent.putExtra("android.intent.extra.TEXT",
                            "Download this awesome app\n https://play.google.com/store/apps/details?id="
                            + settingsActivity.getPackageName() + " \n");
                    intent.setType("text/plain");
                    settingsActivity.startActivity(Intent.createChooser(intent, "Share App"));
                    return;
                }
            case 2:
                {
                    int flag = SettingsActivity.DEFAULT_FLAG;
                    settingsActivity.getClass();
                    Handler handler = AppDataUtils.mainHandler;
                    // The URL comes from ViewUtils.getString with this key. A non-empty value is
                    // passed to WebViewActivity as the "URL" extra, and an empty one shows a toast
                    // instead.
                    String s = ViewUtils.getString("terms_and_conditions");
                    if (!s.isEmpty()) {
                        Intent intent = new Intent(settingsActivity, WebViewActivity.class);
                        intent.putExtra("URL", s);
                        settingsActivity.startActivity(intent);
                    } else {
                        Toast.makeText(settingsActivity, settingsActivity.getResources().getString(2131886857), 0).show();
                    }
                    return;
                }
            case 3:
                {
                    int flag = SettingsActivity.DEFAULT_FLAG;
                    settingsActivity.getClass();
                    Handler handler = AppDataUtils.mainHandler;
                    // Same flow as the terms case, using the privacy policy key and its own toast
                    // text.
                    String s = ViewUtils.getString("privacy_policy");
                    if (!s.isEmpty()) {
                        Intent intent = new Intent(settingsActivity, WebViewActivity.class);
                        intent.putExtra("URL", s);
                        settingsActivity.startActivity(intent);
                    } else {
                        Toast.makeText(settingsActivity, settingsActivity.getResources().getString(2131886768), 0).show();
                    }
                    return;
                }
            default:
                {
                    int flag = SettingsActivity.DEFAULT_FLAG;
                    settingsActivity.getClass();
                    // Any mode other than 0 to 3 opens language selection.
                    settingsActivity.startActivity(new Intent(settingsActivity, LanguageSelectionActivity.class));
                    return;
                }
        }
    }
}
