/*
 * Binding for the category list's ad holder; it requires the source view to contain relativeAds as
 * a RelativeLayout, though the result is not stored.
 */
package com.elnomex.russianpharsebook.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.learnrussian.ruconversation.R;

public class CategoryAdapter$ViewHolderAds_ViewBinding implements Unbinder {
    public CategoryAdapter$ViewHolderAds_ViewBinding(CategoryAdapter.ViewHolderAds   target, View source)
    {
        // ViewHolderAds has no field for relativeAds
        Utils.findRequiredViewAsType(source, R.id.relativeAds, "field 'relativeAds'", RelativeLayout.class);
        throw null;
    }

    /**
     * Nothing to release.
     */
    @Override
    public void unbind() {
    }

}
