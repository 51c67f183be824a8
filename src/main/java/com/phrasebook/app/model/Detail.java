package com.phrasebook.app.model;

import java.io.Serializable;

/**
 * One phrase of the data file. A row with categoryId -1 is a placeholder row.
 */
public class Detail implements Serializable {
    public int id;
    public int categoryId;
    public String english;
    public String pinyin;
    public String russian;
    public String voice;
}
