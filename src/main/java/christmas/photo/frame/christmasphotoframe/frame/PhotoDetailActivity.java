/*
 * Full-screen viewer for a list of image files passed in the intent, opened at the selected file,
 * with a pager of zoomable previews. onCreate binds the layout's views by id, reads the extras and
 * installs PhotoPagerAdapter, which reads photoList back through the activity. Deleting goes
 * through MediaStore: the current file's row is looked up by path and deleted. On API 29 and above
 * a recoverable permission error launches the system consent prompt with request code 777, and
 * onActivityResult repeats the delete after approval. PhotoPreviewFragment shows one file, loaded
 * with Glide.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import app.poster.PhotoHelper;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.sticker.overlay.CacheHolderSettings;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.MediaScanListener;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

import consent.dialog.ActivityPhotoDetailBinding;

import views.ViewUtils;

import java.io.File;
import java.util.List;

import androidx.fragment.app.Fragment;
import app.binding.CreationsFragment;

import app.editor.ActionCallbacks;
import app.editor.PhotoDetailClickListener;

import app.delegate.MultiTypeDelegate;

public class PhotoDetailActivity extends BaseActivity
{

    public static final int DEFAULT_VALUE = 0;

    /**
     * Pager position to open at; set from the matching file in onCreate and reset to 0 after a
     * deletion.
     */
    public int currentIndex = 0;
    /**
     * From the issaved extra; when true the imageView2 button is hidden.
     */
    public boolean isSaved;
    /**
     * Files from the LIST_PHOTO extra; the adapter and currentFile read it through the activity,
     * and deleteImage finishes once it is empty.
     */
    public List photoList;
    public CacheHolderSettings pageSpec;
    public PhotoPagerAdapter pagerAdapter;
    public ActivityPhotoDetailBinding binding;

    /**
     * Shared by the touch listeners on imageView1 and imageView3.
     */
    public final ActionCallbacks actionListener = new ActionCallbacks(this);

    /**
     * Deletes the row at uri, asks the media scanner to rescan f's path, removes the current page
     * and flags CreationsFragment to refresh. A SecurityException below API 29 is rethrown
     * unchecked. On API 29 and above, a RecoverableSecurityException launches its consent intent
     * with request code 777 instead, and any other kind is rethrown.
     */
    public final void deleteImage(Uri uri, File f) throws IntentSender.SendIntentException {
        try {
            getContentResolver().delete(uri, null, null);
            MediaScannerConnection.scanFile(this, new String[] { f.getAbsolutePath() },
                    null, new MediaScanListener(1));

            pagerAdapter.removePage(((HackyViewPager) binding.photoPager).getCurrentItem());
            currentIndex = 0;

            CreationsFragment.dataChanged = true;

            // With nothing left to show, the viewer closes.
            if (photoList.isEmpty())
                finish();

        } catch (SecurityException securityException) {
            if (Build.VERSION.SDK_INT < 29) {
                throw new RuntimeException(securityException.getMessage(), securityException);
            } else if (securityException instanceof RecoverableSecurityException) {
                startIntentSenderForResult(((RecoverableSecurityException) securityException)
                        .getUserAction().getActionIntent().getIntentSender(), 777, null,
                        0, 0, 0, null);
            } else
                throw new RuntimeException(securityException.getMessage(), securityException);
        }
    }

    /**
     * Finds the image's _id by matching the _data column against the absolute path and deletes
     * through the resulting content URI; with no match nothing is deleted. A failure to send the
     * consent intent is only printed.
     */
    public final void deleteFromMediaStore(File file) {
        String[] strArr = {"_id"};
        String[] strArr2 = {file.getAbsolutePath()};
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor query = getContentResolver().query(contentUri, strArr, "_data = ?", strArr2, null);
        if (query.moveToFirst()) {
            try {
                deleteImage(ContentUris.withAppendedId(contentUri, query.getLong(query.getColumnIndexOrThrow("_id"))), file);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        // Closed on both paths, including when no row matched.
        query.close();
    }

    /**
     * Returns the file at the pager's current position, read through the adapter's activity list.
     */
    public final File currentFile() {
        PhotoPagerAdapter pagerAdapter = (PhotoPagerAdapter) ((HackyViewPager)
                binding.photoPager).getAdapter();
        int currentItem = ((HackyViewPager) binding.photoPager).getCurrentItem();
        PhotoPreviewFragment pagerFragment = new PhotoPreviewFragment();
        File file = (File) pagerAdapter.activity.photoList.get(currentItem);
        pagerFragment.imageFile = file;

        return file;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Consent granted for request 777: repeat the delete on the file still shown.
        if (requestCode == 777 && resultCode == RESULT_OK) {
            deleteFromMediaStore(currentFile());
        }
        // Request 111 closes this screen whatever the result code.
        if (requestCode == 111)
            finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131558798, null, false);

        // look up the required child views; missingId holds the view being looked up
        ActivityPhotoDetailBinding boundViews = null;
        // missingId always holds the id being checked, so when a lookup fails the labelled block
        // is left and the exception names that id's resource.
        int missingId;
        findViews:
        {
            missingId = 2131361914;
            if ((RelativeLayout) ViewUtils.findChildViewById(missingId, rootView) == null)
                break findViews;
            missingId = 2131362524;
            if ((ConstraintLayout) ViewUtils.findChildViewById(missingId, rootView) == null)
                break findViews;
            missingId = 2131362947;
            AppCompatImageView imageView1 = (AppCompatImageView) ViewUtils.findChildViewById(missingId, rootView);
            if (imageView1 == null)
                break findViews;
            missingId = 2131362953;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewUtils.findChildViewById(missingId, rootView);
            if (imageView2 == null)
                break findViews;
            missingId = 2131362955;
            AppCompatImageView imageView3 = (AppCompatImageView) ViewUtils.findChildViewById(missingId, rootView);
            if (imageView3 == null)
                break findViews;
            missingId = 2131362967;
            AppCompatImageView imageView4 = (AppCompatImageView) ViewUtils.findChildViewById(missingId, rootView);
            if (imageView4 == null)
                break findViews;
            missingId = 2131362968;
            AppCompatImageView imageView5 = (AppCompatImageView) ViewUtils.findChildViewById(missingId, rootView);
            if (imageView5 == null)
                break findViews;
            missingId = 2131363238;
            if ((ConstraintLayout) ViewUtils.findChildViewById(missingId, rootView) == null)
                break findViews;
            missingId = 2131363291;
            LinearLayout adContainer = (LinearLayout) ViewUtils.findChildViewById(missingId, rootView);
            if (adContainer == null)
                break findViews;
            missingId = 2131363312;
            if ((LinearLayout) ViewUtils.findChildViewById(missingId, rootView) == null)
                break findViews;
            missingId = 2131363445;
            View adView = ViewUtils.findChildViewById(missingId, rootView);
            if (adView == null)
                break findViews;
            // The ad view is wrapped by MultiTypeDelegate.bind; its target is later passed on as a
            // ShimmerFrameLayout.
            MultiTypeDelegate adDelegate = MultiTypeDelegate.bind(adView);
            missingId = 2131363497;
            HackyViewPager photoPager = (HackyViewPager) ViewUtils.findChildViewById(missingId, rootView);
            if (photoPager == null)
                break findViews;
            boundViews = new ActivityPhotoDetailBinding((RelativeLayout) rootView, imageView1, imageView2,
                    imageView3, imageView4, imageView5, adContainer, adDelegate, photoPager, 7);
        }
        // Reached only when a break left the block before the binding was built.
        if (boundViews == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = boundViews;

        setContentView(rootView);

        pageSpec = new CacheHolderSettings(23);

        PhotoHelper.getInstance()
                .attachTouchListenerAlt((AppCompatImageView) binding.imageView1, actionListener);

        PhotoHelper.getInstance()
                .attachTouchListenerAlt((AppCompatImageView) binding.imageView3, actionListener);

        // Extras carry IMAGE_SELECTED, the chosen file's path string, issaved, and LIST_PHOTO, a
        // serialized list of File.
        Bundle extras = getIntent().getExtras();

        String selectedPhotoFile = extras.getString("IMAGE_SELECTED");
        this.isSaved = extras.getBoolean("issaved");
        
        photoList = (List) extras.getSerializable("LIST_PHOTO");

        if (this.isSaved)
            ((AppCompatImageView) binding.imageView2).setVisibility(View.GONE);

        android.support.v4.media.session.b_2.Q(this, (LinearLayout) binding.adContainer,
                (ShimmerFrameLayout) ((MultiTypeDelegate) binding.adDelegate).target, "Native_View_Saved_Photo",
                R.layout.ad_unified_small, null);

        ((AppCompatImageView) binding.imageView2).setOnClickListener(new PhotoDetailClickListener(this, 0));
        ((AppCompatImageView) binding.imageView4).setOnClickListener(new PhotoDetailClickListener(this, 1));
        ((AppCompatImageView) binding.imageView5).setOnClickListener(new PhotoDetailClickListener(this, 2));

        // A null list leaves the pager without an adapter.
        if (photoList != null) {
            int listSize = photoList.size();

            // Matches by File.toString, the path: with [a.jpg, b.jpg] and b.jpg selected the pager
            // opens at 1, and with no match it stays at 0.
            for (int i = 0; i < listSize; i++) {
                if (((File) photoList.get(i)).toString().equals(selectedPhotoFile)) {
                    currentIndex = i;
                    break;
                }
            }

            // An empty list shows a toast and closes the screen.
            if (photoList == null || photoList.size() <= 0) {
                Toast.makeText(getApplicationContext(), R.string.no_image_found, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                pagerAdapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
                ((HackyViewPager) binding.photoPager).setAdapter(pagerAdapter);
                ((HackyViewPager) binding.photoPager).setCurrentItem(currentIndex);
            }
        }
    }

    /**
     * One pager page: a zoomable image view showing imageFile, which must be set before the view
     * is created.
     */
    public static class PhotoPreviewFragment extends Fragment {

        public File imageFile;
        public SubsamplingScaleImageView imageView;
        public FragmentActivity hostActivity;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Without a host activity no view is built and null is returned, so onViewCreated is
            // not called.
            hostActivity = getActivity();
            if (hostActivity != null) {
                imageView = new SubsamplingScaleImageView(hostActivity);
                // -1 for both dimensions is MATCH_PARENT, filling the page.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                imageView.setMinimumScaleType(1);
            }
            return imageView;
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            if (imageFile != null) {
                // Decoded as a bitmap and scaled to fit inside the view, with a placeholder while
                // loading and a zoom-in animation. The transformed result is cached on disk and
                // delivered to a BitmapLoadTarget made for this fragment.
                Glide.with(this)
                        .asBitmap()
                        .load(imageFile.getAbsolutePath())
                        .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                        .apply(RequestOptions.centerInsideTransform()
                                .placeholder(R.drawable.ic_place_holder)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new BitmapLoadTarget(this));
            }
        }
    }
}
