/*
 * Runs a semantic-segmentation graph over one bitmap through the inference wrapper in
 * inferenceInterface and turns its predictions into an alpha mask. segment packs the pixels into
 * an RGB byte tensor, registers it as the ImageTensor feed and SemanticPredictions as the fetch,
 * runs the session, and then replaces the runner. The int32 output is found by the position of its
 * name in the wrapper's output name list and converted pixel by pixel. The wrapper's feed, fetch
 * and output lists are state that every call on it shares.
 */
package segmentation;

import app.messaging.AdRequestConfig;

import consent.dialog.ActivityPhotoDetailBinding;

import node.NodeRef;

import tensordata.OutputRef;
import tensordata.TensorDataType;

import request.AdRequestBuilder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import org.tensorflow.Operation;
import org.tensorflow.Session;
import org.tensorflow.Tensor;
import org.tensorflow.contrib.android.RunStats;

public final class Segmenter {
    /**
     * Must be assigned before segment is called; while it is null, segment returns null.
     */
    public volatile ActivityPhotoDetailBinding inferenceInterface = null;

    /**
     * Runs the model on a bitmap of at most 513x513 and returns a mask of the same size
     * that is opaque black where a non-background class was predicted.
     */
    public final Bitmap segment(Bitmap bitmap) {
        int[] argb;
        if (this.inferenceInterface == null || bitmap == null) {
            return null;
        }
        int inputSize = 513;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Inputs larger than 513 on either side are rejected with null, so callers scale them down
        // first.
        if (width > inputSize || height > inputSize) {
            return null;
        }
        argb = new int[width * height];
        byte[] buf = new byte[3 * argb.length];
        int[] output = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // Packs each pixel as R, G, B bytes and drops alpha; for example, ARGB 0xFF102030 becomes
        // the bytes 0x10, 0x20, 0x30 at offset j * 3.
        for (int j = 0; j < argb.length; j++) {
            int value = argb[j];
            int i5 = j * 3;
            buf[i5 + 0] = (byte) ((value >> 16) & 255);
            buf[i5 + 1] = (byte) ((value >> 8) & 255);
            buf[i5 + 2] = (byte) (value & 255);
        }
        long startTime3 = System.currentTimeMillis();
        ActivityPhotoDetailBinding inferenceInterface = this.inferenceInterface;
        // Shape 1 x height x width x 3 matches the buf length of width * height * 3.
        long[] dims = new long[]{1, height, width, 3};
        inferenceInterface.getClass();
        Tensor input = Tensor.c(dims, ByteBuffer.wrap(buf));
        NodeRef of = NodeRef.of("ImageTensor");
        AdRequestConfig feedRunner = (AdRequestConfig) inferenceInterface.runner;
        String feedName = of.name;
        int feedIndex = of.index;
        // The feed is recorded twice: in the runner as an operation output plus its tensor, and in
        // the wrapper as a name plus its tensor, and the wrapper's name list is what the failure
        // log prints.
        Operation feedOperation = feedRunner.findOperation(feedName);
        ((ArrayList) feedRunner.inputs).add(new OutputRef(feedOperation, feedIndex));
        ((ArrayList) feedRunner.inputTensors).add(input);
        ((ArrayList) inferenceInterface.feedNames).add("ImageTensor");
        ((ArrayList) inferenceInterface.feedTensors).add(input);
        ActivityPhotoDetailBinding inferenceInterface2 = this.inferenceInterface;
        String[] outputNames = {"SemanticPredictions"};
        inferenceInterface2.startRun();
        ArrayList fetchNames = (ArrayList) inferenceInterface2.outputNames;
        // Each fetch name is appended to outputNames, and its position there later selects the
        // matching entry in outputTensors.
        for (String outputName : outputNames) {
            fetchNames.add(outputName);
            NodeRef of2 = NodeRef.of(outputName);
            AdRequestConfig fetchRunner = (AdRequestConfig) inferenceInterface2.runner;
            String fetchName = of2.name;
            int fetchIndex = of2.index;
            Operation fetchOperation = fetchRunner.findOperation(fetchName);
            ((ArrayList) fetchRunner.outputs).add(new OutputRef(fetchOperation, fetchIndex));
        }
        Session session = (Session) inferenceInterface2.session;
        try {
            AdRequestConfig adRequestConfig = (AdRequestConfig) inferenceInterface2.runner;
            adRequestConfig.runOptions = RunStats.u;
            AdRequestBuilder result = adRequestConfig.run(true);
            inferenceInterface2.outputTensors = (ArrayList) result.tensors;
            if (inferenceInterface2.runStats == null) {
                inferenceInterface2.runStats = new RunStats();
            }
            ((RunStats) inferenceInterface2.runStats).a((byte[]) result.metadata);
        } catch (RuntimeException e) {
            // Logs the feed and fetch names and then rethrows, so the caller still sees the
            // failure.
            Log.e("TensorFlowInferenceInterface", "Failed to run TensorFlow inference with inputs:[" + TextUtils.join(", ", (ArrayList) inferenceInterface2.feedNames) + "], outputs:[" + TextUtils.join(", ", fetchNames) + "]");
            throw e;
        } finally {
            // Runs on success and on failure alike and replaces the runner holding this call's
            // feeds and fetches with a new one built on the same session.
            inferenceInterface2.close();
            session.getClass();
            inferenceInterface2.runner = new AdRequestConfig(session);
        }
        ActivityPhotoDetailBinding inferenceInterface3 = this.inferenceInterface;
        IntBuffer wrap = IntBuffer.wrap(output);
        Iterator<String> it = ((ArrayList<String>) inferenceInterface3.outputNames).iterator();
        int i3 = 0;
        while (true) {
            // Reaching the end of outputNames without a match throws, and i3 counts the names
            // skipped to index outputTensors.
            if (!it.hasNext()) {
                throw new RuntimeException("Node 'SemanticPredictions' was not provided to run(), so it cannot be read");
            } else if (it.next().equals("SemanticPredictions")) {
                Tensor tensor = (Tensor) ((ArrayList) inferenceInterface3.outputTensors).get(i3);
                tensor.getClass();
                TensorDataType tensorDataType = TensorDataType.INT32;
                TensorDataType tensorDataType2 = tensor.u;
                // Only an INT32 output tensor is accepted; any other type raises
                // IllegalArgumentException.
                if (tensorDataType2 == tensorDataType) {
                    wrap.put(tensor.a().asIntBuffer());
                    long startTime4 = System.currentTimeMillis();
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    for (int i5 = 0; i5 < height; i5++) {
                        for (int i6 = 0; i6 < width; i6++) {
                            // Row-major lookup, so with width 400 the pixel (x=3, y=2) reads
                            // output[803]; class 0 becomes transparent and any other class becomes
                            // opaque black.
                            createBitmap.setPixel(i6, i5, output[(i5 * width) + i6] == 0 ? 0 : 0 | -16777216);
                        }
                    }
                    return createBitmap;
                }
                throw new IllegalArgumentException("cannot use " + wrap.getClass().getName() + " with Tensor of type " + tensorDataType2);
            } else {
                i3++;
            }
        }
    }
}
