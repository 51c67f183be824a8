/*
 * Reports a FavouriteAdapter play-icon tap with its position, using the same flags as a card tap.
 */
package phrasebook.app.common.listener;

import com.elnomex.russianpharsebook.adapter.FavouriteAdapter;

public class FavouritePlayClickListener extends CategoryClickListener {
    public FavouritePlayClickListener(FavouriteAdapter adapter, int position) {
        super(adapter.listener, position, true, false);
    }
}
