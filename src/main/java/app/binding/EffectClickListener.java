/*
 * Click handler for the home screen's entry buttons. Every mode sets the owning HomeFragment's
 * stage and then calls openToolsOrRequestPermissions. Mode 0 uses stage 1 and leaves the stored
 * effect alone. Every other mode uses stage 2 and first stores an effect name under
 * FrameUtils.effectKey.
 */
package app.binding;

import android.view.View;

import app.editor.FrameUtils;
import utils.ViewUtils;

public final class EffectClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment owner;

    public EffectClickListener(HomeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                owner.stage = 1;
                owner.openToolsOrRequestPermissions();
                break;
            case 1:
                owner.stage = 2;
                // The key is written before the call in each stage-2 branch, so the value is
                // already stored when openToolsOrRequestPermissions runs. Mode 1 stores an empty
                // string instead of a name.
                ViewUtils.putString(FrameUtils.effectKey, "");
                owner.openToolsOrRequestPermissions();
                break;
            case 2:
                owner.stage = 2;
                ViewUtils.putString(FrameUtils.effectKey, "Pix-Lab");
                owner.openToolsOrRequestPermissions();
                break;
            case 3:
                owner.stage = 2;
                ViewUtils.putString(FrameUtils.effectKey, "Drip");
                owner.openToolsOrRequestPermissions();
                break;
            case 4:
                owner.stage = 2;
                ViewUtils.putString(FrameUtils.effectKey, "Splash-SQ");
                owner.openToolsOrRequestPermissions();
                break;
            case 5:
                owner.stage = 2;
                ViewUtils.putString(FrameUtils.effectKey, "Neon");
                owner.openToolsOrRequestPermissions();
                break;
            case 6:
                owner.stage = 2;
                ViewUtils.putString(FrameUtils.effectKey, "Wing");
                owner.openToolsOrRequestPermissions();
                break;
            // Any mode outside 0 to 6, including negative ones, lands here and selects "Art".
            default:
                owner.stage = 2;
                ViewUtils.putString(FrameUtils.effectKey, "Art");
                owner.openToolsOrRequestPermissions();
                break;
        }
    }
}
