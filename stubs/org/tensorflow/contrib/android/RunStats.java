/*
 * Stand-in for TensorFlow for Android (org.tensorflow), whose native library cannot run here
 * and whose model file (assets/auto.pb, a DeepLab-style person segmentation graph) the app does
 * not ship. No graph is run: a session fed an "ImageTensor" image (uint8, [1, h, w, 3]) and asked
 * for "SemanticPredictions" answers labels ([1, h, w] int32: 0 background, 15 person) computed
 * from the picture itself: the background is the region joined to the image border whose colours
 * stay close to the border colours. Obfuscated member names the app uses are kept beside the real
 * ones.
 */
package org.tensorflow.contrib.android;

/** Run statistics; with no real run there is nothing to gather. */
public class RunStats implements AutoCloseable {
    /** runOptions(): the run options asking for a full trace. */
    public static final byte[] u = new byte[]{0x08, 0x03};

    public static byte[] runOptions() {
        return u.clone();
    }

    /** add(): adds the metadata of one run. */
    public synchronized void a(byte[] runMetadata) {
    }

    public synchronized String summary() {
        return "";
    }

    @Override
    public void close() {
    }
}
