/*
 * A plain holder of a category's numeric id and its name.
 */
package com.phrasebook.app.model;

public class Category {
    public int id;
    public String name;
}
