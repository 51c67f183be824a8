/*
 * Assigns the activity's toolbar and recyclerView by looking up required views in the given root
 * by id and type; a missing or mistyped view makes the lookup fail.
 */
package com.elnomex.russianpharsebook.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.learnrussian.ruconversation.R;

public class SimpleConversationsActivity_ViewBinding implements Unbinder {
    public SimpleConversationsActivity_ViewBinding(SimpleConversationsActivity activity, View view) {
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // appbar must exist as an AppBarLayout, but the result is not kept.
        Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }

}
