// Stands in for the UI framework's grid layout.
package com.codename1.y.e;

public class d_2 extends f_2 {
    private final int rows, columns;

    public d_2(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
