/*
 * Handles clicks for FrameSelectionFragment: mode 0 shows the premium prompt for the owner's
 * activity, and any other mode starts SettingsActivity from the owner fragment.
 */
package app.binding;

import android.content.Intent;
import android.view.View;

import app.ads.AdHelpers;
import app.editor.FrameUtils;

import christmas.photo.frame.christmasphotoframe.activities.SettingsActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final FrameSelectionFragment owner;
    public OptionClickListener(FrameSelectionFragment owner, int mode) {
        this.mode=mode;
        this.owner=owner;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (mode){
            case 0:{
                // FrameUtils.isFromSplashKey and Boolean.FALSE are passed through unchanged.
                AdHelpers.showPremiumPrompt(owner.activity, FrameUtils.isFromSplashKey, Boolean.FALSE);
                break;
            }
            default:{
                this.owner.startActivity(new Intent(this.owner.activity, SettingsActivity.class));
                break;
            }
        }
    }
}
