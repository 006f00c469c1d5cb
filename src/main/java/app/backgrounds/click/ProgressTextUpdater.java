/*
 * Shows a step's progress as a whole percentage in a TextView. The mode, fixed at construction,
 * only picks which chooser activity class is touched before the update. Every mode writes the same
 * text.
 */
package app.backgrounds.click;

import android.widget.TextView;

import app.progress.StepCallback;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerChooserActivity;

public final class ProgressTextUpdater implements StepCallback {
   public final int mode;
   public final TextView textView;

   public ProgressTextUpdater(TextView textView, int mode) {
      this.mode = mode;
      this.textView = textView;
   }

   @Override
   public final void onProgress(long current, long total) {
      TextView view = this.textView;
      // the static reads below make sure the activity classes are initialized
      switch(this.mode) {
      case 0:
         BackgroundChooserActivity backgroundOwner = BackgroundChooserActivity.instance;

         try {
            // Integer division truncates: current 3 of total 8 gives 300 / 8 = 37, shown as "37%".
            // A total of 0 throws ArithmeticException, which the catch prints and swallows.
            view.setText((int)(current * 100L / total) + "%");
         } catch (Exception e) {
            // Any exception from the division or setText is printed and swallowed, so the caller
            // never sees it and the old text stays.
            e.printStackTrace();
         }
         return;
      case 1:
         BackgroundChooserActivity loadedBackground = BackgroundChooserActivity.instance;

         try {
            view.setText((int)(current * 100L / total) + "%");
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 2:
         int fontValue = FontChooserActivity.UNSET_VALUE;

         try {
            view.setText((int)(current * 100L / total) + "%");
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 3:
         int stickerPosition = StickerChooserActivity.DEFAULT_POSITION;

         try {
            view.setText((int)(current * 100L / total) + "%");
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      default:
         int defaultPosition = StickerChooserActivity.DEFAULT_POSITION;
         // Only this branch checks total first; a total of 0 or less leaves the text unchanged
         // instead of reaching the division.
         if(total > 0L) {
            try {
               view.setText((int)(current * 100L / total) + "%");
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
         }
      }
   }
}
