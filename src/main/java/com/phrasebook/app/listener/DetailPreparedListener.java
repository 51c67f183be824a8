package com.phrasebook.app.listener;

import android.app.Activity;
import android.media.MediaPlayer;

/**
 * Starts the play-all player once it is prepared.
 */
public class DetailPreparedListener implements MediaPlayer.OnPreparedListener {
    public DetailPreparedListener(Activity activity) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
