package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * The views of the poster crop screens (poster.CropActivity, poster.CropActivityTwo), from
 * activity_poster_crop: the root, the animated content area with the crop view and the shape
 * preview, the close and done buttons, the shape button with its icon and label, and the ratio
 * list. Callers cast each slot to its view class.
 */
public final class ActivityBinding {
    public Object root;
    public Object contentLayout;
    public Object cropImageView;
    public Object previewImage;
    public Object closeButton;
    public Object doneButton;
    public Object shapeButton;
    public Object shapeIcon;
    public Object shapeLabel;
    public Object ratioList;

    public static ActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_poster_crop, null, false);
        ActivityBinding binding = new ActivityBinding();
        binding.root = root;
        binding.contentLayout = root.findViewById(R.id.poster_crop_content);
        binding.cropImageView = root.findViewById(R.id.poster_crop_image);
        binding.previewImage = root.findViewById(R.id.poster_crop_preview);
        binding.closeButton = root.findViewById(R.id.poster_crop_close);
        binding.doneButton = root.findViewById(R.id.poster_crop_done);
        binding.shapeButton = root.findViewById(R.id.poster_crop_shape_button);
        binding.shapeIcon = root.findViewById(R.id.poster_crop_shape_icon);
        binding.shapeLabel = root.findViewById(R.id.poster_crop_shape_label);
        binding.ratioList = root.findViewById(R.id.poster_crop_ratio_list);
        return binding;
    }
}
