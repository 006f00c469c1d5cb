/*
 * Robolectric tests for the connectivity receiver that the sticker collection screen registers.
 * The first test sets the shadow ConnectivityManager's capabilities for the active network,
 * delivers a connectivity intent by hand to each matching receiver, and advances the main looper.
 * It then checks the no-internet dialog for the offline and the validated state. The second test
 * checks that destroying the screen unregisters every receiver for that action.
 */
package app.background;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// Every screen registers the connectivity receiver: a second after the network goes, it shows the
// no-internet dialog; once a validated network is back, the dialog goes.
@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    // Android hands a receiver the activity that registered it (Robolectric would hand its base context).
    private static void changed(Activity screen) {
        // The intent carries no extras, so whatever the receiver decides comes from the
        // ConnectivityManager state the test set just before.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        for (ShadowApplication.Wrapper registered : shadowOf(screen.getApplication()).getRegisteredReceivers()) {
            // Only receivers whose filter names the connectivity action are called; other
            // receivers the screen registered are skipped.
            if (registered.intentFilter.hasAction(change.getAction())) {
                registered.broadcastReceiver.onReceive(screen, change);
            }
        }
        // The one-second advance lets the receiver's delayed work run; checking without it would
        // see the dialog state from before the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void noInternetDialogFollowsTheNetwork() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        Activity screen = Robolectric.buildActivity(StickerCollectionActivity.class).setup().get();
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With null capabilities the active network counts as offline, so the next broadcast
        // should bring up the dialog.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), null);
        changed(screen);
        Dialog offline = ShadowDialog.getLatestDialog();
        // The dialog is recognised by holding a view with the resume id, not only by being the
        // latest dialog.
        assertTrue(offline.isShowing() && offline.findViewById(R.id.resume) != null);

        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        // VALIDATED is the only capability added, and it is enough to take the dialog down.
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        changed(screen);
        // The same dialog instance is checked, so it must be dismissed, not covered by another.
        assertFalse(offline.isShowing());
    }

    @Test
    public void aClosedScreenLeavesNoReceiverBehind() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        // destroy runs after setup, so the screen has registered and then gone through teardown;
        // if no receivers remain at all, the loop below checks nothing and passes.
        Activity screen = Robolectric.buildActivity(StickerCollectionActivity.class).setup().destroy().get();
        for (ShadowApplication.Wrapper registered : shadowOf(screen.getApplication()).getRegisteredReceivers()) {
            assertFalse(registered.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
