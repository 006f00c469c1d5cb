/*
 * Stand-in for the alert dialog builder's parameter holder of androidx AppCompat (AlertController's
 * AlertParams, a library internal the app reaches by its renamed name): the context, title and
 * message the dialog is built with.
 */
package app.alert;

import android.content.Context;

public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;

    public DialogParams(Context context) {
        this.context = context;
    }
}
