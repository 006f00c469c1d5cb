/*
 * Stand-in for TensorFlow for Android (org.tensorflow), whose native library cannot run here
 * and whose model file (assets/auto.pb, a DeepLab-style person segmentation graph) the app does
 * not ship. No graph is run: a session fed an "ImageTensor" image (uint8, [1, h, w, 3]) and asked
 * for "SemanticPredictions" answers labels ([1, h, w] int32: 0 background, 15 person) computed
 * from the picture itself: the background is the region joined to the image border whose colours
 * stay close to the border colours. Obfuscated member names the app uses are kept beside the real
 * ones.
 */
package org.tensorflow;

import android.graphics.Color;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import request.AdRequestBuilder;
import tensordata.TensorDataType;

public final class Session implements AutoCloseable {
    private final Graph graph;

    public Session(Graph graph) {
        this.graph = graph;
    }

    public Graph graph() {
        return graph;
    }

    public Runner runner() {
        return new Runner();
    }

    @Override
    public void close() {
    }

    public final class Runner {
        private final Map<String, Tensor<?>> feeds = new LinkedHashMap<>();
        private final List<String> fetches = new ArrayList<>();

        public Runner feed(String operation, Tensor<?> t) {
            feeds.put(operation, t);
            return this;
        }

        public Runner fetch(String operation) {
            fetches.add(operation);
            return this;
        }

        public Runner setOptions(byte[] options) {
            return this;
        }

        public List<Tensor<?>> run() {
            List<Tensor<?>> outputs = new ArrayList<>();
            for (String name : fetches) {
                outputs.add(evaluate(name));
            }
            return outputs;
        }

        /** Session.Run: the outputs and (empty) run metadata. */
        public AdRequestBuilder runAndFetchMetadata() {
            AdRequestBuilder result = new AdRequestBuilder();
            result.tensors = run();
            result.metadata = new byte[0];
            return result;
        }

        private Tensor<?> evaluate(String name) {
            Tensor<?> image = feeds.get("ImageTensor");
            if (!name.equals("SemanticPredictions") || image == null || image.u != TensorDataType.UINT8 || image.shape().length != 4) {
                throw new IllegalArgumentException("This stand-in only answers SemanticPredictions for an ImageTensor image, not " + name);
            }
            long[] shape = image.shape();
            int h = (int) shape[1];
            int w = (int) shape[2];
            ByteBuffer rgb = image.a();
            int[] px = new int[w * h];
            for (int i = 0; i < px.length; i++) {
                px[i] = Color.rgb(rgb.get(3 * i) & 255, rgb.get(3 * i + 1) & 255, rgb.get(3 * i + 2) & 255);
            }
            boolean[] background = background(px, w, h);
            int[] labels = new int[px.length];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = background[i] ? 0 : 15;
            }
            return Tensor.create(new long[]{1, h, w}, IntBuffer.wrap(labels));
        }
    }

    /** Background: pixels joined to the border through colours close to the border colours. */
    static boolean[] background(int[] px, int w, int h) {
        long sr = 0, sg = 0, sb = 0;
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                sr += Color.red(px[i]); sg += Color.green(px[i]); sb += Color.blue(px[i]); n++;
            }
        }
        float mr = sr / (float) n, mg = sg / (float) n, mb = sb / (float) n;
        double spread = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                spread += dist(px[i], mr, mg, mb);
            }
        }
        double tolerance = Math.max(40.0, 1.5 * spread / n);
        boolean[] bg = new boolean[px.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && dist(px[i], mr, mg, mb) <= tolerance) {
                bg[i] = true;
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !bg[j] && dist(px[j], mr, mg, mb) <= tolerance) {
                    bg[j] = true;
                    queue.add(j);
                }
            }
        }
        return bg;
    }

    private static double dist(int c, float r, float g, float b) {
        double dr = Color.red(c) - r, dg = Color.green(c) - g, db = Color.blue(c) - b;
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }
}
