package app.concurrent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.List;

import christmas.photo.frame.christmasphotoframe.frame.PhotoDetailActivity;
import christmas.photo.frame.christmasphotoframe.model.AllAppData;

/**
 * Click listener of dialog buttons; kind picks the button. 0 and 1 close their dialog, 2 opens the
 * store page of the promoted app (first entry of the list) from the exit dialog, 5 deletes the
 * shown photo after the confirm dialog. The (dialog, link, activity) form is the install button
 * of the update dialog: it closes the dialog and opens that store link.
 */
public final class AdShowListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public AdShowListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public AdShowListener(Dialog dialog, String packageName, Activity activity) {
        this(dialog, packageName, activity, 4);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((Dialog) second).dismiss();
                return;
            case 1:
                ((Dialog) third).dismiss();
                return;
            case 2: {
                Dialog dialog = (Dialog) second;
                List apps = (List) third;
                openStore((Activity) first, ((AllAppData) apps.get(0)).getAppId());
                dialog.dismiss();
                return;
            }
            case 4: {
                ((Dialog) first).dismiss();
                openStore((Activity) third, (String) second);
                return;
            }
            case 5: {
                ((Dialog) third).dismiss();
                ((PhotoDetailActivity) first).deleteFromMediaStore((File) second);
                return;
            }
            default:
                return;
        }
    }

    /**
     * The store link is the whole address (the promoted app's app_id, the update's redirect_link),
     * opened as the more-apps list opens it: only when an app takes it.
     */
    public static void openStore(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!context.getPackageManager().queryIntentActivities(intent, 65536).isEmpty()) {
            context.startActivity(intent);
        }
    }
}
