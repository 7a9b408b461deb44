// Stands in for the UI framework's database cursor; hands on to an android.database.Cursor.
package com.codename1.j;

import android.database.Cursor;
import java.io.IOException;

public class a_2 {
    private final Cursor cursor;

    public a_2(Cursor cursor) {
        this.cursor = cursor;
    }

    /** Moves to the next row; false when there is none. */
    public boolean a() throws IOException {
        return cursor.moveToNext();
    }

    /** The name of the column. */
    public String a(int column) {
        return cursor.getColumnName(column);
    }

    /** The number of columns. */
    public int b() {
        return cursor.getColumnCount();
    }

    /** Closes the cursor. */
    public void c() throws IOException {
        cursor.close();
    }

    /** The current row. */
    public c_2 d() throws IOException {
        return new c_2(cursor);
    }
}
