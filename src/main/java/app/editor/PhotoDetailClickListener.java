package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.frame.PhotoDetailActivity;

import app.concurrent.AdShowListener;
import app.gradient.DialogDismissListener;
import app.poster.PhotoHelper;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class PhotoDetailClickListener implements View.OnClickListener {

   /**
    * 0 shows the confirmation dialog, 1 starts the attach-data chooser, and every other value
    * shares the image.
    */
   public final int action;
   public final PhotoDetailActivity activity;

   public PhotoDetailClickListener(PhotoDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      PhotoDetailActivity activity = this.activity;
      switch (action) {
         case 0:
            int i1 = PhotoDetailActivity.DEFAULT_VALUE;
            activity.getClass();
            // The dialog only appears if clicks are allowed, the photo list is non-empty, the
            // activity is not finishing and the current file exists; otherwise the click does
            // nothing, with no message.
            if (PhotoHelper.isClickAllowed()) {
               List photos = activity.photoList;
               if (photos != null && photos.size() > 0) {
                  File file = activity.currentFile();
                  if (!activity.isFinishing() && file != null && file.exists()) {
                     Dialog dialog = new Dialog(activity, 2131952459);
                     dialog.setContentView(2131558613);
                     // With cancel disabled, back presses do not close the dialog, so one of the
                     // two buttons must end it.
                     dialog.setCancelable(false);
                     Window window = dialog.getWindow();
                     // Throws NullPointerException if the dialog has no window, before its
                     // animation attribute is set.
                     Objects.requireNonNull(window);
                     window.getAttributes().windowAnimations = 2131951909;
                     Button btnYes = (Button) dialog.findViewById(2131362404);
                     Button btnNo = (Button) dialog.findViewById(2131362399);
                     PhotoHelper.attachTouchHandler(activity, btnNo);
                     PhotoHelper.attachTouchHandler(activity, btnYes);
                     // The yes button hands the file and the dialog to AdShowListener rather than
                     // acting on them here.
                     btnYes.setOnClickListener(
                        new AdShowListener(
                           activity,
                           file,
                           dialog,
                           5
                        )
                     );
                     btnNo.setOnClickListener(new DialogDismissListener(dialog, 19));
                     dialog.show();
                     return;
                  }
               }
            }
            return;
         case 1:
            int i2 = PhotoDetailActivity.DEFAULT_VALUE;
            activity.getClass();
            if (PhotoHelper.isClickAllowed()) {
               System.currentTimeMillis();
               File file = activity.currentFile();
               if (file.exists()) {
                  try {
                     StrictMode.class
                        .getMethod("disableDeathOnFileUriExposure")
                        .invoke(null);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                  intent.setDataAndType(Uri.fromFile(file), "image/*");
                  intent.putExtra("jpg", "image/*");
                  // Request code 111 comes back to the activity's onActivityResult when the chosen
                  // app returns.
                  activity.startActivityForResult(
                     Intent.createChooser(intent, activity.getString(2131886694)),
                     111
                  );
               } else {
                  Toast.makeText(activity, "Image not found", 0).show();
               }
            }
            return;
         default:
            int i3 = PhotoDetailActivity.DEFAULT_VALUE;
            activity.getClass();
            if (PhotoHelper.isClickAllowed()) {
               List photos = activity.photoList;
               if (photos != null && photos.size() > 0) {
                  File file = activity.currentFile();
                  if (file.exists()) {
                     activity.pageSpec.getClass();

                     try {
                        StrictMode.class
                           .getMethod("disableDeathOnFileUriExposure")
                           .invoke(null);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     // The credit line is Vietnamese when the device language is vi and English
                     // otherwise; a store link built from the package name is appended to it.
                     String str = Locale.getDefault().getLanguage().equalsIgnoreCase("vi")
                        ? "Ảnh được tạo bởi: "
                        : "Photo create by: ";
                     String link = "https://play.google.com/store/apps/details?id="
                        + activity.getPackageName();

                     PhotoHelper mgr = PhotoHelper.getInstance();
                     String path = file.getAbsolutePath();
                     String title = activity.getString(2131886318);
                     String shareBody = EditorUtils.concat(str, link);
                     mgr.getClass();
                     try {
                        File imgFile = new File(path);

                        // MIME từ extension
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        // The extension is everything after the last dot: photo.jpg gives jpg. A
                        // name with no dot yields the whole name, because lastIndexOf returns -1
                        // and the substring then starts at 0.
                        String ext = imgFile.getName()
                           .substring(imgFile.getName().lastIndexOf(".") + 1);
                        String type = mime.getMimeTypeFromExtension(ext);

                        // Intent share
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType(type);
                        Uri uri = Uri.fromFile(imgFile);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.putExtra(Intent.EXTRA_SUBJECT, title);
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody);

                        // App list
                        int flag = PackageManager.MATCH_DEFAULT_ONLY;
                        List<ResolveInfo> shareApps = activity
                           .getPackageManager()
                           .queryIntentActivities(intent, flag);

                        // An empty list means no app can take the share, so the package name is
                        // passed to PhotoHelper.openPlayStore instead of showing a chooser.
                        if (shareApps.size() > 0) {
                           // Có app share
                           String shareText = activity.getResources()
                              .getString(2131886735);
                           activity.startActivity(Intent.createChooser(intent, shareText));
                        } else {
                           // Không có app share
                           PhotoHelper.openPlayStore(activity, activity.getPackageName());
                        }
                     } catch (Exception e) {
                        // Any failure while building or launching the share ends here, and the
                        // user is told that sharing did not work.
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to share image", 0).show();
                     }
                  } else {
                     // Reached when the list is non-empty but the current file is missing; a null
                     // or empty list ends the click with no message.
                     Toast.makeText(activity, "Image not found", 0).show();
                  }
               }
            }
      }
   }
}
