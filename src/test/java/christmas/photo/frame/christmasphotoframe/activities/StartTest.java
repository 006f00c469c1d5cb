/*
 * Robolectric tests that walk the app's first-run path one screen at a time: the splash hands on
 * to language choice, the choice is stored and leads to the weekly premium screen, a purchase
 * there is cancelled, and home asks for notification permission. Each test builds a single
 * activity directly, with the extras its previous screen would pass. next reads the screen it
 * started from the shadow's started intents. Nothing carries over between the tests except the
 * storage set up in mountStorage.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import static christmas.photo.frame.christmasphotoframe.layout.EffectScreensTest.assertTappedViewsHaveASize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import android.support.v4.media.session.b_2;
import app.editor.FrameUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app starts through MainApplication, the splash hands on, the first run chooses a
// language, the premium prompt ends unpaid, and home opens.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void mountStorage() {
        // The app keeps its folders on the first external media dir, which a device always has.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Adds an external dir to the mounted state; without one the app has no media dir to keep
        // its folders in.
        ShadowEnvironment.addExternalDir("storage");
    }

    private static SharedPreferences prefs() {
        // The app's default SharedPreferences, where the language choice and run count are stored.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static String next(android.app.Activity activity) {
        // Consumes the next started activity and returns its class name, or null when nothing is
        // pending.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensLanguageChoiceOnFirstRun() {
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The start button waits hidden until the code shows it, so it cannot start the next
        // screen a second time while loading.
        android.widget.Button start = (android.widget.Button) splash.binding.first;
        assertEquals(android.view.View.GONE, start.getVisibility());
        assertEquals("Start", start.getText().toString());
        // Polls up to 60 steps of half a second, 30 s of looper time, because the hand-off comes
        // only after the splash's loading.
        String started = next(splash);
        for (int i = 0; i < 60 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            started = next(splash);
        }
        // On a first run, with no language stored yet, the splash goes to language selection and
        // finishes.
        assertEquals(LanguageSelectionActivity.class.getName(), started);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void languageChoiceIsKeptAndLeadsToThePremiumPromptOnLaunch() {
        // isFromSplashKey set to true matches how the splash opens this screen, which decides
        // where the choice leads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity.class)
                .putExtra(FrameUtils.isFromSplashKey, true);
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup().get();
        assertTappedViewsHaveASize(activity.getWindow().getDecorView());
        // Calls the locale setter directly, as a language tap would, with French as the choice.
        activity.setAppLocale("fr");
        // The choice is stored three ways: the language code, the language-chosen flag, and
        // init_count raised from its unset 0 to 1.
        assertEquals("fr", prefs().getString("language_key", null));
        assertTrue(prefs().getBoolean(FrameUtils.languageKey, false));
        assertEquals(1, prefs().getInt("init_count", 0));
        // Coming from the splash, the choice moves on to the weekly premium screen and closes.
        assertEquals(WeeklyPremiumActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumScreenShowsThePriceStaysUnpaidAndClosingOpensHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeeklyPremiumActivity.class)
                .putExtra("KEY_IS_FROM_LANGUAGE", true);
        WeeklyPremiumActivity activity = Robolectric.buildActivity(WeeklyPremiumActivity.class, intent).setup().get();
        // Idling lets the billing connection's product query answer before the price is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The product details came: the price shows and the progress stops.
        assertEquals("$1.99/week", ((android.widget.TextView) activity.binding.priceText).getText().toString());
        assertEquals(android.view.View.GONE, ((android.view.View) activity.binding.progressBar).getVisibility());
        assertTappedViewsHaveASize(activity.getWindow().getDecorView());
        // Subscribe reaches the purchase flow, which the user cancels: the screen stays, unpaid.
        java.util.List<Integer> ends = new java.util.ArrayList<>();
        // Replaces the billing client with a BillingConnection whose listener records each
        // response code and then passes the result on unchanged, so the test sees how the purchase
        // ended.
        app.backgrounds.click.ActivityBinding billing = activity.adPresenter;
        billing.client = new billing.BillingConnection(activity, (result, purchases) -> {
            ends.add(result.responseCode);
            billing.onPurchasesUpdated(result, purchases);
        });
        ((android.view.View) activity.binding.optionOneLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one update arrives, with code 1, which is the billing library's user-cancelled
        // code; the screen stays open.
        assertEquals(java.util.List.of(1), ends);
        assertFalse(activity.isFinishing());
        assertFalse(b_2.t());
        // Back from the unpaid premium screen goes to home and finishes.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOpensAndExplainsARefusedNotificationPermission() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTappedViewsHaveASize(activity.getWindow().getDecorView());
        // Home asks for POST_NOTIFICATIONS when it opens; the shadow records that request.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.requestedPermissions[0]);
        // Answers with -1, the platform's denied result, through the same request code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The refusal brings up a dialog whose first promo line reads "Permission needed".
        assertEquals("Permission needed", ((android.widget.TextView) dialog.findViewById(christmas.photo.frame.christmasphotoframe.R.id.textPromo1)).getText().toString());
    }
}
