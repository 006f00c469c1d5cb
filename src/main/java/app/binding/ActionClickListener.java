/*
 * Click handler for a MirrorFragment's controls, where the mode fixed at construction picks the
 * action. Mode 0 dismisses the fragment. Every other mode passes the host activity, the
 * "Interstitial_Mirror" tag and a MultiCallback built with code 24 to b_2.P.
 */
package app.binding;

import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.scheduling.MultiCallback;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MirrorFragment owner;

    public ActionClickListener(MirrorFragment mirrorFragment, int i) {
        this.mode = i;
        this.owner = mirrorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                Fragment mirrorFragment = this.owner;
                b_2.P(mirrorFragment.requireActivity(), "Interstitial_Mirror", new MultiCallback(mirrorFragment, 24));
                return;
        }
    }
}
