/*
 * Binds the views of MainActivity's layout. The constructor finds each bound view by id under the
 * given root view and assigns it to the matching activity field. The required-view lookups fail
 * when a view is missing or has a different type. The two new-feature views get debounced click
 * listeners that forward to MainActivity.onClick, which then dispatches on the view id.
 * ButterKnife.bind in onCreate reaches this class, so the fields are ready once it returns.
 */
package com.elnomex.russianpharsebook.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.learnrussian.ruconversation.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        mainActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.categoryRecyclerView,
                "field 'recyclerView'", RecyclerView.class);
        mainActivity.edtSearch = Utils.findRequiredViewAsType(view, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        mainActivity.searchRecyclerView = Utils.findRequiredViewAsType(view, R.id.searchRecyclerView,
                "field 'searchRecyclerView'", RecyclerView.class);
        mainActivity.relativeSearch = Utils.findRequiredViewAsType(view, R.id.relativeSearch,
                "field 'relativeSearch'", RelativeLayout.class);
        mainActivity.navView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navView'", NavigationView.class);
        mainActivity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout,
                "field 'drawerLayout'", DrawerLayout.class);
        mainActivity.ivNewAnimation = Utils.findRequiredViewAsType(view, R.id.ivNewAnimation,
                "field 'ivNewAnimation'", ImageView.class);
        mainActivity.ivNewAnimation1 = Utils.findRequiredViewAsType(view, R.id.ivNewAnimation1,
                "field 'ivNewAnimation1'", ImageView.class);
        // Each listener is a DebouncingOnClickListener, so a click that quickly follows another is
        // dropped before onClick is reached.
        Utils.findRequiredView(view, R.id.linearNewFeature1, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        mainActivity.onClick(view);
                    }
                });
        Utils.findRequiredView(view, R.id.linearNewFeature2, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        mainActivity.onClick(view);
                    }
                });
    }

    /**
     * Unbinding does nothing: the activity's fields keep their view references and the listeners
     * stay attached.
     */
    @Override
    public void unbind() {
    }
}
