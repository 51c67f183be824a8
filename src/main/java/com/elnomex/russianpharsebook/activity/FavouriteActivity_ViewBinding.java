/*
 * Connects FavouriteActivity's fields to the views in its layout by looking each one up by id in
 * source and assigning it to target. The search field is looked up but not stored, since
 * FavouriteActivity declares no field for it. No click listeners are set here; the delete-all
 * button gets its listener in FavouriteActivity.onCreate.
 */
package com.elnomex.russianpharsebook.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.learnrussian.ruconversation.R;

public class FavouriteActivity_ViewBinding implements Unbinder {
    public FavouriteActivity_ViewBinding(FavouriteActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.relativeFavouriteList = Utils.findRequiredViewAsType(source, R.id.relativeFavouriteList, "field 'relativeFavouriteList'", RelativeLayout.class);
        target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
        target.relativeSearch = Utils.findRequiredViewAsType(source, R.id.relativeSearch, "field 'relativeSearch'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.fabDeleteAll = Utils.findRequiredViewAsType(source, R.id.fabDeleteAll, "field 'fabDeleteAll'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
