/*
 * Stand-in for Huawei HMS ML Kit image segmentation, which cannot run here (no HMS Core, no
 * model). The analyzer computes a foreground from the picture itself: the background is the
 * region joined to the image border whose colours stay close to the border colours; everything
 * else is kept as foreground, the background made transparent.
 */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.ArrayDeque;

public class MLImageSegmentationAnalyzer {
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        final Task<MLImageSegmentation> task = new Task<>();
        final Bitmap input = frame == null ? null : frame.getPreviewBitmap();
        new Thread(() -> {
            try {
                if (input == null) {
                    throw new IllegalArgumentException("frame has no bitmap");
                }
                task.setResult(new MLImageSegmentation(foreground(input)));
            } catch (Exception e) {
                task.setException(e);
            }
        }, "MLImageSegmentation").start();
        return task;
    }

    static Bitmap foreground(Bitmap input) {
        int w = input.getWidth();
        int h = input.getHeight();
        int[] px = new int[w * h];
        input.getPixels(px, 0, w, 0, 0, w, h);
        // Mean and spread of the border colours make the background model.
        long sr = 0, sg = 0, sb = 0;
        int n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int c = px[y * w + x];
                sr += Color.red(c); sg += Color.green(c); sb += Color.blue(c); n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int c = px[y * w + x];
                sr += Color.red(c); sg += Color.green(c); sb += Color.blue(c); n++;
            }
        }
        float mr = sr / (float) n, mg = sg / (float) n, mb = sb / (float) n;
        double spread = 0;
        for (int x = 0; x < w; x++) {
            spread += dist(px[x], mr, mg, mb) + dist(px[(h - 1) * w + x], mr, mg, mb);
        }
        for (int y = 0; y < h; y++) {
            spread += dist(px[y * w], mr, mg, mb) + dist(px[y * w + w - 1], mr, mg, mb);
        }
        double tolerance = Math.max(40.0, 1.5 * spread / n);
        // Flood the background in from the border through pixels close to the border colours.
        boolean[] background = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            boolean edge = x == 0 || y == 0 || x == w - 1 || y == h - 1;
            if (edge && dist(px[i], mr, mg, mb) <= tolerance) {
                background[i] = true;
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !background[j] && dist(px[j], mr, mg, mb) <= tolerance) {
                    background[j] = true;
                    queue.add(j);
                }
            }
        }
        for (int i = 0; i < px.length; i++) {
            if (background[i]) {
                px[i] = Color.TRANSPARENT;
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static double dist(int c, float r, float g, float b) {
        double dr = Color.red(c) - r, dg = Color.green(c) - g, db = Color.blue(c) - b;
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }
}
