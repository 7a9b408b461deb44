// Stands in for the UI framework's command class (a named action, e.g. the back command).
package com.codename1.y;

import com.codename1.y.b.a_2;

public class m_2 {
    final String name;

    public m_2(String name) { this.name = name; }

    /** Runs the command; subclasses give it its action. */
    public void a(a_2 evt) { }
}
