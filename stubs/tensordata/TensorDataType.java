/*
 * Stand-in for TensorFlow for Android (org.tensorflow), whose native library cannot run here
 * and whose model file (assets/auto.pb, a DeepLab-style person segmentation graph) the app does
 * not ship. No graph is run: a session fed an "ImageTensor" image (uint8, [1, h, w, 3]) and asked
 * for "SemanticPredictions" answers labels ([1, h, w] int32: 0 background, 15 person) computed
 * from the picture itself: the background is the region joined to the image border whose colours
 * stay close to the border colours. Obfuscated member names the app uses are kept beside the real
 * ones.
 */
package tensordata;

/** DataType, under the name the app uses. */
public enum TensorDataType {
    FLOAT,
    INT32,
    UINT8,
    INT64
}
