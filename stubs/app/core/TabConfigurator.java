// Stand-in for androidx.core's protected NotificationCompat.Builder.limitCharSequenceLength, under
// the name the notification action uses: a title longer than 5120 characters is cut there.
package app.core;

public final class TabConfigurator {
    public static CharSequence process(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }
}
