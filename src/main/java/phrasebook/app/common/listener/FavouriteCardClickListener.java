/*
 * Reports a FavouriteAdapter card tap with its position, as a detail click not from the heart.
 */
package phrasebook.app.common.listener;

import com.elnomex.russianpharsebook.adapter.FavouriteAdapter;

public class FavouriteCardClickListener extends CategoryClickListener {
    public FavouriteCardClickListener(FavouriteAdapter adapter, int position) {
        super(adapter.listener, position, true, false);
    }
}
