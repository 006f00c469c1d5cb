package com.jaltanix.framemasking;

import android.graphics.Bitmap;

import java.util.ArrayList;

import app.editor.StringHolder;

public class MainActivity {

    public String[][] detectedMasks = null ;
    /**
     * Replaces the shared static maskList on every call. Each native row needs at least four
     * entries, or the copy throws ArrayIndexOutOfBoundsException.
     */
    public final void detectMasks(Bitmap bitmap){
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
    /**
     * Static, so every instance sees the list from the latest detectMasks call.
     */
    public static ArrayList maskList ;
    // Loads the 'framemasking' native library.
    static {
        System.loadLibrary("framemasking");
    }

    /**
     * Implemented by the 'framemasking' native library.
     */
    public native String[][] detectMask(Bitmap bitmap);
}
