/*
 * Sends the result dialog's three buttons to SplashModeClickListener, told apart by mode: 0 square
 * mode, 1 apply, 2 close.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;

/**
 * The square-background result screen whose apply first shows an interstitial
 * (SplashModeClickListener).
 */
public class ClickListener extends ResultDialog {
    public InterstitialCloseCallback host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // host takes the inherited editor here, so it stays null until the view has been created.
        host = editor;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void wire(View close, View squareMode, View apply) {
        squareMode.setOnClickListener(new SplashModeClickListener(this, 0));
        apply.setOnClickListener(new SplashModeClickListener(this, 1));
        close.setOnClickListener(new SplashModeClickListener(this, 2));
    }
}
