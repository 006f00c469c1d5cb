/*
 * Reacts to a tap on a mosaic effect thumbnail. It records the selection, builds a processed copy
 * of the fragment's original bitmap for the effect type, shows it in the preview and passes the
 * effect to the mosaic view. Type 1 uses CollageUtils' blur, and type 2 a pixelation computed
 * here. Both results are kept in the fragment's blurredBitmap field, while other types leave the
 * preview unchanged but still reach the mosaic view.
 */
package app.editor.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MosaicEditorFragment;
import app.collage.CollageUtils;
import christmas.photo.frame.christmasphotoframe.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a mosaic effect item.
 */
public final class EffectItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RoundedImageView image;
    public final ThumbnailAdapter adapter;

    public EffectItemHolder(ThumbnailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = view.findViewById(R.id.effectShape);
        ConstraintLayout constraintLayout = view.findViewById(R.id.clEFContainer);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        ThumbnailAdapter adapter = this.adapter;
        adapter.selected = position;

        int size = adapter.items.size();
        // Guards the item lookup against a position past the end of the list; the list is still
        // rebound below either way.
        if (position < size) {
            MosaicEditorFragment fragment = (MosaicEditorFragment) adapter.fragment;
            MosaicItem effect = (MosaicItem) adapter.items.get(adapter.selected);

            int type = effect.type;
            if (type == 1) {
                Bitmap original = fragment.originalBitmap;
                Bitmap blurred = CollageUtils.blurBitmap(original);
                fragment.blurredBitmap = blurred;
                fragment.previewImage.setImageBitmap(blurred);
            } else if (type == 2) {
                // Pixelate: fill each 50x50 cell with the color of its top-left pixel
                Bitmap source = fragment.originalBitmap;
                int width = source.getWidth();
                int height = source.getHeight();
                Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);

                int cellSize = 50;
                // Cell counts round up so partial cells at the edges are covered. For example, a
                // 120x75 image gives 3 columns and 2 rows, with the last column 20 pixels wide and
                // the last row 25 high.
                int cols = (int) Math.ceil((float) width / (float) cellSize);
                int rows = (int) Math.ceil((float) height / (float) cellSize);

                Paint paint = new Paint();
                paint.setAntiAlias(true);

                for (int col = 0; col < cols; col++) {
                    for (int row = 0; row < rows; row++) {
                        int left = col * cellSize;
                        int top = row * cellSize;
                        int right = left + cellSize;
                        int bottom = top + cellSize;
                        // Clamping keeps edge rectangles inside the bitmap, while left and top
                        // always stay below width and height because col and row are under the
                        // rounded-up counts, so getPixel stays in range.
                        if (right > width) right = width;
                        if (bottom > height) bottom = height;
                        int color = source.getPixel(left, top);
                        Rect rect = new Rect(left, top, right, bottom);
                        paint.setColor(color);
                        canvas.drawRect(rect, paint);
                    }
                }
                canvas.save();
                fragment.blurredBitmap = output;
                fragment.previewImage.setImageBitmap(output);
            }

            // Runs for every in-range type, including types whose preview was left unchanged
            // above.
            fragment.mosaicView.setMosaicItem(effect);
        }

        adapter.notifyDataSetChanged();
    }
}
