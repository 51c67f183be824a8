package phrasebook.app.common.listener;

import android.view.View;

import com.elnomex.russianpharsebook.adapter.CategoryAdapter;
import com.phrasebook.app.callback.OnItemClickListener;

/**
 * A click on a row, reported to its adapter's listener with the row's position. The row
 * listeners of the phrase adapters differ only in the two flags they report.
 */
public class CategoryClickListener implements View.OnClickListener {
    public OnItemClickListener listener;
    public int position;
    public boolean isDetail;
    public boolean fromFavIcon;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this(adapter.listener, position, false, false);
    }

    protected CategoryClickListener(OnItemClickListener listener, int position, boolean isDetail, boolean fromFavIcon) {
        this.listener = listener;
        this.position = position;
        this.isDetail = isDetail;
        this.fromFavIcon = fromFavIcon;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClicked(position, isDetail, fromFavIcon);
    }
}
