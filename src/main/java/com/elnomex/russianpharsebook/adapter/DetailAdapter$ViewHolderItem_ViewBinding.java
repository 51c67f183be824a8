/*
 * Fills every field of the phrase-row holder from an item_detail row. These are the card, the
 * English, Russian and pronunciation texts, the play and favourite icons, and a plain view that
 * the adapter shows as a gap only on the last row.
 */
package com.elnomex.russianpharsebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.learnrussian.ruconversation.R;

public class DetailAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    public DetailAdapter$ViewHolderItem_ViewBinding(DetailAdapter.ViewHolderItem   target, View source)
    {
        target.cardViewItem = Utils.findRequiredViewAsType(source, R.id.cardViewItem, "field 'cardViewItem'", CardView.class);
        target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tvEnglishName, "field 'tvEnglishName'", TextView.class);
        target.tvRussianName = Utils.findRequiredViewAsType(source, R.id.tvRussianName, "field 'tvRussianName'", TextView.class);
        target.tvPronounce = Utils.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
        // Fetched untyped, since only its visibility is changed.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    /**
     * unbind clears nothing; the holder keeps these references.
     */
    @Override
    public void unbind() {
    }

}
