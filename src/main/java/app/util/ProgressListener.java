/*
 * Its single method receives an int percentage.
 */
package app.util;

// Progress callback
public interface ProgressListener {
    void onProgress(int percent);
}
