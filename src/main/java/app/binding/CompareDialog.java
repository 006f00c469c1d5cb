/*
 * Builds its whole layout in code: a bar with a close mark and an apply mark, a square frame that
 * stacks the blurred picture, the inset picture and a hidden progress bar, and a margin slider
 * below. Both bitmaps must be set before the view is created, because onCreateView reads them.
 * host must be the editor activity, because applyFrame casts it to EditorActivity. The slider only
 * moves the inset picture's margins. applyFrame snapshots the frame exactly as drawn and makes
 * that snapshot the editor's canvas image.
 */
package app.binding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;

/**
 * The blur-frame screen of the single-photo editor: the blurred picture (resultImage) fills the
 * frame and the picture itself (currentImage) sits inside it, inset by the margin the slider sets.
 * Applying draws the frame into one picture that becomes the editor's picture.
 */
public class CompareDialog extends DialogFragment {
    public Bitmap currentImage;
    public Bitmap resultImage;
    public EditorHost host;
    /**
     * Filled in onCreateView and null until then, which is why showLoading checks it.
     */
    public Views binding;

    /** The frame (frameView) and the inset picture in it (previewImage). */
    public static final class Views {
        public FrameLayout frameView;
        public ImageView previewImage;
        public ProgressBar progress;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.content.Context context = inflater.getContext();
        // Density turns dp into pixels: 20 dp at density 3 is 60 px.
        float density = context.getResources().getDisplayMetrics().density;
        binding = new Views();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        close.setOnClickListener(v -> dismiss());
        TextView apply = new TextView(context);
        apply.setText("\u2713");
        apply.setTextColor(Color.WHITE);
        apply.setGravity(Gravity.END);
        apply.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        apply.setOnClickListener(v -> applyFrame());
        bar.addView(close, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        bar.addView(apply, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        root.addView(bar);

        FrameLayout frame = new FrameLayout(context);
        ImageView background = new ImageView(context);
        // CENTER_CROP fills the whole square with the blurred picture and cuts off what overflows.
        // FIT_CENTER below keeps the whole picture visible inside its margins.
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        background.setImageBitmap(resultImage);
        frame.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setImageBitmap(currentImage);
        FrameLayout.LayoutParams previewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 20 dp matches the slider's starting progress of 20, so the first drag does not make the
        // picture jump.
        int margin = (int) (20 * density);
        previewParams.setMargins(margin, margin, margin, margin);
        frame.addView(preview, previewParams);
        ProgressBar progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The frame is a square whose side is the screen width in pixels, so a 1080 px wide screen
        // gives a 1080x1080 frame.
        int side = context.getResources().getDisplayMetrics().widthPixels;
        root.addView(frame, new LinearLayout.LayoutParams(side, side));
        binding.frameView = frame;
        binding.previewImage = preview;
        binding.progress = progress;

        SeekBar seekBar = new SeekBar(context);
        // Margins run from 0 to 50 dp; at 50 on a density of 2 the picture is inset 100 px on
        // every side.
        seekBar.setMax(50);
        seekBar.setProgress(20);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // The value is in dp, applied as an equal margin on all four sides.
                int px = (int) (value * density);
                // The params are changed in place and set again, so the frame lays the picture out
                // anew.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.previewImage.getLayoutParams();
                params.setMargins(px, px, px, px);
                binding.previewImage.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        root.addView(seekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT, so the dialog window fills the screen, and the black drawable
            // replaces the default dialog background.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    public final void showLoading(boolean show) {
        // Does nothing before onCreateView has run, because binding is still null then.
        if (binding != null) {
            binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Draws the frame as it is shown into one picture and hands it to the editor. */
    public final void applyFrame() {
        FrameLayout view = binding.frameView;
        // A frame that is not yet laid out has zero size, and createBitmap rejects a zero width or
        // height, so apply does nothing then.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the frame view captures both pictures at the current margin, at the frame's
        // pixel size.
        view.draw(new Canvas(bitmap));
        EditorActivity editor = (EditorActivity) host;
        editor.binding.editorCanvasView.setImageSource(bitmap);
        editor.editMode = 1;
        editor.refreshCanvas();
        dismiss();
    }
}
