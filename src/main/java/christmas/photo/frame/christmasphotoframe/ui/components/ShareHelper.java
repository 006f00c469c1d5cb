/*
 * Builds ACTION_SEND intents for an image file and exposes the file as a FileProvider URI with
 * read permission granted. Named shares go through shareTo, which restricts the intent to one
 * package. shareMessageDefault targets the messaging category instead. shareMore always wraps the
 * plain send intent in a chooser.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a saved photo, either to one named app or through the system chooser. When the named app
 * is not installed the chooser is offered instead.
 */
public class ShareHelper {

    public void shareFacebook(Activity activity, String path) {
        shareTo(activity, path, "com.facebook.katana");
    }

    public void shareGooglePlus(Activity activity, String path) {
        shareTo(activity, path, "com.google.android.apps.plus");
    }

    public void shareInstagram(Activity activity, String path) {
        shareTo(activity, path, "com.instagram.android");
    }

    /**
     * Not built with sendIntent, because it adds CATEGORY_APP_MESSAGING; when no app matches, it
     * also falls back to the chooser.
     */
    public void shareMessageDefault(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriFor(activity, path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_APP_MESSAGING);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            shareMore(activity, path);
        }
    }

    public void shareMessageFacebook(Activity activity, String path) {
        shareTo(activity, path, "com.facebook.orca");
    }

    public void shareTwitter(Activity activity, String path) {
        shareTo(activity, path, "com.twitter.android");
    }

    public void shareMore(Activity activity, String path) {
        // A null title leaves the chooser with its default title.
        activity.startActivity(Intent.createChooser(sendIntent(activity, path), null));
    }

    private void shareTo(Activity activity, String path, String packageName) {
        Intent intent = sendIntent(activity, path);
        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that app is missing, and the catch then opens the
        // chooser.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            shareMore(activity, path);
        }
    }

    private Intent sendIntent(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriFor(activity, path));
        // Without this flag, the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private Uri uriFor(Activity activity, String path) {
        // The authority must match the provider declared for the app, and path must lie in a
        // folder that provider exposes; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
    }
}
