package com.phrasebook.app.listener;

import com.elnomex.russianpharsebook.activity.FavouriteActivity;

/**
 * Starts the favourites screen's player once it is prepared.
 */
public class FavouritePreparedListener extends DetailPreparedListener {
    public FavouritePreparedListener(FavouriteActivity activity) {
        super(activity);
    }
}
