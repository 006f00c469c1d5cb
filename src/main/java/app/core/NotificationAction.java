/*
 * Describes one notification action: a title run through TabConfigurator.process, the pending
 * intent to fire, an empty extras bundle and an icon built from a fixed resource. The icon's
 * resource id is cached only for type 2 icons, otherwise iconResId stays 0; enabled starts true
 * and showsUi is always true.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public boolean enabled;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final boolean showsUi = true;

    public NotificationAction(String rawTitle, PendingIntent intent) {
        IconCompat icon = IconCompat.createWithResource(null, "", 2131231534);
        Bundle extras = new Bundle();
        this.enabled = true;
        this.icon = icon;
        if (icon.getType() == 2) {
            this.iconResId = icon.getResId();
        }
        CharSequence processedTitle = TabConfigurator.process(rawTitle);
        this.title = processedTitle;
        this.actionIntent = intent;
        this.extras = extras;
        this.enabled = true;
    }
}
