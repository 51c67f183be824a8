/*
 * Lists categories with one row per Category, showing its name and an icon taken by position from
 * the category_icons array resource. Every row is a ViewHolderItem, whatever the view type. Each
 * click is handled by a CategoryClickListener built from this adapter and the row position.
 */
package com.elnomex.russianpharsebook.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.learnrussian.ruconversation.R;

import com.phrasebook.app.callback.OnItemClickListener;
import phrasebook.app.common.listener.CategoryClickListener;
import com.phrasebook.app.model.Category;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * One false flag per category, filled in the constructor; nothing in this class reads it.
     */
    public ArrayList<Boolean> selected = new ArrayList<>();
    public Activity activity;
    public ArrayList<Category> categories;
    public OnItemClickListener listener;
    /**
     * Returned by getItemViewType for every position; onCreateViewHolder ignores it.
     */
    public int viewType = 1;

    /**
     * categories must be non-null. selected is sized from it here, so categories added later have
     * no flag.
     */
    public CategoryAdapter(Activity activity, ArrayList<Category> categories, OnItemClickListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
        for (int i = 0; i < categories.size(); i++)
            selected.add(false);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolderItem(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts hold because onCreateViewHolder only creates ViewHolderItem.
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        ViewHolderItem viewHolder1 = (ViewHolderItem) viewHolder;
        // Icons pair with categories by index: position 3 takes the fourth entry of
        // category_icons, or 0 when that entry has no resource id.
        TypedArray icons = activity.getResources().obtainTypedArray(R.array.category_icons);
        viewHolder1.tvCategoryName.setText(categories.get(position).name);
        viewHolder1.ivCategory.setImageResource(icons.getResourceId(position, 0));
        viewHolder1.itemView.setOnClickListener(new CategoryClickListener(this, position));
        // The TypedArray is obtained on every bind, so it is recycled here after its last use.
        icons.recycle();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    /**
     * Shared base type for the category holders.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class ViewHolderItem extends CategoryViewHolder {
        @BindView(R.id.ivCategory)
        public ImageView ivCategory;
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.relativeItem)
        public RelativeLayout relativeItem;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderAds extends CategoryViewHolder {

        protected ViewHolderAds() {
            super(null);

        }
    }
}
