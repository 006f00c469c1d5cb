/*
 * Shows a swipeable gallery of photo files passed in the intent, and lets the user delete, share,
 * edit or set the shown photo as wallpaper. onCreate reads the file list and the selected path,
 * finds the start index and calls setupPager. setupPager asks for storage read permission first
 * and only then builds a PhotoPagerAdapter over the shared photoFiles list. The adapter makes a
 * PhotoFragment for each page, and each fragment loads its file with Glide. Deleting removes the
 * file from disk and from photoFiles, then rebuilds the pager from the first page and closes the
 * screen when nothing is left. Delete, share and wallpaper taps arrive through OnClick, while back
 * and edit go through ViewClickListener.
 */
package christmas.photo.frame.christmasphotoframe.ui.activity;

import app.editor.EditorMode;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import christmas.photo.frame.christmasphotoframe.DialogHelper;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.adutils.AdConfig;
import christmas.photo.frame.christmasphotoframe.adutils.AdLoader;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public class PhotoDetailActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
  /**
   * Page selected when setupPager runs: the index of the chosen file from onCreate, or 0 after a
   * deletion or when no file matches.
   */
  private int currentIndex = 0;
  @BindView(R.id.linear_ad)
  LinearLayout linear_ad;
  @BindView(R.id.image_back_gallery)
  ImageView mImageBack;
  @BindView(R.id.image_delete_photo)
  ImageView mImageDelete;
  @BindView(R.id.image_edit_photo)
  ImageView mImageEdit;
  @BindView(R.id.image_set_wallpaper)
  ImageView mImageSetWallpaper;
  @BindView(R.id.image_share_photo)
  ImageView mImageShare;
  @BindView(R.id.pager_photo)
  ViewPager mPager;
  @BindView(R.id.shimmer_100)
  ShimmerFrameLayout shimmer_100;
  private TouchListener clickListener = new ViewClickListener();
  /**
   * Time of the last accepted share in milliseconds; starting at 0 lets the first tap pass the
   * one-second check.
   */
  private long lastShareTime = 0L;
  /**
   * The same list object is read by the adapter and shrunk by removeItem, so the activity and the
   * pager see one set of files.
   */
  private List<File> photoFiles;
  /**
   * Replaced by a fresh adapter on every successful setupPager call; the delete button handler
   * uses it to remove the current page.
   */
  private PhotoPagerAdapter pagerAdapter;

  private void initViewSizes() {
    DisplayMetrics metrics = common.util.AppSettingsOpener.getDisplayMetrics();

    int screenWidth = metrics.widthPixels;
    int screenHeight = metrics.heightPixels;

    // Sizes scale from a 720x1280 layout, and multiplying before dividing keeps integer precision.
    // On a 1080x1920 screen this gives 95*1080/720 = 142 wide and 85*1920/1280 = 127 high, and the
    // wallpaper button is 176*1080/720 = 264 wide.
    int size95Width = 95 * screenWidth / 720;
    int size85Height = 85 * screenHeight / 1280;

    common.util.AppSettingsOpener.setViewSize(mImageShare, size95Width, size85Height);
    common.util.AppSettingsOpener.setViewSize(mImageDelete, size95Width, size85Height);
    common.util.AppSettingsOpener.setViewSize(mImageSetWallpaper, 176 * screenWidth / 720, size85Height);

    common.util.AppUtils.getInstance().setTouchListener(mImageBack, clickListener);
    common.util.AppUtils.getInstance().setTouchListener(mImageEdit, clickListener);
  }

  private void showPermissionRationale() {
    DialogHelper.showPermissionDialog(this, new PhotoDetailActivity.PermissionDialogListener());
  }

  /**
   * Picks one of three outcomes. Without read permission it asks for it and returns; with files it
   * builds a new adapter and jumps to currentIndex; with a null or empty list it shows a toast and
   * closes the activity. It is called from onCreate, after a grant in onRequestPermissionsResult,
   * and after each deletion.
   */
  private void setupPager() {
    if (!DialogHelper.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
      requestStoragePermission();
    } else if (photoFiles != null && photoFiles.size() > 0) {
      pagerAdapter = new PhotoDetailActivity.PhotoPagerAdapter(getSupportFragmentManager());

      mPager.setAdapter(pagerAdapter);
      mPager.setCurrentItem(currentIndex);
    } else {
      common.util.ToastUtils.show(R.string.pc_message_no_photo);
      finish();
    }
  }

  private void setAsWallpaper(File file) {
    int currentVersion = common.util.AppSettingsOpener.getSdkInt();
    if (currentVersion >= android.os.Build.VERSION_CODES.N) {
      // Allow a file:// uri to be handed to other apps
      try {
        // The method is looked up by reflection; if that fails, the error is only printed and the
        // chooser is still started.
        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
        m.invoke(null);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // ACTION_ATTACH_DATA with an image type lets the user pick which app receives the photo, shown
    // through a titled chooser with request code 1.
    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
    intent.setDataAndType(Uri.fromFile(file), "image/*");
    intent.putExtra("jpg", "image/*");

    startActivityForResult(Intent.createChooser(intent, getString(R.string.pc_text_set_wallpaper)),
        1);
  }

  private void sharePhoto(File file) {
    // The share text adds a store link built from this package name, with a Vietnamese prefix when
    // DialogHelper reports that locale and an English one otherwise.
    String url =
        "https://play.google.com/store/apps/details?id=" + getPackageName();
    common.util.AppUtils.getInstance().shareImage(
        PhotoDetailActivity.this, file.getAbsolutePath(), getString(R.string.app_name),
        DialogHelper.isVietnameseLocale() ? "Ảnh được tạo bởi: " + url : "Photo create by: " + url);
  }

  /**
   * Builds a new fragment for the current page through the adapter and returns its file, which is
   * photoFiles.get(currentItem). It needs a set adapter and a non-empty list. Delete and share
   * check both first; wallpaper checks only the adapter.
   */
  File getCurrentFile() {
    return ((PhotoFragment) ((PhotoDetailActivity.PhotoPagerAdapter) mPager.getAdapter()).getItem(
        mPager.getCurrentItem())).getFile();
  }

  /**
   * Request code 2222 is the one onRequestPermissionsResult checks before acting.
   */
  void requestStoragePermission() {
    DialogHelper.requestPermission(this, "android.permission.READ_EXTERNAL_STORAGE", 2222);
  }

  /**
   * Receives taps on the delete, wallpaper and share buttons through the view binding; any other
   * id falls through the switch untouched.
   */
  @OnClick
  void OnClick(View view) {
    switch (view.getId()) {
      case R.id.image_delete_photo:
        if (photoFiles != null && photoFiles.size() > 0 && mPager.getAdapter() != null) {
          showDeleteDialog(getCurrentFile());
        }
        break;
      case R.id.image_set_wallpaper:
        if (mPager.getAdapter() != null) {
          setAsWallpaper(getCurrentFile());
        }
        break;
      case R.id.image_share_photo:
        if (photoFiles != null && photoFiles.size() > 0 && mPager.getAdapter() != null) {
          // A tap less than 1000 ms after the last accepted share is dropped without updating
          // lastShareTime, so the window runs from the accepted tap. Taps at 0 ms and 600 ms give
          // one share, and a tap at 1200 ms goes through.
          long curTime = System.currentTimeMillis();
          long diffTime = curTime - this.lastShareTime;
          if (diffTime < 1000L) {
            return;
          }
          lastShareTime = curTime;


          sharePhoto(getCurrentFile());
        }
        break;
    }
  }

  /**
   * Shows a non-cancelable confirm dialog only while the activity is alive and the file still
   * exists on disk; otherwise the tap does nothing.
   */
  void showDeleteDialog(File file) {
    if (!this.isFinishing() && file != null && file.exists()) {
      Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
      dialog.setContentView(R.layout.delete_dialog);
      dialog.setCancelable(false);
      Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations =
          R.style.DialogAnimationTransition;
      TextView description =
          (TextView) dialog.findViewById(R.id.txtdesc);
      Button btnDelete = (Button) dialog.findViewById(R.id.btnDelete);
      Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
      TextView title =
          (TextView) dialog.findViewById(R.id.txttitle);
      title.setTypeface(
          Typeface.createFromAsset(this.getAssets(), christmas.photo.frame.christmasphotoframe.AppState.FONT_BOLD));
      description.setTypeface(
          Typeface.createFromAsset(this.getAssets(), christmas.photo.frame.christmasphotoframe.AppState.FONT_REGULAR));
      btnDelete.setTypeface(
          Typeface.createFromAsset(this.getAssets(), christmas.photo.frame.christmasphotoframe.AppState.FONT_BOLD));

      btnCancel.setTypeface(
          Typeface.createFromAsset(this.getAssets(), christmas.photo.frame.christmasphotoframe.AppState.FONT_BOLD));
      common.util.AppUtils.styleButton(this, btnCancel);
      common.util.AppUtils.styleButton(this, btnDelete);
      // The refresh runs only when delete() returns true; on failure the dialog just closes and
      // the list and pager stay as they were.
      btnDelete.setOnClickListener(view -> {
        if (file.delete()) {
          // Tells the media store that this path changed, so the removed image is rescanned.
          common.util.AppSettingsOpener.scanMediaFile(this, file.getAbsolutePath());

          // Removal uses the pager's current item, the page whose file was passed in here.
          // setupPager then builds a new adapter starting at page 0, or shows a toast and closes
          // the screen if the list became empty.
          pagerAdapter.removeItem(mPager.getCurrentItem());

          currentIndex = 0;
          setupPager();

          PhotoGalleryActivity.fileChanged = true;
        }

        dialog.dismiss();
      });
      btnCancel.setOnClickListener(view -> dialog.dismiss());
      dialog.show();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pf_activity_my_photo);
    ButterKnife.bind(this);
    initViewSizes();
    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    String imageSelected = extras.getString("IMAGE_SELECTED");
    photoFiles = (List) extras.getSerializable("LIST_PHOTO");
    AdConfig.setup(PhotoDetailActivity.this, false);
    AdLoader.load(PhotoDetailActivity.this, linear_ad, shimmer_100, AdConfig.adIdFirst,
        AdConfig.adIdSecond, AdConfig.adIdThird, 100);
    if (photoFiles != null) {
      common.util.Logger.log("PhotoDetailActivity",
          "INITIAL POSITION: " + currentIndex);
      // Compares each File's toString() with the selected path string. For files [a, b, c] with b
      // selected, currentIndex becomes 1; with no match it stays 0.
      for (int i = 0, size = photoFiles.size(); i < size; i++) {
        if (photoFiles.get(i).toString().equals(imageSelected)) {
          currentIndex = i;
          common.util.Logger.log("PhotoDetailActivity",
              "INITIAL POSITION:" + currentIndex);
          break;
        }
      }
      // With a null list setupPager is skipped, so the pager has no adapter and the delete, share
      // and wallpaper handlers do nothing.
      setupPager();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // 2222 matches requestStoragePermission. A grant builds the pager. A denial that may still be
    // explained shows a dialog whose button asks again. A denial without a rationale opens the app
    // settings page instead.
    if (requestCode == 2222) {
      if (DialogHelper.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
        setupPager();
        common.util.Logger.log("Click button isPermissionAllow");
      } else if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
        common.util.Logger.log("DENIED");
        showPermissionRationale();
      } else {
        common.util.Logger.log("Click button DENIED");
        DialogHelper.openAppSettings(this);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Builds each page on demand from photoFiles; FragmentStatePagerAdapter keeps only saved state
   * for pages out of view.
   */
  private class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    PhotoPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      // Reads the live list size, so a removal shows as soon as notifyDataSetChanged runs.
      return photoFiles.size();
    }

    // -2 makes the pager rebuild every page after the data changed
    @Override
    public int getItemPosition(Object object) {
      return -2;
    }

    @Override
    public Fragment getItem(int position) {
      // Each call makes a new fragment, including the calls that getCurrentFile makes just to read
      // the file.
      return PhotoDetailActivity.PhotoFragment.newInstance(photoFiles.get(position));
    }

    /**
     * Removes from the same list the activity holds, then calls notifyDataSetChanged().
     */
    void removeItem(int position) {
      photoFiles.remove(position);
      this.notifyDataSetChanged();
    }
  }

  /**
   * One page of the pager: a full-size ImageView showing one file, scaled to fit inside the view
   * without cropping.
   */
  public static class PhotoFragment extends christmas.photo.frame.christmasphotoframe.ui.base.BaseFragment {
    private ImageView imageView;
    private File file;

    /**
     * The file is stored in a plain field rather than in fragment arguments.
     */
    static PhotoDetailActivity.PhotoFragment newInstance(File file) {
      PhotoDetailActivity.PhotoFragment fragment = new PhotoDetailActivity.PhotoFragment();
      fragment.setFile(file);

      return fragment;
    }

    File getFile() {
      return file;
    }

    void setFile(File file) {
      this.file = file;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
      imageView = new ImageView(getContext());
      ViewGroup.LayoutParams params =
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      imageView.setLayoutParams(params);
      imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      return imageView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // With no file the ImageView stays empty. Otherwise Glide shows the placeholder, fades the
      // image in and caches the decoded, center-inside result on disk.
      if (file != null) {
        Glide.with(this).load(file.getAbsolutePath()).transition(
            GenericTransitionOptions.with(R.anim.anim_fade_in)).apply(
            RequestOptions.centerInsideTransform().placeholder(R.drawable.mylibsutil_bg_null)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
      }
    }
  }

  /**
   * Back closes this screen; edit opens PhotoEditorActivity in photo editor mode with the current
   * page's absolute path.
   */
  class ViewClickListener implements TouchListener {
    @Override
    public void onActionClick(View view, MotionEvent event) {
      switch (view.getId()) {
        case R.id.image_back_gallery:
          finish();
          break;
        case R.id.image_edit_photo:
          String pathfile = getCurrentFile().getAbsolutePath();

          Intent intent = new Intent(PhotoDetailActivity.this, PhotoEditorActivity.class);
          intent.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", pathfile);
          intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_EDITOR);
          startActivity(intent);
          break;
      }
    }
  }

  /**
   * Positive answer from the rationale dialog; asking again leads back to
   * onRequestPermissionsResult.
   */
  class PermissionDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      requestStoragePermission();
    }
  }
}
