/*
 * Stand-in for the house-ads library (com.houseads.more.apps), an ad service: it reads the feed of
 * other apps at the given address when it is built. The Java system property houseads.feed.url,
 * when set, replaces that address (a local file or server). A failed read leaves json empty.
 */
package com.houseads.more.apps;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.houseads.more.apps.model.MoreApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

public class MoreAppsLoader {
    public Context context;
    public RecyclerView recyclerView;
    public TextView noMoreText;
    public boolean hideInstalled;
    public String json = "";

    public MoreAppsLoader(Context context, RecyclerView recyclerView, TextView noMoreText, String url, boolean hideInstalled) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.noMoreText = noMoreText;
        this.hideInstalled = hideInstalled;
        try (InputStream in = new URL(System.getProperty("houseads.feed.url", url)).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            json = out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MoreApp parseApp(JSONObject object) {
        MoreApp app = new MoreApp();
        app.name = object.optString("app_name");
        app.iconUrl = object.optString("app_icon");
        app.uri = object.optString("app_uri");
        return app;
    }
}
