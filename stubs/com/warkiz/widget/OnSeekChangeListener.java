/*
 * Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which is not served here: a
 * platform SeekBar carrying the library's listener and float-progress API.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
