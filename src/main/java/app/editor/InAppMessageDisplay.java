/*
 * Firebase in-app messaging display hook that casts manager to x5.e_2 and forwards a message only
 * when that object's C field is null. In that case it stores the message in C and the callbacks in
 * D, then calls e with the held activity. Otherwise it logs and skips.
 */
package app.editor;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class InAppMessageDisplay implements FirebaseInAppMessagingDisplay
{
    public final Object manager;
    public final Object activity;

    public InAppMessageDisplay(Object obj, Object activity) {
        this.manager = obj;
        this.activity = activity;
    }

    @Override
    public void displayMessage(J5.i_2 message, v5.s_2 callbacks)
    {
        x5.e_2 display = (x5.e_2)this.manager;

        // only one in-app message is shown at a time
        if (display.C == null)
        {
            display.n.getClass();
            display.C = message;

            display.D = callbacks;
            display.e((Activity)activity);
        }
        else
        {
            z5.d_2.a("Active FIAM exists. Skipping trigger");
        }
    }
}
