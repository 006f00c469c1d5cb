package app.util;

import android.content.Context;
import android.os.AsyncTask;

import app.adutil.AdUtils;
import app.download.DownloadCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

@SuppressWarnings("deprecation")
public final class ImageDownloadTask extends AsyncTask<String, Integer, Void> {

    public final Context context;
    public boolean completed = false;
    public final DownloadCallback listener;
    public ImageDownloadTask(Context ctx, DownloadCallback callback) {
        this.context = ctx;
        this.listener = callback;
    }
    /**
     * Downloading file in background thread
     */
    @Override
    public final Void doInBackground(String... dataURL) {

        int count;
        InputStream input = null;
        OutputStream output = null;
        try {
            // Only the first argument is read, and any failure below is printed and swallowed, so
            // the task still finishes normally.
            URL url = new URL(dataURL[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            // getting file length
            int lenghtOfFile = connection.getContentLength();

            // input stream to read file - with 8k buffer
            input = new BufferedInputStream(url.openStream());
            // The file is named after the text following the last slash, e.g.
            // ".../frames/star.png" becomes "star.png".
            String fileName = url.toString().substring(url.toString().lastIndexOf('/') + 1);

            // Output stream to write file

            File folder = new File(context.getCacheDir()
                    .getAbsolutePath() + "/Chrismas Photo Frame/");

            if (!folder.exists()) {
                folder.mkdirs();
            }

            // An existing file with the same name is overwritten.
            File outputPaths = new File(folder + "/" + fileName);

            output = new FileOutputStream(outputPaths);

            byte[] data = new byte[1024];

            long total = 0;

            // Cancelling stops the copy at the next chunk, but the streams are still flushed and
            // closed.
            while ((count = input.read(data)) != -1) {
                if(isCancelled()){
                    break;
                }
                total += count;
                // publishing the progress....
                // After this onProgressUpdate will be called
                if (lenghtOfFile > 0) {
                    // Percent of bytes read so far, e.g. 512 of 2048 gives 25. The long product
                    // avoids int overflow on large files. It is held at 99 until the file is saved.
                    publishProgress(Integer.valueOf("" + Math.min(99, (int) ((total * 100) / lenghtOfFile))));
                }
                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();
            publishProgress(100);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AdUtils.closeQuietly(output);
            AdUtils.closeQuietly(input);
        }

        return null;
    }

    /**
     * Notifies the listener once the progress reaches 100
     */
    @Override
    public final void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // Completion is detected only from an exact 100 percent update, and the completed flag
        // keeps the listener from being called more than once.
        if (progress[0] == 100 && !completed) {
            completed = true;
            listener.onComplete();
        }
    }
}
