/*
 * Reports a DetailAdapter play-icon tap with its position, using the same flags as a card tap.
 */
package phrasebook.app.common.listener;

import com.elnomex.russianpharsebook.adapter.DetailAdapter;

public class DetailPlayClickListener extends CategoryClickListener {
    public DetailPlayClickListener(DetailAdapter adapter, int position) {
        super(adapter.listener, position, true, false);
    }
}
