package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltanix.customadstimer.OnAdCompleteListener;

import java.util.ArrayList;

import app.binding.HomeFragment;
import app.editor.GestureTouchListener;
import app.editor.TwoFingerTracker;
import app.scheduling.MultiCallback;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;
import geometry.RotationTracker;
import views.ViewUtils;

/**
 * A two-slot holder whose kind picks its role: the loading dialog's binding (u_3 root, v text),
 * the rating data (kind 4: u_3 event bundle, v dialog holder), the rotation listener of a
 * GestureTouchListener (v owner, u_3 start vector), a content-path lookup (v activity), and the
 * after-ad steps 17 (editor unlock: v EditorActivity, u_3 progress dialog) and 26 (collage of the
 * picked photos: v HomeFragment, u_3 paths).
 */
public final class K1_2 implements OnAdCompleteListener, app.editor.PhotoTaskCallback, com.jaltanix.customadstimer.AdLoadCallback {
    public final int kind;
    public Object u_3;
    public Object v;

    public K1_2(int kind, Object v, Object u_3, boolean unused) {
        this.kind = kind;
        this.v = v;
        this.u_3 = u_3;
    }

    public K1_2(GestureTouchListener owner) {
        this.kind = 1;
        this.v = owner;
        this.u_3 = new RotationTracker();
    }

    /**
     * Kinds 27 and 28 (v the third or fourth ToolSeekBarListener of the frame editor): build that
     * slider panel's button row in the background, then attach it.
     */
    public K1_2(Object target, int kind) {
        this.kind = kind;
        this.v = target;
    }

    /** The API entry named name (app.telemetry.TelemetryClient.API): v its client builder, u_3 its client key. */
    public K1_2(String name, Object builder, Object key) {
        this(3, builder, key, false);
    }

        public K1_2(Activity activity) {
        this.kind = 2;
        this.v = activity;
    }

    private K1_2(LinearLayout root, AppCompatTextView text) {
        this.kind = 0;
        this.u_3 = root;
        this.v = text;
    }

    /** Inflates the loading dialog's content: a row with its message text. */
    public static K1_2 u(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_loading, null, false);
        AppCompatTextView text = ViewUtils.findChildViewById(R.id.loadingText, root);
        return new K1_2((LinearLayout) root, text);
    }

    /** A rotation starts: the tracker's current finger vector becomes the start vector. */
    public void x(TwoFingerTracker tracker) {
        ((RotationTracker) u_3).set(tracker.vector);
    }

    /** The file path of a media content uri, or null. */
    public String s(Uri uri) {
        Activity activity = (Activity) v;
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    @Override
    public void onAdCompleted() {
        switch (kind) {
            case 17:
                Dialog dialog = (Dialog) u_3;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                new MultiCallback(this, 13).onAdCompleted();
                return;
            default:
                Activity activity = ((HomeFragment) v).activity;
                Intent intent = new Intent(activity, CollageActivity.class);
                intent.putStringArrayListExtra("KEY_DATA_RESULT", (ArrayList<String>) u_3);
                activity.startActivity(intent);
        }
    }

    /**
     * Kinds 27 and 28: builds the slider panel's button row, as ContentHolder does for the other
     * panels: kind 27 (mode 0 tool) the film overlay thumbnails, kind 28 (mode 1 tool) the overlay
     * thumbnails, numbered from 1. The row is kept in u_3 until onComplete attaches it.
     */
    @Override
    public void runInBackground() {
        app.editor.ToolSeekBarListener tool = (app.editor.ToolSeekBarListener) v;
        int count = kind == 27 ? app.editor.FrameUtils.filmyCount : app.editor.FrameUtils.overlayCount;
        int thumbKind = kind == 27 ? 0 : 2;
        LinearLayout row = (LinearLayout) View.inflate(tool.editorActivity, R.layout.overlay_toolbar, null);
        for (int i = 0; i < count; i++) {
            android.widget.RelativeLayout bt = (android.widget.RelativeLayout) View.inflate(tool.editorActivity, R.layout.template_panel_bt, null);
            // film items load a film layer (PhotoTask kind 0), overlay items an overlay (kind 3)
            bt.setOnClickListener(kind == 27 ? new app.editor.FrameClickListener(tool, i + 1) : new app.editor.ClickDelegate(tool, i + 1));
            row.addView(bt);
            app.poster.PhotoHelper.getInstance().postMessage(new app.editor.ThumbnailLoader(tool, bt, i + 1, thumbKind));
        }
        u_3 = row;
    }

    /** Kind 27 fills the first seek panel, kind 28 the third; the progress view goes away first. */
    @Override
    public void onComplete() {
        app.editor.ToolSeekBarListener tool = (app.editor.ToolSeekBarListener) v;
        binding.SeekItemBinding panel = kind == 27 ? tool.bindings.presenterOne : tool.bindings.presenterThree;
        panel.progressBar.setVisibility(View.GONE);
        panel.progressBar.startAnimation(android.view.animation.AnimationUtils.loadAnimation(tool.editorActivity, R.anim.btn_click_anim));
        panel.leftPanel.addView((LinearLayout) u_3);
        panel.leftPanel.startAnimation(android.view.animation.AnimationUtils.loadAnimation(tool.editorActivity, R.anim.panel_show));
    }

    /**
     * The measurement script interpreter's evaluate step, as MultiPurposeHolder's scopes call it.
     * The interpreter itself is library code that is not here: a statement evaluates to itself.
     */
    public n_2 A(app.messaging.MultiPurposeHolder scope, n_2 statement) {
        return statement;
    }

    /** Clock provider role (PhotoHelper's kind-12 factory): a wall clock. */
    public app.clock.EventClock zza_3() {
        return new app.clock.EventClock();
    }

    /** Kind 17 as rewarded-ad listener: the ad is ready, the progress dialog goes away. */
    @Override
    public void onAdLoaded() {
        Dialog dialog = (Dialog) u_3;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Kind 17: no ad could be had; the dialog goes away and nothing is unlocked. */
    @Override
    public void onAdClosed() {
        onAdLoaded();
    }

    /** Kind 17: the shown ad closed; only an earned reward unlocks the editor. */
    @Override
    public void onAdVisibilityChanged(boolean rewarded) {
        if (rewarded) {
            onAdCompleted();
        }
    }
}
