// Stands in for the UI framework's database row: reads the current row of an android.database.Cursor.
package com.codename1.j;

import android.database.Cursor;

public class c_2 {
    private final Cursor cursor;

    c_2(Cursor cursor) {
        this.cursor = cursor;
    }

    /** The column's value as int. */
    public int b(int column) {
        return cursor.getInt(column);
    }

    /** The column's value as text. */
    public String d(int column) {
        return cursor.getString(column);
    }
}
