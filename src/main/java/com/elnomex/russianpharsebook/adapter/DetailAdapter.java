/*
 * Adapter for the phrase list. getItemViewType makes each Detail either a full phrase card or an
 * ad card, based on its categoryId, and onCreateViewHolder and onBindViewHolder rely on that type
 * to cast the holder. Bound rows read three pieces of shared state: items, the parallel favourites
 * flags, and the static DetailActivity.playingPosition that marks the row showing the pause icon.
 * Play, favourite and card clicks each get a listener built from this adapter and the row
 * position.
 */
package com.elnomex.russianpharsebook.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.learnrussian.ruconversation.R;
import com.elnomex.russianpharsebook.activity.DetailActivity;

import com.phrasebook.app.callback.OnItemClickListener;
import phrasebook.app.common.listener.DetailCardClickListener;
import phrasebook.app.common.listener.DetailFavouriteClickListener;
import phrasebook.app.common.listener.DetailPlayClickListener;
import com.phrasebook.app.model.Detail;

import h.a.n;
import h.a.o;
import h.a.q;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter {

    /**
     * Parallel to items by index, and all false at first. On an ad row a false flag hides the
     * card, while true leaves its visibility as the holder had it.
     */
    public ArrayList<Boolean> selected = new ArrayList<>();
    public Activity activity;
    public ArrayList<Detail> items;
    public OnItemClickListener listener;
    /**
     * Read at each phrase row's position, so it must be at least as long as items; a shorter list
     * throws IndexOutOfBoundsException on bind.
     */
    public ArrayList<Boolean> favourites;

    public DetailAdapter(Activity activity, ArrayList<Detail> items, OnItemClickListener listener, ArrayList<Boolean> favourites) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.favourites = favourites;
        // The static n.k must be set before this adapter is built; otherwise construction stops
        // with IllegalStateException and no flags are made.
        q realmConfiguration = n.k;
        if (realmConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // An instance is obtained from o.b and closed at once; the adapter keeps no reference to
        // it.
        n realm = o.b(realmConfiguration, n.class);
        realm.close();
        // selected is sized from items now. Rows added later have no flag and would throw if bound
        // as ad rows.
        for (int i = 0; i < items.size(); i++)
            selected.add(false);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailViewHolder viewHolder;
        // Type 1 gets the phrase layout; any other type, in practice 0, gets the ad layout.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false);
            viewHolder = new DetailAdapter.ViewHolderItem(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads, parent, false);
            viewHolder = new DetailAdapter.ViewHolderAds(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder viewHolder = (DetailViewHolder) holder;

        // The casts in each case rely on this type matching the one the holder was created with.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                ViewHolderAds viewHolderAds = (ViewHolderAds) viewHolder;
                if (!selected.get(position)) {
                    viewHolderAds.cardViewItem.setVisibility(View.GONE);
                }
                // The trailing view is INVISIBLE, so it still takes space, only on the last row,
                // and GONE elsewhere. With 10 items, only position 9 keeps the gap.
                if (position == items.size() - 1) {
                    viewHolderAds.view.setVisibility(View.INVISIBLE);
                } else {
                    viewHolderAds.view.setVisibility(View.GONE);
                }
                break;
            case 1:
                ViewHolderItem viewHolder1 = (ViewHolderItem) viewHolder;
                viewHolder1.tvEnglishName.setText(items.get(position).english);
                viewHolder1.tvRussianName.setText(items.get(position).russian);
                viewHolder1.tvPronounce.setText(items.get(position).pinyin);
                // Only the row at the static playingPosition shows pause. Other rows show play and
                // get a white card, while the playing row's card colour is left unchanged.
                if (DetailActivity.playingPosition == position) {
                    viewHolder1.ivPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.pause));
                } else {
                    viewHolder1.ivPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_btn));
                    viewHolder1.cardViewItem.setCardBackgroundColor(Color.WHITE);

                }

                if (favourites.get(position)) {
                    viewHolder1.ivFavourite.setImageDrawable(activity.getResources().getDrawable(R.drawable.fav));
                } else {
                    viewHolder1.ivFavourite.setImageDrawable(activity.getResources().getDrawable(R.drawable.unfav));
                }
                // Listeners are rebuilt on each bind so that a reused holder carries its current
                // position.
                viewHolder1.ivPlay.setOnClickListener(new DetailPlayClickListener(this, position));
                viewHolder1.ivFavourite.setOnClickListener(new DetailFavouriteClickListener(this, position));
                viewHolder1.cardViewItem.setOnClickListener(new DetailCardClickListener(this, position));
                if (position == items.size() - 1) {
                    viewHolder1.view.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder1.view.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife binds every field in the constructor, before any bind call reads them.
     */
    public class ViewHolderItem extends DetailViewHolder {

        @BindView(R.id.cardViewItem)
        public CardView cardViewItem;
        @BindView(R.id.tvEnglishName)
        public TextView tvEnglishName;
        @BindView(R.id.tvRussianName)
        public TextView tvRussianName;
        @BindView(R.id.tvPronounce)
        public TextView tvPronounce;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.ivFavourite)
        public ImageView ivFavourite;
        @BindView(R.id.view)
        public View view;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderAds extends DetailViewHolder {

        @BindView(R.id.cardViewItem)
        public CardView cardViewItem;
        @BindView(R.id.view)
        public View view;

        public ViewHolderAds(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Common base so that onBindViewHolder can cast any holder before picking the subtype.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    // entries with category id -1 use the ad layout
    @Override
    public int getItemViewType(int position) {
        // Any other categoryId, including 0, makes a phrase row: categoryId 7 gives type 1.
        if (items.get(position).categoryId == -1) {
            return 0;
        } else {
            return 1;
        }
    }
}
