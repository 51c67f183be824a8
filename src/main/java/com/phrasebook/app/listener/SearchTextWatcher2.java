package com.phrasebook.app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnomex.russianpharsebook.activity.DetailActivity;
import com.phrasebook.app.model.Detail;
import com.phrasebook.app.model.FavoriteItem;

import java.util.ArrayList;

/**
 * DetailActivity's search: narrows filteredPhrases, which the adapter shows, to the phrases that
 * match the typed text, and rebuilds the heart flags for them from the store. An empty text shows
 * every row again.
 */
public class SearchTextWatcher2 implements TextWatcher {
    public DetailActivity activity;

    public SearchTextWatcher2(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.filteredPhrases.clear();
        for (Detail detail : activity.phrases) {
            if (s.length() == 0 || SearchTextWatcher.matches(detail, s.toString())) {
                activity.filteredPhrases.add(detail);
            }
        }
        activity.selected.clear();
        ArrayList<FavoriteItem> favourites = activity.database.getAll();
        for (Detail detail : activity.filteredPhrases) {
            boolean stored = false;
            for (FavoriteItem favourite : favourites) {
                stored |= favourite.getEnglish().equals(detail.english);
            }
            activity.selected.add(stored);
        }
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
