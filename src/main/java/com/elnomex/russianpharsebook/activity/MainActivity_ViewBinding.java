package com.elnomex.russianpharsebook.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.learnrussian.ruconversation.R;

import e.b.b_2;
import e.b.c_2;

/**
 * Assigns every bound field of MainActivity from the given root view. It must run after
 * setContentView, because the ids are looked up in the inflated layout.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.toolbar = c_2.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        mainActivity.recyclerView = c_2.c(view, R.id.categoryRecyclerView,
                "field 'recyclerView'", RecyclerView.class);
        mainActivity.edtSearch = c_2.c(view, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        mainActivity.searchRecyclerView = c_2.c(view, R.id.searchRecyclerView,
                "field 'searchRecyclerView'", RecyclerView.class);
        mainActivity.relativeSearch = c_2.c(view, R.id.relativeSearch,
                "field 'relativeSearch'", RelativeLayout.class);
        mainActivity.navView = c_2.c(view, R.id.nav_view, "field 'navView'", NavigationView.class);
        mainActivity.drawerLayout = c_2.c(view, R.id.drawer_layout,
                "field 'drawerLayout'", DrawerLayout.class);
        mainActivity.ivNewAnimation = c_2.c(view, R.id.ivNewAnimation,
                "field 'ivNewAnimation'", ImageView.class);
        mainActivity.ivNewAnimation1 = c_2.c(view, R.id.ivNewAnimation1,
                "field 'ivNewAnimation1'", ImageView.class);
        // Both feature views share one handler, and MainActivity.onClick tells them apart by view
        // id. Any new clickable id needs a case there too.
        c_2.b(view, R.id.linearNewFeature1, "method 'onClick'")
                .setOnClickListener(new b_2() {
                    @Override
                    public void a(View view) {
                        mainActivity.onClick(view);
                    }
                });
        c_2.b(view, R.id.linearNewFeature2, "method 'onClick'")
                .setOnClickListener(new b_2() {
                    @Override
                    public void a(View view) {
                        mainActivity.onClick(view);
                    }
                });
    }
}
