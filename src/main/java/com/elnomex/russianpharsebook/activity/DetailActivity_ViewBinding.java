/*
 * Connects DetailActivity's fields to the views in its layout and gives the play-all image its
 * click behaviour. Each view is looked up in source by id and assigned to the matching field of
 * target.
 */
package com.elnomex.russianpharsebook.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bumptech.glide.Glide;
import com.learnrussian.ruconversation.R;
import com.phrasebook.app.utils.DetailUtils;

public class DetailActivity_ViewBinding implements Unbinder {
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch1, "field 'edtSearch'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.ivAllPlay, "field 'ivAllPlay' and method 'onViewClicked'");
        target.ivAllPlay = Utils.castView(view, R.id.ivAllPlay, "field 'ivAllPlay'", ImageView.class);
        // The debouncing listener ignores clicks arriving in quick succession, so one tap does not
        // toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Single-phrase audio is stopped first, so only the play-all player sounds.
                DetailUtils.stopAll();
                // An existing player is toggled: a playing one pauses and shows the play icon, a
                // paused one resumes and shows the pause icon.
                if (target.mediaPlayer != null){
                    if (target.mediaPlayer.isPlaying()) {
                        target.mediaPlayer.pause();
                        Glide.with(target).asGif().load(R.drawable.all_play).into(target.ivAllPlay);
                    } else {
                        target.mediaPlayer.start();
                        Glide.with(target).asGif().load(R.drawable.all_pause).into(target.ivAllPlay);
                    }
                }else {
                    // With no player, play-all starts from the phrase at currentIndex in the full
                    // phrases list, even while a search narrows the rows.
                    target.playAudio(target,target.phrases.get(target.currentIndex).voice,target.adapter);
                }
            }
        });
    }

    @Override
    public void unbind() {
    }
}
