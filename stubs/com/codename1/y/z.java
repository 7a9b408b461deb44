// Stands in for the UI framework's form class: title, content pane, toolbar, show listeners; showing makes it current.
package com.codename1.y;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;
import java.util.List;

public class z extends r {
    private final r content;
    private final List<b_2> showListeners = new ArrayList<>();
    private o titleComponent;
    private be toolbar;
    m_2 backCommand;
    /** A flag the app sets on its splash form (kept; nothing here reads it). */
    public boolean I;
    /** The component holding the focus. */
    o focused;

    public z() { this("", new com.codename1.y.e.c_2()); }

    public z(String title) { this(title, new com.codename1.y.e.c_2()); }

    public z(com.codename1.y.e.f_2 layout) { this("", layout); }

    public z(String title, com.codename1.y.e.f_2 layout) {
        super(new com.codename1.y.e.a_2());
        uiid = "Form";
        content = new r(layout, "ContentPane");
        content.parent = this;
        titleComponent = new ah(title, "Title");
    }

    @Override
    r target() { return content; }

    @Override
    public z aV() { return this; }

    /** The content pane. */
    public r p() { return content; }

    /** Replaces the title with the given component. */
    public void c(o title) { titleComponent = title; }

    /** The title's text (for a start class or test reading what is shown). */
    public String title() { return titleComponent instanceof ah ? ((ah) titleComponent).m() : null; }

    /** The toolbar, created on first use. */
    public be dq() {
        // In this stub the toolbar is created on first call, while the framework's form gives null
        // when no toolbar was set.
        if (toolbar == null) toolbar = new be();
        return toolbar;
    }

    /** The painter drawn over the form; nothing is drawn without a renderer. */
    an glassPane;
    public void a(an painter) { glassPane = painter; }
    private final List<b_2> dragListeners = new ArrayList<>();
    /** Adds a listener run when a pointer is dragged over the form. */
    public void f(b_2 l) { dragListeners.add(l); }
    /** Removes a pointer-dragged listener. */
    public void j(b_2 l) { dragListeners.remove(l); }
    /** A pointer dragged to the absolute point (x, y): runs the pointer-dragged listeners. */
    public void dragTo(int x, int y) {
        a_2 evt = new a_2(this, x, y);
        for (b_2 l : new ArrayList<>(dragListeners)) l.a(evt);
    }
    /** Adds a listener run each time the form is shown. */
    public void g(b_2 l) { showListeners.add(l); }

    /** Sets the command run by the back key. */
    public void d(m_2 cmd) { backCommand = cmd; }

    /** Shows the form: it becomes the current form and its show listeners run. */
    public void cp() { show(); }

    /** Shows the form going back (no transition without a renderer). */
    public void co() { show(); }

    /** Told of every form shown, in order (for a run or test to follow the screens). */
    public static volatile java.util.function.Consumer<z> onShow;

    void show() {
        u.c().setCurrent(this);
        if (onShow != null) onShow.accept(this);
        bZ();
        init();
        a_2 evt = new a_2(this);
        for (b_2 l : new ArrayList<>(showListeners)) l.a(evt);
    }

    /**
     * Presses, on the event thread, the button of this form (content or toolbar) whose text is
     * text, or its back command of that name, as a user would; false when there is none.
     */
    public boolean press(String text) {
        f_2 b = find(content, text);
        if (b == null && toolbar != null) b = find(toolbar, text);
        if (b != null) {
            u.c().a(b::press);
            return true;
        }
        if (backCommand != null && text.equals(backCommand.name)) {
            u.c().a(() -> {
                backCommand.a(new a_2(backCommand));
                commandRan();
            });
            return true;
        }
        return false;
    }

    void commandRan() { }

    private static f_2 find(r c, String text) {
        for (o k : c.J(true)) {
            if (k instanceof f_2 && k.visible && text.equals(((f_2) k).m())) return (f_2) k;
            if (k instanceof r && k.visible) {
                f_2 b = find((r) k, text);
                if (b != null) return b;
            }
        }
        return null;
    }
}
