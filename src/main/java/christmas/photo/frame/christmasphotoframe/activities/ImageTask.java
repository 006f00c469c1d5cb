package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import app.adutil.AdUtils;
import app.collage.CollageUtils;

/**
 * The collage screen's background work; kind picks the job. Kind 0 runs the given filter config over
 * the photos snapshotted when the filter panel opened (stickerItems) and puts them back in their
 * cells. Kind 2 decodes the photo at the given path (at most 1920 px on its longer side) and puts
 * it into the selected grid cell. Kind 3 saves the captured collage (bitmaps [full, thumbnail]) to
 * the gallery and opens the share screen with the saved path.
 */
public final class ImageTask extends AsyncTask {
    public final CollageActivity activity;
    public final int kind;

    public ImageTask(CollageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected void onPreExecute() {
        activity.setLoadingVisible(true);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        switch (kind) {
            case 3: {
                Bitmap full = (Bitmap) params[0];
                try {
                    return AdUtils.saveBitmapToGalleryAndNotify(activity, full).getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            case 0: {
                ArrayList<Bitmap> filtered = new ArrayList<>();
                for (Object drawable : activity.stickerItems) {
                    filtered.add(CollageUtils.applyFilter(((BitmapDrawable) drawable).getBitmap(), (String) params[0]));
                }
                return filtered;
            }
            default:
                return decode((String) params[0]);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        activity.setLoadingVisible(false);
        switch (kind) {
            case 3: {
                String path = (String) result;
                if (path == null) {
                    Toast.makeText(activity, activity.getString(2131886837), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(activity, PhotoShareActivity.class);
                intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", path);
                activity.startActivity(intent);
                return;
            }
            case 0: {
                ArrayList<Bitmap> filtered = (ArrayList<Bitmap>) result;
                for (int i = 0; i < filtered.size() && i < activity.binding.gridView.getQueShotGrids().size(); i++) {
                    activity.binding.gridView.getQueShotGrids().get(i).setDrawable(new BitmapDrawable(activity.getResources(), filtered.get(i)));
                }
                activity.binding.gridView.invalidate();
                return;
            }
            default:
                if (result != null) {
                    activity.onImageLoaded((Bitmap) result);
                }
        }
    }

    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1920) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
