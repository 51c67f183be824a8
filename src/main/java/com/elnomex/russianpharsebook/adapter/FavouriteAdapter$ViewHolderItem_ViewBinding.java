/*
 * Assigns all eight view fields of the favourite-row holder from an item_favourite row by id, and
 * each lookup requires the view to exist and match the given class. Compared with the phrase-row
 * binding, it adds tvCategoryName and categoryCardView and has no spacer view.
 */
package com.elnomex.russianpharsebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.learnrussian.ruconversation.R;

public class FavouriteAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    public FavouriteAdapter$ViewHolderItem_ViewBinding(FavouriteAdapter.ViewHolderItem   target, View source)
    {
        target.cardViewItem = Utils.findRequiredViewAsType(source, R.id.cardViewItem, "field 'cardViewItem'", CardView.class);
        target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tvEnglishName, "field 'tvEnglishName'", TextView.class);
        target.tvRussianName = Utils.findRequiredViewAsType(source, R.id.tvRussianName, "field 'tvRussianName'", TextView.class);
        target.tvPronounce = Utils.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
        // These carry the item's category name; the adapter whitens categoryCardView on every row
        // that is not playing.
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.categoryCardView = Utils.findRequiredViewAsType(source, R.id.categoryCardView, "field 'categoryCardView'", CardView.class);
    }

    /**
     * Nothing is cleared on unbind.
     */
    @Override
    public void unbind() {
    }

}
