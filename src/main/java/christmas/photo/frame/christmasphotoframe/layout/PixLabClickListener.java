/*
 * Click handler for the PixLab screen whose action is fixed by the mode given at construction.
 * Mode 0 goes back; any other mode either warns that there is no connection or passes the screen
 * to b_2.P under the key Interstitial_PixLab, with a CompatAdapter over the layout.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import android.support.v4.media.session.b_2;
import christmas.photo.frame.christmasphotoframe.R;
import webview.compat.CompatAdapter;

public final class PixLabClickListener implements View.OnClickListener {
    /*
     *  Mode:
     *  0--> Back
     *  any other--> Interstitial
     */
    public final int mode;
    public final PixLabLayout layout;
    public PixLabClickListener(PixLabLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {

        PixLabLayout layout = this.layout;

        switch (this.mode) {
            case 0: {
                Bitmap bitmap = PixLabLayout.sharedBitmap;
                layout.onBackPressed();
                break;
            }
            default:
                // The no-internet view's visibility serves as the connectivity check; while it is
                // visible, a short toast replaces the call below.
                if(layout.noInternetView.getVisibility() == View.VISIBLE) {
                    Toast.makeText(layout, layout.getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                } else {
                    b_2.P(layout, "Interstitial_PixLab", new CompatAdapter(layout, false));
                }
                break;
        }
    }
}
