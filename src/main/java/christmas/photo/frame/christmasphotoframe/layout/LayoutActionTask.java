/*
 * Runs the step that follows an ad for one of several screens, chosen by type. The target's class
 * must match the type, or the cast throws. Save types 0 (Art), 1 (Neon), 7 (Splash) and 8 (Wing)
 * show the screen's progress bar, then start a CaptureTask with that screen's mode number. Types 3
 * and 5 store a bitmap and finish the screen with a result. Types 2 and 6 hand the screen to a
 * static method on ArtLayout or NeonLayout, and any other type opens StickerEraseActivity from the
 * wing screen.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.ProgressBar;

import app.ads.AdHelpers;

import christmas.photo.frame.christmasphotoframe.eraser.StickerEraseActivity;

import com.jaltanix.customadstimer.OnAdCompleteListener;

/**
 * Action run once an ad is done; the type picks the screen and what it does.
 */
public final class LayoutActionTask implements OnAdCompleteListener {
    public final int type;
    /**
     * Either a screen or a click listener that holds one, depending on type; listeners are
     * unwrapped through their layout, host or wingLayout field.
     */
    public final Object target;

    public LayoutActionTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onAdCompleted() {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                ArtLayout artLayout = ((ArtClickListener) target).layout;
                // ArtClickListener checks this visibility, so a second tap during the capture only
                // shows a toast.
                artLayout.progressBar.setVisibility(View.VISIBLE);
                new CaptureTask(artLayout, 0).execute(new String[0]);
                return;
            }
            case 1: {
                NeonLayout neonLayout = ((NeonSaveClickListener) target).host;
                neonLayout.progressBar.setVisibility(View.VISIBLE);
                new CaptureTask(neonLayout, 2).execute(new String[0]);
                return;
            }
            case 2:
                // For type 2 the target is the ArtLayout itself, not a listener.
                ArtLayout.dispatchArtRefresh((ArtLayout) target);
                return;
            case 3: {
                Bitmap bitmap = BlurLayout.defaultBitmap;
                BlurLayout blurLayout = (BlurLayout) target;
                Bitmap resultBitmap = BlurLayout.blurView.resultBitmap;
                // A null blur result leaves the cached bitmap unchanged, but the screen still
                // returns -1 (RESULT_OK) with MESSAGE set to "done".
                if (resultBitmap != null) {
                    AdHelpers.cachedBitmap = resultBitmap;
                }
                Intent intent = new Intent();
                intent.putExtra("MESSAGE", "done");
                blurLayout.setResult(-1, intent);
                blurLayout.finish();
                return;
            }
            case 5: {
                MotionLayout motionLayout = ((MotionAdClickListener) target).host;
                Bitmap rotatedBitmap = motionLayout.rotatedBitmap;
                // Unlike the blur case, a null rotated bitmap skips both the result and finish, so
                // the screen stays open.
                if (rotatedBitmap != null) {
                    AdHelpers.cachedBitmap = rotatedBitmap;
                    Intent intent = new Intent();
                    intent.putExtra("MESSAGE", "done");
                    motionLayout.setResult(-1, intent);
                    motionLayout.finish();
                }
                return;
            }
            case 6:
                NeonLayout.requestStickerEraser((NeonLayout) target);
                return;
            case 7: {
                SplashLayout splashLayout = ((SplashClickListener) target).layout;
                ((ProgressBar) splashLayout.viewHolder.progressBar).setVisibility(View.VISIBLE);
                new CaptureTask(splashLayout, 5).execute(new String[0]);
                return;
            }
            case 8: {
                WingLayout wingLayout = ((WingInterstitialListener) target).wingLayout;
                wingLayout.progressBar.setVisibility(View.VISIBLE);
                new CaptureTask(wingLayout, 6).execute(new String[0]);
                return;
            }
            // Type 4 has no case of its own and lands here, so its target must be a
            // WingAdListener.
            default: {
                // Any other type opens the sticker eraser from the wing screen.
                WingLayout wingLayout = ((WingAdListener) target).wingLayout;
                // The bitmap reaches the eraser through a static field rather than the intent, so
                // it is set before the activity starts; 1024 is the request code the wing screen
                // gets back.
                StickerEraseActivity.stickerBitmap = wingLayout.selectedBitmap;
                Intent intent = new Intent(wingLayout, StickerEraseActivity.class);
                intent.putExtra("openFrom", "openFromWing");
                wingLayout.startActivityForResult(intent, 1024);
                return;
            }
        }
    }
}
