/*
 * Stand-in for TensorFlow for Android (org.tensorflow), whose native library cannot run here
 * and whose model file (assets/auto.pb, a DeepLab-style person segmentation graph) the app does
 * not ship. No graph is run: a session fed an "ImageTensor" image (uint8, [1, h, w, 3]) and asked
 * for "SemanticPredictions" answers labels ([1, h, w] int32: 0 background, 15 person) computed
 * from the picture itself: the background is the region joined to the image border whose colours
 * stay close to the border colours. Obfuscated member names the app uses are kept beside the real
 * ones.
 */
package node;

/** The inference interface's node id: "name" or "name:index". */
public final class NodeRef {
    public final String name;
    public final int index;

    private NodeRef(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static NodeRef of(String nodeName) {
        int colon = nodeName.lastIndexOf(':');
        if (colon > 0) {
            try {
                return new NodeRef(nodeName.substring(0, colon), Integer.parseInt(nodeName.substring(colon + 1)));
            } catch (NumberFormatException e) {
                // not an index: the whole string is the name
            }
        }
        return new NodeRef(nodeName, 0);
    }
}
