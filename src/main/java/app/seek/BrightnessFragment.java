package app.seek;

import app.dispatch.ObjectDispatcher;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * A seek bar listener of the HSL panel; kind picks the panel. Kind 25: each move of the bar
 * rebuilds the panel's selective-colour filter from its three bars and shows it.
 */
public final class BrightnessFragment implements OnSeekChangeListener {
    public final Object target;
    public final int kind;

    public BrightnessFragment(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        new ObjectDispatcher(target, kind).applyColorFilter();
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
