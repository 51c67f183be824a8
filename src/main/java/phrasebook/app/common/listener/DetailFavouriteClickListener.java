/*
 * Reports a DetailAdapter heart tap with its position, flagged as a detail click from the heart.
 */
package phrasebook.app.common.listener;

import com.elnomex.russianpharsebook.adapter.DetailAdapter;

public class DetailFavouriteClickListener extends CategoryClickListener {
    public DetailFavouriteClickListener(DetailAdapter adapter, int position) {
        super(adapter.listener, position, true, true);
    }
}
