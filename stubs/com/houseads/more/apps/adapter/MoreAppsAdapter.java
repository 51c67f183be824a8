/*
 * Stand-in for the house-ads library's list adapter (see MoreAppsLoader): one row per app showing
 * its name; a tap goes to the click listener.
 */
package com.houseads.more.apps.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.houseads.more.apps.MoreAppClickListener;
import com.houseads.more.apps.model.MoreApp;

import java.util.ArrayList;

/**
 * Rows are plain TextViews built in code with fixed padding and text size; iconUrl is never shown,
 * and a tap hands the bound position to onAppClicked.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<MoreApp> apps;
    public MoreAppClickListener listener;

    public MoreAppsAdapter(Context context, ArrayList<MoreApp> apps, MoreAppClickListener listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(32, 32, 32, 32);
        row.setTextSize(18);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView).setText(apps.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAppClicked(position);
            }
        });
    }
}
