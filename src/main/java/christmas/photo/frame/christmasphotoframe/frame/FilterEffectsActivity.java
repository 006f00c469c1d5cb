/*
 * Shows the photo named by the PHOTO_APPLY_FILTER_PATH extra in a GPUImageView and lets the user
 * filter it, adjust intensity, reset it and start processing. onCreate binds the views, hides the
 * loading UI and the intensity bar, loads the image, then starts a FilterEffectsTask on a
 * background thread. The pick button calls startFilterProcessing when b_2.r allows it, or else
 * asks for media or storage permission and continues after a grant in onRequestPermissionsResult.
 * startFilterProcessing shows the loader, and back presses are ignored while it is on screen. Seek
 * bar moves go to the adjuster's ProgressMapper and re-render the image, and reset swaps in a
 * plain GPUImageFilter.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import app.core.ProgressMapper;

import app.delegate.HslBinding;

import app.media.BitmapUtils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import app.editor.FilterEffectsTask;
import app.editor.FilterEffectsCallback;
import app.editor.FilterItemCallback;
import app.editor.FilterItemView;

import app.ui.tagged.TaggedHolder;

import views.ViewUtils;


public class FilterEffectsActivity extends BaseActivity
        implements View.OnClickListener, FilterItemCallback, SeekBar.OnSeekBarChangeListener, FilterEffectsCallback {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Read once in onCreate and turned straight into a File, so the extra has to be present.
     */
    public String photoPath;
    /**
     * Replaced by a fresh plain filter on reset and set on the image view.
     */
    public GPUImageFilter gpuFilter;
    public HslBinding binding;
    /**
     * While null, seek bar changes only re-render the image; once set, its target is cast to
     * ProgressMapper and, if non-null, receives each progress value.
     */
    public TaggedHolder adjuster;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attach false; setContentView attaches the root once all
        // views are found.
        View view = getLayoutInflater().inflate(2131558797, null, false);

        // Look up the layout's views; missingId holds the id being looked up
        int missingId = 2131362352;
        // Same lookup pattern as above: missingId is updated before each lookup so the throw below
        // names the missing view, and views only checked for presence are not kept.
        findViews:
        {
            AVLoadingIndicatorView loader = (AVLoadingIndicatorView) ViewUtils.findChildViewById(2131362352, view);
            if (loader != null) {
                missingId = 2131362692;
                ImageView pickButton = (ImageView) ViewUtils.findChildViewById(2131362692, view);
                if (pickButton != null) {
                    missingId = 2131362693;
                    ImageView backButton = (ImageView) ViewUtils.findChildViewById(2131362693, view);
                    if (backButton != null) {
                        missingId = 2131362764;
                        GPUImageView gpuView = (GPUImageView) ViewUtils.findChildViewById(2131362764, view);
                        if (gpuView != null) {
                            missingId = 2131362841;
                            if ((ImageView) ViewUtils.findChildViewById(2131362841, view) != null) {
                                missingId = 2131363190;
                                if ((LinearLayout) ViewUtils.findChildViewById(2131363190, view) != null) {
                                    missingId = 2131363195;
                                    if ((RelativeLayout) ViewUtils.findChildViewById(2131363195, view) != null) {
                                        missingId = 2131363216;
                                        LinearLayout seekContainer = (LinearLayout) ViewUtils.findChildViewById(2131363216, view);
                                        if (seekContainer != null) {
                                            missingId = 2131363311;
                                            LinearLayout loadingContainer = (LinearLayout) ViewUtils.findChildViewById(2131363311, view);
                                            if (loadingContainer != null) {
                                                missingId = 2131363314;
                                                LinearLayout filterList = (LinearLayout) ViewUtils.findChildViewById(2131363314, view);
                                                if (filterList != null) {
                                                    missingId = 2131363358;
                                                    ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(2131363358, view);
                                                    if (progressBar != null) {
                                                        missingId = 2131363690;
                                                        RelativeLayout resetButton = (RelativeLayout) ViewUtils.findChildViewById(2131363690, view);
                                                        if (resetButton != null) {
                                                            missingId = 2131363786;
                                                            SeekBar intensitySeekBar = (SeekBar) ViewUtils.findChildViewById(2131363786, view);
                                                            if (intensitySeekBar != null) {
                                                                missingId = 2131364191;
                                                                TextView percentText = (TextView) ViewUtils.findChildViewById(2131364191, view);
                                                                if (percentText != null) {
                                                                    missingId = 2131364203;
                                                                    if ((TextView) ViewUtils.findChildViewById(2131364203, view) != null) {
                                                                        // The cast assumes the layout's top view is a
                                                                        // LinearLayout.
                                                                        LinearLayout root = (LinearLayout) view;
                                                                        binding = new HslBinding(root, loader, pickButton,
                                                                                backButton, gpuView, seekContainer,
                                                                                loadingContainer, filterList, progressBar,
                                                                                resetButton, intensitySeekBar, percentText);
                                                                        setContentView(root);
                                                                        break findViews;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one lookup returned null; getResourceName gives the readable name
            // of that id.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }

        // The loader has to end up GONE here, because onBackPressed refuses to close the screen
        // while it is shown.
        AVLoadingIndicatorView loader = (AVLoadingIndicatorView) binding.loader;
        loader.startAnimation(AnimationUtils.loadAnimation(loader.getContext(),
                android.R.anim.fade_out));
        loader.setVisibility(View.GONE);

        ((LinearLayout) binding.loadingContainer).setVisibility(View.GONE);
        ((SeekBar) binding.intensitySeekBar).setOnSeekBarChangeListener(this);
        ((LinearLayout) binding.seekContainer).setVisibility(View.INVISIBLE);
        photoPath = getIntent().getStringExtra("PHOTO_APPLY_FILTER_PATH");
        ((RelativeLayout) binding.resetButton).setOnClickListener(this);
        ((ImageView) binding.pickButton).setOnClickListener(this);
        ((ImageView) binding.backButton).setOnClickListener(this);

        // Load image with scaleType fit strictly within bounds using GPUImageView
        GPUImageView gpuImageView = (GPUImageView) binding.gpuImageView;
        // Uri.fromFile always yields the file scheme, so the File overload is used whenever the
        // path is non-null, and the Uri overload covers the rest.
        Uri imageUri = Uri.fromFile(new File(photoPath));
        if (ContentResolver.SCHEME_FILE.equals(imageUri.getScheme()) && imageUri.getPath() != null) {
            gpuImageView.setImage(new File(imageUri.getPath()));
        } else {
            gpuImageView.setImage(imageUri);
        }
        // requestRender asks GPUImage to draw again with the new image; CENTER_INSIDE then fits
        // the whole image inside the view without cropping.
        gpuImageView.getGPUImage().requestRender();
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);

        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        // The task runs on its own thread so the main thread is not blocked; startFilterProcessing
        // starts the same class with 1 instead of 0.
        FilterEffectsTask task = new FilterEffectsTask(FilterEffectsActivity.this, 0);
        new Thread(task).start();
    }

    @Override
    public final void onBackPressed() {
        // isShown is true only when the loader and all its ancestors are visible, so back is
        // swallowed while the processing loader is up and works again once it is hidden.
        if (!((AVLoadingIndicatorView) binding.loader).isShown()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pickButton) {
            // Check Permission
            if (android.support.v4.media.session.b_2.r(FilterEffectsActivity.this)) {
                // When b_2.r returns true, processing starts at once with no permission request.
                startFilterProcessing();
            } else {
                // API 34 and up asks for both user-selected and full image access, 33 for image
                // access only, and older versions for external storage write. All use request code
                // 101, which onRequestPermissionsResult matches.
                if (Build.VERSION.SDK_INT >= 34) {
                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES}, 101);
                } else if (Build.VERSION.SDK_INT == 33) {
                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 101);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                }
            }
        } else if (view.getId() == R.id.backButton) {
            // Closes the screen directly, without the loader check that onBackPressed makes.
            finish();
        } else if (view.getId() == R.id.resetButton) {
            // With -1, every item whose getIndex() differs from -1, which is every non-negative
            // index, has its selection hidden.
            deselectOtherItems(-1);
            // The fresh GPUImageFilter replaces whatever filter was applied. setProgress(0) also fires
            // onProgressChanged whenever the value changes.
            gpuFilter = new GPUImageFilter();
            ((GPUImageView) binding.gpuImageView).setFilter(gpuFilter);
            ((SeekBar) binding.intensitySeekBar).setProgress(0);
            ((LinearLayout) binding.seekContainer).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the selection view of each item in the filter list except the one whose getIndex()
     * equals index; that one is left as it is, not made visible. Every child of filterList is cast
     * to FilterItemView, so the list must hold only those.
     */
    public final void deselectOtherItems(int index) {
        for (int i = 0; i < ((LinearLayout) binding.filterList).getChildCount(); i++) {
            FilterItemView filterItemView = (FilterItemView) ((LinearLayout) binding.filterList).getChildAt(i);
            if (filterItemView.getIndex() != index) {
                filterItemView.selectionView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the loading container and the fading-in loader, then starts FilterEffectsTask with 1
     * on a new thread; while the loader stays shown, back presses do nothing.
     */
    public final void startFilterProcessing() {
        ((LinearLayout) binding.loadingContainer).setVisibility(View.VISIBLE);
        ((AVLoadingIndicatorView) binding.loader).setIndicator("BallSpinFadeLoaderIndicator");
        AVLoadingIndicatorView loader = (AVLoadingIndicatorView) binding.loader;
        loader.startAnimation(AnimationUtils.loadAnimation(loader.getContext(), android.R.anim.fade_in));
        loader.setVisibility(View.VISIBLE);
        new Thread(new FilterEffectsTask(this, 1)).start();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (adjuster != null) {
            ((TextView) binding.percentText).setText(progress + "%");
            ProgressMapper progressMapper = (ProgressMapper) adjuster.target;
            if (progressMapper != null) {
                progressMapper.applyProgress(progress);
            }
        }
        ((GPUImageView) binding.gpuImageView).requestRender();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 101) {

            // Only the first result is read, and an empty result array, as when the request is
            // cancelled, does nothing. On API 34 and up the first result belongs to the
            // user-selected permission, the first one requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startFilterProcessing();
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                // Check Permission Never Ask Again
                boolean showRationale = false;
                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again, and only then does the info dialog appear.
                if (Build.VERSION.SDK_INT >= 33) {
                    showRationale = this.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    showRationale = this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (!showRationale) {
                    BitmapUtils.showInfoDialog(FilterEffectsActivity.this);
                }
            }
        }
    }

    // Required for SeekBar.OnSeekBarChangeListener — no action needed
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    // Required for SeekBar.OnSeekBarChangeListener — no action needed
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
