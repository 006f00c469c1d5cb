/*
 * Click handler for a BackgroundFragment with two modes. Mode 0 dismisses the fragment. Any other
 * mode passes the fragment's activity, the "Interstitial_Frame" key and a MultiCallback built from
 * the fragment with code 21 to b_2.P.
 */
package app.binding;

import android.support.v4.media.session.b_2;
import android.view.View;

import app.scheduling.MultiCallback;

public final class OptionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final BackgroundFragment fragment;

    public OptionClickListener2(BackgroundFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.dismiss();
                break;
            default:
                b_2.P(fragment.requireActivity(), "Interstitial_Frame",
                        new MultiCallback(fragment, 21));
                break;
        }
    }
}
