/*
 * Lists saved favourites, showing each FavoriteItem in the same item_favourite card with its
 * English, Russian, pronunciation and category name. As in the phrase list, the pause icon follows
 * the static DetailActivity.playingPosition and the heart icon follows a parallel favourites list.
 * Play, favourite and card clicks each get a listener built from this adapter and the row
 * position. There are no ad rows: every position has type 1.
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
import phrasebook.app.common.listener.FavouriteCardClickListener;
import phrasebook.app.common.listener.FavouriteFavouriteClickListener;
import phrasebook.app.common.listener.FavouritePlayClickListener;
import com.phrasebook.app.model.FavoriteItem;

import h.a.n;
import h.a.o;
import h.a.q;

import java.util.ArrayList;

public class FavouriteAdapter extends

        RecyclerView.Adapter {

    /**
     * One false flag per item, filled in the constructor; nothing in this class reads it.
     */
    public ArrayList<Boolean> selected = new ArrayList<>();
    public Activity activity;
    public ArrayList<FavoriteItem> items;
    public OnItemClickListener listener;
    /**
     * Indexed by row position, so it must be at least as long as items or binding throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<Boolean> favourites;

    public FavouriteAdapter(Activity activity, ArrayList<FavoriteItem> items, OnItemClickListener listener, ArrayList<Boolean> favourites) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.favourites = favourites;
        // The static n.k must be set first; otherwise construction fails with
        // IllegalStateException.
        q realmConfiguration = n.k;
        if (realmConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // An instance from o.b is closed straight away and nothing is kept.
        n realm = o.b(realmConfiguration, n.class);
        realm.close();
        for (int i = 0; i < items.size(); i++)
            selected.add(false);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always the favourite layout, matching the constant view type.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite, parent, false);
        return new ViewHolderItem(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
        // This cast holds because only ViewHolderItem is created.
        ViewHolderItem viewHolder1 = (ViewHolderItem) viewHolder;
        viewHolder1.tvEnglishName.setText(items.get(position).getEnglish());
        viewHolder1.tvRussianName.setText(items.get(position).getRussian());
        viewHolder1.tvPronounce.setText(items.get(position).getPronunciation());
        viewHolder1.tvCategoryName.setText(items.get(position).getCategoryName());
        // The static position is compared with this list's own indices. With playingPosition 2,
        // the third favourite shows pause, whichever list set that value.
        if (DetailActivity.playingPosition == position) {
            viewHolder1.ivPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.pause));
        } else {
            viewHolder1.ivPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_btn));
            // Non-playing rows reset both cards to white; the playing row keeps whatever colours
            // the holder had.
            viewHolder1.cardViewItem.setCardBackgroundColor(Color.WHITE);
            viewHolder1.categoryCardView.setCardBackgroundColor(Color.WHITE);
        }

        if (favourites.get(position)) {
            viewHolder1.ivFavourite.setImageDrawable(activity.getResources().getDrawable(R.drawable.fav));
        } else {
            viewHolder1.ivFavourite.setImageDrawable(activity.getResources().getDrawable(R.drawable.unfav));
        }
        // Rebuilt on each bind so that a recycled holder carries its current position.
        viewHolder1.ivPlay.setOnClickListener(new FavouritePlayClickListener(this, position));
        viewHolder1.ivFavourite.setOnClickListener(new FavouriteFavouriteClickListener(this, position));
        viewHolder1.cardViewItem.setOnClickListener(new FavouriteCardClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolderItem extends FavouriteViewHolder {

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
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.categoryCardView)
        public CardView categoryCardView;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderAds extends FavouriteViewHolder {
        @BindView(R.id.imageView)
        public ImageView imageView;

        protected ViewHolderAds() {
            super(null);

        }
    }

    /**
     * Shared base type for the favourite holders.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public FavouriteViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type means RecyclerView pools all favourite holders together.
        return 1;
    }
}
