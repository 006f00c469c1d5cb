// Stand-in for the file-download library's request: fetches the URL on a worker thread into a
// temporary file, renames it into place, and reports progress and the outcome on the main thread.
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.progress.StepCallback;

public final class DownloadRequest {
    public StepCallback progressListener;
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public void start(steps.StepCallback callback) {
        new Thread(() -> {
            boolean done = false;
            File target = new File(dirPath, fileName);
            File temp = new File(dirPath, fileName + ".part");
            HttpURLConnection connection = null;
            try {
                new File(dirPath).mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                if (connection.getResponseCode() / 100 == 2) {
                    long total = connection.getContentLengthLong();
                    long current = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            reportProgress(current, total);
                        }
                    }
                    done = (!target.exists() || target.delete()) && temp.renameTo(target);
                }
            } catch (Exception e) {
                done = false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                temp.delete();
            }
            final boolean success = done;
            mainHandler.post(() -> {
                if (success) {
                    callback.onCheck();
                } else {
                    callback.onStep();
                }
            });
        }).start();
    }

    private void reportProgress(long current, long total) {
        final StepCallback listener = progressListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onProgress(current, total));
        }
    }
}
