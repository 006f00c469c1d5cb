/*
 * Stand-in for the SimpleCropView library's crop mode (com.isseiaoki.simplecropview
 * CropImageView.CropMode, here under the name the app uses), which is not served: FREE lets the
 * frame take any shape, CUSTOM keeps the ratio set in CropImageView.F0.
 */
package app.cropview;

public enum CropMode {
    FREE,
    CUSTOM
}
