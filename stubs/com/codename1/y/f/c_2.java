// Stands in for the UI framework's default list cell renderer: a label showing the value's text.
package com.codename1.y.f;

import com.codename1.y.ah;
import com.codename1.y.aj;
import com.codename1.y.o;

public class c_2 extends ah {
    private boolean showNumbers, selectedStyle = true, focusStyle = true;

    /** The cell for a value: this label showing its text. */
    public o a(aj list, Object value, int index, boolean isSelected) {
        // The numbering setting is ignored, unlike Codename One, whose renderer puts the index
        // before the text when it is set.
        b(value == null ? "" : value.toString());
        return this;
    }

    public void f(boolean on) { showNumbers = on; }

    public void w(boolean on) { selectedStyle = on; }

    public void d(boolean on) { focusStyle = on; }
}
