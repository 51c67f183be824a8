/*
 * Stand-in for the house-ads library's click handler (see MoreAppsLoader): opens an app's
 * app_uri, a web link as it is and a package name as its store page.
 */
package com.houseads.more.apps;

import android.content.Intent;
import android.net.Uri;

import com.houseads.more.apps.model.MoreApp;

import java.util.ArrayList;

public class MoreAppClickListener {
    public MoreAppsLoader loader;
    public ArrayList<MoreApp> apps;

    public MoreAppClickListener(MoreAppsLoader loader, ArrayList<MoreApp> apps) {
        this.loader = loader;
        this.apps = apps;
    }

    public void onAppClicked(int position) {
        String uri = apps.get(position).uri;
        String link = uri.startsWith("http") ? uri : "market://details?id=" + uri;
        loader.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
