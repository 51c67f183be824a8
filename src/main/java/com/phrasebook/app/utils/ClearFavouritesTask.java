package com.phrasebook.app.utils;

import com.phrasebook.app.model.FavoriteItem;

import h.a.n;

/**
 * The transaction that deletes every favourite of the given store.
 */
public class ClearFavouritesTask implements n.Transaction {
    public ClearFavouritesTask(FavoriteStore store) {
    }

    @Override
    public void execute(n realm) {
        realm.where(FavoriteItem.class).findAll().deleteAllFromRealm();
    }
}
