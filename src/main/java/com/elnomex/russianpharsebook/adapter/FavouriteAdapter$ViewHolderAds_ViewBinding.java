/*
 * Binds the favourites ad holder. imageView is assigned, while cardViewItem, view and
 * linearMainAds only have to exist with their types, and the results are not kept.
 */
package com.elnomex.russianpharsebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.learnrussian.ruconversation.R;

public class FavouriteAdapter$ViewHolderAds_ViewBinding implements Unbinder {
    public FavouriteAdapter$ViewHolderAds_ViewBinding(FavouriteAdapter.ViewHolderAds   target, View source)
    {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.cardViewItem, "field 'cardViewItem'", CardView.class);
        Utils.findRequiredView(source, R.id.view, "field 'view'");
        Utils.findRequiredViewAsType(source, R.id.linearMainAds, "field 'linearMainAds'", LinearLayout.class);
    }

    /**
     * unbind has nothing to clear.
     */
    @Override
    public void unbind() {
    }

}
