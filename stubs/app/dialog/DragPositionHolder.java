/*
 * Stand-in for the androidx AppCompat alert dialog builder as the app reaches it by its renamed
 * name: builder holds the parameters (title, message) written straight into it, and create
 * builds the dialog from them.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.alert.DialogParams;

public class DragPositionHolder extends AlertDialog.Builder {
    public final Object builder;

    public DragPositionHolder(Context context) {
        super(context);
        this.builder = new DialogParams(context);
    }

    @Override
    public AlertDialog create() {
        DialogParams params = (DialogParams) builder;
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        return super.create();
    }
}
