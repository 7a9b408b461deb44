// Stands in for the UI framework's text area class: text, rows, constraint, editing state and listeners.
package com.codename1.y;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.b.e_2;
import java.util.ArrayList;
import java.util.List;

public class ba extends o {
    String text;
    private int rows = 1, growLimit = -1, constraint, cursor;
    private boolean editable = true, editing;
    private final List<e_2> changeListeners = new ArrayList<>();
    private final List<b_2> actionListeners = new ArrayList<>();

    public ba(String text, int constraint) {
        this.text = text;
        this.constraint = constraint;
        cursor = text.length();
    }

    /** The text. */
    public String m() { return text; }

    /** Sets the text (as typing does): the cursor goes to its end and the change listeners run. */
    public void b(String text) {
        this.text = text;
        cursor = text.length();
        for (e_2 l : new ArrayList<>(changeListeners)) l.a(1, 0);
    }

    /** Adds a listener told of each change of the text. */
    public void a(e_2 l) { changeListeners.add(l); }

    /** Adds a listener run when editing is done (the keyboard's done key). */
    public void k(b_2 l) { actionListeners.add(l); }

    /** The done key: runs the action listeners. */
    public void done() {
        a_2 evt = new a_2(this);
        for (b_2 l : new ArrayList<>(actionListeners)) l.a(evt);
    }

    /** Whether the text can be edited. */
    public void g(boolean on) { editable = on; }

    /** Sets how many rows the field may grow to. */
    public void k(int limit) { growLimit = limit; }

    /** Sets the rows shown. */
    public void m(int rows) { this.rows = growLimit > 0 ? Math.min(rows, growLimit) : rows; }

    /** The lines the text takes (at least the rows shown). */
    public int J() { return Math.max(rows, text.split("\n", -1).length); }

    /** Sets the input constraint (0 plain, 65536 masked). */
    public void i(int constraint) { this.constraint = constraint; }

    /** Whether the field is being edited. */
    public boolean P() { return editing; }

    /** Starts editing: the field takes the focus. */
    @Override
    public void bz() {
        super.bz();
        editing = editable;
    }

    /** Stops editing. */
    public void cl() { editing = false; }

    /** The cursor position. */
    public int bZ() { return cursor; }

    /** Puts the cursor at the end of the text. */
    public void bp() { cursor = text.length(); }
}
