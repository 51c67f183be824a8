/*
 * Fills the ad holder's view and cardViewItem fields from an item_ads row, and each lookup
 * requires the id to exist with the given type.
 */
package com.elnomex.russianpharsebook.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.learnrussian.ruconversation.R;

public class DetailAdapter$ViewHolderAds_ViewBinding implements Unbinder {
    public DetailAdapter$ViewHolderAds_ViewBinding(DetailAdapter.ViewHolderAds target, View source)
    {
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.cardViewItem = Utils.findRequiredViewAsType(source, R.id.cardViewItem, "field 'cardViewItem'", CardView.class);
    }

    /**
     * Nothing is cleared.
     */
    @Override
    public void unbind() {
    }

}
