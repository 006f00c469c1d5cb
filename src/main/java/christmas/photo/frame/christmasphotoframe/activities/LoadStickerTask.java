/*
 * Decodes a bundled drawable found by name and saves it, on a background thread, to the path held
 * by an ImageComponentItem. Then, on the UI thread, it adds a StickerView2 for that component to
 * the activity's relativeLayout12. The Boolean passed between the two steps is whatever the save
 * call returns. Any exception or missing bitmap gives false, and then no view is added.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.model.ImageComponentItem;

import app.editor.FrameUtils;
import app.editor.StickerView2;

public final class LoadStickerTask extends AsyncTask
{
    public final CutOutFramesActivity activity;

    public final ImageComponentItem component;

    /**
     * Read from the component when doInBackground runs; until then it is null.
     */
    public String stickerPath;

    public LoadStickerTask(final CutOutFramesActivity activity, final ImageComponentItem component)
    {
        this.activity = activity;
        this.component = component;
    }

    // Decodes the drawable named by the first argument and stores it at the component's sticker path.
    @Override
    public final Object doInBackground(final Object[] array)
    {
        // The cast requires execute to receive a String[] with at least one element, and only the
        // first element is used.
        final String s = ((String[])array)[0];
        final CutOutFramesActivity activity = this.activity;
        stickerPath = component.getSTKR_PATH();
        try
        {
            // getIdentifier returns 0 when no drawable has that name. Then there is no bitmap or
            // the call throws, and either way the method returns false.
            final Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(), activity.getResources().getIdentifier(s, "drawable", activity.getPackageName()));
            if (decodeResource != null)
            {
                return FrameUtils.saveBitmap(activity, decodeResource, stickerPath);
            }
        }
        catch (final Exception ex)
        {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public final void onPostExecute(final Object o)
    {
        // This is unboxed by the if below, so doInBackground must never return null.
        final Boolean b = (Boolean)o;
        super.onPostExecute(b);
        final CutOutFramesActivity activity = this.activity;
        if (b)
        {
            final StickerView2 view = new StickerView2(activity);
            // The view is added to the layout before setComponent is called. generateViewId then
            // gives it an id that does not clash with other generated ids.
            activity.binding.relativeLayout12.addView(view);
            view.setComponent(component);
            view.setId(View.generateViewId());
            view.setBorderVisibility(false);
            view.touchEnabled = false;
        }
    }

    @Override
    public final void onPreExecute()
    {
        super.onPreExecute();
    }
}
