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
 * the rating data (u_3 event bundle, v dialog holder), the rotation listener of a
 * GestureTouchListener (v owner, u_3 start vector), a content-path lookup (v activity), and the
 * after-ad steps 17 (editor unlock: v EditorActivity, u_3 progress dialog) and 26 (collage of the
 * picked photos: v HomeFragment, u_3 paths).
 */
public final class K1_2 implements OnAdCompleteListener, app.editor.PhotoTaskCallback {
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
     * slider panel's button row in the background, then attach it, as ContentHolder does for the
     * first two panels.
     */
    public K1_2(Object target, int kind) {
        this.kind = kind;
        this.v = target;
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

    /** Kinds 27 and 28: the panel's row is built by a ContentHolder kept in u_3. */
    @Override
    public void runInBackground() {
        app.editor.ContentHolder row = new app.editor.ContentHolder(v, 1);
        u_3 = row;
        row.runInBackground();
    }

    @Override
    public void onComplete() {
        ((app.editor.ContentHolder) u_3).onComplete();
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
}
