/*
 * Builds the magic brushes and shows them as a list of square icons. loadBrushes returns a fresh
 * list, and the adapter reads only the static cachedBrushes, so a caller must store the result
 * there before binding. Each brush is drawn in code: a shape chosen by its colour row, with one
 * stamp per colour and a larger icon. Tapping an icon moves the white frame to it and, when the
 * editor's brush view exists, gives that brush to the view.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import brush.BrushController;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import drawing.BrushView;
import drawing.MagicBrushItem;

/**
 * The magic-brush list of the single-photo editor: one icon per brush, the chosen one framed.
 * A tap makes that brush the one the brush layer paints with.
 */
public final class MagicBrushAdapter extends RecyclerView.Adapter<MagicBrushAdapter.BrushHolder> {
    /** The brushes last loaded for the list. */
    public static List cachedBrushes;

    /**
     * The editor whose controller's brush view receives a tapped brush; while it is null a tap
     * only moves the frame.
     */
    public EditorActivity listener;
    /**
     * Position that gets the white background; the int default of 0 frames the first brush before
     * any tap.
     */
    public int selectedIndex;

    /** Stamp colours of the brushes, one brush per row. */
    private static final int[][] BRUSH_COLORS = {
            {0xFFFF4081, 0xFFFFEB3B, 0xFF40C4FF},
            {0xFFFFFFFF, 0xFFE0F7FA, 0xFFB3E5FC},
            {0xFFFFD700, 0xFFFFA000, 0xFFFFF176},
            {0xFFE91E63, 0xFFF06292, 0xFFF8BBD0},
            {0xFF76FF03, 0xFF00E676, 0xFF1DE9B6},
            {0xFFD50000, 0xFF2E7D32, 0xFFFFFFFF},
    };

    /** The brushes: each stamps a shape (dot, star, heart, ...) in its colours in turn. */
    public static List loadBrushes(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The stamp side is 24 dp in pixels with a floor of 8: density 2.0 gives 48, and density
        // 0.25 gives 6, which is raised to 8.
        int size = Math.max(8, (int) (24 * density));
        ArrayList<MagicBrushItem> brushes = new ArrayList<>();
        // Each colour row yields one brush, and the row index also picks its shape through row %
        // 3, so rows 0 and 3 are dots, rows 1 and 4 are stars, and rows 2 and 5 are hearts.
        for (int row = 0; row < BRUSH_COLORS.length; row++) {
            ArrayList<Bitmap> stamps = new ArrayList<>();
            for (int color : BRUSH_COLORS[row]) {
                stamps.add(stamp(row, color, size));
            }
            // The icon is the same shape at double size in the row's first colour; the stamps keep
            // the row's colour order.
            brushes.add(new MagicBrushItem(stamp(row, BRUSH_COLORS[row][0], size * 2), stamps));
        }
        return brushes;
    }

    private static Bitmap stamp(int shape, int color, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // c is both the centre and half the side, so the radii below scale with size.
        float c = size / 2.0f;
        switch (shape % 3) {
            case 0:
                canvas.drawCircle(c, c, c * 0.8f, paint);
                break;
            case 1: {
                Path star = new Path();
                // Ten points 36 degrees apart alternate between outer radius 0.95c and inner
                // radius 0.4c, which gives five tips. The start angle of -90 degrees puts i = 0 at
                // (c, 0.05c), the top tip.
                for (int i = 0; i < 10; i++) {
                    double angle = Math.PI / 5 * i - Math.PI / 2;
                    float r = i % 2 == 0 ? c * 0.95f : c * 0.4f;
                    float x = c + (float) (r * Math.cos(angle));
                    float y = c + (float) (r * Math.sin(angle));
                    if (i == 0) {
                        star.moveTo(x, y);
                    } else {
                        star.lineTo(x, y);
                    }
                }
                star.close();
                canvas.drawPath(star, paint);
                break;
            }
            default: {
                Path heart = new Path();
                // The heart runs from the bottom point at 0.9 of the side up to the notch at 0.3
                // and back. The second curve's control x values (0.75, 1.2) mirror the first's
                // (0.25, -0.2) about the centre.
                heart.moveTo(c, size * 0.9f);
                heart.cubicTo(-size * 0.2f, size * 0.4f, size * 0.25f, -size * 0.1f, c, size * 0.3f);
                heart.cubicTo(size * 0.75f, -size * 0.1f, size * 1.2f, size * 0.4f, c, size * 0.9f);
                canvas.drawPath(heart, paint);
                break;
            }
        }
        return bitmap;
    }

    @Override
    public BrushHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The cell is 56 dp square with an eighth as padding: density 3 gives 168 px and 21 px of
        // padding.
        int side = (int) (56 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        int pad = side / 8;
        imageView.setPadding(pad, pad, pad, pad);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BrushHolder(imageView);
    }

    @Override
    public void onBindViewHolder(BrushHolder holder, int position) {
        // cachedBrushes must hold MagicBrushItem objects, or this cast fails.
        MagicBrushItem item = (MagicBrushItem) cachedBrushes.get(position);
        holder.imageView.setImageBitmap(item.icon);
        holder.imageView.setBackgroundColor(position == selectedIndex ? Color.WHITE : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        // Before any list is stored, the adapter shows nothing instead of failing.
        return cachedBrushes == null ? 0 : cachedBrushes.size();
    }

    public final class BrushHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BrushHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
            imageView.setOnClickListener(v -> {
                // NO_POSITION means the holder is no longer bound to a row, so the tap is dropped
                // rather than indexing with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedIndex = position;
                BrushController controller = listener == null ? null : listener.editorController;
                // Without a controller or brush view, the selection still changes but the painting
                // brush stays as it was.
                if (controller != null && controller.brushView != null) {
                    ((BrushView) controller.brushView).setCurrentMagicBrush((MagicBrushItem) cachedBrushes.get(position));
                }
                // Rebinding every row clears the old frame and draws the new one.
                notifyDataSetChanged();
            });
        }
    }
}
