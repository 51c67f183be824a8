/*
 * Reports a FavouriteAdapter heart tap with its position, flagged both as a detail click and as
 * from the heart.
 */
package phrasebook.app.common.listener;

import com.elnomex.russianpharsebook.adapter.FavouriteAdapter;

public class FavouriteFavouriteClickListener extends CategoryClickListener {
    public FavouriteFavouriteClickListener(FavouriteAdapter adapter, int position) {
        super(adapter.listener, position, true, true);
    }
}
