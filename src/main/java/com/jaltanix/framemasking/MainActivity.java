/*
 * Finds the transparent holes of a frame bitmap and keeps their bounds. detectMask returns one row
 * of four decimal strings per hole, and detectMasks stores those rows and copies each one into a
 * StringHolder in the static maskList.
 */
package com.jaltanix.framemasking;

import android.graphics.Bitmap;

import java.util.ArrayList;

import app.editor.StringHolder;

public class MainActivity {

    public String[][] detectedMasks = null ;
    public final void detectMasks(Bitmap bitmap){
        // maskList is static, so every instance shares it and each call replaces the list for all
        // of them.
        maskList = new ArrayList<>() ;
        detectedMasks = detectMask(bitmap) ;
        for (int i = 0; i<detectedMasks.length ; i++){
            StringHolder maskHolder = new StringHolder();
            maskHolder.firstValue = detectedMasks[i][0];
            maskHolder.secondValue = detectedMasks[i][1];
            maskHolder.thirdValue = detectedMasks[i][2];
            maskHolder.fourthValue = detectedMasks[i][3];
            maskList.add(maskHolder);
        }
    }
    public static ArrayList maskList ;
    /**
     * Finds the frame's holes: each group of touching transparent pixels (alpha below 128) that
     * covers at least 1/200 of the image gives one row of x, y, width and height, in the order of
     * their top edges, then left edges.
     */
    public String[][] detectMask(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels writes row-major packed ARGB ints with stride width, so pixel (x, y) sits at
        // index y * width + x, and the unsigned shift by 24 below leaves the alpha byte.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean[] seen = new boolean[pixels.length];
        // Each pixel is marked seen before it is pushed, so it enters the stack at most once and a
        // stack the size of the image never overflows.
        int[] stack = new int[pixels.length];
        ArrayList<int[]> holes = new ArrayList<>();
        for (int start = 0; start < pixels.length; start++) {
            if (seen[start] || (pixels[start] >>> 24) >= 128) {
                continue;
            }
            int left = width, top = height, right = -1, bottom = -1, count = 0, size = 0;
            stack[size++] = start;
            seen[start] = true;
            while (size > 0) {
                int p = stack[--size];
                int x = p % width, y = p / width;
                count++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
                // Only four-way neighbours count, so diagonal contact does not join holes. The
                // edge checks give -1 instead of wrapping: p + 1 at x = width - 1 would otherwise
                // be the first pixel of the next row.
                int[] next = {x > 0 ? p - 1 : -1, x < width - 1 ? p + 1 : -1, y > 0 ? p - width : -1, y < height - 1 ? p + width : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && (pixels[n] >>> 24) < 128) {
                        seen[n] = true;
                        stack[size++] = n;
                    }
                }
            }
            // The long product avoids int overflow; a 1000 x 1000 image needs at least 5000 pixels
            // in a hole.
            if (count * 200L >= pixels.length) {
                // For pixels spanning x 3 to 5 and y 2 to 4, this stores 3, 2, 3, 3.
                holes.add(new int[]{left, top, right - left + 1, bottom - top + 1});
            }
        }
        holes.sort((a, b) -> a[1] != b[1] ? Integer.compare(a[1], b[1]) : Integer.compare(a[0], b[0]));
        String[][] rows = new String[holes.size()][];
        for (int i = 0; i < rows.length; i++) {
            int[] h = holes.get(i);
            rows[i] = new String[]{String.valueOf(h[0]), String.valueOf(h[1]), String.valueOf(h[2]), String.valueOf(h[3])};
        }
        return rows;
    }
}
