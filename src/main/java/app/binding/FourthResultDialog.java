/*
 * A result screen that keeps ResultDialog's canvas and splash button but gives its close,
 * square-mode and apply buttons to SquareModeClickListener, modes 2, 0 and 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;

/**
 * The square result screen whose apply first shows an interstitial (SquareModeClickListener).
 */
public class FourthResultDialog extends ResultDialog {
    public FourthHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        host = editor;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Replaces the base wiring, so none of the base close, square or apply actions run here.
     */
    @Override
    public void wire(View close, View squareMode, View apply) {
        squareMode.setOnClickListener(new SquareModeClickListener(this, 0));
        apply.setOnClickListener(new SquareModeClickListener(this, 1));
        close.setOnClickListener(new SquareModeClickListener(this, 2));
    }
}
