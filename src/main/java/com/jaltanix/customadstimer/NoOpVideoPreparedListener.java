/*
 * Prepared listener with an empty callback, so registering it leaves the player's readiness
 * without any reaction.
 */
package com.jaltanix.customadstimer;

import android.media.MediaPlayer;

public final class NoOpVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        // No operation
    }
}
