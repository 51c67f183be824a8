/*
 * Reports a DetailAdapter card tap with its position, as a detail click not from the heart.
 */
package phrasebook.app.common.listener;

import com.elnomex.russianpharsebook.adapter.DetailAdapter;

public class DetailCardClickListener extends CategoryClickListener {
    public DetailCardClickListener(DetailAdapter adapter, int position) {
        super(adapter.listener, position, true, false);
    }
}
