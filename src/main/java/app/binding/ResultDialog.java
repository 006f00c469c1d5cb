package app.binding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.editor.SplashSquareView;

/**
 * The result screens of the editor's splash, blur, sketch and desaturate effects, written once:
 * the effect picture (secondBitmap) with the original (firstBitmap) showing through a square or
 * through painted strokes. Close leaves the editor as it was; apply makes the shown result the
 * editor's picture.
 */
public class ResultDialog extends DialogFragment {
    public Bitmap firstBitmap;
    public Bitmap secondBitmap;
    public EditorActivity editor;
    public boolean hasSecondImage;
    /** The picture the result is drawn over when applied (the original). */
    public Bitmap sourceBitmap;
    public Bitmap cachedBitmap;
    public Views binding;
    public Views holder;

    /** The result canvas and the list shown under it in square mode. */
    public static final class Views {
        public SplashSquareView splashView;
        public RecyclerView recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.content.Context context = inflater.getContext();
        sourceBitmap = firstBitmap;
        cachedBitmap = firstBitmap;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        View close = button(bar, "\u2715");
        View squareMode = button(bar, "\u25A1");
        View splashMode = button(bar, "\u270E");
        View apply = button(bar, "\u2713");
        root.addView(bar);
        Views views = new Views();
        views.splashView = new SplashSquareView(context);
        views.splashView.setImages(firstBitmap, hasSecondImage ? secondBitmap : firstBitmap);
        root.addView(views.splashView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        views.recyclerView = new RecyclerView(context);
        views.recyclerView.setVisibility(View.GONE);
        root.addView(views.recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = views;
        holder = views;
        splashMode.setOnClickListener(v -> {
            views.splashView.setcSplashMode(1);
            views.recyclerView.setVisibility(View.GONE);
            views.splashView.invalidate();
        });
        wire(close, squareMode, apply);
        return root;
    }

    /** Close, square mode and apply; the screens with an ad before applying wire their own. */
    public void wire(View close, View squareMode, View apply) {
        close.setOnClickListener(v -> h(false, false));
        squareMode.setOnClickListener(v -> {
            binding.splashView.setcSplashMode(0);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.splashView.invalidate();
        });
        apply.setOnClickListener(v -> {
            editor.binding.editorCanvasView.setImageSource(binding.splashView.renderSquare(sourceBitmap));
            editor.editMode = 1;
            updateView(false, false);
        });
    }

    private View button(LinearLayout bar, String text) {
        TextView button = new TextView(bar.getContext());
        float density = bar.getResources().getDisplayMetrics().density;
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(20);
        button.setGravity(android.view.Gravity.CENTER);
        button.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        return button;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    /** Closes the screen. */
    public void updateView(boolean allowStateLoss, boolean fromDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Closes the screen (the name the mode listeners use). */
    public void h(boolean allowStateLoss, boolean fromDismiss) {
        updateView(allowStateLoss, fromDismiss);
    }
}
