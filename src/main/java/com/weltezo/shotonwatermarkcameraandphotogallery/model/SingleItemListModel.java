/*
 * One title with a selected flag. The no-argument constructor lets Gson build instances when a
 * stored list is read back.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.model;

/**
 * One row of a single-choice list. Gson stores it by its field names (SharePref.saveFontList).
 */
public class SingleItemListModel {
    /**
     * No setter, so the title stays fixed after construction, apart from Gson filling it by
     * reflection.
     */
    private String title;
    private boolean selected;

    public SingleItemListModel() {
    }

    public SingleItemListModel(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
