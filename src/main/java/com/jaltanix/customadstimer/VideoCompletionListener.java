/*
 * When the video finishes, shows the cover and replay images and hides the video view and its
 * controls layout, which returns the ad to its still state.
 */
package com.jaltanix.customadstimer;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ImageView coverImage;

    public final ImageView replayImage;

    public final VideoView videoView;

    public final LinearLayout controlsLayout;

    public VideoCompletionListener(ImageView coverImage, ImageView replayImage, VideoView videoView, LinearLayout controlsLayout) {
        this.coverImage = coverImage;
        this.replayImage = replayImage;
        this.videoView = videoView;
        this.controlsLayout = controlsLayout;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // These are the same four visibility changes a tap makes in VideoAdClickListener, without
        // the icon change and without opening the link.
        coverImage.setVisibility(View.VISIBLE);
        this.replayImage.setVisibility(View.VISIBLE);
        this.videoView.setVisibility(View.GONE);
        this.controlsLayout.setVisibility(View.GONE);
    }

}
