/*
 * More-apps screen. onCreate binds the views, sets the toolbar to finish on back, and starts an
 * AsyncTask whose background step does nothing. All the work therefore happens in onPostExecute,
 * on the main thread. There a MoreAppsLoader is created and its json is parsed. Every app whose
 * app_uri is an installed package is skipped, and each app with a non-empty name and icon URL is
 * kept. The kept apps are shown through a MoreAppsAdapter, or the "no more" text is shown when
 * none are kept. The progress spinner is hidden afterward in every case.
 */
package com.elnomex.russianpharsebook.activity;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.houseads.more.apps.MoreAppClickListener;
import com.houseads.more.apps.MoreAppsLoader;
import com.houseads.more.apps.adapter.MoreAppsAdapter;
import com.houseads.more.apps.model.MoreApp;
import com.learnrussian.ruconversation.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OtherAppActivity extends AppCompatActivity {
    public Toolbar toolbarMore;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView noMoreText;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        setContentView(R.layout.activity_other_app);

        recyclerView = findViewById(R.id.recyclerView);

        toolbarMore = findViewById(R.id.toolbarMore);

        progressBar = findViewById(R.id.progress);
        noMoreText = findViewById(R.id.noMoreTxt);

        // The spinner runs until onPostExecute hides it, whether or not parsing succeeds.
        progressBar.setIndeterminate(true);

        toolbarMore.setTitle("More Apps");
        toolbarMore.setNavigationIcon(R.drawable.ic_back);
        // A tap on the back icon finishes the screen.
        toolbarMore.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // doInBackground returns null at once, so onPostExecute runs almost immediately on the
        // main thread.
        new AsyncTask() {
            @Override
            public void onPostExecute(Object aVoid) {
                super.onPostExecute(aVoid);

                MoreAppsLoader houseAds = new MoreAppsLoader(OtherAppActivity.this, recyclerView, noMoreText, "https://moreapps.example/Houseads2022/language_learn_more_apps.json", true);
                try {
                    ArrayList<MoreApp> moreApplicationList = new ArrayList<>();

                    // When the json is null or empty, or the apps array is empty, the list stays
                    // empty and the "no more" text is not shown either.
                    if (houseAds.json != null && houseAds.json.length() > 0) {
                        JSONObject data = new JSONObject(houseAds.json);
                        JSONArray jsonArray = data.getJSONArray("apps");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject innerObject = jsonArray.getJSONObject(i);
                                // skip apps that are already installed
                                if (houseAds.hideInstalled && !innerObject.optString("app_uri").startsWith("http")) {
                                    boolean installed;
                                    String str = innerObject.optString("app_uri");
                                    try {
                                        // getPackageInfo throws NameNotFoundException when no such
                                        // package is installed, and that exception is how an app
                                        // counts as not installed.
                                        houseAds.context.getPackageManager().getPackageInfo(str, PackageManager.GET_ACTIVITIES);
                                        installed = true;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        installed = false;
                                    }
                                    if (installed) continue;
                                }
                                MoreApp moreApps = houseAds.parseApp(innerObject);
                                // parseApp runs twice for each kept app, so the object added to
                                // the list is a second parse of the same JSON entry.
                                if (moreApps.name.length() > 0 && moreApps.iconUrl.length() > 0) {
                                    moreApplicationList.add(houseAds.parseApp(innerObject));
                                }
                            }

                            if (moreApplicationList.size() > 0) {
                                // The click listener receives the same list as the adapter, so a
                                // clicked position refers to the same app in both.
                                MoreAppsAdapter itemAdapter = new MoreAppsAdapter(houseAds.context, moreApplicationList,
                                        new MoreAppClickListener(houseAds, moreApplicationList));
                                houseAds.recyclerView.setAdapter(itemAdapter);

                            } else {
                                houseAds.noMoreText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as malformed JSON or a missing apps key, abandons the
                    // whole list. The spinner is still hidden below.
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public Object doInBackground(Object[] objects) {

                return null;
            }
        }.execute(new Void[0]);


    }
}
