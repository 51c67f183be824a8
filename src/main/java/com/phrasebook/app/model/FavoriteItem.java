package com.phrasebook.app.model;

/**
 * A stored favourite: the phrase fields and the name of its category.
 */
public class FavoriteItem extends Detail {
    public String categoryName;
    public boolean favourite;

    public String getEnglish() {
        return english;
    }

    public String getRussian() {
        return russian;
    }

    public String getPronunciation() {
        return pinyin;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getVoice() {
        return voice;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
