/*
 * Adapter callback that turns a tapped frame position into a frame load on FrameListFragment2,
 * with one instance per frame list. When b_2.r returns true for the activity, the category's
 * folder and the tapped position go to loadFrame; otherwise media permissions are requested with
 * code 1212, with the permission set depending on the platform level.
 */
package app.binding;

import android.os.Build;
import android.support.v4.media.session.b_2;

import app.editor.IndexSelectionListener;

public final class FrameSelectListener implements IndexSelectionListener {
  /**
   * Fixed at construction: FrameListFragment2 passes 0 for the birthday list's listener and 1 for
   * the love list's listener.
   */
  public final int index;
  public final FrameListFragment2 owner;

  public FrameSelectListener(FrameListFragment2 frameListFragment, int i) {
    this.index = i;
    this.owner = frameListFragment;
  }

  @Override // app.editor.IndexSelectionListener
  public final void onIndexSelected(int i) {
    // 0 opens a birthday frame, any other index a love frame
    switch (this.index) {
      case 0:
        FrameListFragment2 frameListFragment = this.owner;
        if (b_2.r(frameListFragment.activity)) {
          // birthdayCategory is non-null here, because this listener is created only after that
          // category has been found.
          String folder = frameListFragment.birthdayCategory.getFolder();
          frameListFragment.birthdayCategory.getFrame_number();
          frameListFragment.loadFrame(i, folder);
          return;
        } else if (Build.VERSION.SDK_INT >= 34) {
          // From API 34 on, the request asks for partial, user-selected media access together with
          // full image access.
          frameListFragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES"}, 1212);
          return;
        } else if (Build.VERSION.SDK_INT == 33) {
          // API 33 only has the image permission, with no partial-access option.
          frameListFragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1212);
          return;
        } else {
          // Below API 33 the older external-storage permission is requested instead.
          frameListFragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1212);
          return;
        }
      default:
        FrameListFragment2 frameListFragment2 = this.owner;
        if (b_2.r(frameListFragment2.activity)) {
          String folder2 = frameListFragment2.loveCategory.getFolder();
          frameListFragment2.loveCategory.getFrame_number();
          frameListFragment2.loadFrame(i, folder2);
          return;
        } else if (Build.VERSION.SDK_INT >= 34) {
          frameListFragment2.requestPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES"}, 1212);
          return;
        } else if (Build.VERSION.SDK_INT == 33) {
          frameListFragment2.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1212);
          return;
        } else {
          frameListFragment2.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1212);
          return;
        }
    }
  }
}
