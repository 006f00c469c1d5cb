/*
 * Once the media player is ready, hides the progress bar, shows the content layout and stores the
 * player in the shared AdHelpers.mediaPlayer. It then sets the control and volume icons, muting or
 * unmuting the player according to the shared AdHelpers.pending flag.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ads.AdHelpers;

import androidx.core.content.ContextCompat;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ProgressBar progressBar;

    public final LinearLayout contentLayout;

    public final ImageView controlIcon;

    public final Activity activity;

    public final ImageView volumeIcon;

    public VideoPreparedListener(ProgressBar progressBar, LinearLayout contentLayout, ImageView controlIcon, Activity activity, ImageView volumeIcon) {
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.controlIcon = controlIcon;
        this.activity = activity;
        this.volumeIcon = volumeIcon;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.progressBar.setVisibility(View.GONE);
        // The player is stored before the volume calls, which go through the shared reference, so
        // any later reader of AdHelpers.mediaPlayer gets this player.
        AdHelpers.mediaPlayer = mediaPlayer;
        this.contentLayout.setVisibility(View.VISIBLE);

        Activity activity = this.activity;
        Drawable defaultControlIcon = ContextCompat.getDrawable(activity, 2131231792);
        this.controlIcon.setImageDrawable(defaultControlIcon);

        // When pending is true both channels are set to volume 0; otherwise both are set to full
        // volume 1. The volume icon is set in the same branch, so it always matches the volume
        // chosen.
        if (AdHelpers.pending) {
            AdHelpers.mediaPlayer.setVolume(0, 0);
            this.volumeIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231791));
        } else {
            AdHelpers.mediaPlayer.setVolume(1, 1);
            this.volumeIcon.setImageDrawable(ContextCompat.getDrawable(activity, 2131231795));
        }
    }
}
