package christmas.photo.frame.christmasphotoframe.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

/**
 * Replay button of a video ad: once the video has ended (cover and button shown), a tap hides
 * them, shows the spinner and plays the video again from the start.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final ImageView playPauseButton;
    public final ImageView coverImage;
    public final VideoView videoView;
    public final ProgressBar progressBar;

    public PlayPauseClickListener(ImageView playPauseButton, ImageView coverImage, VideoView videoView, ProgressBar progressBar, int kind) {
        this.playPauseButton = playPauseButton;
        this.coverImage = coverImage;
        this.videoView = videoView;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        playPauseButton.setVisibility(View.GONE);
        coverImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        videoView.seekTo(0);
        videoView.start();
    }
}
