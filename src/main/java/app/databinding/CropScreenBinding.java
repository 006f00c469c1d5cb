package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tagged.TaggedHolder;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * The views of the crop screen (CropFragment), each set once from the constructor argument of the
 * same place: the crop view, the cancel and crop buttons, the ad row and its shimmer, the ratio
 * list, the four tool rows and the progress layout.
 */
public final class CropScreenBinding {
    public final RelativeLayout root;
    public final CropImageView cropImageView;
    public final AppCompatImageView cancelButton;
    public final AppCompatImageView cropButton;
    public final LinearLayout adContainer;
    public final RecyclerView ratioList;
    public final RelativeLayout aspectRatioLayout;
    public final RelativeLayout freeCropLayout;
    public final RelativeLayout progressLayout;
    public final RelativeLayout postAspectLayout;
    public final RelativeLayout abpLayout;
    public final TaggedHolder shimmerHolder;

    public CropScreenBinding(RelativeLayout root, CropImageView cropImageView, AppCompatImageView cancelButton,
            AppCompatImageView cropButton, LinearLayout adContainer, RecyclerView ratioList,
            RelativeLayout aspectRatioLayout, RelativeLayout freeCropLayout, RelativeLayout progressLayout,
            RelativeLayout postAspectLayout, RelativeLayout abpLayout, TaggedHolder shimmerHolder) {
        this.root = root;
        this.cropImageView = cropImageView;
        this.cancelButton = cancelButton;
        this.cropButton = cropButton;
        this.adContainer = adContainer;
        this.ratioList = ratioList;
        this.aspectRatioLayout = aspectRatioLayout;
        this.freeCropLayout = freeCropLayout;
        this.progressLayout = progressLayout;
        this.postAspectLayout = postAspectLayout;
        this.abpLayout = abpLayout;
        this.shimmerHolder = shimmerHolder;
    }
}
