package com.phrasebook.app.listener;

import android.media.MediaPlayer;

import com.bumptech.glide.Glide;
import com.elnomex.russianpharsebook.activity.DetailActivity;
import com.elnomex.russianpharsebook.adapter.DetailAdapter;
import com.learnrussian.ruconversation.R;

/**
 * Play-all: when a phrase ends, the next phrase plays, skipping placeholder rows. After the last
 * one the run is reset, so the play-all button starts again from the first phrase.
 */
public class DetailCompletionListener implements MediaPlayer.OnCompletionListener {
    public DetailActivity activity;
    public DetailAdapter adapter;

    public DetailCompletionListener(DetailActivity activity, DetailAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        activity.mediaPlayer = null;
        do {
            activity.currentIndex++;
        } while (activity.currentIndex < activity.phrases.size()
                && activity.phrases.get(activity.currentIndex).categoryId == -1);
        if (activity.currentIndex < activity.phrases.size()) {
            activity.playAudio(activity, activity.phrases.get(activity.currentIndex).voice, adapter);
        } else {
            activity.currentIndex = 0;
            DetailActivity.playingPosition = -1;
            Glide.with(activity).asGif().load(R.drawable.all_play).into(activity.ivAllPlay);
            adapter.notifyDataSetChanged();
        }
    }
}
