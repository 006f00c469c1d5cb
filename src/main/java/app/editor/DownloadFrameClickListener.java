/*
 * Click handler shared by two controls of the frame download screen. Mode 0 passes the activity,
 * the tag "Interstitial_Download_Frame" and an ObjectDispatcher built with code 27 to b_2.O. Any
 * other mode behaves like the system back button.
 */
package app.editor;

import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.activity.ComponentActivity;

import christmas.photo.frame.christmasphotoframe.frame.DownloadFrameActivity;

import app.dispatch.ObjectDispatcher;

public final class DownloadFrameClickListener implements View.OnClickListener {
    public final int mode;
    public final DownloadFrameActivity activity;

    public DownloadFrameClickListener(DownloadFrameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int defaultValue = DownloadFrameActivity.DEFAULT_VALUE;
                b_2.O(activity, "Interstitial_Download_Frame", new ObjectDispatcher(activity, 27));
                return;
            }

            default: {
                int defaultValue = DownloadFrameActivity.DEFAULT_VALUE;
                // Going through the OnBackPressedDispatcher rather than finishing directly lets
                // any registered back callbacks run first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
