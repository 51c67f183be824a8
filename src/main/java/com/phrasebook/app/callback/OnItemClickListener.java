package com.phrasebook.app.callback;

/**
 * Row clicks of the adapters. isDetail is true for every phrase-row click, fromFavIcon for the
 * heart.
 */
public interface OnItemClickListener {
    void onItemClicked(int position, boolean isDetail, boolean fromFavIcon);
}
