/*
 * Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which is not served here: a
 * platform SeekBar carrying the library's listener and float-progress API.
 */
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
