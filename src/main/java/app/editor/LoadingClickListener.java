/*
 * On click, hides a text label, shows a spinner, and one second later posts a DispatchTask that
 * holds the dialog, the spinner and the label.
 */
package app.editor;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.callbacks.DispatchTask;

public final class LoadingClickListener implements View.OnClickListener {
    public final TextView label;
    public final SpinKitView spinner;
    public final Dialog dialog;

    public LoadingClickListener(TextView label, SpinKitView spinner, Dialog dialog) {
        this.label = label;
        this.spinner = spinner;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        View labelView = this.label;
        // 8 is View.GONE and 0 is View.VISIBLE.
        labelView.setVisibility(8);
        View spinnerView = this.spinner;
        spinnerView.setVisibility(0);
        // A Handler created with no arguments binds to the calling thread's looper, which is the
        // main thread for a click, so the task runs there.
        new Handler().postDelayed(new DispatchTask(this.dialog, spinnerView, labelView, 5), 1000L);
    }
}
