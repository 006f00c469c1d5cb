/*
 * Handles HslFragment's icon clicks: mode 0 dismisses the dialog, and any other mode passes the
 * activity, "Interstitial_HSL" and a MultiCallback holding the fragment to b_2.P.
 */
package app.binding;

import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.scheduling.MultiCallback;

public final class PanelClickListener implements View.OnClickListener {
    public final int mode;
    public final HslFragment owner;
    public PanelClickListener(HslFragment owner, int mode) {
        this.mode=mode;
        this.owner=owner;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (mode){
            case 0:{
                owner.dismiss();
                break;
            }
            default:{
                Fragment fragment = owner;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                b_2.P(fragment.requireActivity(), "Interstitial_HSL",new MultiCallback(fragment,22));
                break;
            }
        }
    }
}
