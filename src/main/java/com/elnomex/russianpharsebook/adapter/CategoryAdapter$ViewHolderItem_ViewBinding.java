/*
 * Fills the category row holder's container, name text and icon fields from the inflated
 * item_category row, and each lookup requires the id to exist with the given type.
 */
package com.elnomex.russianpharsebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.learnrussian.ruconversation.R;

public class CategoryAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    public CategoryAdapter$ViewHolderItem_ViewBinding(CategoryAdapter.ViewHolderItem target, View source) {
        target.relativeItem = Utils.findRequiredViewAsType(source, R.id.relativeItem, "field 'relativeItem'", RelativeLayout.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    }

    /**
     * unbind clears nothing, so the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }


}
