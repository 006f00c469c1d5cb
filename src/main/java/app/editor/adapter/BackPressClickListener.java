/*
 * Acts like the back key when tapped: if the Context is an Activity that is not already finishing,
 * the tap calls onBackPressed, and for any other Context it does nothing.
 */
package app.editor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class BackPressClickListener
        implements View.OnClickListener {

    public final Context context;

    public BackPressClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (this.context instanceof Activity) {
            boolean finishing = ((Activity) this.context).isFinishing();
            if (!finishing) {
                ((Activity) this.context).onBackPressed();
            }
        }
    }
}
