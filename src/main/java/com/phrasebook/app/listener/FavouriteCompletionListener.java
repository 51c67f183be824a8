package com.phrasebook.app.listener;

import android.app.Activity;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.russianpharsebook.activity.DetailActivity;

/**
 * When a phrase ends, no row is playing any more and the list is redrawn.
 */
public class FavouriteCompletionListener implements MediaPlayer.OnCompletionListener {
    public RecyclerView.Adapter adapter;

    public FavouriteCompletionListener(Activity activity, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        DetailActivity.playingPosition = -1;
        adapter.notifyDataSetChanged();
    }
}
