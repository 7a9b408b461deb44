// Stands in for the UI framework's sheet: a titled panel with a content pane shown over the current form; going back
// closes it. It is shown in a non-modal dialog, so a run or test finds it as the open dialog.
package com.codename1.y;

public class aw extends r {
    private final r content = new r();
    private final String title;
    private t shown;

    /**
     * The parent is ignored, unlike Codename One, whose sheet goes back to its parent sheet.
     */
    public aw(aw parent, String title) {
        this.title = title;
        r(content);
    }

    /** The content pane. */
    public r h() { return content; }

    /** Shows the sheet. */
    public void p() {
        shown = new t(title);
        shown.r(this);
        shown.b("South", false);
    }

    /** Goes back: the sheet closes. */
    public void s() {
        if (shown != null) shown.cr();
    }

    /** Goes back after an animation of ms milliseconds. */
    public void i(int ms) { s(); }
}
