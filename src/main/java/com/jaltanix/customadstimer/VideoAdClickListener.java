/*
 * On a single tap on a custom video ad, pauses playback, switches to a still view with replay
 * controls, logs a native click and opens the ad's redirect link in a custom tab.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.jaltanix.customadstimer.models.CustomAdModel;

import app.ads.AdHelpers;

import androidx.core.content.ContextCompat;

public final class VideoAdClickListener extends GestureDetector.SimpleOnGestureListener {

    public final VideoView videoView;

    public final ImageView adIcon;
    public final Activity activity;
    public final ImageView placeholderImage;
    public final ImageView replayButton;
    public final LinearLayout layout;
    public final CustomAdModel adModel;

    public VideoAdClickListener(VideoView videoView, ImageView adIcon, Activity activity, ImageView placeholderImage, ImageView replayButton, LinearLayout layout, CustomAdModel adModel) {
        this.videoView = videoView;
        this.adIcon = adIcon;
        this.activity = activity;
        this.placeholderImage = placeholderImage;
        this.replayButton = replayButton;
        this.layout = layout;
        this.adModel = adModel;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // The shared AdHelpers.enabled flag is cleared before anything else. The visibility
        // changes that follow match VideoCompletionListener (placeholder and replay shown, video
        // and layout hidden), so a tap leaves the same views as the end of playback, and in
        // addition adIcon gets a new drawable.
        AdHelpers.enabled = false;
        videoView.pause();

        Drawable replayIconDrawable = ContextCompat.getDrawable(activity, 2131231793);
        this.adIcon.setImageDrawable(replayIconDrawable);
        this.placeholderImage.setVisibility(View.VISIBLE);
        this.replayButton.setVisibility(View.VISIBLE);
        this.videoView.setVisibility(View.GONE);
        this.layout.setVisibility(View.GONE);

        // The event is logged before the custom tab opens, using the same event name as the native
        // branch of AdClickListener.
        AdHelpers.logAdEvent(activity, "custom_native_click");
        AdHelpers.openCustomTab(activity, this.adModel.getRedirectLink());

        return super.onSingleTapUp(e);
    }
}
