/*
 * Handles taps on one thumbnail of a colour-filter strip. It records the tapped position in the
 * adapter, turns that item's code into one filter applied to the fragment's source bitmap, and
 * shows the result in the fragment's preview. Every filter starts again from sourceBitmap and
 * writes to processedBitmap, so choosing filters one after another replaces the earlier result
 * instead of stacking on it. Most codes pass a configuration string to
 * LayoutInflaterUtils.applyFilter with the shared GL environment; code 1 goes through
 * FilterResources, and codes 3 and 4 drive a CGEImageHandler directly. The adapter is then redrawn
 * so the selection border follows the tap.
 */
package app.editor.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.text.MessageFormat;

import org.wysaid.nativePort.CGEImageHandler;

import app.binding.ColorEditorFragment;
import app.filter.FilterResources;
import app.gl.GlEnvironment;
import app.util.LayoutInflaterUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class FilterThumbHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener
{

    /**
     * Adapter whose items, selected index and fragment the click reads and writes.
     */
    public final ThumbnailAdapter owner;
    public final RoundedImageView thumbnail;

    /**
     * The whole row view is the click target, not only the thumbnail image.
     */
    public FilterThumbHolder(ThumbnailAdapter thumbnailadapter, View view)
    {
        super(view);
        owner = thumbnailadapter;
        thumbnail = (RoundedImageView)view.findViewById(2131363732);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        int i = getAdapterPosition();
        // A holder that has been removed or is not yet laid out reports NO_POSITION; returning
        // here keeps -1 out of the adapter's selection.
        if (i == RecyclerView.NO_POSITION) return;
        ThumbnailAdapter adapter = owner;
        // The selection is stored even when the position is beyond the item list, and the redraw
        // at the end still runs.
        adapter.selected = i;
        if(i < adapter.items.size())
        {
            // The adapter's fragment must be a ColorEditorFragment and each item an IntPair. Its
            // second value is the filter code, and its first value is the thumbnail resource the
            // adapter loads.
            ColorEditorFragment fragment = (ColorEditorFragment)adapter.fragment;
            IntPair item = (IntPair)adapter.items.get(adapter.selected);
            int j = item.second;
            // Codes outside 1 to 19 apply no filter, leaving processedBitmap and the preview as
            // they were, though the item is still passed to the coloured view below.
            if(j == 1)
            {
                // The chained assignment stores the result in processedBitmap and shows the same
                // bitmap object in the preview.
                Bitmap bitmap = fragment.processedBitmap = FilterResources.applyHueAdjust(fragment.sourceBitmap);
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 2)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust hue -2.0");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 3)
            {
                Bitmap source = fragment.sourceBitmap;
                GlEnvironment environment = GlEnvironment.getInstance();
                // Branches 3 and 4 drive the handler directly between bind and unbind of the
                // shared GL environment. The handler is released and unbind is reached even if a
                // step throws.
                environment.bind();
                CGEImageHandler handler = new CGEImageHandler();
                Bitmap bitmap;
                try
                {
                    handler.initWithBitmap(source);
                    // MessageFormat fills {0}, giving the config "@adjust hue -0.5"; code 4 builds
                    // "@adjust hue 0.5" the same way.
                    handler.setFilterWithConfig(MessageFormat.format("@adjust hue {0}", new Object[] {
                        "-0.5"
                    }));
                    handler.processFilters();
                    // The result is read inside the try, before release runs in the finally block.
                    bitmap = handler.getResultBitmap();
                } finally
                {
                    handler.release();
                    environment.unbind();
                }
                // Assigned only after unbind, so a failure inside the try leaves processedBitmap
                // untouched.
                fragment.processedBitmap = bitmap;
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 4)
            {
                Bitmap source = fragment.sourceBitmap;
                GlEnvironment environment = GlEnvironment.getInstance();
                environment.bind();
                CGEImageHandler handler = new CGEImageHandler();
                Bitmap bitmap;
                try
                {
                    handler.initWithBitmap(source);
                    handler.setFilterWithConfig(MessageFormat.format("@adjust hue {0}", new Object[] {
                        "0.5"
                    }));
                    handler.processFilters();
                    bitmap = handler.getResultBitmap();
                } finally
                {
                    handler.release();
                    environment.unbind();
                }
                fragment.processedBitmap = bitmap;
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 5)
            {
                Bitmap source = fragment.sourceBitmap;
                // Codes 5 and 6 differ only in the saturation value, 1.5 against 0.
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust saturation 1.5");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 6)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust saturation 0");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 7)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust colorbalance 0.65 0.41 -0.49");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 8)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust level 0.23 0.56 1.96");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 9)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust hsl -0.66 0.34 0.15");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 10)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust hsv -1 -0.5 0.2 0.5 1 0.1");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 11)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust shadowhighlight -99 200");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 12)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust whitebalance -0.44 2.52");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 13)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust monochrome 2 0.5 -0.1 3 -2 -0.5");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 14)
            {
                Bitmap source = fragment.sourceBitmap;
                // Several steps can be chained in one config string. Here a curve step is followed
                // by an hsv adjustment, and code 17 puts saturation 0 before its curve.
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@curve R(4, 35)(65, 82)(117, 148)(153, 208)(206, 255)G(13, 5)(74, 78)(109, 144)(156, 201)(250, 250)B(6, 37)(93, 104)(163, 184)(238, 222)(255, 237) @adjust hsv -0.2 -0.2 -0.44 -0.2 -0.2 -0.2");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 15)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@curve R(0, 0) (50, 25) (255, 255) G(0, 0) (100, 150) (255, 255) RGB(0, 0) (200, 150) (255, 255)");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 16)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@curve R(0, 0)(63, 101)(200, 84)(255, 255)G(0, 0)(86, 49)(180, 183)(255, 255)B(0, 0)(19, 17)(66, 41)(97, 92)(137, 156)(194, 211)(255, 255)RGB(0, 0)(82, 36)(160, 183)(255, 255)");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 17)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@adjust saturation 0 @curve R(0, 68)(10, 72)(42, 135)(72, 177)(98, 201)(220, 255)G(0, 29)(12, 30)(57, 127)(119, 203)(212, 255)(254, 239)B(0, 36)(54, 118)(66, 141)(119, 197)(155, 215)(255, 254)");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 18)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@beautify face 0.5 {0} 660");
                fragment.previewImage.setImageBitmap(bitmap);
            } else
            if(j == 19)
            {
                Bitmap source = fragment.sourceBitmap;
                Bitmap bitmap = fragment.processedBitmap = LayoutInflaterUtils.applyFilter(GlEnvironment.getInstance(), source, "@beautify face 1 {0} 660");
                fragment.previewImage.setImageBitmap(bitmap);
            }
            // Runs for every in-range item, including codes that applied no filter, so the
            // coloured view always tracks the tapped item.
            fragment.coloredView.setColoredItems(item);
        }
        // A full refresh rather than two item notifications: every thumbnail rebinds, and only the
        // new selection keeps the highlighted border.
        adapter.notifyDataSetChanged();
    }
}
