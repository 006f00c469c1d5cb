/*
 * Click handler for a dialog button shown over FrameListFragment2. It closes the dialog and then
 * opens a Play Store app page. Index 0 targets one listing and any other value targets a second
 * one; in both cases the VIEW intent starts only if some activity can handle it.
 */
package app.binding;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PlayStoreClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final int index;
  public final FrameListFragment2 owner;

  public PlayStoreClickListener(FrameListFragment2 frameListFragment, Dialog dialog, int i) {
    this.index = i;
    this.owner = frameListFragment;
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        FrameListFragment2 frameListFragment = this.owner;
        Dialog dialog = this.dialog;
        frameListFragment.getClass();
        // The dialog is dismissed first, so it closes even when no app can open the page.
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=love.photo.frame.editor"));
        // Flag 65536 limits the query to activities that accept the default category, as
        // startActivity would; an empty result means the click only closes the dialog.
        if (!frameListFragment.activity.getPackageManager().queryIntentActivities(intent, 65536).isEmpty()) {
          frameListFragment.startActivity(intent);
          return;
        }
        return;
      default:
        FrameListFragment2 frameListFragment2 = this.owner;
        Dialog dialog2 = this.dialog;
        frameListFragment2.getClass();
        dialog2.dismiss();
        Intent intent2 = new Intent("android.intent.action.VIEW");
        intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=birthday.photo.frame.editor"));
        if (!frameListFragment2.activity.getPackageManager().queryIntentActivities(intent2, 65536).isEmpty()) {
          frameListFragment2.startActivity(intent2);
          return;
        }
        return;
    }
  }
}
