/*
 * Filters MainActivity's phrases as the user types. After each change it walks activity.details,
 * keeps the phrases that matches() accepts, stores them in activity.searchResults and passes them
 * to showDetails. An empty field shows the full list. matches() is public and static so that
 * SearchTextWatcher2 applies the same rule.
 */
package com.phrasebook.app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnomex.russianpharsebook.activity.MainActivity;
import com.phrasebook.app.model.Detail;

import java.util.ArrayList;
import java.util.Locale;

/**
 * MainActivity's search: the phrases whose English, Russian or pronunciation contain the typed
 * text, ignoring case. An empty text shows every phrase.
 */
public class SearchTextWatcher implements TextWatcher {
    public MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Placeholder rows (categoryId -1) never match. Both sides are lower-cased with Locale.ROOT,
     * so "DOBR" matches a pronunciation containing "dobr" whatever the device locale.
     */
    public static boolean matches(Detail detail, String text) {
        String query = text.toLowerCase(Locale.ROOT);
        return detail.categoryId != -1 && (detail.english.toLowerCase(Locale.ROOT).contains(query)
                || detail.russian.toLowerCase(Locale.ROOT).contains(query)
                || detail.pinyin.toLowerCase(Locale.ROOT).contains(query));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Returns early with the unfiltered list, so searchResults keeps the last non-empty
        // result.
        if (s.length() == 0) {
            activity.showDetails(activity.details);
            return;
        }
        activity.searchResults = new ArrayList<>();
        for (Detail detail : activity.details) {
            if (matches(detail, s.toString())) {
                activity.searchResults.add(detail);
            }
        }
        activity.showDetails(activity.searchResults);
    }
}
