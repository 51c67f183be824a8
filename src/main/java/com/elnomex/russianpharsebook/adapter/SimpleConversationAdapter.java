/*
 * Binds conversation sections to a RecyclerView, choosing one of two row layouts from each
 * section's id. Placeholder sections (id -1) get the item_ads layout and are never bound. Every
 * other row shows the section's English title. A tap on a title row builds an Intent for
 * DetailActivity that carries a conversation flag, the title under the key read from the
 * category_name string, and the section's list of lines, then starts it from the stored activity.
 */
package com.elnomex.russianpharsebook.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.learnrussian.ruconversation.R;
import com.elnomex.russianpharsebook.activity.DetailActivity;

import phrasebook.app.common.model.ConversationSection;

import java.util.ArrayList;

/**
 * One row per conversation section, showing its English title. Sections with id -1 are
 * placeholder rows from item_ads; a tap on any other row opens its lines in DetailActivity.
 */
public class SimpleConversationAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<ConversationSection> conversations;

    public SimpleConversationAdapter(Activity activity, ArrayList<ConversationSection> conversations) {
        this.activity = activity;
        this.conversations = conversations;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks placeholder sections and 1 marks all others. onCreateViewHolder and
        // onBindViewHolder both key on these two values, so all three must change together.
        return conversations.get(position).id == -1 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 inflates item_ads, so only type 1 rows have a tvCategoryName view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewType == 1 ? R.layout.item_category : R.layout.item_ads, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the title view
        // is looked up by id at bind time.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows have no title view to fill and get no click listener.
        if (getItemViewType(position) == 0) {
            return;
        }
        // Final so that the click listener below captures the section bound at this position.
        final ConversationSection section = conversations.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvCategoryName)).setText(section.english);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("isFromConversation", true);
                intent.putExtra(activity.getString(R.string.category_name), section.english);
                intent.putExtra("conversationDetailBeanArrayList", section.conversationList);
                activity.startActivity(intent);
            }
        });
    }
}
