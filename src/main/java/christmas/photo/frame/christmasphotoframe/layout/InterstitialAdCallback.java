/*
 * Handles the ad events for a premium item on one of five editor screens: type 0 is Art, 1 Drip, 2
 * Neon, 3 PixLab and any other value Wing. The loading dialog passed in is dismissed when the ad
 * loads and when it closes. On close, the matching screen goes to b_2.O with its interstitial key
 * and a follow-up object: a PremiumUnlockTask for Art, Drip, Neon and Wing, and a
 * MultiTypeDelegate for PixLab. When visibility turns true, the item at position is unlocked
 * directly. Its file names are built from the adapter entry, the screen is asked to load them, the
 * image view is hidden, the position is recorded in a static list and the adapter is refreshed.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.app.Dialog;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import android.widget.ImageView;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.editor.DripView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import app.delegate.MultiTypeDelegate;
import app.editor.FrameUtils;
import utils.ViewUtils;

import com.jaltanix.customadstimer.AdLoadCallback;

/**
 * Callback for the reward ad that unlocks a premium item; the type picks the screen.
 */
public final class InterstitialAdCallback implements AdLoadCallback {

    /**
     * The hosting screen, cast to the class the type names in onAdClosed and
     * onAdVisibilityChanged, so a mismatched type throws ClassCastException there.
     */
    public final BaseActivity layout;
    /**
     * Index into the screen adapter's list of names; it must be in range, or get(position) throws
     * during the unlock.
     */
    public final int position;
    /**
     * Set to GONE once the item is unlocked, and handed on to each PremiumUnlockTask built on
     * close.
     */
    public final ImageView imageView;
    /**
     * Loading dialog created and shown by the caller, as in PremiumUnlockTask.showRewardDialog;
     * this callback is what dismisses it.
     */
    public final Dialog dialog;
    /**
     * Selects the screen; any value outside 0 to 3, such as the 4 that PremiumUnlockTask passes
     * for Wing, takes the Wing branch.
     */
    public final int type;

    public InterstitialAdCallback(BaseActivity layout, int position, ImageView imageView,
                                   Dialog dialog, int type) {
        this.type = type;
        this.layout = layout;
        this.position = position;
        this.imageView = imageView;
        this.dialog = dialog;
    }


    @Override
    public final void onAdLoaded() {
        // Every branch does the same thing, so the dialog is dismissed for any type as soon as the
        // ad has loaded.
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        // Each branch dismisses the dialog first, then gives b_2.O the cast screen, a per-screen
        // interstitial key and a follow-up built from this callback.
        switch (this.type) {
            case 0:
                dialog.dismiss();
                // PremiumUnlockTask type 0 reads this callback's layout back as an ArtLayout and
                // uses the same position and image view, so it unlocks this very item.
                PremiumUnlockTask premiumUnlockTask = new PremiumUnlockTask(InterstitialAdCallback.this, position, imageView, 0);
                b_2.O((ArtLayout) layout, "Interstitial_Art", premiumUnlockTask);
                return;
            case 1:
                dialog.dismiss();
                PremiumUnlockTask premiumUnlockTask1 = new PremiumUnlockTask(InterstitialAdCallback.this, position, imageView, 1);
                b_2.O((DripLayout) layout, "Interstitial_Drip", premiumUnlockTask1);
                return;
            case 2:
                dialog.dismiss();
                PremiumUnlockTask premiumUnlockTask2 = new PremiumUnlockTask(InterstitialAdCallback.this, position, imageView, 2);
                b_2.O((NeonLayout) layout, "Interstitial_Neon", premiumUnlockTask2);
                return;
            case 3:
                dialog.dismiss();
                // PremiumUnlockTask.onAdCompleted has no PixLab branch (any type above 2 goes to
                // Wing), so PixLab's follow-up is a MultiTypeDelegate built from this callback and
                // 17.
                MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(InterstitialAdCallback.this, 17);
                b_2.O((PixLabLayout) layout, "Interstitial_PixLab", multiTypeDelegate);
                return;
            default:
                dialog.dismiss();
                // Type 8 sends PremiumUnlockTask.onAdCompleted to its default Wing branch, which
                // casts this callback's layout to WingLayout.
                PremiumUnlockTask premiumUnlockTask3 = new PremiumUnlockTask(InterstitialAdCallback.this, position, imageView, 8);
                b_2.O((WingLayout) layout, "Interstitial_Wing", premiumUnlockTask3);
        }
    }

    @Override
    public final void onAdVisibilityChanged(boolean isVisible) {
        // Only a change to visible does work; false is ignored for every type. Each branch repeats
        // the unlock that PremiumUnlockTask.onAdCompleted performs for the same screen, and PixLab
        // has a branch here that the task lacks.
        switch (this.type) {
            case 0:
                if (isVisible) {
                    StringBuilder builder = new StringBuilder().append(FrameUtils.domain)
                            .append("/Christmasphotoframedata/art/front/");
                    ArtLayout artLayout = (ArtLayout) layout;
                    ArrayList items = artLayout.artAdapter.iconNames;
                    int position = this.position;
                    // Art needs four strings from the same adapter entry: front and back URLs,
                    // built by a_2.v from the domain, the art front or back folder and the
                    // "_front.webp" or "_back.webp" suffix, and local names built from the entry
                    // with "_front" or "_back".
                    String customPath = a_2.v(builder, (String) items.get(position), "_front.webp");
                    String customPath2 = a_2.v(new StringBuilder().append(FrameUtils.domain)
                            .append("/Christmasphotoframedata/art/back/"), (String) artLayout.artAdapter.iconNames.get(position), "_back.webp");
                    String str = a_2.v(new StringBuilder(),
                            (String) artLayout.artAdapter.iconNames.get(position), "_front");
                    String str2 = a_2.v(new StringBuilder(),
                            (String) artLayout.artAdapter.iconNames.get(position), "_back");
                    DripView dripViewFront = artLayout.dripViewFront;
                    DripView dripViewBack = artLayout.dripViewBack;
                    ProgressBar progressBar = artLayout.progressBar;
                    ((ArtLayout) layout).checkFileExistOrDownloadAndSetDownloadFileTwo(customPath, customPath2, str, str2, dripViewFront, dripViewBack, progressBar);
                    // 8 is View.GONE, so the image view is taken out of the layout, not just made
                    // invisible.
                    imageView.setVisibility(8);
                    // The list is static, so the unlocked position is kept on the ArtLayout class
                    // rather than on this screen instance.
                    ArtLayout.tempPremiumArtList.add(Integer.valueOf(position));
                    // notifyDataSetChanged rebinds every row, so the newly recorded position is
                    // redrawn.
                    if (artLayout.artAdapter != null) {
                        artLayout.artAdapter.notifyDataSetChanged();
                    }
                }
                return;
            case 1:
                if (isVisible) {
                    StringBuilder builder = new StringBuilder().append(FrameUtils.domain)
                            .append("/Christmasphotoframedata/drip/style/");
                    DripLayout dripLayout = (DripLayout) layout;
                    ArrayList items = dripLayout.dripItemAdapter.paths;
                    int position = this.position;
                    // Drip uses a single file: a URL built from the style folder, the entry and
                    // ".webp", with the bare entry as its local name, loaded into dripViewStyle.
                    dripLayout.checkFileExistOrDownloadAndSetDownloadFile(a_2.v(builder,
                            (String) items.get(position), ".webp"), (String) dripLayout.dripItemAdapter.paths.get(position), dripLayout.dripViewStyle,
                            dripLayout.progressBar);
                    imageView.setVisibility(8);
                    DripLayout.tempPremiumDripList.add(Integer.valueOf(position));
                    if (dripLayout.dripItemAdapter != null) {
                        dripLayout.dripItemAdapter.notifyDataSetChanged();
                    }
                }
                return;
            case 2:
                if (isVisible) {
                    StringBuilder builder = new StringBuilder().append(FrameUtils.domain)
                            .append("/Christmasphotoframedata/neon/front/");
                    NeonLayout neonLayout = (NeonLayout) layout;
                    ArrayList items = neonLayout.neonAdapter.items;
                    int position = this.position;
                    String customPath3 = a_2.v(builder, (String) items.get(position), "_front.webp");
                    String customPath4 = a_2.v(new StringBuilder().append(FrameUtils.domain)
                            .append("/Christmasphotoframedata/neon/back/"), (String) neonLayout.neonAdapter.items.get(position),
                            "_back.webp");
                    String str3 = a_2.v(new StringBuilder(),
                            (String) neonLayout.neonAdapter.items.get(position), "_front");
                    String str4 = a_2.v(new StringBuilder(),
                            (String) neonLayout.neonAdapter.items.get(position), "_back");
                    // The front view is read from a static NeonLayout field, while the back view
                    // comes from this instance.
                    DripView imageViewFont = NeonLayout.imageViewFont;
                    DripView imageViewBack = neonLayout.imageViewBack;
                    ProgressBar progressBar2 = neonLayout.progressBar;
                    ((NeonLayout) layout).checkFileExistOrDownloadAndSetDownloadFileTwo(customPath3, customPath4, str3, str4, imageViewFont, imageViewBack, progressBar2);
                    imageView.setVisibility(8);
                    // The position goes into one list only, the first whose flag is true, checked
                    // in the order sprial, shape, frame. With no flag set it is not recorded,
                    // though the files still load and the image view stays hidden.
                    if (ViewUtils.preferences.getBoolean("sprial", false)) {
                        NeonLayout.tempPremiumNeonSpiralList.add(Integer.valueOf(position));
                    } else if (ViewUtils.preferences.getBoolean("shape", false)) {
                        NeonLayout.tempPremiumNeonShapeList.add(Integer.valueOf(position));
                    } else if (ViewUtils.preferences.getBoolean("frame", false)) {
                        NeonLayout.tempPremiumNeonFrameList.add(Integer.valueOf(position));
                    }
                    if (neonLayout.neonAdapter != null) {
                        neonLayout.neonAdapter.notifyDataSetChanged();
                    }
                }
                return;
            case 3:
                if (isVisible) {
                    StringBuilder builder = new StringBuilder().append(FrameUtils.domain).append("/Christmasphotoframedata/lab/");
                    PixLabLayout pixLabLayout = (PixLabLayout) layout;
                    // The PixLab adapter's items are cast to ArrayList and each entry to String,
                    // so the adapter must hold string names in an ArrayList.
                    ArrayList itemNames = (ArrayList) pixLabLayout.toolAdapter.items;
                    int position = this.position;
                    pixLabLayout.checkFileExistOrDownloadAndSetDownloadFile(a_2.v(builder,
                            (String) itemNames.get(position), ".webp"), (String) ((ArrayList) pixLabLayout.toolAdapter.items).get(position), pixLabLayout.imageViewBack, pixLabLayout.progressBar);
                    imageView.setVisibility(8);
                    // PixLab loads its file into imageViewBack and records unlocks in
                    // premiumStyleList.
                    PixLabLayout.premiumStyleList.add(Integer.valueOf(position));
                    RecyclerView.Adapter adapter = pixLabLayout.toolAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            // Any type outside 0 to 3 is treated as Wing: the file loads into topDripView and the
            // position goes into selectedWings.
            default:
                if (isVisible) {
                    StringBuilder builder = new StringBuilder().append(FrameUtils.domain)
                            .append("/Christmasphotoframedata/wings/");
                    WingLayout wingLayout = (WingLayout) layout;
                    ArrayList items = (ArrayList) wingLayout.wingAdapter.items;
                    int position = this.position;
                    wingLayout.checkFileExistOrDownloadAndSetDownloadFile(a_2.v(builder,
                            (String) items.get(position), ".webp"), (String) ((ArrayList) wingLayout.wingAdapter.items).get(position), wingLayout.topDripView, wingLayout.progressBar);
                    imageView.setVisibility(8);
                    WingLayout.selectedWings.add(Integer.valueOf(position));
                    RecyclerView.Adapter wingAdapter = wingLayout.wingAdapter;
                    if (wingAdapter != null) {
                        wingAdapter.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
