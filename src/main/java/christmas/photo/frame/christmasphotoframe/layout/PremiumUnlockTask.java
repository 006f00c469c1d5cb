/*
 * Plays two roles in one class. As an ad-complete listener it unlocks the item at position on the
 * Art, Drip, Neon or Wing screen; as a dialog callback it starts a reward-ad request for that
 * item. The roles are linked: showRewardDialog for PixLab and Wing creates an
 * InterstitialAdCallback, and its onAdClosed builds a new instance of this class of type 0, 1, 2
 * or 8 with itself as target. An unlock derives file URLs and names from the adapter entry, asks
 * the screen to load them, hides the image view, records the position in a static list and
 * refreshes the adapter.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import android.widget.ImageView;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.editor.DripView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import callbacks.DialogCallback;
import app.editor.FrameUtils;
import utils.ViewUtils;

import com.jaltanix.customadstimer.OnAdCompleteListener;

/**
 * Unlocks a premium item once an ad is done, or asks for a reward ad to unlock it;
 * the type picks the screen.
 */
public final class PremiumUnlockTask implements OnAdCompleteListener, DialogCallback {
    /**
     * onAdCompleted handles 0 to 2 and sends any other value to the wing unlock. showRewardDialog
     * handles 3 to 6 and sends any other value to the wing reward dialog.
     */
    public final int type;
    /**
     * In onAdCompleted this must be an InterstitialAdCallback whose layout matches the type. In
     * showRewardDialog it is the screen itself.
     */
    public final Object target;
    /**
     * Index into the screen adapter's list of names; an out-of-range value makes get throw during
     * the unlock.
     */
    public final int position;
    /**
     * Set to GONE on unlock, or passed on to the reward dialog and its callback.
     */
    public final ImageView imageView;

    /**
     * The second argument is the position and the fourth the type. For example, new
     * PremiumUnlockTask(callback, position, imageView, 0) unlocks an Art item.
     */
    public PremiumUnlockTask(Object obj, int i, ImageView iv, int publicConstant) {
        this.type = publicConstant;
        this.target = obj;
        this.position = i;
        this.imageView = iv;
    }

    @Override
    public void onAdCompleted() {
        switch (this.type) {
            case 0: {
                // The screen is reached through the callback's layout, not through target
                // directly, so an Art unlock needs a callback that was created with an ArtLayout.
                InterstitialAdCallback callback = (InterstitialAdCallback) this.target;
                StringBuilder builder = new StringBuilder().append(FrameUtils.domain)
                        .append("/Christmasphotoframedata/art/front/");
                ArtLayout artLayout = (ArtLayout) callback.layout;
                ArrayList items = artLayout.artAdapter.iconNames;
                int position = this.position;
                // All four strings come from the same iconNames entry: front and back URLs under
                // the art folders, then the "_front" and "_back" local names.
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
                ((ArtLayout) callback.layout)
                        .checkFileExistOrDownloadAndSetDownloadFileTwo(customPath, customPath2, str, str2, dripViewFront, dripViewBack, progressBar);
                // 8 is View.GONE.
                this.imageView.setVisibility(8);
                // The list is static, so the unlock is held on the ArtLayout class, not only on
                // this screen instance.
                ArtLayout.tempPremiumArtList.add(Integer.valueOf(position));
                if (artLayout.artAdapter != null) {
                    artLayout.artAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                InterstitialAdCallback callback = (InterstitialAdCallback) this.target;
                StringBuilder builder = new StringBuilder().append(FrameUtils.domain)
                        .append("/Christmasphotoframedata/drip/style/");
                DripLayout dripLayout = (DripLayout) callback.layout;
                ArrayList items = dripLayout.dripItemAdapter.paths;
                int position = this.position;
                // Drip loads one file from the style folder into dripViewStyle, using the bare
                // entry as its local name.
                dripLayout.checkFileExistOrDownloadAndSetDownloadFile(a_2.v(builder,
                        (String) items.get(position), ".webp"), (String) dripLayout.dripItemAdapter.paths.get(position), dripLayout.dripViewStyle,
                        dripLayout.progressBar);
                this.imageView.setVisibility(8);
                DripLayout.tempPremiumDripList.add(Integer.valueOf(position));
                if (dripLayout.dripItemAdapter != null) {
                    dripLayout.dripItemAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                InterstitialAdCallback callback = (InterstitialAdCallback) this.target;
                StringBuilder builder = new StringBuilder().append(FrameUtils.domain)
                        .append("/Christmasphotoframedata/neon/front/");
                NeonLayout neonLayout = (NeonLayout) callback.layout;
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
                // The front view comes from a static NeonLayout field and the back view from the
                // instance.
                DripView imageViewFont = NeonLayout.imageViewFont;
                DripView imageViewBack = neonLayout.imageViewBack;
                ProgressBar progressBar2 = neonLayout.progressBar;
                ((NeonLayout) callback.layout)
                        .checkFileExistOrDownloadAndSetDownloadFileTwo(customPath3, customPath4, str3, str4, imageViewFont, imageViewBack,
                        progressBar2);
                this.imageView.setVisibility(8);
                // Only the first true flag among sprial, shape and frame receives the position.
                // With none set it is not recorded, though the files still load.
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
                return;
            }
            default: {
                // Reached for type 8 from InterstitialAdCallback and for any other value above 2;
                // the callback's layout must be a WingLayout.
                InterstitialAdCallback callback = (InterstitialAdCallback) this.target;
                StringBuilder builder = new StringBuilder().append(FrameUtils.domain)
                        .append("/Christmasphotoframedata/wings/");
                WingLayout wingLayout = (WingLayout) callback.layout;
                ArrayList items = (ArrayList) wingLayout.wingAdapter.items;
                int position = this.position;
                wingLayout.checkFileExistOrDownloadAndSetDownloadFile(a_2.v(builder,
                        (String) items.get(position), ".webp"), (String) ((ArrayList) wingLayout.wingAdapter.items).get(position), wingLayout.topDripView, wingLayout.progressBar);
                this.imageView.setVisibility(8);
                WingLayout.selectedWings.add(Integer.valueOf(position));
                RecyclerView.Adapter wingAdapter = wingLayout.wingAdapter;
                if (wingAdapter != null) {
                    wingAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    @Override
    public void showRewardDialog() {
        ImageView imageView = this.imageView;
        int position = this.position;
        Object target = this.target;
        switch (this.type) {
            case 3:
                ArtLayout.showRewardDialog((ArtLayout) target, position, imageView);
                return;
            case 4:
                DripLayout.showRewardDialog((DripLayout) target, position, imageView);
                return;
            case 5:
                NeonLayout.requestRewardDialog((NeonLayout) target, position, imageView);
                return;
            case 6: {
                Bitmap bitmap = PixLabLayout.sharedBitmap;
                PixLabLayout pixLabLayout = (PixLabLayout) target;
                // PixLab and Wing build their loading dialog here with a full-screen black theme
                // and no title bar. Because it is not cancelable, back cannot close it; the
                // InterstitialAdCallback dismisses it.
                Dialog dialog = new Dialog(pixLabLayout, android.R.style.Theme_Black_NoTitleBar);
                dialog.setContentView(R.layout.dialog_ad_loading);
                dialog.setCancelable(false);
                dialog.show();
                dialog.show();
                // Type 3 makes the callback's close go to its PixLab branch, which uses a
                // MultiTypeDelegate rather than this class.
                b_2.S(pixLabLayout, "Reward_PixLab", new InterstitialAdCallback(pixLabLayout, this.position, this.imageView, dialog, 3));
                return;
            }
            default: {
                Bitmap bitmap = WingLayout.wingBitmap;
                WingLayout wingLayout = (WingLayout) target;
                Dialog dialog2 = new Dialog(wingLayout, android.R.style.Theme_Black_NoTitleBar);
                dialog2.setContentView(R.layout.dialog_ad_loading);
                dialog2.setCancelable(false);
                dialog2.show();
                dialog2.show();
                // Type 4 has no case in InterstitialAdCallback, so it takes the Wing branch there;
                // on close that branch builds a type-8 instance of this class to unlock the wing.
                b_2.S(wingLayout, "Reward_Wing", new InterstitialAdCallback(wingLayout, this.position, this.imageView, dialog2, 4));
                return;
            }
        }
    }
}
