package app.media;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.concurrent.TaskRunnable;
import app.editor.FolderPaths;

/**
 * Lists the photos and videos saved by the editors (FolderPaths.cameraDirectory), newest first,
 * and hands the list to the UI thread (TaskRunnable kind 23) for target, the creations tab.
 */
public final class MediaLoadTask implements Runnable {
    public final Object target;

    public MediaLoadTask(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ArrayList<File> files = new ArrayList<>();
        File[] listed = new File(FolderPaths.cameraDirectory).listFiles();
        if (listed != null) {
            for (File file : listed) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp") || name.endsWith(".mp4"))) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 23, files));
    }
}
