// Stands in for the UI framework's label class: text, icon and material-icon glyph.
package com.codename1.y;

public class ah extends o {
    private String text;
    private ac icon;
    private char materialIcon;

    public ah() { this(""); }

    public ah(String text) {
        this.text = text;
        uiid = "Label";
    }

    public ah(String text, String uiid) {
        this(text);
        this.uiid = uiid;
    }

    public ah(ac icon) { this(""); this.icon = icon; }

    public ah(ac icon, String uiid) { this(icon); this.uiid = uiid; }

    /** Sets the text. */
    public void b(String text) { this.text = text; }

    /** The text. */
    public String m() { return text; }

    /** Sets the icon. */
    public void a(ac icon) { this.icon = icon; }

    /** The icon, or null. */
    public ac i() { return icon; }

    /** Sets a material-font glyph of the given size (millimetres) as the icon. */
    public void a(char glyph, float size) {
        materialIcon = glyph;
        icon = y.a(glyph, W(), size);
    }

    /** Sets a material-font glyph at the style font's height as the icon. */
    public void b(char glyph) {
        materialIcon = glyph;
        icon = y.a(glyph, W());
    }

    /** The material glyph set as icon, 0 if none. */
    public char cb() { return materialIcon; }

    @Override
    protected com.codename1.y.c.a_2 a() {
        com.codename1.y.c.a_2 d = super.a();
        x f = W().l();
        // Adds no gap between icon and text, unlike Codename One, whose label adds its gap when it
        // has both.
        int w = f.c(text == null ? "" : text) + (icon == null ? 0 : icon.m_());
        int h = Math.max(f.j(), icon == null ? 0 : icon.b());
        return new com.codename1.y.c.a_2(d.a() + w, d.b() + h);
    }
}
