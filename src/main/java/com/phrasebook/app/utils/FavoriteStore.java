package com.phrasebook.app.utils;

import com.phrasebook.app.model.FavoriteItem;

import h.a.n;
import h.a.o;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites, kept in the database of the default configuration. A favourite is known by its
 * English text, so saving one that is already stored replaces it.
 */
public class FavoriteStore {
    public n realm = o.b(n.k, n.class);

    public ArrayList<FavoriteItem> getAll() {
        return new ArrayList<>(realm.where(FavoriteItem.class).findAll());
    }

    public void saveAll(final List<FavoriteItem> items) {
        realm.executeTransaction(new n.Transaction() {
            @Override
            public void execute(n realm) {
                for (FavoriteItem item : items) {
                    realm.where(FavoriteItem.class).equalTo("english", item.english).findAll().deleteAllFromRealm();
                    realm.copyToRealm(item);
                }
            }
        });
    }

    public void remove(final String english) {
        realm.executeTransaction(new n.Transaction() {
            @Override
            public void execute(n realm) {
                realm.where(FavoriteItem.class).equalTo("english", english).findAll().deleteAllFromRealm();
            }
        });
    }
}
