/*
 * Plain holder for one date pattern row, with a no-argument constructor and a getter and setter
 * for each field. Code elsewhere fills it and reads it.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.model;

/**
 * One stored date pattern: date_format is the pattern itself, date_format_ the same tokens each
 * followed by '#', date_type 1 for a horizontal pattern.
 */
public class DateTime {
    /**
     * Fields are package-private, so other classes in the model package can reach them without the
     * getters.
     */
    int date_id;
    String date_format;
    String date_format_;
    int date_type;
    /**
     * An int flag; this class gives its values no meaning.
     */
    int date_custom;
    /**
     * An int rather than a boolean; callers decide which value means selected.
     */
    int isSelect;
    /**
     * Stored as given; no range check.
     */
    int date_pos;

    public DateTime() {
    }

    public int getDate_id() {
        return date_id;
    }

    public void setDate_id(int date_id) {
        this.date_id = date_id;
    }

    public String getDate_format() {
        return date_format;
    }

    public void setDate_format(String date_format) {
        this.date_format = date_format;
    }

    public String getDate_format_() {
        return date_format_;
    }

    public void setDate_format_(String date_format_) {
        this.date_format_ = date_format_;
    }

    public int getDate_type() {
        return date_type;
    }

    public void setDate_type(int date_type) {
        this.date_type = date_type;
    }

    public int getDate_custom() {
        return date_custom;
    }

    public void setDate_custom(int date_custom) {
        this.date_custom = date_custom;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getDate_pos() {
        return date_pos;
    }

    public void setDate_pos(int date_pos) {
        this.date_pos = date_pos;
    }
}
