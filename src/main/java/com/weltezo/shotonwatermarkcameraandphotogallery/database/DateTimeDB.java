/*
 * SQLite store of date patterns in a single table. Queries select rows by id, type or format and
 * map each row through readDate; insetDate writes all six data columns. IsDateAvailable is
 * getIdFromFormat compared with -1, and getHorozontalNormal returns type 1 rows by position, then
 * by id. Each method closes its cursor, while the database itself stays open in the helper.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.weltezo.shotonwatermarkcameraandphotogallery.model.DateTime;

import java.util.ArrayList;

/**
 * One table of date patterns. Every value goes into the SQL as a parameter.
 */
public class DateTimeDB extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "DateTimeDB.db";
    /**
     * Raising this runs onUpgrade, which drops every stored pattern.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_DATE = "date_time";
    private static final String KEY_ID = "date_id";
    private static final String KEY_FORMAT = "date_format";
    private static final String KEY_FORMAT_ = "date_format_";
    private static final String KEY_TYPE = "date_type";
    private static final String KEY_CUSTOM = "date_custom";
    private static final String KEY_IS_SELECT = "isSelect";
    /**
     * Sort key for getHorozontalNormal.
     */
    private static final String KEY_POS = "date_pos";

    public DateTimeDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses an id, so an id passed to another screen points either at its
        // own row or at none.
        db.execSQL("CREATE TABLE " + TABLE_DATE + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_FORMAT + " TEXT, "
                + KEY_FORMAT_ + " TEXT, "
                + KEY_TYPE + " INTEGER, "
                + KEY_CUSTOM + " INTEGER, "
                + KEY_IS_SELECT + " INTEGER, "
                + KEY_POS + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards all rows before the table is rebuilt.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DATE);
        onCreate(db);
    }

    /**
     * Returns null when no row has this id.
     */
    public DateTime getDateById(int id) {
        // A null column list reads every column, which readDate needs.
        Cursor cursor = getReadableDatabase().query(TABLE_DATE, null, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null);
        DateTime dateTime = null;
        // date_id is the primary key, so at most one row matches.
        if (cursor.moveToFirst()) {
            dateTime = readDate(cursor);
        }
        cursor.close();
        return dateTime;
    }

    public boolean IsDateAvailable(String format) {
        // Example: a format stored under id 4 yields 4, so the result is true; an unstored one
        // yields -1, so it is false.
        return getIdFromFormat(format) != -1;
    }

    /**
     * The horizontal rows (type 1) in position order.
     */
    public ArrayList<DateTime> getHorozontalNormal() {
        ArrayList<DateTime> dateTimes = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_DATE, null, KEY_TYPE + "=?",
                new String[]{"1"}, null, null, KEY_POS + ", " + KEY_ID);
        while (cursor.moveToNext()) {
            dateTimes.add(readDate(cursor));
        }
        cursor.close();
        return dateTimes;
    }

    public void insetDate(String format, String format_, int type, int custom, int isSelect, int pos) {
        ContentValues values = new ContentValues();
        values.put(KEY_FORMAT, format);
        values.put(KEY_FORMAT_, format_);
        values.put(KEY_TYPE, type);
        values.put(KEY_CUSTOM, custom);
        values.put(KEY_IS_SELECT, isSelect);
        values.put(KEY_POS, pos);
        // The row id that insert returns is not passed on; callers can look it up with
        // getIdFromFormat.
        getWritableDatabase().insert(TABLE_DATE, null, values);
    }

    /**
     * Returns -1 when the format is not stored.
     */
    public int getIdFromFormat(String format) {
        // Ordered by id, so a format stored twice yields the older row's id.
        Cursor cursor = getReadableDatabase().query(TABLE_DATE, new String[]{KEY_ID}, KEY_FORMAT + "=?",
                new String[]{format}, null, null, KEY_ID);
        int id = -1;
        if (cursor.moveToFirst()) {
            // Column 0 is date_id, the only column requested.
            id = cursor.getInt(0);
        }
        cursor.close();
        return id;
    }

    private DateTime readDate(Cursor cursor) {
        DateTime dateTime = new DateTime();
        // Columns are found by name, so their order in the table does not matter; a missing column
        // throws.
        dateTime.setDate_id(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)));
        dateTime.setDate_format(cursor.getString(cursor.getColumnIndexOrThrow(KEY_FORMAT)));
        dateTime.setDate_format_(cursor.getString(cursor.getColumnIndexOrThrow(KEY_FORMAT_)));
        dateTime.setDate_type(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_TYPE)));
        dateTime.setDate_custom(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_CUSTOM)));
        dateTime.setIsSelect(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_IS_SELECT)));
        dateTime.setDate_pos(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_POS)));
        return dateTime;
    }
}
