package tasks;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dispatch.MultiCallbackAdapter;
import app.editor.FrameGroup;
import app.editor.ImageItem;
import app.messaging.MultiPurposeHolder;
import app.poster.PhotoHelper;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

/**
 * The picker's image load (kind 4), run on the loader's executor: reads the device's images,
 * newest first, skipping files that are gone, groups them by folder, and hands both lists to the
 * picker on the main thread. callback is the load listener whose target is the picker's holder
 * (primary: the picker screen, tertiary: its main-thread handler).
 */
public final class LoadImagesRunnable implements Runnable {
    public final int kind;
    public final PhotoHelper loader;
    public final Object callback;
    public final boolean folderMode;

    public LoadImagesRunnable(int kind, PhotoHelper loader, Object callback, boolean folderMode) {
        this.kind = kind;
        this.loader = loader;
        this.callback = callback;
        this.folderMode = folderMode;
    }

    @Override
    public void run() {
        MultiPurposeHolder holder = (MultiPurposeHolder) ((MultiCallbackAdapter) callback).target;
        ImagePickerActivity activity = (ImagePickerActivity) holder.primary;
        if (activity == null) {
            return;
        }
        ArrayList images = new ArrayList();
        Map<String, FrameGroup> folders = new LinkedHashMap<>();
        // The loader keeps the projection: id, display name, file path, folder name.
        String[] projection = (String[]) loader.holder;
        Context context = activity.getApplicationContext();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(2);
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }
                    ImageItem item = new ImageItem(cursor.getString(1), cursor.getLong(0), path);
                    images.add(item);
                    if (folderMode) {
                        String bucket = cursor.getString(3);
                        FrameGroup group = folders.get(bucket);
                        if (group == null) {
                            group = new FrameGroup();
                            group.title = bucket;
                            group.items = new ArrayList<>();
                            folders.put(bucket, group);
                        }
                        group.items.add(item);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        ArrayList groups = new ArrayList(folders.values());
        Handler handler = (Handler) holder.tertiary;
        Runnable deliver = () -> {
            ImagePickerActivity picker = (ImagePickerActivity) holder.primary;
            if (picker != null) {
                picker.onImagesLoaded(images, groups);
            }
        };
        if (handler != null) {
            handler.post(deliver);
        } else {
            deliver.run();
        }
    }
}
